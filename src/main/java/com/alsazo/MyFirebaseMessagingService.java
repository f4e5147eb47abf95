/*
 * Receives push messages and registration tokens. Incoming messages are only logged, while each
 * new token is written to the app's private preferences under the key "token".
 */
package com.alsazo;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // The data and notification parts are checked independently, so a message carrying both
        // logs both.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            logShortLivedTaskDone();
        }

        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token");
        saveToken(token);
    }

    private void logShortLivedTaskDone() {
        Log.d("MyFirebaseMsgService", "Short lived task is done.");
    }


    /**
     * Overwrites any earlier token in the "MyPref" file; apply writes to disk asynchronously and
     * reports no failure.
     */
    private void saveToken(String token) {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", token);
        editor.apply();
    }
}
