package com.alsazo.di.component;

import com.alsazo.di.module.AppModule;
import com.alsazo.di.module.DataModule;

import dagger.Component;

/**
 * The app's component, built once per process by MyApplication from its two modules.
 */
@Component(modules = {AppModule.class, DataModule.class})
public interface AppComponent {
}
