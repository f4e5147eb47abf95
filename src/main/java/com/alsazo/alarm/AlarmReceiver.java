/*
 * Posts a reminder notification when the alarm broadcast scheduled in CustomAlarmActivity arrives;
 * tapping the notification opens SplashActivity.
 */
package com.alsazo.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.christianquotes.R;
import com.alsazo.splash.SplashActivity;

import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Computed once at class load from the current time in whole seconds, reduced modulo
     * Integer.MAX_VALUE. Every notification this process posts reuses it, so a new reminder
     * replaces one still showing.
     */
    private static int notificationId = (int)(new Date().getTime() / 1000L % Integer.MAX_VALUE);

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        long when = System.currentTimeMillis();

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent splashIntent = new Intent(context, SplashActivity.class);
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent, updated in place.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, splashIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android 8.0 a notification must name an existing channel; creating a channel whose
        // id already exists does not add a second one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String appName = context.getString(R.string.app_name);
            String CHANNEL_ID = "my_channel_01";
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(mChannel);
        }

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String CHANNEL_ID = "my_channel_01";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.noti);
            builder.setColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        builder.setContentTitle("Daily Quotes");
        builder.setContentText("Daily Quotes Reminder");
        builder.setSound(sound);
        builder.setAutoCancel(true);
        builder.setWhen(when);
        builder.setContentIntent(contentIntent);

        // The first value is the delay before vibrating, then on and off durations alternate in
        // milliseconds: two one-second buzzes with one-second pauses.
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        builder.setVibrate(pattern);
        nm.notify(notificationId, builder.build());
    }
}
