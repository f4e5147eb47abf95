/*
 * Pushes a new category list into the ListView's current search adapter; nothing happens when the
 * list view has no adapter yet or the list is null.
 */
package com.alsazo.search;

import android.widget.ListView;

import com.alsazo.data.models.CategoryData;

import java.util.List;

public class SearchBindingAdapters {
    public static void bindCategories(ListView listView, List<CategoryData> categories){
        SearchAdapter adapter = (SearchAdapter) listView.getAdapter();
        if (adapter != null && categories != null){
            adapter.setCategories(categories);
        }
    }
}
