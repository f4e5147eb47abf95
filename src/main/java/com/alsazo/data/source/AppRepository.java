/*
 * Sends each AppDataSource call to one of two other AppDataSource implementations, both held by a
 * single shared instance. Category fetching, search and token sending go to the remote source, and
 * alarms, favorites, saving and sub-categories go to the local one. A category fetch uses both: a
 * non-empty remote result goes to the local saveCategories along with the caller's callback, so
 * the caller hears back through the local source. Wrappers around the alarm, favorite, category
 * and search callbacks turn a null or empty list into onFailure.
 */
package com.alsazo.data.source;

import com.alsazo.data.models.AlarmData;
import com.alsazo.data.models.CategoryData;
import com.alsazo.data.models.SubCategoryData;

import java.util.List;

public class AppRepository implements AppDataSource {

    /**
     * Set by the first getInstance call and kept for as long as the class is loaded.
     */
    private static AppRepository INSTANCE = null;

    private final AppDataSource mLocalDataSource;
    private final AppDataSource mRemoteDataSource;

    // Prevent direct instantiation.
    private AppRepository(AppDataSource localDataSource,
                          AppDataSource remoteDataSource) {

        this.mLocalDataSource = localDataSource;
        this.mRemoteDataSource = remoteDataSource;
    }

    /**
     * On success the caller's callback is not called here. It is passed to saveCategories instead,
     * so onCategoriesLoaded comes from the local source after the save. Calling the callback
     * directly would skip the local save.
     */
    private void getCategories(final GetCategoriesCallback getCategoriesCallback, String category) {
        mRemoteDataSource.getCategoriesList(new GetCategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<CategoryData> categories) {
                if (categories != null && !categories.isEmpty()) {
                    saveCategories(categories, category, getCategoriesCallback);
                }
                else {
                    // A null or empty remote list counts as a failure, so nothing is saved and the
                    // local store is left unchanged.
                    getCategoriesCallback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                getCategoriesCallback.onFailure();
            }
        }, category);
    }

    /**
     * Favorites are read only from the local source. An empty list is reported as onFailure, so
     * callers cannot tell "no favorites" apart from a failed read.
     */
    private void getFavorite(final GetFavoriteCallback getFavoriteCallback, String category) {
        mLocalDataSource.getFavoriteList(new GetFavoriteCallback() {
            @Override
            public void onFailure() {
                getFavoriteCallback.onFailure();
            }

            @Override
            public void onFavoriteLoaded(List<CategoryData> favorites) {
                if (favorites != null && !favorites.isEmpty()) {
                    getFavoriteCallback.onFavoriteLoaded(favorites);
                }
                else {
                    getFavoriteCallback.onFailure();
                }
            }
        }, category);
    }

    /**
     * The arguments matter only on the first call. Later calls return the same instance and ignore
     * the sources passed to them.
     */
    public static AppRepository getInstance(AppDataSource localDataSource, AppDataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new AppRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    /**
     * Unlike getCategories, this hands search results straight to the caller and does not save
     * them locally.
     */
    private void getSearchCategories(String filterString, final GetCategoriesCallback getCategoriesCallback) {
        mRemoteDataSource.getSearchCategoriesList(filterString, new GetCategoriesCallback() {
            @Override
            public void onCategoriesLoaded(List<CategoryData> categories) {
                if (categories != null && !categories.isEmpty()) {
                    getCategoriesCallback.onCategoriesLoaded(categories);
                }
                else {
                    getCategoriesCallback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                getCategoriesCallback.onFailure();
            }
        });
    }

    @Override
    public void addAlarm(AlarmData alarmData) {
        mLocalDataSource.addAlarm(alarmData);
    }

    @Override
    public void deleteAlarm(Integer id) {
        mLocalDataSource.deleteAlarm(id);
    }

    @Override
    public void fillSubCategories(List<SubCategoryData> categoryData, int categoryId, GetSubCategoriesCallback getSubCategoriesCallback) {
        // Sub-category calls pass the caller's callback through unchanged, so this class does not
        // turn empty lists into failures, unlike the category and alarm paths.
        mLocalDataSource.fillSubCategories(categoryData, categoryId, getSubCategoriesCallback);
    }

    @Override
    public void getAlarmList(final GetAlarmCallback getAlarmCallback) {
        mLocalDataSource.getAlarmList(new GetAlarmCallback() {
            @Override
            public void onAlarmLoaded(List<AlarmData> alarmDataList) {
                if (alarmDataList != null && !alarmDataList.isEmpty()) {
                    getAlarmCallback.onAlarmLoaded(alarmDataList);
                }
                else {
                    getAlarmCallback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                getAlarmCallback.onFailure();
            }
        });
    }

    @Override
    public void getCategoriesList(GetCategoriesCallback getCategoriesCallback, String category) {
        getCategories(getCategoriesCallback, category);
    }

    @Override
    public void getFavSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int categoryId) {
        mLocalDataSource.getFavSubCategoriesList(getSubCategoriesCallback, categoryId);
    }

    @Override
    public void getFavoriteList(GetFavoriteCallback getFavoriteCallback, String category) {
        getFavorite(getFavoriteCallback, category);
    }

    @Override
    public void getSearchCategoriesList(String filterString, GetCategoriesCallback getCategoriesCallback) {
        getSearchCategories(filterString, getCategoriesCallback);
    }

    @Override
    public void getSubCategoriesList(GetSubCategoriesCallback getSubCategoriesCallback, int id) {
        mLocalDataSource.getSubCategoriesList(getSubCategoriesCallback, id);
    }

    @Override
    public void saveCategories(List<CategoryData> categoriesData, String category, GetCategoriesCallback getCategoriesCallback) {
        // getCategories also reaches this method with a freshly fetched remote list, so the local
        // source receives both caller-supplied lists and fetched ones.
        mLocalDataSource.saveCategories(categoriesData, category, getCategoriesCallback);
    }

    @Override
    public void saveSubCategories(List<SubCategoryData> subCategoryData, GetSubCategoriesCallback getSubCategoriesCallback, int categoryId) {
        mLocalDataSource.saveSubCategories(subCategoryData, getSubCategoriesCallback, categoryId);
    }

    @Override
    public void sendToken(String token) {
        mRemoteDataSource.sendToken(token);
    }

    @Override
    public void setFavorite(CategoryData categoryData, String category, GetCategoriesCallback getCategoriesCallback) {
        mLocalDataSource.setFavorite(categoryData, category, getCategoriesCallback);
    }

    @Override
    public void setSubCategoryFavorite(SubCategoryData subCategoryData, int categoryId, GetSubCategoriesCallback getSubCategoriesCallback) {
        mLocalDataSource.setSubCategoryFavorite(subCategoryData, categoryId, getSubCategoriesCallback);
    }
}
