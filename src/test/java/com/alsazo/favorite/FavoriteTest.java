/*
 * Robolectric tests that drive the app's screens after StubSources.start(). starTopQuote opens
 * HomeActivity for a source id, waits for its four rows and stars the first one. openFavorites
 * clicks the favorites menu item, builds FavoriteActivity from the intent that click started and
 * waits for the spinner to hide. The tests check which favorites are listed and that a row opens
 * ProductDetailActivity.
 */
package com.alsazo.favorite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.alsazo.StubSources;
import com.alsazo.Waits;
import com.alsazo.binding.CategoryListLayoutBinding;
import com.alsazo.binding.FavoriteItemBinding;
import com.alsazo.binding.FavoriteListBinding;
import com.alsazo.binding.RowCategoriesListBinding;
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
public class FavoriteTest {

    @Test
    public void favoritesScreenListsItsOwnSourcesFavoritesAndOpensOne() throws Exception {
        StubSources.start();
        // Stars a quote in source 3 as well, so the count of 1 below shows that another source's
        // favorite is left out.
        starTopQuote(3);
        FavoriteActivity favorites = openFavorites(starTopQuote(2));
        ListView list = binding(favorites).listView;
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The row view carries a FavoriteItemBinding whose iconImage has the id R.id.icon.
        assertEquals(R.id.icon, ((FavoriteItemBinding) DataBindingUtil.getBinding(row)).iconImage.getId());
        row.performClick();
        // getNextStartedActivity hands back the intent the click started, without running that
        // activity.
        Intent open = shadowOf(favorites).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://source2.example/quote-4/", open.getStringExtra("link"));
    }

    @Test
    public void withoutFavoritesNoRowsAndNoSpinner() throws Exception {
        StubSources.start();
        // Nothing is starred in source 5 here; openFavorites has already waited for the spinner to
        // hide, so reaching this count shows it went away.
        assertEquals(0, binding(openFavorites(home(5))).listView.getAdapter().getCount());
    }

    private static HomeActivity home(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Stars the newest quote of source id with the row's star in HomeActivity. */
    private static HomeActivity starTopQuote(int id) throws Exception {
        HomeActivity home = home(id);
        CategoryListLayoutBinding list = DataBindingUtil.findBinding(home.findViewById(R.id.home_toolbar));
        // Rows load asynchronously, so taking row 0 before the adapter holds all four could read a
        // missing or partial list.
        Waits.until(() -> list.listView.getAdapter() != null && list.listView.getAdapter().getCount() == 4);
        RowCategoriesListBinding row = DataBindingUtil.getBinding(list.listView.getAdapter().getView(0, null, list.listView));
        row.starButton.performClick();
        // The star takes effect later, so this waits until item 0 reports favorite before leaving
        // the screen.
        Waits.until(() -> ((CategoryData) list.listView.getAdapter().getItem(0)).isFavorite());
        return home;
    }

    /** Opens the favorites from HomeActivity's menu and waits for the spinner to go. */
    private static FavoriteActivity openFavorites(HomeActivity home) throws Exception {
        shadowOf(home).clickMenuItem(R.id.menu_fav_action);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Built from the captured intent, so FavoriteActivity gets whatever extras HomeActivity
        // put in it.
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        Waits.until(() -> binding(favorites).progressBar.getVisibility() == View.GONE);
        return favorites;
    }

    private static FavoriteListBinding binding(FavoriteActivity favorites) {
        // findBinding walks up from the toolbar to the layout root that holds the
        // FavoriteListBinding.
        return DataBindingUtil.findBinding(favorites.findViewById(R.id.favorite_toolbar));
    }
}
