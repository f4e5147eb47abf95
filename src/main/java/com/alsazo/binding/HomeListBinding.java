/*
 * Binds the home screen's ListView to the categories LiveData of a CategoryViewModel. A new view
 * model, a call to invalidateAll, or an update of the observed LiveData sets a bit in mDirtyFlags
 * and leads to executeBindings. That method fetches the view model's categories, observes them as
 * local field 0 and hands their current value to CategoryBindingAdapter.setCategories. Only one
 * field is observed, as declared by the local field count of 1 given to the parent.
 */
package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.christianquotes.R;
import com.alsazo.categorieslist.CategoryBindingAdapter;
import com.alsazo.categorieslist.CategoryViewModel;
import com.alsazo.data.models.CategoryData;

import java.util.List;

public class HomeListBinding extends CategoryListLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1: the observed categories changed; bit 2: setPresenter ran; bit 4: invalidateAll ran.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    // Ids of the views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.home_toolbar, 2);
        sViewsWithIds.put(R.id.home_coordinator_layout, 3);
        sViewsWithIds.put(R.id.home_progress, 4);
        sViewsWithIds.put(R.id.home_ad, 5);
    }

    public HomeListBinding(DataBindingComponent bindingComponent, View root) {
        // Indices: 0 is the root, 1 is the ListView found by its binding tag, and 2 to 5 come from
        // sViewsWithIds, for 6 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeCategoryList(MutableLiveData<List<CategoryData>> categoryList, int fieldId) {
        // The list is marked dirty only for fieldId 0; other ids return false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // com.alsazo.binding.CategoryListLayoutBinding
    public void setPresenter(CategoryViewModel categoryViewModel) {
        this.mPresenter = categoryViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4; since 4 & 7 is non-zero, the next pass rebinds the list.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        LiveData<List<CategoryData>> categoryList;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryViewModel categoryViewModel = this.mPresenter;
        List<CategoryData> items = null;
        // Mask 7 covers all three bits, so a LiveData update (flags 1) rebinds the list exactly as
        // a new view model (flags 2) does.
        long listFlags = dirtyFlags & 7;
        if (listFlags != 0) {
            if (categoryViewModel != null) {
                categoryList = categoryViewModel.categories;
            } else {
                categoryList = null;
            }
            // Each pass re-registers slot 0 so that observation follows the view model's current
            // LiveData; passing null drops the registration.
            updateLiveDataRegistration(0, categoryList);
            if (categoryList != null) {
                items = categoryList.getValue();
            }
        }
        if (listFlags != 0) {
            // items may be null when there is no view model, no LiveData or no value.
            CategoryBindingAdapter.setCategories(this.listView, items);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCategoryList((MutableLiveData) object, fieldId);
    }

    private HomeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed as the SwipeRefreshLayout; each cast must match the slot it reads,
        // whatever the parameter order.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (SwipeRefreshLayout) bindings[3], (ProgressBar) bindings[4], (Toolbar) bindings[2], (ListView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.listView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The ids are those that the setters notify.
        switch (variableId) {
            case 4:
                setPresenter((CategoryViewModel) variable);
                return true;
        }
        return false;
    }
}
