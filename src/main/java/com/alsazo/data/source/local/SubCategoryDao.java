/*
 * Subcategory table operations LocalSource relies on: insert, list by subCategoryId optionally
 * filtered by favorite flag, update a row's flag and name, and delete by subCategoryId.
 */
package com.alsazo.data.source.local;

import com.alsazo.data.models.SubCategoryData;

import java.util.List;

public interface SubCategoryDao {

    void insertSubCategory(SubCategoryData data);

    List<SubCategoryData> getAllSubCategoriesData(int subCategoryId);

    List<SubCategoryData> getFavSubCategoryWithId(boolean favorite, int subCategoryId);


    public void updateSubCategory(boolean favorite, int id, String name, int subCategoryId);

    public int deleteCategoryById(Integer subCategoryId);

}
