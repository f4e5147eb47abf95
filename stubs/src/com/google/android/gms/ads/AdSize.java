// Stand-in for the ads library, which can't be had here. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size. The stand-in banner ignores it: it is always as wide as its frame, 50dp high. */
public final class AdSize {

    private AdSize() {
    }

    /** The banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Both arguments are ignored; the library works out a height from the width.
        return new AdSize();
    }
}
