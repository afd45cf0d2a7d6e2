package com.ixmelia.richface.ultra.presentation;

import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.BaseActivity;
import unnamed.ComponentHolder;
import unnamed.ComposableBlock;
import unnamed.ComposeContent;
import unnamed.ContextAvailableListener;
import unnamed.EdgeToEdgeSetup;
import unnamed.Errors;
import unnamed.ExtrasHolder;
import unnamed.KotlinClasses;
import unnamed.RetainedComponentHolder;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.WatchFacesScreen;

public final class WatchFacesActivity extends BaseActivity implements ComponentHolder {

    public volatile ActivityComponentManager activityComponent;

    public ExtrasHolder extrasHolder;

    public final Object lock = new Object();

    public boolean injected = false;

    {
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 2));
    }

    @Override
    public final Object component() {
        return getComponent().component();
    }

    @Override
    public final ViewModelFactory defaultViewModelFactory() {
        return ViewModelFactories.wrap(this, super.defaultViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This must run first. It calls the base onCreate and attaches the extras before any
        // Compose content is set.
        this.superOnCreate(savedInstanceState);
        EdgeToEdgeSetup.enable(this);
        ComposeContent.set(
                this,
                new ComposableBlock(2021654775,
                        true,
                        new WatchFacesScreen(this, (byte) 0))
        );
    }

    @Override
    public final void onDestroy() {
        // The base onDestroy runs first. Then the retained holder's extras are cleared, which
        // releases its reference to them.
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponent() {
        // This is double-checked locking: the volatile field and the lock allow only one
        // ActivityComponentManager per activity, even with concurrent callers.
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this, (byte) 0);
                }
            }
        }
        return this.activityComponent;
    }

    // Runs the base onCreate and attaches the default extras to the retained holder.
    public final void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager richFaceCompanionApplication =
                (ActivityComponentManager) this.getComponent().target;
        ExtrasHolder holder = ((RetainedComponentHolder) ActivityComponentManager.retainedProvider(
                        richFaceCompanionApplication.source,
                        (BaseActivity) richFaceCompanionApplication.target).get(
                KotlinClasses.of(RetainedComponentHolder.class))).extrasHolder;
        this.extrasHolder = holder;
        // Extras are set only when the retained holder has none, so they persist across
        // recreation. An unsupported holder goes to Errors.fail instead.
        if (holder.extras == null) {
            ViewModelExtras extras = this.defaultExtras();
            if (holder.supported) {
                holder.extras = extras;
            } else {
                Errors.fail(
                        "setExtras should only be called for an Activity that extends ComponentActivity");
            }
        }
    }
}
