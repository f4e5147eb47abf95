/*
 * Binds one sub-category row. The name of the current SubCategoryData is parsed as HTML and goes
 * into textView, and a click anywhere on the row's root layout passes that data to the
 * SubCategoryClickListener. Each of the two setters and invalidateAll sets its own dirty bit and
 * requests a rebind. executeBindings then updates the text when the data changed or everything was
 * invalidated, and attaches the click listener only on a full invalidation. onClick reads both
 * variables at click time, so a new listener needs no rebind.
 */
package com.alsazo.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.christianquotes.R;
import com.alsazo.categorieslist.SubCategoryClickListener;
import com.alsazo.data.models.SubCategoryData;
import com.alsazo.generated.callback.BindingClickListener;

public class SubCategoryRowBinding extends StaticSubCategoryRowBinding implements BindingClickListener.BindingClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 tracks the sub-category, bit 2 the listener and bit 4 invalidateAll.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    // Ids of the views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.fav_icon, 3);
    }

    public SubCategoryRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, textView at 1 through its binding tag, and the icon and
        // favourite icon at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // com.alsazo.binding.StaticSubCategoryRowBinding
    public void setListener(SubCategoryClickListener subCategoryClickListener) {
        this.mListener = subCategoryClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // com.alsazo.binding.StaticSubCategoryRowBinding
    public void setSubCategory(SubCategoryData subCategoryData) {
        this.mSubCategory = subCategoryData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 alone is enough, since the mask 5 in executeBindings also covers it and
            // the text gets rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // com.alsazo.generated.callback.BindingClickListener.BindingClickHandler
    public final void onClick(int sourceId, View callbackArg_0) {
        // The data is read at click time and may be null; it is passed on as it is.
        SubCategoryData data = this.mSubCategory;
        SubCategoryClickListener subCategoryClickListener = this.mListener;
        boolean listenerNotNull = subCategoryClickListener != null;
        if (listenerNotNull) {
            subCategoryClickListener.onSubCategoryClick(data);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        CharSequence textViewAndroidTextName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubCategoryData data = this.mSubCategory;
        String categoryName = null;
        // Mask 5 selects bits 1 and 4: setSubCategory gives 1 & 5 = 1 and updates the text, while
        // setListener alone gives 2 & 5 = 0 and leaves the text as it was.
        long nameFlags = dirtyFlags & 5;
        if (nameFlags != 0) {
            if (data != null) {
                categoryName = data.getName();
            }
            textViewAndroidTextName = Html.fromHtml(categoryName);
        } else {
            textViewAndroidTextName = null;
        }
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewAndroidTextName);
        }
        // Only a full invalidation reattaches the listener; after setSubCategory the existing
        // listener stays in place.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private SubCategoryRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is text, favourite icon, icon, so index 3 is passed before index 2.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        // textView is the only bound child, so the layout tag mapBindings found it by is cleared,
        // as the root's is.
        this.textView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so bit 4 attaches a non-null listener.
        this.mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The ids are those that the setters notify.
        switch (variableId) {
            case 3:
                setListener((SubCategoryClickListener) variable);
                return true;
            case 4:
                setSubCategory((SubCategoryData) variable);
                return true;
        }
        return false;
    }
}
