/*
 * Runs category searches through the repository and exposes the results and row-click events as
 * LiveData. The view model passes itself as the repository callback, turning a successful load
 * into a posted list and a failure into an empty list.
 */
package com.alsazo.search;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alsazo.core.SingleLiveEvent;
import com.alsazo.data.models.CategoryData;
import com.alsazo.data.source.AppDataSource;
import com.alsazo.data.source.AppRepository;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends AndroidViewModel implements AppDataSource.GetCategoriesCallback {

    private final AppRepository repository;

    public final MutableLiveData<List<CategoryData>> categories = new MutableLiveData<>();

    private final SingleLiveEvent<CategoryData> categoryClicks = new SingleLiveEvent<>();

    public SearchViewModel(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void search(String search){
        repository.getSearchCategoriesList(search, this);
    }

    public LiveData<List<CategoryData>> getCategories() {
        return categories;
    }

    public SingleLiveEvent<CategoryData> getCategoryClicks() {
        return categoryClicks;
    }

    @Override
    public void onCategoriesLoaded(List<CategoryData> response) {
        // postValue lets this callback arrive on a background thread; the value reaches observers
        // on the main thread.
        categories.postValue(response);
    }

    @Override
    public void onFailure() {
        // An empty list makes the activity hide its progress bar without replacing the shown
        // results.
        categories.setValue(new ArrayList<>());
    }
}
