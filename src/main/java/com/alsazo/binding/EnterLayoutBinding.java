package com.alsazo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alsazo.enter.EnterPresenter;

/**
 * Holds the views of the enter screen. mPresenter stays null until a subclass's setPresenter
 * stores one.
 */
public abstract class EnterLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView actionButton;
    public final AppCompatTextView addAlarmButton;
    public final LinearLayout alarmListLayout;
    public final FrameLayout banner_ad;
    public final AppCompatTextView removeAdsButton;
    protected EnterPresenter mPresenter;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    public abstract void setPresenter(EnterPresenter enterPresenter);

    /**
     * Each view argument is stored once into a final field. Subclasses must pass them in this
     * parameter order, which differs from the field order.
     */
    protected EnterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout banner_ad2, AppCompatTextView addAlarmButton2, AppCompatTextView actionButton2, Toolbar toolbar2, AppCompatTextView toolbarTitle2, LinearLayout alarmListLayout2, AppCompatTextView removeAdsButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner_ad = banner_ad2;
        this.addAlarmButton = addAlarmButton2;
        this.actionButton = actionButton2;
        this.toolbar = toolbar2;
        this.toolbarTitle = toolbarTitle2;
        this.alarmListLayout = alarmListLayout2;
        this.removeAdsButton = removeAdsButton2;
    }
}
