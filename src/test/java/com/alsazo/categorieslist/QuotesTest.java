/*
 * Robolectric tests for the category and quote screens and the repository behind them.
 * StaticSubCategoryActivity lists eleven categories, and a click opens HomeActivity. HomeActivity
 * fetches that category's quotes from the stub server through the StubSources proxy and shows them
 * in a SwipeRefreshLayout. Fetching and storage run on background threads, so the helpers wait
 * with Waits. The tests cover row content and order, MyPref ad keys, favorites across a refresh,
 * the quote page, stale stored quotes, date ordering, a failing source, the push-token upload and
 * the privacy menu item.
 */
package com.alsazo.categorieslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsazo.StubSources;
import com.alsazo.Waits;
import com.alsazo.binding.CategoryListLayoutBinding;
import com.alsazo.binding.RowCategoriesListBinding;
import com.alsazo.binding.StaticSubCategoryBinding;
import com.alsazo.binding.StaticSubCategoryRowBinding;
import com.alsazo.core.RepositoryProvider;
import com.alsazo.data.models.CategoryData;
import com.alsazo.data.models.SubCategoryData;
import com.alsazo.data.models.Title;
import com.alsazo.data.source.AppDataSource;
import com.alsazo.data.source.local.ProductsDatabase;
import com.alsazo.productdetails.ProductDetailActivity;
import com.alsazo.stub.QuotesServer;
import com.alsazo.util.QuoteUtils;
import com.christianquotes.R;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    private static StaticSubCategoryActivity categories() {
        return Robolectric.buildActivity(StaticSubCategoryActivity.class).setup().get();
    }

    private static StaticSubCategoryBinding binding(StaticSubCategoryActivity screen) {
        // Bindings are recovered from a view inside the inflated layout.
        return DataBindingUtil.findBinding(screen.findViewById(R.id.static_sub_category_toolbar));
    }

    private static HomeActivity quotes(Intent intent) throws Exception {
        StubSources.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Ready means four rows laid out and the progress bar gone; each category opened this way
        // is expected to show four quotes.
        Waits.until(() -> binding(home).listView.getChildCount() == 4 && binding(home).progressBar.getVisibility() == View.GONE);
        return home;
    }

    private static HomeActivity quotes(int id) throws Exception {
        // The id picks the source, as source3 for id 3 shows below; the title is what the action
        // bar shows.
        return quotes(new Intent().putExtra("id", id).putExtra("title", "Category " + id));
    }

    private static CategoryListLayoutBinding binding(HomeActivity home) {
        return DataBindingUtil.findBinding(home.findViewById(R.id.home_toolbar));
    }

    /** The row as shown on the screen. */
    private static RowCategoriesListBinding row(HomeActivity home, int i) {
        return DataBindingUtil.getBinding(binding(home).listView.getChildAt(i));
    }

    private static boolean starOn(HomeActivity home, int i) {
        // The star state is read from the resource its drawable was created from, star_on or
        // anything else.
        return shadowOf(row(home, i).starButton.getDrawable()).getCreatedFromResId() == android.R.drawable.star_on;
    }

    /** Pulls to refresh (the listener the screen gave its SwipeRefreshLayout) and waits for the end. */
    private static void refresh(HomeActivity home) throws Exception {
        SwipeRefreshLayout layout = binding(home).swipeRefreshLayout;
        // The library keeps the listener in its private mListener field, so reflection is used to
        // call it as a pull would, without touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set refreshing first, as a real pull does, so the wait below sees the screen turn it
        // off.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // The progress bar must show at once, before any result arrives.
        assertEquals(View.VISIBLE, binding(home).progressBar.getVisibility());
        Waits.until(() -> !layout.isRefreshing() && binding(home).progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void categoryTwoShowsSourceTwosQuotesNewestFirst() throws Exception {
        StaticSubCategoryActivity screen = categories();
        ListView list = binding(screen).categoriesList;
        // getCount counts all eleven categories even if fewer are laid out, so the last row is
        // built straight from the adapter with getView.
        assertEquals(11, list.getCount());
        StaticSubCategoryRowBinding last = DataBindingUtil.getBinding(list.getAdapter().getView(10, null, list));
        assertEquals("Christian Love Quotes", last.textView.getText().toString());
        assertEquals(R.drawable.christian, shadowOf(last.iconView.getDrawable()).getCreatedFromResId());
        StaticSubCategoryRowBinding second = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals(R.drawable.joyce, shadowOf(second.iconView.getDrawable()).getCreatedFromResId());

        second.getRoot().performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // The intent from the click carries the category id and the title shown next.
        HomeActivity home = quotes(intent);
        assertEquals("Joyce Meyer Quotes", home.getSupportActionBar().getTitle());
        // Newest first: row 0 at 04/04/2021 18:05:00 down to row 3 at 04/01/2021 07:00:00.
        assertEquals("Shared laughter makes the road shorter.", row(home, 0).title.getText().toString());
        assertEquals("04/04/2021 18:05:00", row(home, 0).date.getText().toString());
        assertEquals("You don\u2019t need many friends, only true ones.", row(home, 1).title.getText().toString());
        assertEquals("04/01/2021 07:00:00", row(home, 3).date.getText().toString());
    }

    @Test
    public void adsFollowTheMyPrefKeys() {
        StaticSubCategoryActivity screen = categories();
        DataBindingUtil.getBinding(binding(screen).categoriesList.getChildAt(0)).getRoot().performClick();
        // With no ad key written, clicking a category row fills adFrame with one view.
        assertEquals(1, binding(screen).adFrame.getChildCount());

        // With "joyce" false, clicking row 1, Joyce Meyer, hides the frame instead.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("joyce", false).commit();
        screen = categories();
        DataBindingUtil.getBinding(binding(screen).categoriesList.getChildAt(1)).getRoot().performClick();
        assertEquals(View.GONE, binding(screen).adFrame.getVisibility());

        // "full" false hides the frame as the screen opens, with no click needed.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putBoolean("full", false).commit();
        assertEquals(View.GONE, binding(categories()).adFrame.getVisibility());
    }

    @Test
    public void starStoresAFavoriteThatAFreshFetchKeeps() throws Exception {
        HomeActivity home = quotes(4);
        assertFalse(starOn(home, 1));
        // The favorite is stored on a background thread, so the star is awaited.
        row(home, 1).starButton.performClick();
        Waits.until(() -> starOn(home, 1));

        // The refresh refetches from the source; the stored favorite must come back on row 1 and
        // not appear on row 0.
        refresh(home);
        assertTrue(starOn(home, 1));
        assertFalse(starOn(home, 0));
    }

    @Test
    public void rowOpensTheQuotePage() throws Exception {
        HomeActivity home = quotes(3);
        row(home, 0).getRoot().performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, page).setup().get();
        // The page title is the category title from the quotes screen's intent.
        assertEquals("Category 3", detail.getSupportActionBar().getTitle());
        WebView web = detail.findViewById(R.id.detail_webview);
        // The web view loads the quote's own address on source 3.
        assertEquals("http://source3.example/quote-4/", shadowOf(web).getLastLoadedUrl());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aQuoteOpensOnceThoughTheScreenIsRecreated() throws Exception {
        StubSources.start();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("id", 3)).setup();
        Waits.until(() -> binding(screen.get()).listView.getChildCount() == 4);
        row(screen.get(), 0).getRoot().performClick();
        assertNotNull(shadowOf(screen.get()).getNextStartedActivity());
        // recreate builds a new instance, which must start nothing: the click handled before
        // recreation isn't delivered again.
        screen.recreate();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void aQuoteTheSourceNoLongerHasIsDropped() throws Exception {
        // Dated far ahead, so it would sort first if kept; it is stored under source 6's base URL
        // with an id the source doesn't serve.
        CategoryData stale = quote("2030-01-01T00:00:00");
        stale.setId(9999);
        stale.setSubCategoryId(QuoteUtils.getBaseUrl(6));
        stale.setTitle(new Title());
        stale.getTitle().setRendered("Gone from the source");
        // Inserted off the main thread and joined, so the row exists before the screen loads.
        CompletableFuture.runAsync(() -> ProductsDatabase.getInstance(RuntimeEnvironment.getApplication()).categoryDao().insertCategory(stale)).join();
        // The fresh fetch for category 6 leaves only the source's four quotes.
        assertEquals(4, binding(quotes(6)).listView.getCount());
    }

    @Test
    public void quotesWithoutAReadableDateGoLast() {
        // "soon" can't be parsed and null has no date, so both sort after June and January; their
        // order between themselves isn't checked.
        List<CategoryData> quotes = new ArrayList<>(Arrays.asList(quote("2021-01-01T00:00:00"), quote("soon"), quote(null), quote("2021-06-01T00:00:00")));
        quotes.sort(new QuoteUtils.DateDescComparator());
        assertEquals("2021-06-01T00:00:00", quotes.get(0).getDate());
        assertEquals("2021-01-01T00:00:00", quotes.get(1).getDate());
    }

    private static CategoryData quote(String date) {
        CategoryData quote = new CategoryData();
        quote.setDate(date);
        return quote;
    }

    @Test
    public void savingSubcategoriesKeepsTheStoredFavorites() throws Exception {
        // Repository calls finish asynchronously through the callback, which just records the
        // latest list.
        AppDataSource repository = RepositoryProvider.provideRepository(RuntimeEnvironment.getApplication());
        AtomicReference<List<SubCategoryData>> stored = new AtomicReference<>();
        AppDataSource.GetSubCategoriesCallback callback = new AppDataSource.GetSubCategoriesCallback() {
            @Override
            public void onSubCategoriesLoaded(List<SubCategoryData> categories) {
                stored.set(categories);
            }

            @Override
            public void onSubCategoryFailure() {
            }
        };
        // Two subcategories saved for category 5; a list of two in the callback confirms they are
        // stored.
        repository.fillSubCategories(new ArrayList<>(Arrays.asList(new SubCategoryData("Kept", 1), new SubCategoryData("Plain", 2))), 5, callback);
        Waits.until(() -> stored.get() != null && stored.get().size() == 2);
        // Favorite Kept and wait for a reloaded list that reports it.
        repository.setSubCategoryFavorite(stored.get().get(0), 5, callback);
        Waits.until(() -> stored.get().get(0).isFavorite());

        // Reset so the wait below only passes on the callback from saveSubCategories.
        stored.set(null);
        // The new list has an unfavorited Kept and no Plain; the result must drop Plain yet keep
        // Kept's stored favorite.
        repository.saveSubCategories(new ArrayList<>(Arrays.asList(new SubCategoryData("Kept", 1))), callback, 5);
        Waits.until(() -> stored.get() != null);
        assertEquals(1, stored.get().size());
        assertTrue(stored.get().get(0).isFavorite());
    }

    @Test
    public void aFailingSourceEndsWithAnEmptyListAndNoSpinner() throws Exception {
        HomeActivity home = quotes(5);
        // An empty temp file gives a server with no quotes; pointing the proxy at it makes the
        // refresh's fetch fail.
        QuotesServer none = QuotesServer.start(0, Files.createTempFile("no-quotes", ".tsv"));
        // The port is saved and restored in finally so later tests in this JVM still reach the
        // shared StubSources server.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(none.getPort()));
        try {
            refresh(home);
            // The list must end empty rather than keep the first fetch's rows; refresh has already
            // waited for the progress bar to go.
            Waits.until(() -> binding(home).listView.getCount() == 0);
        } finally {
            System.setProperty("http.proxyPort", port);
            none.stop();
        }
    }

    @Test
    public void sendPushTokenReachesTheServer() throws Exception {
        QuotesServer server = StubSources.start();
        // The view model is obtained through the categories screen.
        HomeActivity.obtainViewModel(categories()).sendPushToken("token-42");
        // The upload is asynchronous, so this polls the tokens the server has received.
        Waits.until(() -> server.tokens().contains("token-42"));
    }

    @Test
    public void privacyItemOpensThePolicyAndBackFinishes() throws Exception {
        // The same menu item and home arrow are checked on both screens.
        for (Activity screen : new Activity[] {categories(), quotes(7)}) {
            shadowOf(screen).clickMenuItem(R.id.menu_store_action);
            Intent policy = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, policy.getAction());
            // The policy opens as an ACTION_VIEW intent for this address.
            assertEquals("http://policy.example/privacy-policy", policy.getDataString());
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.isFinishing());
        }
    }
}
