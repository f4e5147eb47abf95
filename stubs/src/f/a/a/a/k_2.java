// Stand-in for the billing library, which can't be had here. Only the members the app calls.
package f.a.a.a;

/** A completed purchase. */
public final class k_2 {

    private final String productId;

    k_2(String productId) {
        this.productId = productId;
    }

    /** The product id bought. */
    public String c() {
        return productId;
    }
}
