/*
 * Builds the repository from a local source fed by three DAOs of the shared database instance and
 * a remote source built from the context.
 */
package com.alsazo.core;

import android.content.Context;

import com.alsazo.data.source.AppRepository;
import com.alsazo.data.source.local.LocalSource;
import com.alsazo.data.source.local.ProductsDatabase;
import com.alsazo.data.source.remote.RemoteSource;

public class RepositoryProvider {
    public static AppRepository provideRepository(Context context) {
        ProductsDatabase instance = ProductsDatabase.getInstance(context);
        // Each call makes two fresh AppExecutors, each with its own thread pools.
        return AppRepository.getInstance(
                LocalSource.getInstance(new AppExecutors(), instance.categoryDao(),instance.alarmDao(), instance.subCategoryDao())
                , RemoteSource.getInstance(context, new AppExecutors()));
    }

}
