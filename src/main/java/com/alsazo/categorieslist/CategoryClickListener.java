/*
 * Callback for a category row, with one method for a tap on the row and one for the favorite
 * action.
 */
package com.alsazo.categorieslist;

import com.alsazo.data.models.CategoryData;

public interface CategoryClickListener {

    void onCategoryClick(CategoryData category);
    void onFavoriteClick(CategoryData category);

}
