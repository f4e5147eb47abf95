/*
 * Holds the category and subcategory lists for the screens and passes user actions on as
 * single-use events. loadCategories asks the repository to fetch, with this model as the callback.
 * The results, or an empty list on failure, are posted to the public LiveData fields; postValue
 * lets those callbacks arrive off the main thread. The adapters post taps into the three event
 * streams, and each event reaches observers only once.
 */
package com.alsazo.categorieslist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alsazo.data.models.CategoryData;
import com.alsazo.data.models.SubCategoryData;
import com.alsazo.data.source.AppDataSource;
import com.alsazo.data.source.AppRepository;
import com.alsazo.core.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class CategoryViewModel extends AndroidViewModel implements AppDataSource.GetCategoriesCallback, AppDataSource.GetSubCategoriesCallback {

    /**
     * Public and mutable; getCategories returns the same object typed as read-only LiveData.
     */
    public final MutableLiveData<List<CategoryData>> categories = new MutableLiveData<>();
    public final MutableLiveData<List<SubCategoryData>> subCategories = new MutableLiveData<>();

    private final AppRepository repository;
    private final SingleLiveEvent<CategoryData> favoriteEvents = new SingleLiveEvent<>();
    /**
     * Assigned in the constructor; the other event streams are created where they are declared.
     */
    private final SingleLiveEvent<CategoryData> categoryClickEvents;
    private final SingleLiveEvent<SubCategoryData> subCategoryClickEvents = new SingleLiveEvent<>();

    public CategoryViewModel(Application application, AppRepository repository) {
        super(application);
        categoryClickEvents = new SingleLiveEvent<>();
        this.repository = repository;
    }

    public void loadCategories(String category) {
        // The result comes back later through onCategoriesLoaded or onFailure, not as a return
        // value.
        repository.getCategoriesList(this, category);
    }

    public LiveData<List<CategoryData>> getCategories() {
        return categories;
    }

    public SingleLiveEvent<CategoryData> getCategoryClickEvents() {
        return categoryClickEvents;
    }

    public SingleLiveEvent<CategoryData> getFavoriteEvents() {
        return favoriteEvents;
    }

    public SingleLiveEvent<SubCategoryData> getSubCategoryClickEvents() {
        return subCategoryClickEvents;
    }

    public void sendPushToken(String token) {
        repository.sendToken(token);
    }

    public void setFavorite(CategoryData data, String category) {
        // Passes this model as well, so the repository can report back through the callback
        // methods below.
        repository.setFavorite(data, category, this);
    }

    @Override
    public void onCategoriesLoaded(List<CategoryData> categoryData) {

        categories.postValue(categoryData);
    }

    @Override
    public void onSubCategoriesLoaded(List<SubCategoryData> subCategoryData) {

        subCategories.postValue(subCategoryData);
    }

    @Override
    public void onFailure() {

        // A failure posts an empty list instead of null, so observers see an empty result and no
        // null.
        categories.postValue(new ArrayList<>());
    }

    @Override
    public void onSubCategoryFailure() {

        // Same as onFailure, but for the subcategory list.
        subCategories.postValue(new ArrayList<>());
    }
}
