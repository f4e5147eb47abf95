/*
 * Holds the static category screen's views, which are a toolbar, a coordinator layout with the
 * categories ListView, and an ad frame, for code that fills them directly. It declares no bindable
 * variables, so no view in the layout is driven by expressions.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StaticCategoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ListView categoriesList;
    @NonNull
    public final Toolbar toolbar;

    protected StaticCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adFrame, CoordinatorLayout coordinatorLayout, ListView categoriesList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.categoriesList = categoriesList;
        this.toolbar = toolbar;
    }
}
