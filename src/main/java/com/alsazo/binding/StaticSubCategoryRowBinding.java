/*
 * Declares a sub-category row: its text, icon and favourite icon views, plus the SubCategoryData
 * it shows and the SubCategoryClickListener it reports clicks to. The static inflate methods build
 * a binding for the row_static_sub_category_list layout through ViewDataBinding.inflateInternal.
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
import com.alsazo.categorieslist.SubCategoryClickListener;
import com.alsazo.data.models.SubCategoryData;

public abstract class StaticSubCategoryRowBinding extends ViewDataBinding {
    public final AppCompatImageView favIconView;
    public final AppCompatImageView iconView;
    protected SubCategoryClickListener mListener;
    /**
     * Both variables are set only through the abstract setters, which subclasses implement.
     */
    protected SubCategoryData mSubCategory;
    public final AppCompatTextView textView;

    public abstract void setListener(SubCategoryClickListener subCategoryClickListener);

    public abstract void setSubCategory(SubCategoryData subCategoryData);

    protected StaticSubCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView, AppCompatImageView favIconView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.favIconView = favIconView;
        this.iconView = iconView;
    }

    public static StaticSubCategoryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StaticSubCategoryRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // StaticSubCategoryRowBinding.
        return (StaticSubCategoryRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_static_sub_category_list, root, attachToRoot, component);
    }
}
