/*
 * Holds the views of a screen that lists categories (toolbar, progress bar, swipe-refresh
 * container, frame and list) together with the CategoryViewModel the list is read from. Subclasses
 * store the view model and match their located views to the constructor parameters.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsazo.categorieslist.CategoryViewModel;

public abstract class CategoryListLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ListView listView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    /**
     * Assigned only through setPresenter; HomeListBinding reads it on each binding pass to find
     * the categories to show.
     */
    protected CategoryViewModel mPresenter;

    public abstract void setPresenter(CategoryViewModel categoryViewModel);

    protected CategoryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout, ProgressBar progressBar, Toolbar toolbar, ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.listView = listView;
    }
}
