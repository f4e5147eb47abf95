/*
 * Shows the stored reminders in a ListView and lets the user remove one by swiping or add one
 * through CustomAlarmActivity. AlarmViewModel.loadAlarms goes through the repository into the view
 * model's LiveData, whose observer here hides the progress bar and rebuilds the adapter. Reloads
 * start from showAlarmsLoading, which runs on each onResume and after each swipe deletion.
 * Deleting also cancels the scheduled broadcast by rebuilding the PendingIntent that
 * CustomAlarmActivity registered.
 */
package com.alsazo.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.christianquotes.R;
import com.alsazo.ViewModelFactory;
import com.alsazo.binding.AlarmListBinding;
import com.alsazo.data.models.AlarmData;

import java.util.List;

public class AlarmListActivity extends AppCompatActivity {


    /**
     * The list last handed to the adapter; the swipe callback indexes into it, so it must be the
     * list the rows were drawn from.
     */
    private List<AlarmData> alarms;
    private AlarmViewModel viewModel;


    private AlarmListAdapter adapter;
    private AlarmListBinding binding;

    // Allow vector drawables to be loaded from resources
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_list);
        this.viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);

        // Its action opens the screen for creating a reminder.
        AlarmActionListener onClickListener = new AlarmActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(AlarmListActivity.this, CustomAlarmActivity.class);
                startActivity(intent);
            }
        };
        binding.setListener(onClickListener);

        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        setupToolbar();


        viewModel.getAlarms().observe(this, new Observer<List<AlarmData>>() {
            @Override
            public void onChanged(List<AlarmData> alarms) {
                binding.progressBar.setVisibility(View.GONE);

                // Only a non-empty list replaces the adapter; a null or empty one just hides the
                // progress bar and leaves the ListView as it was.
                if (alarms != null && !alarms.isEmpty()) {
                    setupAlarmList(alarms);
                }
            }
        });
    }

    /**
     * Called on every non-empty emission, so each reload builds a fresh adapter and a fresh swipe
     * listener instead of updating the old ones.
     */
    private void setupAlarmList(List<AlarmData> alarms) {
        ListView listView = binding.alarmList;
        adapter = new AlarmListAdapter(alarms, viewModel);
        this.alarms = alarms;
        listView.setAdapter(adapter);

        SwipeDismissTouchListener touchListener =
                new SwipeDismissTouchListener(
                        listView,
                        new SwipeDismissTouchListener.DismissCallbacks() {
                            @Override
                            public boolean canDismiss(int position) {
                                return true;
                            }

                            @Override
                            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                                // Positions arrive highest first. For each position, the reminder
                                // is deleted, its alarm is cancelled and a reload is started. Rows
                                // are read from this.alarms, which still holds the list shown when
                                // the swipe began.
                                for (int position : reverseSortedPositions) {
                                    viewModel.deleteAlarm(AlarmListActivity.this.alarms.get(position).getId());

                                    Intent i = new Intent(AlarmListActivity.this, AlarmReceiver.class);
                                    // The same target class plus the stored number as request code
                                    // reproduce the PendingIntent that CustomAlarmActivity
                                    // scheduled, so AlarmManager.cancel removes that alarm.
                                    PendingIntent pi = PendingIntent.getBroadcast(AlarmListActivity.this, AlarmListActivity.this.alarms.get(position).getNumber(), i, PendingIntent.FLAG_UPDATE_CURRENT);

                                    // Get the AlarmManager system service
                                    AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                    // Use the cancel() method and pass the PendingIntent object
                                    mgr.cancel(pi);

                                    showAlarmsLoading();
                                }
                            }
                        });
        listView.setOnTouchListener(touchListener);
    }

    /**
     * The observer in onCreate hides the spinner again when the result arrives, including the
     * empty list posted on failure.
     */
    private void showAlarmsLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.loadAlarms();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.alarm_list_toolbar);
        setTitle(getString(R.string.reminders));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_image);
        }
    }

    /**
     * ViewModelProvider keeps one AlarmViewModel per activity and reuses it across configuration
     * changes.
     */
    public static AlarmViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return new ViewModelProvider(activity, factory).get(AlarmViewModel.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item sends plain text made of the app name and its store listing, then falls
        // through to the superclass; the home arrow closes this screen.
        switch (item.getItemId()) {
            case R.id.menu_share_action:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)+"\nhttps://play.google.com/store/apps/details?id=com.christianquotes");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including after CustomAlarmActivity finishes,
        // so a newly added reminder appears.
        showAlarmsLoading();
    }
}
