/*
 * Fills the search results ListView from the view model's categories LiveData and refreshes the
 * list when that LiveData changes. setViewModel sets bit 0x2, a change reported by the observed
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. Any of these makes
 * executeBindings re-read viewModel.categories, re-register the observer on it and pass its
 * current value to SearchBindingAdapters.bindCategories. The flag field is shared between these
 * callers and the rebind, so it is touched only under the lock.
 */
package com.alsazo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.search.SearchViewModel;

public class SearchBindingImpl extends SearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 9 are found by id. Slot 1, the results list, carries an expression and is
        // found by its tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.search_toolbar, 2);
        sViewsWithIds.put(R.id.search_toolbar_title, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.search_text, 6);
        sViewsWithIds.put(R.id.search_coordinator_layout, 7);
        sViewsWithIds.put(R.id.search_progress, 8);
        sViewsWithIds.put(R.id.search_ad, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the categories LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.ListView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The list is cleared along with the root because it was found by its tag, not by id.
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            switch (variableId) {
        
            case 4 :
                setViewModel((com.alsazo.search.SearchViewModel) variable);
        
                break;
            default :
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one and holds the categories LiveData. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategories((androidx.lifecycle.MutableLiveData<java.util.List<com.alsazo.data.models.CategoryData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.lifecycle.MutableLiveData<java.util.List<com.alsazo.data.models.CategoryData>> ViewModelCategories, int fieldId) {
        // Only a change reported with field id 0 marks the list dirty. Returning true makes the
        // binding schedule a rebind, and bit 0x1 then matches the 0x7 mask in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.alsazo.data.models.CategoryData> viewModelCategoriesGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.alsazo.data.models.CategoryData>> viewModelCategories = null;
        com.alsazo.search.SearchViewModel viewModel = this.viewModel;

        // 0x7 joins the LiveData bit, the view model bit and the full-refresh bit. Example: a new
        // category list posted to the LiveData sets 0x1, and 0x1 & 0x7 is nonzero, so the list is
        // re-read and rebound.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories = viewModel.categories;
                }
                // This runs even when the LiveData is null, so replacing or clearing the view
                // model stops observation of the old LiveData. Observing LiveData also needs a
                // lifecycle owner set on the binding.
                updateLiveDataRegistration(0, viewModelCategories);

                if (viewModelCategories != null) {
                    // read viewModel.categories.getValue()
                    viewModelCategoriesGet = viewModelCategories.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, a null LiveData or a LiveData with no value all pass null to the
            // adapter.
            com.alsazo.search.SearchBindingAdapters.bindCategories(this.listView, viewModelCategoriesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
