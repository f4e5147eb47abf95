/*
 * Binds one favorites row: the category's rendered title is parsed as HTML into the content text,
 * its date goes to the date text, and a tap on the whole row passes the current category to the
 * listener. Setters set bits in dirtyFlags (1 category, 2 listener, 4 full invalidate) and request
 * a rebind. executeBindings snapshots and clears the bits, then updates only the views they cover.
 * Nothing is observed, so a change inside a CategoryData shows only after setCategory is called
 * again.
 */
package com.alsazo.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.christianquotes.R;
import com.alsazo.categorieslist.CategoryBindingAdapter;
import com.alsazo.data.models.CategoryData;
import com.alsazo.data.models.Title;
import com.alsazo.favorite.FavoriteListener;
import com.alsazo.generated.callback.BindingClickListener;

public class FavoriteItemBindingImpl extends FavoriteItemBinding implements BindingClickListener.BindingClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final View.OnClickListener clickCallback;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.icon, 3);
        viewsWithIds.put(R.id.fav_next_icon, 4);
    }

    public FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 content, 2 date, 3 icon, 4 next icon, 0 root. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4]);
        dateText.setTag(null);
        contentText.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Title title;
        String text = null;
        String date = null;
        CategoryData category = mCategory;
        Spanned spanned = null;
        // Mask 5 covers bits 1 and 4, so the texts refresh when the category is set or on a full
        // invalidate, and not on a listener change, bit 2.
        long categoryFlags = dirtyFlags & 5L;

        if (categoryFlags != 0) {
            if (category != null) {
                title = category.getTitle();
                date = category.getDate();
            } else {
                title = null;
            }

            if (title != null) {
                text = title.getRendered();
            }

            spanned = Html.fromHtml(text);
            // text is reused: it first holds the title HTML and, once that is parsed into spanned,
            // it holds the date.
            text = date;
        }

        if ((dirtyFlags & 4) != 0) {
            // Bit 4 comes only from invalidateAll, so the row click listener is set on the first
            // pass and after each full invalidate.
            rootLayout.setOnClickListener(clickCallback);
        }

        if (categoryFlags != 0) {
            // The date goes through CategoryBindingAdapter for formatting and is not set raw.
            CategoryBindingAdapter.setFormattedDate(dateText, text);
            TextViewBindingAdapter.setText(contentText, spanned);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // Both fields are read at tap time, so the tap reports whatever category is bound now;
        // with no listener, the tap is ignored.
        CategoryData categoryData = this.mCategory;
        FavoriteListener listener = this.mListener;

        boolean listenerNotNull = (listener != null);
        if (listenerNotNull) {
            listener.onItemClick(categoryData);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setCategory(CategoryData category) {
        this.mCategory = category;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(FavoriteListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 2 is outside both masks, so the rebind this requests updates no view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The ids are those that the setters notify.
        switch (variableId) {
            case 2:
                setCategory((CategoryData) variable);
                return true;
            case 3:
                setListener((FavoriteListener) variable);
                return true;
        }
        return false;
    }
}
