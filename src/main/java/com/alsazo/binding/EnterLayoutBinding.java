/*
 * Declares the enter screen's views as public final fields, along with the EnterPresenter they act
 * on. Subclasses supply the views through the constructor and implement setPresenter.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alsazo.enter.EnterPresenter;

public abstract class EnterLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView actionButton;
    public final AppCompatTextView addAlarmButton;
    public final LinearLayout topLayout;
    public final FrameLayout adFrame;
    public final AppCompatTextView removeAdsButton;
    /**
     * Null until setPresenter runs; EnterActivityBinding reads it at click time, so clicks before
     * it is set do nothing.
     */
    protected EnterPresenter mPresenter;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    /**
     * EnterActivityBinding's version stores the presenter, sets a dirty bit, notifies property id
     * 3 and requests a rebind.
     */
    public abstract void setPresenter(EnterPresenter enterPresenter);

    /**
     * Views are stored by parameter, not by layout position, so callers must pass each view in
     * exactly this order.
     */
    protected EnterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adFrame, AppCompatTextView addAlarmButton, AppCompatTextView actionButton, Toolbar toolbar, AppCompatTextView toolbarTitle, LinearLayout topLayout, AppCompatTextView removeAdsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
        this.addAlarmButton = addAlarmButton;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topLayout = topLayout;
        this.removeAdsButton = removeAdsButton;
    }
}
