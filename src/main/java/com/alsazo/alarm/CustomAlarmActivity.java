/*
 * Schedules a reminder broadcast with AlarmManager and records it through AlarmViewModel. The time
 * picked in the dialog is kept in selectedHour and selectedMinute, and timeSelected guards the
 * save. The spinner position chooses a one-shot, daily or weekly alarm. The PendingIntent's
 * request code is stored as the reminder's number, which is how AlarmListActivity rebuilds it to
 * cancel the alarm.
 */
package com.alsazo.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.christianquotes.R;
import com.alsazo.ViewModelFactory;
import com.alsazo.binding.AlarmEditBinding;
import com.alsazo.data.models.AlarmData;
import com.alsazo.util.QuoteUtils;

import java.util.Calendar;

/**
 * Creates a reminder in three steps: pick a time, pick a repeat option, then tap saveButton. That
 * schedules a broadcast to AlarmReceiver and stores the reminder.
 */
public class CustomAlarmActivity extends AppCompatActivity implements android.widget.AdapterView.OnItemSelectedListener {


    /**
     * Hours 0 to 23 and minutes 0 to 59 from the picker; only meaningful once timeSelected is
     * true.
     */
    private int selectedHour;
    private int selectedMinute;
    /**
     * Stays false until the dialog reports a time, and the save handler refuses to save before
     * then.
     */
    private boolean timeSelected;
    private AlarmEditBinding binding;
    private AlarmViewModel viewModel;

    /**
     * Spinner positions matter: 0 is a placeholder the save handler rejects, 1 is one-shot, 2
     * daily and 3 weekly.
     */
    String[] repeatOptions = {"Select", "Never", "Daily", "Every Week"};

    // Allow vector drawables to be loaded from resources
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_alarm);
        this.viewModel = obtainViewModel(this);

        // This listener's action is empty; the time field and save button get their own click
        // handlers below.
        AlarmActionListener onClickListener = new AlarmActionListener() {
            @Override
            public void onAction() {

            }
        };
        binding.setLifecycleOwner(this);
        binding.setListener(onClickListener);
        binding.executePendingBindings();

        setupToolbar();

        // The save handler reads the selection directly, so the empty onItemSelected callbacks
        // play no part in saving.
        binding.repeatSpinner.setOnItemSelectedListener(this);

        //Creating the ArrayAdapter instance having the repeat options
        ArrayAdapter repeatAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, repeatOptions);
        repeatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        binding.repeatSpinner.setAdapter(repeatAdapter);


        // reminderTime only opens the time picker and shows the chosen time. The save happens in
        // the saveButton click handler.
        binding.reminderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Use the current time as the default values for the picker
                final Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                // Create a new instance of TimePickerDialog and show it
                TimePickerDialog mTimePicker;
                // is24HourView is false, so the dialog shows a 12-hour clock but still reports
                // hours 0 to 23: 9:05 PM arrives as 21 and 5 and shows as "21:05".
                mTimePicker = new TimePickerDialog(CustomAlarmActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int pickedHour, int pickedMinute) {
                        binding.reminderTime.setText(String.format("%02d:%02d", pickedHour, pickedMinute));
                        selectedHour = pickedHour;
                        selectedMinute = pickedMinute;
                        timeSelected = true;
                    }
                }, hour, minute, false);

                mTimePicker.show();

            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timeSelected) {

                    // A real repeat choice is required before anything is scheduled.
                    if (binding.repeatSpinner.getSelectedItemPosition() == 0) {
                        Toast.makeText(getApplicationContext(), "Please select repeat method.", Toast.LENGTH_LONG).show();
                    } else {
                        // Only hour, minute and second are set, so the date stays today and
                        // milliseconds keep their current value. A time already past today moves
                        // to tomorrow, so the alarm first fires at the chosen time.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                        calendar.set(Calendar.MINUTE, selectedMinute);
                        calendar.set(Calendar.SECOND, 0);
                        // For example, at 18:30 choosing 08:00 gives today 08:00, which is before
                        // now, so tomorrow 08:00 is used.
                        if (calendar.before(Calendar.getInstance())) {
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                        }

                        AlarmData alarm = new AlarmData();

                        Intent i = new Intent(CustomAlarmActivity.this, AlarmReceiver.class);

                        // Serves as both the request code and the stored number. Two reminders
                        // with the same value would share one PendingIntent, and the later
                        // schedule would replace the earlier.
                        int uniqueId = QuoteUtils.currentTimeStamp();

                        PendingIntent pi = PendingIntent.getBroadcast(CustomAlarmActivity.this, uniqueId, i, PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

                        if (binding.repeatSpinner.getSelectedItemPosition() == 1) {

                            // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm
                            // fires.
                            mgr.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
                            alarm.setRepeat(false);
                        } else {
                            if (binding.repeatSpinner.getSelectedItemPosition() == 2) {

                                mgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
                                alarm.setRepeat(true);
                            } else {
                                if (binding.repeatSpinner.getSelectedItemPosition() == 3) {
                                    // Weekly interval is 7 × 86,400,000 = 604,800,000 ms, starting
                                    // at the computed first time.
                                    mgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 7 * AlarmManager.INTERVAL_DAY, pi);
                                    alarm.setRepeat(true);
                                }
                            }
                        }

                        alarm.setNumber(uniqueId);
                        alarm.setDefault(false);
                        alarm.setTitle("Daily Reminder");
                        // The stored time is not zero-padded: 9 and 5 become "9:5", unlike the
                        // "09:05" shown in the field.
                        alarm.setTime(selectedHour + ":" + selectedMinute);
                        // Saved after scheduling; finish returns to the list, whose onResume
                        // reloads it.
                        viewModel.addAlarm(alarm);


                        finish();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please select time first.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.custom_alarm_toolbar);
        setTitle(getString(R.string.reminder));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    /**
     * Same factory and provider as AlarmListActivity.obtainViewModel, but scoped to this activity,
     * so this screen gets its own AlarmViewModel instance.
     */
    public static AlarmViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return new ViewModelProvider(activity, factory).get(AlarmViewModel.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
