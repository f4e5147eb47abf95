/*
 * Keeps a category row in sync with its CategoryData and routes clicks to a listener. setCategory
 * sets dirty bit 0x1, setListener sets 0x2 and invalidateAll sets 0x4. executeBindings clears the
 * flags under the lock and applies only the parts whose bits were set: it updates the text when
 * the category or a full refresh is pending, and attaches click listeners only on a full refresh.
 * The two click listeners are built once in the constructor with source ids 1 and 2, and onClick
 * reads the current category and listener at the moment of each click.
 */
package com.alsazo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.christianquotes.R;

/**
 * Binds a category's title and date, and passes clicks on the row and on its star button to the
 * CategoryClickListener.
 */
public class RowCategoriesListBindingImpl extends RowCategoriesListBinding implements com.alsazo.generated.callback.BindingClickListener.BindingClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the icon is found by id, in slot 4. Title, date and star button in slots 1 to 3
        // carry binding expressions and are found through their tags.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener starClickListener;
    /**
     * Built with source id 1 and attached to the root layout, so a tap on the row that no child
     * handles reaches case 1 of onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public RowCategoriesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then title, date, star button and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCategoriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clear the binding tags used for mapping. The icon is not cleared here because it was
        // found by id.
        this.title.setTag(null);
        this.date.setTag(null);
        this.starButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        starClickListener = new com.alsazo.generated.callback.BindingClickListener(this, 2);
        rootClickListener = new com.alsazo.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full refresh. Both masks in executeBindings (0x5 and 0x4)
                // match it, so the text and the listeners are all applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the category and id 3 is the listener. Any other id returns false.
        boolean variableSet = true;
            switch (variableId) {
        
            case 2 :
                setCategory((com.alsazo.data.models.CategoryData) variable);
        
                break;
            case 3 :
                setListener((com.alsazo.categorieslist.CategoryClickListener) variable);
        
                break;
            default :
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.alsazo.data.models.CategoryData category) {
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.alsazo.categorieslist.CategoryClickListener listener) {
        // Bit 0x2 matches neither mask in executeBindings, so setting a listener triggers a rebind
        // pass that changes no view. The new listener still takes effect because onClick reads
        // this field on every click.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
            switch(sourceId) {
                // Source 1 is the row itself and reports a plain category click.
                case 1: {
                    com.alsazo.data.models.CategoryData category = this.category;
                    // listener
                    com.alsazo.categorieslist.CategoryClickListener listener = this.listener;
                    // listener != null
                    boolean listenerJavaLangObjectNull = false;

                    listenerJavaLangObjectNull = (listener) != (null);
                    // With no listener the click is dropped. The category passed on is whatever is
                    // set at that moment, which may be null.
                    if (listenerJavaLangObjectNull) {

                        listener.onCategoryClick(category);
                    }
                    break;
                }
                // Source 2 is starClickListener.
                case 2: {
                    com.alsazo.data.models.CategoryData category = this.category;
                    // listener
                    com.alsazo.categorieslist.CategoryClickListener listener = this.listener;
                    // listener != null
                    boolean listenerJavaLangObjectNull = false;

                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {

                        listener.onFavoriteClick(category);
                    }
                    break;
                }
            }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsazo.data.models.CategoryData category = this.category;
        com.alsazo.data.models.Title categoryGetTitle = null;
        java.lang.String titleRendered = null;
        java.lang.String categoryGetDate = null;
        java.lang.CharSequence titleJavaLangStringRendered = null;

        // 0x5 is the category bit plus the full-refresh bit. Example: flags of 0x2 from
        // setListener give 0x2 & 0x5 = 0, so the title and date are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                if (category != null) {
                    // read category.title
                    categoryGetTitle = category.getTitle();
                    // read category.date
                    categoryGetDate = category.getDate();
                }
                // The title object is read only from a non-null category, and its rendered string
                // only from a non-null title. Either null step leaves the rendered string null.
                if (categoryGetTitle != null) {
                    // read category.title.rendered
                    titleRendered = categoryGetTitle.getRendered();
                }

                // read Html.fromHtml(category.title.rendered)
                titleJavaLangStringRendered = android.text.Html.fromHtml(titleRendered);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The rendered title goes through Html.fromHtml above, so the TextView receives styled
            // text rather than raw markup. The date string is passed to the category adapter,
            // which formats it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangStringRendered);
            com.alsazo.categorieslist.CategoryBindingAdapter.setFormattedDate(this.date, categoryGetDate);
        }
        // Attaching listeners needs no data, so it happens only on a full refresh rather than on
        // every category change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.starButton.setOnClickListener(starClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
