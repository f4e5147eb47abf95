/*
 * The inflate methods load R.layout.row_categories_list through the data binding library and cast
 * the result to this type. The three-argument form passes the default binding component. The four
 * view fields are supplied by the subclass constructor from its mapped slots. The two bindable
 * fields are meant to be written only through the abstract setters, so that the subclass can mark
 * them dirty and schedule a rebind.
 */
package com.alsazo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;
import com.alsazo.categorieslist.CategoryClickListener;
import com.alsazo.data.models.CategoryData;

/**
 * Row binding for a category list item: a title, a date, a star button and an icon, plus a
 * listener that receives the row's category on click.
 */
public abstract class RowCategoriesListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final AppCompatImageView starButton;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Read by the subclass when it rebinds the title and date, and again at click time as the
     * argument handed to the listener.
     */
    @Bindable
    protected CategoryData category;
    /**
     * No view displays this field. It is read only when a click arrives, so replacing it changes
     * where later clicks go without redrawing anything.
     */
    @Bindable
    protected CategoryClickListener listener;

    protected RowCategoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView title, AppCompatTextView date, AppCompatImageView starButton, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.date = date;
        this.starButton = starButton;
        this.iconView = iconView;
    }

    public abstract void setCategory(@Nullable CategoryData category);

    public abstract void setListener(@Nullable CategoryClickListener listener);

    @NonNull
    public static RowCategoriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCategoriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        //noinspection unchecked
        return (RowCategoriesListBinding)inflateInternal(inflater, R.layout.row_categories_list, root, attachToRoot, component);
    }
}
