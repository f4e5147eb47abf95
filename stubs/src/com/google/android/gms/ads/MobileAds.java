// Stand-in for the ads library, which can't be had here. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /** What initialize takes; the stand-in never calls it. */
    public interface InitListener {
        void onInitialized(Object status);
    }

    private MobileAds() {
    }

    /** Does nothing: there is nothing to start. */
    public static void initialize(Context context, InitListener listener) {
    }
}
