package com.alsazo.enter;

import f.a.a.a.BillingCallback;
import f.a.a.a.k_2;

/**
 * The app's base for billing callbacks. The purchase screen overrides these for each product and
 * calls super; the base does nothing.
 */
public abstract class PurchaseListener implements BillingCallback {

    /** The product is owned: connecting found it bought. */
    @Override
    public void a() {
    }

    /** A purchase ended without buying (failed or cancelled). */
    @Override
    public void c() {
    }

    /** A purchase completed; purchaseInfo.c() is the product id. */
    @Override
    public void k(k_2 purchaseInfo) {
    }
}
