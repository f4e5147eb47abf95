/*
 * Callback for a tap on a subcategory row; SubCategoryAdapter's listener posts the tapped item to
 * the view model.
 */
package com.alsazo.categorieslist;

import com.alsazo.data.models.SubCategoryData;

public interface SubCategoryClickListener {

    void onSubCategoryClick(SubCategoryData subCategory);

}
