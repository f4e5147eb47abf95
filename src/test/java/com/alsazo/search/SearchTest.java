/*
 * Robolectric tests of SearchActivity, reached from the search menu item of HomeActivity opened
 * with id 1 while StubSources runs. open() fills the activity and binding fields, so each test
 * calls it first. search() types a query and fires the keyboard's search action, and each test
 * then waits for the spinner to hide before it reads the list. The tests cover an empty query, a
 * query with two hits that opens one, a query with no hits, and the share and up-arrow menu items.
 */
package com.alsazo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.alsazo.StubSources;
import com.alsazo.Waits;
import com.alsazo.binding.SearchBinding;
import com.alsazo.categorieslist.HomeActivity;
import com.alsazo.data.models.CategoryData;
import com.alsazo.productdetails.ProductDetailActivity;
import com.christianquotes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Set by open(); JUnit makes a new instance for every test, so nothing carries over from one
     * test to the next.
     */
    private SearchActivity activity;
    private SearchBinding binding;

    @Test
    public void emptySearchStartsNothingAndASearchListsTheMatchesWhichOpen() throws Exception {
        open();
        search("");
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        // Gives any background search half a second, then runs whatever it posted to the main
        // thread; a null adapter after that shows no search was started.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(binding.listView.getAdapter());

        search("you");
        Waits.until(() -> binding.progressBar.getVisibility() == View.GONE);
        // Row 1 is the match checked and opened below; its link must reach ProductDetailActivity
        // unchanged.
        assertEquals(2, binding.listView.getAdapter().getCount());
        assertEquals("http://source1.example/quote-3/", ((CategoryData) binding.listView.getAdapter().getItem(1)).getLink());
        binding.listView.getAdapter().getView(1, null, binding.listView).performClick();
        Intent quote = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("http://source1.example/quote-3/", quote.getStringExtra("link"));
    }

    @Test
    public void searchThatFindsNothingLeavesNoRowsAndHidesTheSpinner() throws Exception {
        open();
        search("beat");
        // Lets the first search finish, so the spinner state read next belongs to the second
        // search.
        Waits.until(() -> binding.progressBar.getVisibility() == View.GONE);
        search("no such words");
        // The spinner shows at once, before any results arrive.
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        Waits.until(() -> binding.progressBar.getVisibility() == View.GONE);
        // The adapter is empty rather than null: the empty result replaces the earlier list.
        assertEquals(0, binding.listView.getAdapter().getCount());
    }

    @Test
    public void shareItemSendsTheAppTextAndBackArrowFinishes() throws Exception {
        open();
        shadowOf(activity).clickMenuItem(R.id.menu_share_action);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.app_name)));
        // android.R.id.home is the toolbar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    /** Opens the search from HomeActivity's menu. */
    private void open() throws Exception {
        StubSources.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("id", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        shadowOf(home).clickMenuItem(R.id.menu_search_action);
        activity = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.search_toolbar));
    }

    /** Types the text and presses the keyboard's search key. */
    private void search(String text) {
        binding.searchText.setText(text);
        // Fires the EditText's editor-action listener, as the keyboard's search key would.
        binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
