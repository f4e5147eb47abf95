/*
 * Holds the sub-category screen's coordinator layout, categories ListView, toolbar and ad frame
 * for callers to use directly. It declares setViewModel, taking a CategoryViewModel, for
 * subclasses to implement. No field in this class stores a view model.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alsazo.categorieslist.CategoryViewModel;

public abstract class StaticSubCategoryBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ListView categoriesList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout adFrame;

    protected StaticSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, ListView categoriesList, Toolbar toolbar, FrameLayout adFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.categoriesList = categoriesList;
        this.toolbar = toolbar;
        this.adFrame = adFrame;
    }

    /**
     * This method has no backing field in this class, so what is kept depends entirely on the
     * subclass.
     */
    public abstract void setViewModel(@Nullable CategoryViewModel viewModel);
}
