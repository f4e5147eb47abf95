/*
 * Builds the dependency graph once per process in onCreate and exposes it through getAppComponent.
 */
package com.alsazo;

import android.app.Application;

import com.alsazo.di.component.AppComponent;
import com.alsazo.di.component.DaggerAppComponent;
import com.alsazo.di.module.AppModule;
import com.alsazo.di.module.DataModule;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs, so getAppComponent returns null before then.
     */
    private AppComponent appComponent;


    public AppComponent getAppComponent() {
        return appComponent;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Both modules are built with this Application instance as their argument.
        DaggerAppComponent.Builder componentBuilder = DaggerAppComponent.builder();
        componentBuilder.appModule( new AppModule(this));
        componentBuilder.dataModule(new DataModule(this));
        appComponent = componentBuilder.build();

    }
}
