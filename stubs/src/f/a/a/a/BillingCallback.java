// Stand-in for the billing library, which can't be had here. Only the members the app calls.
package f.a.a.a;

/** What a client reports about its one product. */
public interface BillingCallback {

    /** The product is owned: connecting found it bought. */
    void a();

    /** A purchase ended without buying (failed or cancelled). The stand-in never reports this. */
    void c();

    /** A purchase completed; purchaseInfo.c() is the product id. */
    void k(k_2 purchaseInfo);
}
