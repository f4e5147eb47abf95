/*
 * Holds the views of a detail screen that shows content in a WebView with a toolbar, coordinator
 * layout and progress bar; subclasses pass these views to the constructor.
 */
package com.alsazo.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebDetailLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * No variables or observed fields are declared here; the local field count comes from the
     * subclass.
     */
    protected WebDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, ProgressBar progressBar, WebView webView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
