// Stand-in for the ads library, which can't be had here. Only the members the app calls.
package com.google.android.gms.ads;

/** An ad request. It carries nothing and is never sent anywhere. */
public final class AdRequest {

    AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
