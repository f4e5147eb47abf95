/*
 * Robolectric tests for PurchaseActivity. The product list appears only after a three-second
 * delay, and row taps change MyPref keys only for products passed to f_2.markPaid. The quote
 * screens hide their banner once "full" is false. The helpers open the screen past its delay, read
 * a row through its data binding and tap a row's buy view, idling the main looper so posted work
 * runs before assertions. Marks are cleared after every test so they don't carry into the next.
 */
package com.alsazo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alsazo.binding.PurchaseItemBinding;
import com.alsazo.categorieslist.HomeActivity;
import com.alsazo.purchase.PurchaseActivity;
import com.christianquotes.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import f.a.a.a.f_2;

/** The remove-ads screen on the billing stand-in, and the ads that follow its keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PurchaseTest {

    /**
     * The same preferences file the app reads its ad keys from. Assertions pass true as the
     * default to getBoolean, so a false result means the key was written false, not merely
     * missing.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("MyPref", Context.MODE_PRIVATE);

    @After
    public void unpay() {
        // Runs after every test, so marks made in one test can't change what later tests see.
        f_2.clearPaid();
    }

    private static PurchaseActivity openAfterDelay() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // The list is filled three seconds after creation; idling past that runs the posted load.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /**
     * A row: its binding's titleText holds the title, its buyText is the buy text, which shows
     * the price while the product is on sale.
     */
    private static PurchaseItemBinding row(Activity activity, int position) {
        // Idle first so pending layout and rebinding are applied before a child is read.
        shadowOf(getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.purchase_categories);
        // getChildAt indexes laid-out children. This equals the adapter position only because the
        // tall h2000dp screen lays out all twelve rows, with none scrolled off.
        return DataBindingUtil.getBinding(list.getChildAt(position));
    }

    private static void tap(Activity activity, int position) {
        row(activity, position).getRoot().findViewById(R.id.row_purchase_buy).performClick();
        // Idle so the click's effects, including any row rebinding, land before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static boolean onSale(PurchaseItemBinding row, String price) {
        // A row counts as on sale only if its buy text is visible and shows exactly this price; a
        // row with either check failing counts as bought.
        return row.buyText.getVisibility() == View.VISIBLE && price.equals(row.buyText.getText().toString());
    }

    @Test
    public void twelveProductsOnSaleAppearAfterTheDelay() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.purchase_categories);
        // At 2.9 s no adapter has been set yet; the next 100 ms crosses the three-second mark.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(list.getAdapter());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Twelve rows, from Billy Graham at $1.99 down to the combo pack at $11.99; the progress
        // bar is gone once they show.
        assertEquals(12, list.getChildCount());
        assertEquals("Billy Graham Quotes", row(activity, 0).titleText.getText().toString());
        assertTrue(onSale(row(activity, 0), "$1.99"));
        assertEquals("Combo Pack Remove all Ads(Fully ads free app)", row(activity, 11).titleText.getText().toString());
        assertTrue(onSale(row(activity, 11), "$11.99"));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aTapOnAnUnpaidProductChangesNothing() {
        PurchaseActivity activity = openAfterDelay();
        tap(activity, 0);
        tap(activity, 11);

        // Unmarked taps write no key at all and leave both rows on sale and the purchase_ad banner
        // visible.
        assertTrue(prefs.getAll().isEmpty());
        assertTrue(onSale(row(activity, 0), "$1.99"));
        assertTrue(onSale(row(activity, 11), "$11.99"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.purchase_ad).getVisibility());
    }

    @Test
    public void aProductMarkedPaidTurnsItsAdsOffOnceBought() {
        PurchaseActivity activity = openAfterDelay();
        // The two marked ids sit at rows 2 and 11 of this list.
        f_2.markPaid("removeadquote3");
        f_2.markPaid("removeadsallquotes");

        tap(activity, 2);
        // Tapping row 2 writes "jakes" false and takes only that row off sale; "full" and row 1
        // are untouched.
        assertFalse(prefs.getBoolean("jakes", true));
        assertFalse(onSale(row(activity, 2), "$1.99"));
        assertTrue(prefs.getBoolean("full", true));
        assertTrue(onSale(row(activity, 1), "$1.99"));

        tap(activity, 11);
        // Row 11 writes "full" false and hides this screen's own banner, while the key of an
        // unmarked product such as "billy" is still never written.
        assertFalse(prefs.getBoolean("full", true));
        assertFalse(onSale(row(activity, 11), "$11.99"));
        assertEquals(View.GONE, activity.findViewById(R.id.purchase_ad).getVisibility());
        assertFalse(prefs.contains("billy"));
    }

    @Test
    public void aProductPaidBeforeTheScreenOpensIsShownBought() {
        // Marked before the screen exists, so the bought state comes from the load at open time,
        // not from a tap. Row 7 shows bought and "spur" is already false, while row 8 stays on
        // sale.
        f_2.markPaid("removeadquote8");
        PurchaseActivity activity = openAfterDelay();

        assertFalse(prefs.getBoolean("spur", true));
        assertFalse(onSale(row(activity, 7), "$1.99"));
        assertTrue(onSale(row(activity, 8), "$1.99"));
    }

    @Test
    public void theQuoteScreensShowTheBannerUntilTheComboPackIsBought() throws Exception {
        // HomeActivity loads quotes over HTTP, so the proxy must point at the stub server before
        // it opens.
        StubSources.start();
        Intent quotes = new Intent().putExtra("id", 1).putExtra("title", "Billy Graham Quotes");
        Activity home = openQuotes(quotes);
        ViewGroup frame = home.findViewById(R.id.home_ad);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // With no keys written, the banner frame's first child is a view whose text is "Ad".
        assertEquals("Ad", ((TextView) frame.getChildAt(0)).getText().toString());

        // commit() writes synchronously, so the second screen's read sees the value.
        prefs.edit().putBoolean("full", false).commit();
        // A fresh HomeActivity is opened, because the key is checked when a screen is created.
        assertEquals(View.GONE, openQuotes(quotes).findViewById(R.id.home_ad).getVisibility());
    }

    private static Activity openQuotes(Intent intent) throws InterruptedException {
        Activity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Content arrives from background threads, so this polls until the progress view is gone
        // instead of idling once.
        Waits.until(() -> home.findViewById(R.id.home_progress).getVisibility() == View.GONE);
        return home;
    }
}
