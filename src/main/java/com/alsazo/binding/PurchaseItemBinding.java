/*
 * Abstract holder for a purchase row with an icon, a buy text and a title text, bound to an
 * AdModel and an OnAdClickListener. The static inflate methods inflate row_purchase through the
 * data binding framework, using either the default component or a given one.
 * PurchaseItemBindingImpl stores the variables in the protected fields here and binds them.
 */
package com.alsazo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.data.models.AdModel;
import com.alsazo.purchase.OnAdClickListener;

public abstract class PurchaseItemBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView buyText;
    public final AppCompatTextView titleText;

    /**
     * Its title is shown in titleText, and the same object is passed to the listener when buyText
     * is tapped.
     */
    protected AdModel mAd;

    protected OnAdClickListener mListener;

    protected PurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView buyText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.buyText = buyText;
        this.titleText = titleText;
    }

    public static PurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers do not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_purchase, root, attachToRoot, component);
    }

    public abstract void setAd(AdModel ad);

    public abstract void setListener(OnAdClickListener listener);
}
