/*
 * Declares the app's data operations and returns results through callbacks rather than return
 * values, so an implementation can answer later. AppRepository implements this interface and
 * forwards each call to a local or a remote implementation of the same interface. Each callback
 * pairs a loaded method with a failure method that takes no arguments, so no error detail reaches
 * the caller.
 */
package com.alsazo.data.source;

import com.alsazo.data.models.AlarmData;
import com.alsazo.data.models.CategoryData;
import com.alsazo.data.models.SubCategoryData;

import java.util.List;

public interface AppDataSource {

    void addAlarm(AlarmData alarmData);

    void deleteAlarm(Integer id);

    void fillSubCategories(List<SubCategoryData> categoryData, int categoryId, GetSubCategoriesCallback getSubCategoriesCallback);

    void getAlarmList(GetAlarmCallback getAlarmCallback);

    void getCategoriesList(GetCategoriesCallback getCategoriesCallback, String category);

    void getFavSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int categoryId);

    void getFavoriteList(GetFavoriteCallback getFavoriteCallback, String category);

    void getSearchCategoriesList(String filterString, GetCategoriesCallback getCategoriesCallback);

    void getSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int id);

    void saveCategories(List<CategoryData> categoriesData, String category, GetCategoriesCallback getCategoriesCallback);

    void saveSubCategories(List<SubCategoryData> subCategoryData, GetSubCategoriesCallback getSubCategoriesCallback, int categoryId);

    void sendToken(String token);

    void setFavorite(CategoryData categoryData, String category, GetCategoriesCallback getCategoriesCallback);

    void setSubCategoryFavorite(SubCategoryData subCategoryData, int categoryId, GetSubCategoriesCallback getSubCategoriesCallback);

    /**
     * AppRepository calls onFailure for a null or empty alarm list as well as for a failed load,
     * so onAlarmLoaded never receives an empty list from that path.
     */
    interface GetAlarmCallback {
        void onAlarmLoaded(List<AlarmData> alarm);

        void onFailure();
    }

    interface GetCategoriesCallback {
        void onCategoriesLoaded(List<CategoryData> categories);

        void onFailure();
    }

    interface GetFavoriteCallback {
        void onFailure();

        void onFavoriteLoaded(List<CategoryData> favorites);
    }

    /**
     * The failure method here is onSubCategoryFailure rather than onFailure, so one class can
     * implement both this and GetCategoriesCallback without a name clash.
     */
    interface GetSubCategoriesCallback {
        void onSubCategoriesLoaded(List<SubCategoryData> categories);

        void onSubCategoryFailure();
    }
}
