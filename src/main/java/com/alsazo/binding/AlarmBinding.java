/*
 * Binds the alarm screen layout, which has no variables and no observed fields. The constructor
 * maps the layout into a four-slot array and picks out the toolbar, top layout and prayer text by
 * index. It then marks everything dirty so the framework schedules one rebind, and executeBindings
 * only clears that flag.
 */
package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;

public class AlarmBinding extends AlarmBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the three named views slots 1 to 3; slot 0 of the bindings array holds the root
     * layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.alarm_toolbar, 1);
        viewsWithIds.put(R.id.alarm_top_layout, 2);
        viewsWithIds.put(R.id.additional_prayer, 3);
    }

    public AlarmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private AlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (Toolbar) bindings[1], (LinearLayout) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so a pass only clears the flag, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables.
        return false;
    }
}
