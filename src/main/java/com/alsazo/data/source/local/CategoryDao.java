package com.alsazo.data.source.local;

import com.alsazo.data.models.CategoryData;

import java.util.List;

public interface CategoryDao {

    /**
     * Despite the name, i filters the favorite column, and q is matched as a substring of
     * subCategoryId.
     */
    List<CategoryData> getCategoryWithId(int i, String q);

    List<CategoryData> getAllCategoriesData(String i);

    void insertCategory(CategoryData categoryData);

    void update(boolean i, int r, String q);

    int deleteCategoryById(String i);
}
