// Stand-in for the billing library, which can't be had here. Only the members the app calls.
package f.a.a.a;

import android.content.Context;

/** Builds a client for one product: g_2.d(context).b(productId).c(callback).a(). */
public final class g_2 {

    private String productId;
    private BillingCallback callback;

    private g_2() {
    }

    public static g_2 d(Context context) {
        return new g_2();
    }

    /** The product id. */
    public g_2 b(String productId) {
        this.productId = productId;
        return this;
    }

    /** The callback that hears about the product. */
    public g_2 c(BillingCallback callback) {
        this.callback = callback;
        return this;
    }

    /** The client. */
    public f_2 a() {
        return new f_2(productId, callback);
    }
}
