/*
 * Feeds a list of AlarmData to a ListView as one data-bound row per reminder; updateAlarms swaps
 * in a copied list and refreshes the view.
 */
package com.alsazo.alarm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alsazo.binding.RowAlarmListBinding;
import com.alsazo.data.models.AlarmData;

import java.util.ArrayList;
import java.util.List;

public class AlarmListAdapter extends BaseAdapter {

    private List<AlarmData> alarms;

    public AlarmListAdapter(List<AlarmData> alarms, AlarmViewModel viewModel) {
        this.alarms = alarms;
    }


    public void updateAlarms(List<AlarmData> alarms) {
        // Copies the list, so later changes to the caller's list do not reach the rows until
        // updateAlarms is called again.
        this.alarms = new ArrayList<>(alarms);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return alarms == null ? 0 : alarms.size();
    }

    @Override
    public AlarmData getItem(int position) {
        return alarms.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just its position, so ids do not follow an item across updates.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RowAlarmListBinding binding;

        // A recycled row already carries its binding, so only new rows are inflated, and attaching
        // them is left to the ListView.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            binding = RowAlarmListBinding.inflate(inflater, viewGroup, false);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }

        binding.setAlarm(alarms.get(i));
        binding.executePendingBindings();

        return binding.getRoot();
    }
}
