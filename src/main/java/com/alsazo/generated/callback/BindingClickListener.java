/*
 * Lets one handler serve several views, because each listener carries a fixed source id.
 */
package com.alsazo.generated.callback;

import android.view.View;

/**
 * A click listener that hands each click, with the id of its source, to the binding that owns it.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final BindingClickHandler mListener;
    private final int mSourceId;

    public BindingClickListener(BindingClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The handler tells clicks apart by mSourceId, which was given when the listener was
        // built.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface BindingClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
