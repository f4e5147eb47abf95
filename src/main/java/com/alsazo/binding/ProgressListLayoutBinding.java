/*
 * Holds the views of a list screen with a progress bar, frame and toolbar; it has no variables, so
 * subclasses only supply the views.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ListView listView;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    /**
     * Callers must pass the views in this parameter order: progress bar, frame, list, toolbar.
     */
    protected ProgressListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, FrameLayout frameLayout, ListView listView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.listView = listView;
        this.toolbar = toolbar;
    }
}
