/*
 * Gives an AppCompat activity a lazily built activity component, a SavedStateHandleHolder tied to
 * its lifetime, and a view-model factory from the dependency framework. The constructor registers
 * a context-available listener, componentManager creates the ActivityComponentManager once under a
 * lock, onCreate fetches the holder from that manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the AppCompat default factory so view models can
 * receive injected dependencies.
 */
package com.ixmelia.richface.ultra.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked check in componentManager never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder savedStateHandleHolder;
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityContextAvailableListener(this, 0));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // When the holder reports itself invalid, it is given this activity's default view-model
        // creation extras.
        if (savedStateHandleHolder.isInvalid())
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The AppCompat default factory is passed in so the returned factory can wrap it.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null if onCreate never assigned it, so this check keeps onDestroy from
        // throwing.
        if (savedStateHandleHolder != null)
            savedStateHandleHolder.clear();
    }
}
