/*
 * Abstract holder for the alarm list screen's views and its two bound variables.
 * AlarmListBindingImpl implements both setters: each one stores its value in the protected field
 * here, marks a dirty bit and requests a rebind.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alsazo.alarm.AlarmViewModel;
import com.alsazo.alarm.AlarmActionListener;

/**
 * Holder for the alarm list screen. The view model supplies the alarms, and the listener, an
 * AlarmActionListener, receives add-button clicks.
 */
public abstract class AlarmListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final AppCompatImageButton addButton;
    public final ListView alarmList;

    /**
     * Read in executeBindings for its alarmsLiveData; if it is null, the list is bound to null.
     */
    protected AlarmViewModel mViewModel;

    /**
     * Read when the add button is tapped, not during binding, so a new listener works without
     * waiting for a rebind.
     */
    protected AlarmActionListener mListener;

    protected AlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, Toolbar toolbar, AppCompatImageButton addButton, ListView alarmList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.addButton = addButton;
        this.alarmList = alarmList;
    }

    public abstract void setViewModel(AlarmViewModel viewModel);

    public abstract void setListener(AlarmActionListener listener);
}
