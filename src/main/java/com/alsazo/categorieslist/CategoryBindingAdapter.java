package com.alsazo.categorieslist;

import android.widget.ListView;
import android.widget.TextView;

import com.alsazo.data.models.CategoryData;
import com.alsazo.util.QuoteUtils;

import java.util.List;

public class CategoryBindingAdapter {

   // setFormattedDate to format the date
    public static void setFormattedDate(TextView textView, String date) {
        // Shows empty text when the date does not match "yyyy-MM-dd'T'HH:mm:ss".
        textView.setText(QuoteUtils.formatDate(date));
    }

   // setCategories hands the new list to the CategoryAdapter of the ListView
    public static void setCategories(ListView listView, List<CategoryData> categories) {
        CategoryAdapter adapter = (CategoryAdapter) listView.getAdapter();
        // Does nothing until a CategoryAdapter has been set, and ignores a null list.
        if (adapter != null && categories != null) {
            adapter.updateCategories(categories);
        }
    }

}
