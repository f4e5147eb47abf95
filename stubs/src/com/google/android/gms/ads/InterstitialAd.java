// Stand-in for the ads library, which can't be had here. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never becomes loaded, so it is never shown. */
public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Nothing is fetched; the ad stays not loaded and the listener is never called. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Whether the ad is loaded: always false. */
    public boolean isLoaded() {
        // The library's ad becomes loaded after a successful load; this one never does.
        return false;
    }

    /** Shows the ad if loaded: never, so it does nothing. */
    public void show() {
    }
}
