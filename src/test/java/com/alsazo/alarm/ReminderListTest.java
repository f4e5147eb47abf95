/*
 * Robolectric tests for AlarmListActivity. A reminder row swiped away must leave both the database
 * and the AlarmManager, and the share and back menu items must behave. The swipe is built from raw
 * touch events on the ListView, from near the row's left edge rightward across the list's width.
 * The looper is then idled for the dismiss animation before the deletion is awaited.
 */
package com.alsazo.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.alsazo.Waits;
import com.alsazo.binding.AlarmListBinding;
import com.christianquotes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReminderListTest {

    @Test
    public void swipedReminderIsGoneFromDatabaseAndAlarmManager() throws Exception {
        NewReminderTest.save(new Intent(), 10, 15, 2);
        // Saving stores on background threads, so the row is awaited before the list opens.
        Waits.until(() -> NewReminderTest.stored().size() == 1);
        assertNotNull(shadowOf(NewReminderTest.alarms()).peekNextScheduledAlarm());

        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        ListView rows = ((AlarmListBinding) DataBindingUtil.findBinding(list.findViewById(R.id.alarm_list_toolbar))).alarmList;
        // Rows fill in asynchronously; wait until the saved one shows.
        Waits.until(() -> NewReminderTest.shows(rows, "10:15", "Daily Reminder"));

        View row = rows.getChildAt(0);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        // y is the vertical middle of the first row.
        float y = at[1] + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, y, 0));
        // Moves in 40 px steps whose times grow with x, so the gesture reads as one continuous
        // drag; a 480 px list gets moves at 40 to 440.
        for (int x = 40; x < rows.getWidth(); x += 40) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, at[0] + x, y, 0));
        }
        // The up event lands 5 px short of the right edge, one second after the down.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, at[0] + rows.getWidth() - 5, y, 0));
        // One second covers the row sliding out and then collapsing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // slide-out, then collapse

        // Deletion runs off the main thread, hence the wait; the alarm must be cancelled as well.
        Waits.until(() -> NewReminderTest.stored().isEmpty());
        assertNull(shadowOf(NewReminderTest.alarms()).peekNextScheduledAlarm());
    }

    @Test
    public void shareSendsTheAppTextAndBackArrowsFinish() {
        AlarmListActivity list = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.menu_share_action);
        Intent send = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the app name, a newline, then an https link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(list.getString(R.string.app_name) + "\nhttps://"));
        // Share leaves the screen open; only the home arrow closes it.
        assertFalse(list.isFinishing());

        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
        // CustomAlarmActivity, opened without extras, also closes on its home arrow.
        CustomAlarmActivity custom = Robolectric.buildActivity(CustomAlarmActivity.class).setup().get();
        shadowOf(custom).clickMenuItem(android.R.id.home);
        assertTrue(custom.isFinishing());
    }
}
