/*
 * Binds the product detail screen, which has no variables and no observed fields, so a binding
 * pass only clears mDirtyFlags. mapBindings locates the root at slot 0 and the toolbar,
 * coordinator layout, web view and progress bar at slots 1 to 4, and they are handed to
 * WebDetailLayoutBinding.
 */
package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;

public class ProductDetailBinding extends WebDetailLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * After construction, only invalidateAll sets a bit, and that bit is 1.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    // Ids of the views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.products_detail_toolbar, 1);
        sViewsWithIds.put(R.id.coordinatorLayout, 2);
        sViewsWithIds.put(R.id.detail_webview, 3);
        sViewsWithIds.put(R.id.detail_progress, 4);
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots; no view other than the root has a binding tag, so indices 1 to 4 all come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent: coordinator (2), progress bar (4), web view (3),
        // toolbar (1).
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[2], (ProgressBar) bindings[4], (WebView) bindings[3], (Toolbar) bindings[1]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll and the
        // first pass run.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this is never asked to schedule
        // work.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables.
        return false;
    }
}
