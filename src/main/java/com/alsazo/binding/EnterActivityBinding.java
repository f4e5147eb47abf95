/*
 * Connects the enter screen's layout to an EnterPresenter. One click listener is put on
 * actionButton, and each click is forwarded to the presenter's onActionClick when a presenter is
 * set. mapBindings locates the views once and hands them to EnterLayoutBinding's constructor, and
 * the binding then requests its first rebind, which is where the listener is attached. Later
 * presenter changes need no rebind, because onClick reads mPresenter at the moment of the click.
 */
package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.enter.EnterPresenter;
import com.alsazo.generated.callback.BindingClickListener;

public class EnterActivityBinding extends EnterLayoutBinding implements BindingClickListener.BindingClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 marks a new presenter and bit 2 a full invalidation; only bit 2 leads to work in
     * executeBindings.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    // Ids of the views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.enter_toolbar, 2);
        sViewsWithIds.put(R.id.enter_toolbar_title, 3);
        sViewsWithIds.put(R.id.enter_top_layout, 4);
        sViewsWithIds.put(R.id.btn_add_alarm, 5);
        sViewsWithIds.put(R.id.remove_ads, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    public EnterActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots: 0 is the root, 1 is actionButton, found by its binding tag, and 2
        // to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override // com.alsazo.binding.EnterLayoutBinding
    public void setPresenter(EnterPresenter enterPresenter) {
        this.mPresenter = enterPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; nothing is lost because bit
            // 1 triggers no work.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // com.alsazo.generated.callback.BindingClickListener.BindingClickHandler
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, and a click with no presenter set is dropped.
        EnterPresenter enterPresenter = this.mPresenter;
        boolean presenterNotNull = enterPresenter != null;
        if (presenterNotNull) {
            enterPresenter.onActionClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only an invalidation re-attaches the listener; a presenter change alone (flags 1) leaves
        // the attached one in place.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private EnterActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: adFrame is index 7 but comes first,
        // and removeAdsButton is index 6 but comes last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (Toolbar) bindings[2], (AppCompatTextView) bindings[3], (LinearLayout) bindings[4], (AppCompatTextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Clears the layout tag by which mapBindings found actionButton.
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Must exist before invalidateAll, or the rebind would attach a null listener.
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so field changes never schedule a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The ids are those that the setters notify.
        switch (variableId) {
            case 3:
                setPresenter((EnterPresenter) variable);
                return true;
        }
        return false;
    }
}
