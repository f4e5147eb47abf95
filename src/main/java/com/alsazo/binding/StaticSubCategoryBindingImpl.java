/*
 * Maps the sub-category layout into five slots, with the root at 0 and the four id-mapped views at
 * 1 to 4, and passes them to the base class in its parameter order. No variable id is accepted,
 * and onFieldChange reports no change. executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package com.alsazo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.categorieslist.CategoryViewModel;

public class StaticSubCategoryBindingImpl extends StaticSubCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers match the indexes the private constructor reads: toolbar 1, ad 2,
        // coordinator 3, list 4.
        sViewsWithIds.put(R.id.static_sub_category_toolbar, 1);
        sViewsWithIds.put(R.id.sub_category_ad, 2);
        sViewsWithIds.put(R.id.static_sub_category_coordinator_layout, 3);
        sViewsWithIds.put(R.id.static_sub_category_lv_categories, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public StaticSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StaticSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until executeBindings runs. No view reads from
                // it.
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
        // Every id returns false because the layout has no variables to set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
