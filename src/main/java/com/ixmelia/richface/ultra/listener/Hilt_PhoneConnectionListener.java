/*
 * Injects a Wearable listener service with the application Context and a WearSender before the
 * service's normal creation continues. onCreate obtains the service component through a lazily
 * built ServiceComponentManager, reaches the singleton component it wraps, and writes both values
 * into the PhoneConnectionListener subclass's fields. The manager is created at most once under a
 * lock, and the injected flag limits the field writes to the first onCreate.
 */
package com.ixmelia.richface.ultra.listener;

import com.google.android.gms.wearable.WearableListenerService;

import com.ixmelia.richface.ultra.DaggerRichfaceCompanionApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.ixmelia.richface.ultra.DaggerRichfaceCompanionApplication_HiltComponents_SingletonC.ServiceCImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.components.ServiceComponent;

import watch.richface.wear.marketplace.shared.data.service.WearSender;

public abstract class Hilt_PhoneConnectionListener extends WearableListenerService implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile ServiceComponentManager serviceComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ServiceComponent serviceComponent = (ServiceComponent) this.generatedComponent();
            PhoneConnectionListener listener = (PhoneConnectionListener) UnsafeCasts.unsafeCast(this);
            SingletonCImpl applicationComponent = ((ServiceCImpl) serviceComponent).singletonCImpl;
            // The Context comes from the singleton component's application context module, not
            // from this service instance.
            listener.applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationContextModule);
            listener.wearSender = (WearSender) applicationComponent.wearSenderProvider.get();
        }
        // Runs after injection so service start-up already sees both fields set.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from each building a manager.
        if (serviceComponentManager == null) {
            synchronized (this.lock) {
                if (serviceComponentManager == null) {
                    serviceComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return serviceComponentManager;
    }
}
