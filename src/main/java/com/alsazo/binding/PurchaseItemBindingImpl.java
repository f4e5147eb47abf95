/*
 * Binds one purchase row: the ad's title goes into titleText, and a tap on buyText calls the
 * listener with the current ad. Setters set bits in dirtyFlags (1 ad, 2 listener, 4 full
 * invalidate) and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * then updates only the views those bits cover. Nothing is observed, so a title changed inside the
 * AdModel shows only after setAd runs again.
 */
package com.alsazo.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.christianquotes.R;
import com.alsazo.data.models.AdModel;
import com.alsazo.generated.callback.BindingClickListener;
import com.alsazo.purchase.OnAdClickListener;

public class PurchaseItemBindingImpl extends PurchaseItemBinding implements BindingClickListener.BindingClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final View.OnClickListener clickCallback;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The icon is the only view mapped by id, and it takes slot 3 of the four-slot array.
        viewsWithIds.put(R.id.icon, 3);
    }

    public PurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 icon, 2 buy text, 1 title, 0 root.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        buyText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means bits set by a setter during the pass survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = null;
        // Mask 5 covers bits 1 and 4, so the title is set when the ad changes or on a full
        // invalidate. For example, flags 2 after setListener gives 2 & 5 = 0 and leaves the title
        // alone.
        long titleFlags = dirtyFlags & 5L;

        AdModel ad = mAd;
        if (titleFlags != 0) {
            if (ad != null) {
                text = ad.getTitle();
            }
        }

        // The click listener is attached only on the initial pass, and it goes on buyText.
        if ((dirtyFlags & 4) != 0) {
            buyText.setOnClickListener(clickCallback);
        }

        if (titleFlags != 0) {
            // With a null ad, text stays null and is passed to titleText as null.
            TextViewBindingAdapter.setText(titleText, text);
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
        // Both fields are read when the tap happens; if no listener is set, the tap is ignored.
        AdModel adModel = this.mAd;
        OnAdClickListener listener = this.mListener;

        boolean listenerNotNull = (listener != null);
        if (listenerNotNull) {
            listener.onAdClick(adModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setAd(AdModel ad) {
        this.mAd = ad;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(OnAdClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 2 is in neither mask, so the rebind this requests updates no view.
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
                setAd((AdModel) variable);
                return true;
            case 3:
                setListener((OnAdClickListener) variable);
                return true;
        }
        return false;
    }
}
