/*
 * Makes a whole home-screen row clickable. The first binding pass puts one click listener on the
 * row's root layout, and each click calls onAction on the ActionListener held in mListener. That
 * field is read at click time, so a tap uses whatever listener is there at that moment. The
 * binding accepts no variables and observes no fields, so invalidateAll is the only source of
 * dirty bits.
 */
package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.categorieslist.ActionListener;
import com.alsazo.generated.callback.BindingClickListener;

public class StaticHomeItemBinding extends ActionRowBinding implements BindingClickListener.BindingClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    private final RelativeLayout rootLayout;
    /**
     * Bit 2, set by invalidateAll, is the only bit executeBindings checks.
     */
    private long mDirtyFlags;

    // Ids of the views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.static_home_next_icon, 1);
        sViewsWithIds.put(R.id.static_home_category, 2);
    }

    public StaticHomeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the next icon and 2 the category text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // com.alsazo.generated.callback.BindingClickListener.BindingClickHandler
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, and with a null listener the click is ignored.
        ActionListener actionListener = this.mListener;
        boolean listenerNotNull = actionListener != null;
        if (listenerNotNull) {
            actionListener.onAction();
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
            // Attached to the root layout, so a tap anywhere in the row reaches onClick.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private StaticHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view at index 2 comes before the icon at index 1, following the parent's
        // parameter order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll so the requested rebind attaches a non-null listener.
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables.
        return false;
    }
}
