/*
 * Serves categories, subcategories and alarms from the local DAOs, wrapping each operation that
 * has a body in a Runnable on the diskIO() executor, so callers return at once. Reads pass their
 * list to a callback through mainThread(), and choose the failure callback when the DAO returns
 * null. The save methods keep stored favorites across a refresh: they read the favorite rows,
 * clear rows for the subCategoryId, write the favorites back and merge the incoming list. They
 * then call the matching get...List method, which schedules a fresh read and delivers it. One
 * shared instance is handed out by getInstance.
 */
package com.alsazo.data.source.local;

import com.alsazo.data.models.AlarmData;
import com.alsazo.data.models.CategoryData;
import com.alsazo.data.models.SubCategoryData;
import com.alsazo.data.source.AppDataSource;
import com.alsazo.core.AppExecutors;

import java.util.List;

public class LocalSource implements AppDataSource {
    /**
     * Volatile so that an instance written inside the lock is visible to other threads;
     * getInstance reads and writes it only under the class lock.
     */
    private static volatile LocalSource INSTANCE;
    private AppExecutors mAppExecutors;
    private CategoryDao mCategoriesDao;
    private SubCategoryDao mSubCategoriesDao;
    private AlarmDao alarmDao;

    private LocalSource(AppExecutors appExecutors, CategoryDao categoriesDao,
                        AlarmDao alarmDao, SubCategoryDao subCategoriesDao) {
        mAppExecutors = appExecutors;
        mCategoriesDao = categoriesDao;
        mSubCategoriesDao = subCategoriesDao;
        this.alarmDao = alarmDao;
    }

    /**
     * Package-private reset: the next getInstance call builds a new instance with the DAOs it is
     * given, while references already handed out keep pointing at the old one.
     */
    static void clearInstance() {
        INSTANCE = null;
    }

    /**
     * The whole check-and-create runs under the class lock, so concurrent first calls make one
     * instance; once it exists, the arguments of later calls are ignored.
     */
    public static LocalSource getInstance(AppExecutors appExecutors,
                                                 CategoryDao categoryDao, AlarmDao alarmDao, SubCategoryDao subCategoriesDao) {
        synchronized (LocalSource.class) {
            if (INSTANCE == null) {
                INSTANCE = new LocalSource(appExecutors, categoryDao, alarmDao, subCategoriesDao);
            }
            return INSTANCE;
        }
    }

    @Override
    public void sendToken(String token) {

    }

