/*
 * Abstract holder for a row's views, a title text and an icon image, plus the ActionListener its
 * bindings read; a subclass finds the views and passes them in.
 */
package com.alsazo.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alsazo.categorieslist.ActionListener;

public abstract class ActionRowBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;

    /**
     * Protected so a subclass can read it while binding; no setter is declared here.
     */
    protected ActionListener mListener;

    protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
