/*
 * Pushes a new alarm list into the ListView's current AlarmListAdapter, doing nothing when no
 * adapter is set yet or the list is null.
 */
package com.alsazo.alarm;

import android.widget.ListView;

import com.alsazo.data.models.AlarmData;

import java.util.List;

public class AlarmListBindings {

    public static void bindAlarms(ListView listView, List<AlarmData> alarms) {
        AlarmListAdapter adapter = ((AlarmListAdapter) listView.getAdapter());

        if (adapter != null && alarms != null) {
            adapter.updateAlarms(alarms);
        }
    }
}
