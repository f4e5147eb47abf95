/*
 * Dagger module that receives the Application in its constructor and declares no provider methods.
 */
package com.alsazo.di.module;

import android.app.Application;

import dagger.Module;

/**
 * Holds the Application that MyApplication hands it.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
