/*
 * Abstract holder for a favorites row: a date text, a content text, an icon and a next icon, with
 * a CategoryData and a FavoriteListener as its bound variables. The static inflate methods inflate
 * row_favorite_list through the data binding framework. FavoriteItemBindingImpl implements the two
 * setters and fills the protected fields here.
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
import com.alsazo.data.models.CategoryData;
import com.alsazo.favorite.FavoriteListener;

public abstract class FavoriteItemBinding extends ViewDataBinding {
    public final AppCompatTextView dateText;
    public final AppCompatTextView contentText;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView nextIconImage;

    /**
     * Supplies the row's title and date, and is the value passed to the listener when the row is
     * tapped.
     */
    protected CategoryData mCategory;

    protected FavoriteListener mListener;

    protected FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView dateText, AppCompatTextView contentText, AppCompatImageView iconImage, AppCompatImageView nextIconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.contentText = contentText;
        this.iconImage = iconImage;
        this.nextIconImage = nextIconImage;
    }

    public static FavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers do not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The three-argument form delegates here, and this form is the only one that calls
        // inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_favorite_list, root, attachToRoot, component);
    }

    public abstract void setCategory(CategoryData category);

    public abstract void setListener(FavoriteListener listener);
}
