/*
 * Binds the alarm list screen: it feeds the view model's alarms LiveData into the list view and
 * passes add-button taps to the listener. Setters and LiveData changes set bits in dirtyFlags (1
 * alarms changed, 2 view model set, 4 listener set, 8 full invalidate) and request a rebind.
 * executeBindings snapshots and clears the bits, then touches only the views those bits cover. The
 * LiveData is registered as observed field 0, so its changes come back through onFieldChange.
 */
package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.christianquotes.R;
import com.alsazo.alarm.AlarmListBindings;
import com.alsazo.alarm.AlarmViewModel;
import com.alsazo.alarm.AlarmActionListener;
import com.alsazo.data.models.AlarmData;
import com.alsazo.generated.callback.BindingClickListener;

import java.util.List;

public class AlarmListBindingImpl extends AlarmListBinding implements BindingClickListener.BindingClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the toolbar and progress bar are mapped by id, taking slots 3 and 4 of the five-slot
     * array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * A single BindingClickListener with source id 1 serves the add button and calls back onClick.
     */
    private final View.OnClickListener clickCallback;
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so all bits read dirty until the constructor's invalidateAll narrows them to 8.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.alarm_list_toolbar, 3);
        viewsWithIds.put(R.id.alarm_list_progress, 4);
    }

    public AlarmListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observed LiveData.
        super(bindingComponent, root, 1, (ProgressBar) bindings[4], (Toolbar) bindings[3], (AppCompatImageButton) bindings[2], (ListView) bindings[1]);
        addButton.setTag(null);
        alarmList.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        List<AlarmData> alarms = null;
        LiveData<List<AlarmData>> alarmsData = null;
        AlarmViewModel viewModel = mViewModel;
        // Mask 11 covers bits 1, 2 and 8, so the alarms are re-read when the LiveData changes, the
        // view model changes, or on a full invalidate. A listener change alone is skipped: flags 4
        // gives 4 & 11 = 0.
        long alarmsFlags = dirtyFlags & 11L;

        if (alarmsFlags != 0) {
            if (viewModel != null) {
                alarmsData = viewModel.alarmsLiveData;
            }
            // Registers the current LiveData as field 0 even when it is null, which replaces the
            // registration for a previous view model's LiveData.
            updateLiveDataRegistration(0, alarmsData);

            if (alarmsData != null) {
                alarms = alarmsData.getValue();
            }
        }

        // Bit 8 is set only by invalidateAll, so the click listener is attached once per full
        // invalidate and not on every change.
        if ((dirtyFlags & 8) != 0) {
            addButton.setOnClickListener(clickCallback);
        }

        if (alarmsFlags != 0) {
            // alarms is null here when the view model or its LiveData is null or has no value yet.
            AlarmListBindings.bindAlarms(alarmList, alarms);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // Read at tap time so the current listener is used; with no listener, the tap does
        // nothing.
        AlarmActionListener listener = this.mListener;

        boolean listenerNotNull = (listener != null);
        if (listenerNotNull) {
            listener.onAction();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the alarms LiveData, is observed.
        switch (localFieldId) {
            case 0:
                return onAlarmsChanged((MutableLiveData<List<AlarmData>>) object, fieldId);
        }

        return false;
    }

    private boolean onAlarmsChanged(MutableLiveData<List<AlarmData>> alarms, int fieldId) {
        switch (fieldId) {
            // Any change to the LiveData arrives as field id 0; setting bit 1 makes the next pass
            // re-read the list, and returning true asks for a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }

                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AlarmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside the alarms mask 11, so the list is rebound from the new view
            // model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setListener(AlarmActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 4 is outside both masks in executeBindings, so this pass changes no view;
            // onClick reads the listener itself.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The ids are those that the setters notify.
        switch (variableId) {
            case 4:
                setViewModel((AlarmViewModel) variable);
                return true;
            case 3:
                setListener((AlarmActionListener) variable);
                return true;
        }
        return false;
    }
}
