package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.alarm.AlarmActionListener;
import com.alsazo.generated.callback.BindingClickListener;

/**
 * Binds the alarm edit screen. The only binding is a click on saveButton, which calls the
 * listener's onAction.
 */
public class CustomAlarmBinding extends AlarmEditBinding implements BindingClickListener.BindingClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    // Ids of the views without bindings, mapped to their index in the bindings array
    static {
        // Indices 2 to 7 must line up with the casts in the private constructor. Index 0 (root)
        // and 1 (saveButton) are located without being listed here.
        sViewsWithIds.put(R.id.custom_alarm_toolbar, 2);
        sViewsWithIds.put(R.id.custom_alarm_top_layout, 3);
        sViewsWithIds.put(R.id.reminder_text, 4);
        sViewsWithIds.put(R.id.prayer_reminder_text, 5);
        sViewsWithIds.put(R.id.reminder_time, 6);
        sViewsWithIds.put(R.id.repeat, 7);
    }

    public CustomAlarmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override // com.alsazo.binding.AlarmEditBinding
    public void setListener(AlarmActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // executeBindings never reads bit 1. The listener is looked up at click time, so
            // setting one needs no view update.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending flags with bit 2, which attaches the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // com.alsazo.generated.callback.BindingClickListener.BindingClickHandler
    public final void onClick(int sourceId, View callbackArg_0) {
        AlarmActionListener listener = this.mListener;
        // With no listener set, a click on saveButton does nothing.
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onAction();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            this.saveButton.setOnClickListener(this.mCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private CustomAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the index order: the toolbar
        // (index 2) comes first and saveButton (index 1) comes last.
        super(bindingComponent, root, 0, (Toolbar) bindings[2], (LinearLayout) bindings[3], (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[6], (Spinner) bindings[7], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the rebind it requests attaches a non-null listener.
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The ids are those that the setters notify.
        switch (variableId) {
            case 3:
                setListener((AlarmActionListener) variable);
                return true;
        }
        return false;
    }
}
