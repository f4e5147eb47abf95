// Stand-in for the billing library, which can't be had here. Only the members the app calls.
package f.a.a.a;

import android.app.Activity;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

/**
 * A billing client for one product. There is no store behind it, so every product is unpaid:
 * connecting finds nothing owned, a purchase request never completes (no callback at all, neither
 * success nor failure) and no activity result is handled. Only a test's markPaid makes a product
 * paid.
 */
public final class f_2 {

    private static final Set<String> PAID = new HashSet<>();

    private final String productId;
    private final BillingCallback callback;

    f_2(String productId, BillingCallback callback) {
        this.productId = productId;
        this.callback = callback;
    }

    /** Connects. Reports the product owned (callback a()) only if a test marked it paid. */
    public void b() {
        if (isPaid(productId)) {
            callback.a();
        }
    }

    /**
     * Asks to buy the product. Unpaid: nothing happens. Marked paid by a test: callback k() with
     * this product's id.
     */
    public void a(Activity activity) {
        if (isPaid(productId)) {
            callback.k(new k_2(productId));
        }
    }

    /** Handles an activity result: never one of this client's, so false. */
    public boolean c(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * For tests only: marks the product paid, as if bought. From then on, connecting a client
     * for it reports it owned and a purchase request for it completes.
     */
    public static void markPaid(String productId) {
        synchronized (PAID) {
            PAID.add(productId);
        }
    }

    /** For tests only: undoes every markPaid. */
    public static void clearPaid() {
        synchronized (PAID) {
            PAID.clear();
        }
    }

    private static boolean isPaid(String productId) {
        synchronized (PAID) {
            return PAID.contains(productId);
        }
    }
}
