// Stand-in for the ads library, which can't be had here. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Ad events. The stand-in never calls these, as no ad is ever loaded, shown or closed. In the
 * app, onAdClosed() reloads the interstitial and k() is left empty.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void k() {
    }
}
