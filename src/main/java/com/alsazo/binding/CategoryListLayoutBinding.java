package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsazo.categorieslist.CategoryViewModel;

/**
 * Holds the category list screen's views. The subclass observes mPresenter's categories and pushes
 * them into listView.
 */
public abstract class CategoryListLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ListView listView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    protected CategoryViewModel mPresenter;

    public abstract void setPresenter(CategoryViewModel categoryViewModel);

    /**
     * Fields are final and set once. Subclasses must pass the views in this order, which differs
     * from the field order.
     */
    protected CategoryListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout2, SwipeRefreshLayout swipeRefreshLayout2, ProgressBar progressBar2, Toolbar toolbar2, ListView listView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout2;
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.progressBar = progressBar2;
        this.toolbar = toolbar2;
        this.listView = listView2;
    }
}
