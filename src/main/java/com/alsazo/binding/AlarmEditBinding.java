/*
 * Abstract holder for the alarm edit screen, exposing its seven views as final fields that a
 * subclass supplies through the constructor. setListener is left to subclasses, which keep the
 * listener in mListener.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alsazo.alarm.AlarmActionListener;

/**
 * Holder for the alarm edit screen: label and time inputs, reminder time, repeat spinner and save
 * button. The only bound variable is the AlarmActionListener.
 */
public abstract class AlarmEditBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final LinearLayout container;
    public final AppCompatEditText labelInput;
    public final AppCompatEditText timeInput;
    public final AppCompatTextView reminderTime;
    public final Spinner repeatSpinner;
    public final AppCompatTextView saveButton;

    /**
     * Null until setListener runs; protected so a subclass can read it while binding or handling
     * clicks.
     */
    protected AlarmActionListener mListener;

    protected AlarmEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout container, AppCompatEditText labelInput, AppCompatEditText timeInput, AppCompatTextView reminderTime, Spinner repeatSpinner, AppCompatTextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.labelInput = labelInput;
        this.timeInput = timeInput;
        this.reminderTime = reminderTime;
        this.repeatSpinner = repeatSpinner;
        this.saveButton = saveButton;
    }

    /**
     * Abstract; the implementing binding decides how the listener is tied to the views.
     */
    public abstract void setListener(AlarmActionListener listener);
}
