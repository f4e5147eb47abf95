package com.alsazo.data.source.local;

import com.alsazo.data.models.CategoryData;

import java.util.List;

public interface CategoryDao {

    /**
     * Despite the name, this filters on the favorite column, and subCategoryId is matched as a
     * substring of that column.
     */
    List<CategoryData> getCategoryWithId(int favorite, String subCategoryId);

    List<CategoryData> getAllCategoriesData(String subCategoryId);

    void insertCategory(CategoryData categoryData);

    void update(boolean favorite, int id, String subCategoryId);

    int deleteCategoryById(String subCategoryId);
}
