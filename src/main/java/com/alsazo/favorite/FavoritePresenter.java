/*
 * Asks the repository for one source's favorites and turns either answer into a new list on
 * favorites, so observers always receive a result.
 */
package com.alsazo.favorite;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alsazo.data.models.CategoryData;
import com.alsazo.data.source.AppDataSource;
import com.alsazo.data.source.AppRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the favorites of one source and publishes them to favorites, which the layout binding
 * observes. It serves as the repository callback.
 */
public class FavoritePresenter extends AndroidViewModel implements AppDataSource.GetFavoriteCallback {

    public final MutableLiveData<List<CategoryData>> favorites = new MutableLiveData<>();

    private final AppRepository repository;

    public FavoritePresenter(Application application, AppRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void loadFavorites(String category) {
        // The category is passed through unchanged; this presenter receives the answer as the
        // callback.
        repository.getFavoriteList(this, category);
    }

    @Override
    public void onFavoriteLoaded(List<CategoryData> favoriteList) {
        // postValue can be called from any thread; if several values are posted before the main
        // thread runs, only the last is delivered.
        favorites.postValue(favoriteList);
    }

    /**
     * An empty list, which the repository also reports as failure, is published as zero rows.
     */
    @Override
    public void onFailure() {
        favorites.postValue(new ArrayList<>());
    }
}