    /**
     * The insert runs later on the disk executor and returns nothing to the caller, so there is no
     * signal of when it finished or whether it failed.
     */
    @Override
    public void addAlarm(AlarmData alarmData) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                alarmDao.insertAlarm(alarmData);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Queues the delete by id on the disk executor; like addAlarm, it gives no completion signal.
     */
    @Override
    public void deleteAlarm(Integer id) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                alarmDao.deleteAlarmById(id);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void getAlarmList(GetAlarmCallback callback) {
        Runnable runnable = () -> {
            // Passes false to getCustomAlarms; the list is captured by the main-thread Runnable
            // below, so the callback runs on the main thread, not the disk thread.
            List<AlarmData> customAlarms = alarmDao.getCustomAlarms(false);
            mAppExecutors.mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    // Only a null list counts as failure; an empty list is still delivered through
                    // onAlarmLoaded, and the same rule holds for the other read methods.
                    if (customAlarms != null) {
                        callback.onAlarmLoaded(customAlarms);
                    } else {
                        callback.onFailure();
                    }
                }
            });
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void getCategoriesList(GetCategoriesCallback callback, String subCategoryId) {
        Runnable runnable = () -> {
            // The query runs on the disk thread and only the result crosses to the main thread, so
            // this may be called from any thread, including from inside the save methods' disk
            // tasks.
            List<CategoryData> categoryDataList = mCategoriesDao.getAllCategoriesData(subCategoryId);

            mAppExecutors.mainThread().execute(() -> {
                if (categoryDataList != null) {
                    callback.onCategoriesLoaded(categoryDataList);
                } else {
                    callback.onFailure();
                }
            });
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void getSearchCategoriesList(String filterString, GetCategoriesCallback callback) {

    }

    @Override
    public void getFavoriteList(GetFavoriteCallback callback, String subCategoryId) {
        Runnable runnable = () -> {
            // Reads with 1 as first argument, the same query saveCategories uses for the rows it
            // preserves, so this list is what a following save would keep.
            List<CategoryData> dataList = mCategoriesDao.getCategoryWithId(1, subCategoryId);

            mAppExecutors.mainThread().execute(() -> {
                if (dataList != null) {
                    callback.onFavoriteLoaded(dataList);
                } else {
                    callback.onFailure();
                }
            });
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveCategories(List<CategoryData> categoryList, String subCategoryId, GetCategoriesCallback callback) {
        Runnable runnable = () -> {
            // Snapshot taken before the delete below; while the rows for subCategoryId are
            // cleared, this list is the only copy of them.
            List<CategoryData> categoryDataList = mCategoriesDao.getCategoryWithId(1, subCategoryId);
            // Rows the fetch no longer has go: the delete takes every row of this source, so the
            // stored favorites are written back.
            mCategoriesDao.deleteCategoryById(subCategoryId);
            for (CategoryData data : categoryDataList) {
                mCategoriesDao.insertCategory(data);
            }
            if (categoryList != null) {
                if (categoryDataList != null) {
                    // Favorites already stored are kept; everything else is inserted
                    for (CategoryData data : categoryList) {
                        boolean isFound = false;
                        for (int i = 0; i < categoryDataList.size(); i++) {
                            // Ids are compared with equals, so boxed ids match by value. Example:
                            // stored favorites {5}, incoming {3, 5}: 5 matches, is flagged
                            // favorite and not inserted again because the write-back above already
                            // stored it; 3 is not found and is inserted with subCategoryId set.
                            if (data.getId().equals(categoryDataList.get(i).getId())) {
                                isFound = true;
                                data.setFavorite(true);
                                data.setSubCategoryId(subCategoryId);
                                categoryList.set(categoryList.indexOf(data), data);
                            }
                        }
                        if (!isFound) {
                            data.setSubCategoryId(subCategoryId);
                            mCategoriesDao.insertCategory(data);
                        }
                    }
                    // Called from the disk thread, this queues a new read task and returns, so the
                    // callback receives the merged rows as read back from the DAO, not
                    // categoryList itself.
                    getCategoriesList(callback, subCategoryId);
                } else {
                    // No stored favorites to merge, so every incoming item is stamped with
                    // subCategoryId and inserted.
                    for (CategoryData data : categoryList) {
                        data.setSubCategoryId(subCategoryId);
                        mCategoriesDao.insertCategory(data);
                    }
                    getCategoriesList(callback, subCategoryId);
                }
            } else {
                // A null incoming list reports failure on the main thread, after the delete and
                // the favorite write-back have already run.
                mAppExecutors.mainThread().execute(callback::onFailure);
            }

        };

        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void setFavorite(CategoryData categoryData, String subCategoryId, GetCategoriesCallback callback) {
        Runnable runnable = () -> {
            // The new flag is the negation of the flag carried by the passed object, not of the
            // stored row: isFavorite() false writes true. The reload then delivers the updated
            // list.
            mCategoriesDao.update(!categoryData.isFavorite(), categoryData.getId(), subCategoryId);
            getCategoriesList(callback, subCategoryId);
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void getSubCategoriesList(GetSubCategoriesCallback categoriesCallback, int subCategoryId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Subcategories take an int key while categories take a String; the schema stores
                // subCategoryId as INTEGER and TEXT respectively.
                List<SubCategoryData> categoryDataList = mSubCategoriesDao.getAllSubCategoriesData(subCategoryId);
                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (categoryDataList != null) {
                            categoriesCallback.onSubCategoriesLoaded(categoryDataList);
                        } else {
                            categoriesCallback.onSubCategoryFailure();
                        }
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void getFavSubCategoriesList(GetSubCategoriesCallback callback, int subCategoryId) {
        Runnable runnable = () -> {
            // true selects favorite rows; saveSubCategories reads with the same query to find the
            // rows it keeps.
            List<SubCategoryData> dataList = mSubCategoriesDao.getFavSubCategoryWithId(true, subCategoryId);

            mAppExecutors.mainThread().execute(() -> {
                if (dataList != null) {
                    callback.onSubCategoriesLoaded(dataList);
                } else {
                    callback.onSubCategoryFailure();
                }
            });
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void saveSubCategories(List<SubCategoryData> categoryList, GetSubCategoriesCallback callback, int subCategoryId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Favorites (true) and the other rows (false) are read separately, before anything
                // is deleted.
                List<SubCategoryData> categoryDataList = mSubCategoriesDao.getFavSubCategoryWithId(true, subCategoryId);
                List<SubCategoryData> dataList = mSubCategoriesDao.getFavSubCategoryWithId(false, subCategoryId);
                for (SubCategoryData data : dataList) {
                    // One delete per non-favorite row, each keyed by that row's own subCategoryId;
                    // with no non-favorite rows nothing is deleted before the favorites are
                    // inserted again.
                    mSubCategoriesDao.deleteCategoryById(data.getSubCategoryId());
                }
                // The delete takes every row of subCategoryId, so the stored favorites are written
                // back.
                for (SubCategoryData data : categoryDataList) {
                    mSubCategoriesDao.insertSubCategory(data);
                }
                if (categoryList != null) {
                    if (categoryDataList != null) {
                        // Favorites already stored are kept; everything else is inserted
                        for (SubCategoryData data : categoryList) {
                            boolean isFound = false;
                            for (int i = 0; i < categoryDataList.size(); i++) {
                                if (data.getId().equals(categoryDataList.get(i).getId())) {
                                    isFound = true;
                                    data.setFavorite(true);
                                    data.setSubCategoryId(subCategoryId);
                                    categoryList.set(categoryList.indexOf(data), data);
                                }
                            }
                            if (!isFound) {
                                data.setSubCategoryId(subCategoryId);
                                // Unmatched items are stamped and inserted; matched items are only
                                // flagged in memory, since their stored copy was reinserted above.
                                mSubCategoriesDao.insertSubCategory(data);
                            }
                        }
                        // Queues the reload from the disk thread; the callback gets the rows as
                        // read back for subCategoryId.
                        getSubCategoriesList(callback, subCategoryId);
                    } else {
                        for (SubCategoryData data : categoryList) {
                            data.setSubCategoryId(subCategoryId);
                            mSubCategoriesDao.insertSubCategory(data);
                        }
                        getSubCategoriesList(callback, subCategoryId);
                    }
                } else {

                    // Null input reports onSubCategoryFailure on the main thread, after the
                    // deletes and write-back have run.
                    mAppExecutors.mainThread().execute(callback::onSubCategoryFailure);

                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    /**
     * Stores the given subcategories under subCategoryId, then reports the stored list.
     */
    @Override
    public void fillSubCategories(List<SubCategoryData> categoryList, int subCategoryId, GetSubCategoriesCallback callback) {
        // Unlike saveSubCategories, nothing is read or removed first, and each item's favorite
        // flag is stored as it arrives.
        Runnable runnable = () -> {
            for (SubCategoryData data : categoryList) {
                data.setSubCategoryId(subCategoryId);
                mSubCategoriesDao.insertSubCategory(data);
            }
            getSubCategoriesList(callback, subCategoryId);
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void setSubCategoryFavorite(SubCategoryData data, int subCategoryId, GetSubCategoriesCallback callback) {
        Runnable runnable = () -> {
            // Flips the flag from the passed object's current value and also passes data.getName()
            // to the update before reloading the list.
            mSubCategoriesDao.updateSubCategory(!data.isFavorite(), data.getId(), data.getName(), subCategoryId);
            getSubCategoriesList(callback, subCategoryId);
        };
        mAppExecutors.diskIO().execute(runnable);
    }


}
