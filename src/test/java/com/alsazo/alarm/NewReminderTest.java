/*
 * Robolectric tests for creating reminders in CustomAlarmActivity. The time is chosen through the
 * screen's TimePickerDialog and the repeat through its spinner. Saving schedules an AlarmManager
 * alarm aimed at AlarmReceiver and stores a row through ProductsDatabase. The shared helpers, also
 * used by ReminderListTest, save a reminder, read stored rows, get the AlarmManager and look for a
 * row on the list screen. Spinner positions are 0 Select, 1 Never, 2 Daily and 3 Every Week; only
 * 1 to 3, with a time picked, lead to an alarm.
 */
package com.alsazo.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.databinding.DataBindingUtil;

import com.alsazo.Waits;
import com.alsazo.binding.AlarmEditBinding;
import com.alsazo.binding.AlarmListBinding;
import com.alsazo.binding.RowAlarmListBinding;
import com.alsazo.data.models.AlarmData;
import com.alsazo.data.source.local.ProductsDatabase;
import com.christianquotes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class NewReminderTest {

    /** Opens CustomAlarmActivity with the intent, picks the time if hour >= 0, chooses the repeat option and taps save. */
    static AlarmEditBinding save(Intent open, int hour, int minute, int repeat) {
        CustomAlarmActivity custom = Robolectric.buildActivity(CustomAlarmActivity.class, open).setup().get();
        AlarmEditBinding b = DataBindingUtil.findBinding(custom.findViewById(R.id.custom_alarm_toolbar));
        // A negative hour skips the picker, leaving no time chosen, so the refused save can be
        // tested.
        if (hour >= 0) {
            b.reminderTime.performClick();
            // The picker is the dialog the click just showed. updateTime followed by its positive
            // button runs the screen's time listener as a user's choice would.
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(hour, minute);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        b.repeatSpinner.setSelection(repeat);
        b.saveButton.performClick();
        return b;
    }

    static List<AlarmData> stored() {
        // The query runs on a pool thread and join blocks until it returns, keeping database work
        // off the main thread.
        return CompletableFuture.supplyAsync(() ->
                ProductsDatabase.getInstance(RuntimeEnvironment.getApplication()).alarmDao().getAllAlarms()).join();
    }

    static AlarmManager alarms() {
        return RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
    }

    @Test
    public void dailyReminderAtPickedTimeIsScheduledAndListed() throws Exception {
        ActivityController<AlarmListActivity> list = Robolectric.buildActivity(AlarmListActivity.class).setup();
        AlarmListBinding listBinding = DataBindingUtil.findBinding(list.get().findViewById(R.id.alarm_list_toolbar));
        listBinding.addButton.performClick();
        // The add button's intent is passed to save, so this covers the path the list screen
        // actually starts.
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(CustomAlarmActivity.class.getName(), open.getComponent().getClassName());

        AlarmEditBinding b = save(open, 7, 5, 2);
        // The picked 7:05 shows zero-padded on the edit screen.
        assertEquals("07:05", b.reminderTime.getText().toString());
        SpinnerAdapter options = b.repeatSpinner.getAdapter();
        assertEquals(4, options.getCount());
        // Labels in position order; save(…, 2) picked Daily.
        assertEquals("Select Never Daily Every Week", options.getItem(0) + " " + options.getItem(1) + " " + options.getItem(2) + " " + options.getItem(3));
        // A successful save finishes the edit screen.
        assertTrue(((CustomAlarmActivity) b.getRoot().getContext()).isFinishing());

        ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        // The trigger is at 07:05 local time. RTC_WAKEUP with an interval of 86,400,000 ms (24 ×
        // 60 × 60 × 1000) makes it a daily wake-up.
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(24 * 60 * 60 * 1000L, alarm.interval);
        // The alarm's PendingIntent targets AlarmReceiver, whose notification
        // ReminderNotificationTest checks.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // LocalSource adds and reloads on different pool threads: wait for the row before coming back.
        int number = shadowOf(alarm.operation).getRequestCode();
        Waits.until(() -> stored().stream().anyMatch(r -> r.getNumber() == number && r.isRepeat()));

        // Pause and resume make the list, created before the save, reload.
        list.pause().resume();
        ListView rows = listBinding.alarmList;
        // The list shows the time unpadded, 7:5, unlike the edit screen's 07:05.
        Waits.until(() -> shows(rows, "7:5", "Daily Reminder"));
    }

    /**
     * Scans laid-out rows only, matching time and title text exactly.
     */
    static boolean shows(ListView rows, String time, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            RowAlarmListBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (time.equals(row.time.getText().toString()) && title.equals(row.title.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void onceAndWeeklyOptionsScheduleTheirRepeat() {
        save(new Intent(), 6, 0, 1);
        // getNextScheduledAlarm also removes the alarm it returns, so the weekly save's alarm is
        // the next one read.
        ScheduledAlarm once = shadowOf(alarms()).getNextScheduledAlarm();
        // Never schedules a one-shot alarm, reported with interval 0.
        assertEquals(0, once.interval);

        save(new Intent(), 8, 30, 3);
        ScheduledAlarm weekly = shadowOf(alarms()).getNextScheduledAlarm();
        // Every Week repeats every 604,800,000 ms, seven daily intervals.
        assertEquals(7 * 24 * 60 * 60 * 1000L, weekly.interval);
    }

    @Test
    public void aTimeAlreadyPastTodayFirstFiresTomorrow() {
        Calendar past = Calendar.getInstance();
        // One minute ago: at 14:30 the picker gets 14:29. The first trigger must roll to tomorrow,
        // so it lies after now and within 24 hours.
        past.add(Calendar.MINUTE, -1);
        save(new Intent(), past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE), 1);
        long at = shadowOf(alarms()).getNextScheduledAlarm().triggerAtTime;
        assertTrue(at > System.currentTimeMillis());
        assertTrue(at <= System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
    }

    @Test
    public void withoutTimeOrWithSelectTheToastAndNothingStored() {
        // With no time picked, a toast asks for one and the screen stays open.
        AlarmEditBinding noTime = save(new Intent(), -1, 0, 2);
        assertEquals("Please select time first.", ShadowToast.getTextOfLatestToast());
        assertFalse(((CustomAlarmActivity) noTime.getRoot().getContext()).isFinishing());

        // Position 0, Select, is refused even with a time.
        AlarmEditBinding select = save(new Intent(), 9, 0, 0);
        assertEquals("Please select repeat method.", ShadowToast.getTextOfLatestToast());
        assertFalse(((CustomAlarmActivity) select.getRoot().getContext()).isFinishing());

        // Neither refused save scheduled an alarm.
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
        // Rows are looked for by the times these two saves would carry, 0:0 and 9:0.
        assertTrue(stored().stream().noneMatch(r -> r.getTime().equals("0:0") || r.getTime().equals("9:0")));
    }
}
