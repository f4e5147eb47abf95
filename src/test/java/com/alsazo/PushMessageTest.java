/*
 * Robolectric tests for the app's FirebaseMessagingService subclass, reached without naming its
 * class. The service is found through the package manager by the messaging-event action, as the
 * manifest declares it. It is then created and fed tokens and messages directly. The token test
 * reads MyPref, and the message test compares the lines logged under the MyFirebaseMsgService tag.
 */
package com.alsazo;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The messaging service that the manifest declares, on the real messaging library. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** Finds the service as Android does, by the messaging event, and creates it. */
    private static FirebaseMessagingService createService() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, 0);
        // Exactly one service of this package must answer the action, or the lookup fails here.
        assertEquals(1, found.size());
        // The class named by the manifest entry is loaded reflectively, so the test needs no
        // compile-time reference to it.
        Class<? extends Service> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        return (FirebaseMessagingService) Robolectric.buildService(type).create().get();
    }

    private static List<String> logged() {
        // Keeps only the message texts, in log order, so a test can compare the exact sequence.
        return ShadowLog.getLogsForTag("MyFirebaseMsgService").stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void theServiceKeepsTheNewestToken() throws Exception {
        FirebaseMessagingService service = createService();
        service.onNewToken("token-1");
        service.onNewToken("token-2");

        // The second token replaces the first under the "token" key.
        assertEquals("token-2", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("token", null));
    }

    @Test
    public void aMessageIsLoggedWithItsDataAndNotificationBody() throws Exception {
        FirebaseMessagingService service = createService();
        Bundle full = new Bundle();
        full.putString("from", "sender-1");
        full.putString("quote", "101");
        // The gcm.n. keys give the message a notification with this body, while quote, the only
        // other key besides from, makes up the data payload.
        full.putString("gcm.n.e", "1");
        full.putString("gcm.n.body", "A new quote");
        service.onMessageReceived(new RemoteMessage(full));
        // The order is checked: sender, data payload, the line that follows the data handling,
        // then the notification body.
        assertEquals(List.of("From: sender-1", "Message data payload: {quote=101}",
                "Short lived task is done.", "Message Notification Body: A new quote"), logged());

        // Cleared so the second message's lines are checked on their own.
        ShadowLog.clear();
        Bundle bare = new Bundle();
        bare.putString("from", "sender-2");
        service.onMessageReceived(new RemoteMessage(bare));
        // With neither data nor notification, only the sender line is logged.
        assertEquals(List.of("From: sender-2"), logged());
    }
}
