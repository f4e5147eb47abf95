/*
 * Abstract holder for the alarm screen's views: an extra prayer text, a toolbar and a top layout.
 * AlarmBinding finds these views and passes them in through the constructor, and the class has no
 * bound variables.
 */
package com.alsazo.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmBaseBinding extends ViewDataBinding {
    public final AppCompatTextView additionalPrayer;
    public final Toolbar alarmToolbar;
    public final LinearLayout alarmTopLayout;

    protected AlarmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView additionalPrayer, Toolbar alarmToolbar, LinearLayout alarmTopLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalPrayer = additionalPrayer;
        this.alarmToolbar = alarmToolbar;
        this.alarmTopLayout = alarmTopLayout;
    }
}
