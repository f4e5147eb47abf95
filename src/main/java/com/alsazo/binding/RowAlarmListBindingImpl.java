/*
 * Fills an alarm row's time and title from an AlarmData. setAlarm stores the object, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets 0x2 for a full refresh. executeBindings
 * takes and clears the flags under the lock, then reads the alarm's time and title and writes both
 * to the text views. The flag field is shared between the setters and the rebind, so every access
 * to it is synchronized.
 */
package com.alsazo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowAlarmListBindingImpl extends RowAlarmListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Three slots: the root at 0, time at 1 and title at 2. No id map is needed because both text
     * views are found through their binding tags.
     */
    public RowAlarmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowAlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags are only needed while mapping, so they are cleared once the views are
        // in their fields.
        this.time.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is the alarm. Any other id returns false, so the caller knows the
        // value was not applied.
        boolean variableSet = true;
            switch (variableId) {
        
            case 1 :
                setAlarm((com.alsazo.data.models.AlarmData) variable);
        
                break;
            default :
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAlarm(@Nullable com.alsazo.data.models.AlarmData alarm) {
        this.alarm = alarm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsazo.data.models.AlarmData alarm = this.alarm;
        java.lang.String alarmGetTime = null;
        java.lang.String alarmTitle = null;

        // 0x3 covers both the alarm bit and the full-refresh bit. Example: after setAlarm alone
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both values are read. With a null alarm
        // both locals stay null, and both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (alarm != null) {
                    // read alarm.time
                    alarmGetTime = alarm.getTime();
                    // read alarm.title
                    alarmTitle = alarm.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, alarmGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, alarmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarm
        flag 1 (0x2L): null
    flag mapping end*/
}
