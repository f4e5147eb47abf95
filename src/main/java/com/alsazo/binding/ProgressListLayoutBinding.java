package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a progress bar, list and toolbar. Nothing here is data-bound; values are set by whoever
 * uses the views.
 */
public abstract class ProgressListLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ListView listView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * The fields are final. Subclasses must pass the views in this parameter order.
     */
    protected ProgressListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar2, FrameLayout frameLayout2, ListView listView2, Toolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar2;
        this.frameLayout = frameLayout2;
        this.listView = listView2;
        this.toolbar = toolbar2;
    }
}
