/*
 * Declares the favorites screen's views and the FavoritePresenter whose list they show.
 * FavoriteListBinding fills them in and rebinds the list when the presenter or its data changes.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alsazo.favorite.FavoritePresenter;

public abstract class FavoriteLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public final ListView listView;
    public final ProgressBar progressBar;
    /**
     * Null until setPresenter runs; with a null presenter the list is bound to null items.
     */
    protected FavoritePresenter mPresenter;
    public final Toolbar toolbar;

    public abstract void setPresenter(FavoritePresenter favoritePresenter);

    /**
     * The parameter order differs from the subclass's bindings indices, so each cast there must
     * match the slot it reads.
     */
    protected FavoriteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, ListView listView, ProgressBar progressBar, FrameLayout frameLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }
}
