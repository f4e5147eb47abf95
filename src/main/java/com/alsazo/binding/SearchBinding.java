/*
 * Base binding for the search screen. It holds the search bar, its text field, the toolbar and its
 * title, a divider, a coordinator layout with the results ListView, a progress bar and an ad
 * frame, plus the bound SearchViewModel. The subclass constructor passes every view from its
 * mapped slots. setViewModel is the route for changing the view model, so that its dirty bit is
 * set and a rebind is scheduled.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alsazo.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    public final View divider;
    public final FrameLayout adFrame;
    public final RelativeLayout searchBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ListView listView;
    public final ProgressBar progressBar;
    public final AppCompatEditText searchText;
    public final Toolbar searchToolbar;
    public final AppCompatTextView searchToolbarTitle;


    /**
     * Read by the subclass only for its categories LiveData, which fills listView.
     */
    @Bindable
    protected SearchViewModel viewModel;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, FrameLayout adFrame, RelativeLayout searchBar, CoordinatorLayout coordinatorLayout, ListView listView, ProgressBar progressBar, AppCompatEditText searchText, Toolbar searchToolbar, AppCompatTextView searchToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.adFrame = adFrame;
        this.searchBar = searchBar;
        this.coordinatorLayout = coordinatorLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.searchText = searchText;
        this.searchToolbar = searchToolbar;
        this.searchToolbarTitle = searchToolbarTitle;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
