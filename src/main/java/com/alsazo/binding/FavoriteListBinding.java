/*
 * Binds the favorites screen's ListView to the favorites LiveData of a FavoritePresenter. Setting
 * the presenter, invalidating, or a change in the observed LiveData each sets a dirty bit and
 * leads to a rebind. executeBindings then re-reads presenter.favorites, registers it as observed
 * field 0 and passes its current value to FavoriteBindingAdapter.setFavoriteList. That LiveData is
 * the only observed field, which matches the local field count of 1 passed to the parent.
 */
package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.christianquotes.R;
import com.alsazo.data.models.CategoryData;
import com.alsazo.favorite.FavoriteBindingAdapter;
import com.alsazo.favorite.FavoritePresenter;

import java.util.List;

public class FavoriteListBinding extends FavoriteLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the observed list changed, bit 2 a new presenter and bit 4 a full invalidation.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    // Ids of the views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.favorite_toolbar, 2);
        sViewsWithIds.put(R.id.fav_coordinator_layout, 3);
        sViewsWithIds.put(R.id.fav_progress, 4);
        sViewsWithIds.put(R.id.favorite_ad, 5);
    }

    public FavoriteListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is the ListView found by its binding tag, and 2 to 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeFavoriteList(MutableLiveData<List<CategoryData>> favoriteList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override // com.alsazo.binding.FavoriteLayoutBinding
    public void setPresenter(FavoritePresenter favoritePresenter) {
        this.mPresenter = favoritePresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 falls inside the mask 7 used in executeBindings, so the list is re-read
            // on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        LiveData<List<CategoryData>> favoriteList;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FavoritePresenter favoritePresenter = this.mPresenter;
        List<CategoryData> items = null;
        // Any of the three bits re-reads the list; for example, flags 2 after setPresenter gives 2
        // & 7 = 2, so the list is rebound.
        long listFlags = dirtyFlags & 7;
        if (listFlags != 0) {
            if (favoritePresenter != null) {
                favoriteList = favoritePresenter.favorites;
            } else {
                favoriteList = null;
            }
            // Re-registering slot 0 moves observation to the current LiveData, or clears it when
            // the presenter or its list is null.
            updateLiveDataRegistration(0, favoriteList);
            if (favoriteList != null) {
                items = favoriteList.getValue();
            }
        }
        if (listFlags != 0) {
            // items is null when there is no presenter, no LiveData or no value yet, and it is
            // passed on as null.
            FavoriteBindingAdapter.setFavoriteList(this.listView, items);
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
        return onChangeFavoriteList((MutableLiveData) object, fieldId);
    }

    private FavoriteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CoordinatorLayout) bindings[3], (ListView) bindings[1], (ProgressBar) bindings[4], (FrameLayout) bindings[5], (Toolbar) bindings[2]);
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
                setPresenter((FavoritePresenter) variable);
                return true;
        }
        return false;
    }
}
