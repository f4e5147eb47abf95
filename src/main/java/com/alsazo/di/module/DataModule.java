/*
 * Dagger module built with the Application; it stores it and declares no provider methods.
 */
package com.alsazo.di.module;

import android.app.Application;

import dagger.Module;

/**
 * Holds the Application that MyApplication hands it.
 */
@Module
public class DataModule {

    private final Application application;

    public DataModule(Application application) {
        this.application = application;
    }
}
