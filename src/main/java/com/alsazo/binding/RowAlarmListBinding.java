/*
 * Base binding for an alarm row: it exposes the time and title text views and holds the bound
 * AlarmData for the subclass to push into them. The inflate methods load R.layout.row_alarm_list
 * through the data binding library and cast the result to this type. The three-argument form
 * passes the default binding component to the four-argument form.
 */
package com.alsazo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.data.models.AlarmData;

public abstract class RowAlarmListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView time;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Set only through setAlarm in the subclass, which also marks it dirty. Writing the field
     * directly sets no flag and would not refresh the row.
     */
    @Bindable
    protected AlarmData alarm;

    protected RowAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView time, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
        this.title = title;
    }

    public abstract void setAlarm(@Nullable AlarmData alarm);

    @NonNull
    public static RowAlarmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowAlarmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        //noinspection unchecked
        return (RowAlarmListBinding)inflateInternal(inflater, R.layout.row_alarm_list, root, attachToRoot, component);
    }
}
