/*
 * Supplies the application's dependency graph and injects its image loader before the platform's
 * own creation logic runs. onCreate calls hiltInternalInject, which asks the component manager for
 * the singleton component and copies the instance from its image-loader provider into the
 * RichfaceCompanionApplication subclass's field. An injected flag makes repeat calls do nothing.
 */
package com.ixmelia.richface.ultra;

import android.app.Application;

import androidx.core.view.e_2;

import coil.ImageLoader;

import dagger.hilt.components.SingletonComponent;
import com.ixmelia.richface.ultra.DaggerRichfaceCompanionApplication_HiltComponents_SingletonC.SingletonCImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RichfaceCompanionApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Built once per application object; generatedComponent and componentManager both read this
     * same manager.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new e_2(this, 28));
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes first so imageLoader is already set when any code after super.onCreate
        // in the subclass runs.
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            SingletonComponent applicationComponent = ((SingletonComponent) generatedComponent());
            // The cast holds only when the running object is a RichfaceCompanionApplication, and
            // the next line likewise assumes the component is a SingletonCImpl.
            RichfaceCompanionApplication richfacecompanionapplication = (RichfaceCompanionApplication) UnsafeCasts.unsafeCast(this);
            richfacecompanionapplication.imageLoader = (ImageLoader) ((SingletonCImpl) applicationComponent).provideImageLoaderProvider.get();
        }
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }
}
