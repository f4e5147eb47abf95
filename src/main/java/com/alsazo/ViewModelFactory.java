/*
 * Builds every view model the app asks for through ViewModelProvider, choosing a constructor by
 * the requested class. getInstance creates the single factory on first use, and with it the
 * repository from RepositoryProvider. create then passes both stored objects to each new view
 * model. Because the instance is static, the repository and Application it holds live for the
 * whole process.
 */
package com.alsazo;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alsazo.alarm.AlarmViewModel;
import com.alsazo.categorieslist.CategoryViewModel;
import com.alsazo.core.RepositoryProvider;
import com.alsazo.data.source.AppRepository;
import com.alsazo.favorite.FavoritePresenter;
import com.alsazo.purchase.PurchaseViewModel;
import com.alsazo.search.SearchViewModel;

/**
 * One factory shared by the whole app. It hands every view model it creates the same Application
 * and the same AppRepository.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static instance keeps the first Application passed in for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;

    /**
     * Built once from the application context in getInstance; every view model created here shares
     * this object.
     */
    private final AppRepository repository;
    private final Application application;

    /**
     * Double-checked locking. The volatile field makes the fully built instance visible to other
     * threads. Later calls ignore their argument and return the first instance.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    // The repository is built inside the lock, so RepositoryProvider is called at
                    // most once through this factory.
                    instance = new ViewModelFactory(application, RepositoryProvider.provideRepository(application.getApplicationContext()));
                }
            }
        }
        return instance;
    }

    private ViewModelFactory(Application application, AppRepository repository) {
        this.application = application;
        this.repository = repository;
    }


    /**
     * ViewModelProvider calls this only when its store has no view model of this class yet, so
     * each screen gets one instance that survives configuration changes.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches a requested supertype of the listed class. For such a
        // request, the first match in this chain wins.
        if (modelClass.isAssignableFrom(CategoryViewModel.class)) {
            // The casts are unchecked; they hold because each branch returns an instance of a
            // class that modelClass accepts.
            return (T) new CategoryViewModel(application, repository);
        } else {
            if (modelClass.isAssignableFrom(FavoritePresenter.class)) {
                return (T) new FavoritePresenter(application, repository);
            } else {
                if (modelClass.isAssignableFrom(SearchViewModel.class)) {
                    return (T) new SearchViewModel(application, repository);
                } else {
                    if (modelClass.isAssignableFrom(AlarmViewModel.class)) {
                        return (T) new AlarmViewModel(application, repository);
                    } else {
                        if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
                            return (T) new PurchaseViewModel(application, repository);
                        }
                    }

                }
            }
        }

        // Any other class fails here; there is no fallback to a no-argument constructor.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
