/*
 * Passes a bound favorites list from the layout into the ListView's FavoriteAdapter.
 */
package com.alsazo.favorite;

import android.widget.ListView;

import com.alsazo.data.models.CategoryData;

import java.util.List;

public class FavoriteBindingAdapter {

    /**
     * Does nothing until a FavoriteAdapter has been set, and ignores a null list.
     */
    public static void setFavoriteList(ListView listView, List<CategoryData> favorites) {
        // Any adapter other than a FavoriteAdapter fails this cast.
        FavoriteAdapter adapter = (FavoriteAdapter) listView.getAdapter();
        if (adapter != null && favorites != null) {
            adapter.setCategories(favorites);
        }
    }
}
