/*
 * Sends the broadcast AlarmReceiver handles, as a fired reminder would, then checks the single
 * notification posted: its title, its text, and that a tap starts SplashActivity. Idling the main
 * looper lets the receiver run before the NotificationManager is read.
 */
package com.alsazo.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.alsazo.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationTest {

    @Test
    public void broadcastPostsTheNotificationThatOpensTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent with no action or extras.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Daily Quotes", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Daily Quotes Reminder", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        ShadowPendingIntent tap = shadowOf(n.contentIntent);
        // An activity PendingIntent, so the tap opens the launcher, which forwards to the main
        // screen.
        assertTrue(tap.isActivityIntent());
        assertEquals(SplashActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());
    }
}
