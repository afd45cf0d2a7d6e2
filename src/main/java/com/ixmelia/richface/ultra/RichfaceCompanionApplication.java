package com.ixmelia.richface.ultra;

import android.app.Application;
import android.content.Context;

import coil.ImageLoader;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

@HiltAndroidApp(Application.class)
public final class RichfaceCompanionApplication extends Hilt_RichfaceCompanionApplication {

    private static Context appContext;

    @Inject
    public ImageLoader imageLoader;

    /**
     * The application context, set when the app is created; WatchModel loads its fonts through it.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public final void onCreate() {
        // The generated base injects imageLoader in super.onCreate, before the base Application
        // setup runs.
        appContext = this;
        super.onCreate();
    }
}
