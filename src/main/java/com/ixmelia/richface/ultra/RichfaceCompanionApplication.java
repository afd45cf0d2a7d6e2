package com.ixmelia.richface.ultra;

import android.app.Application;

import unnamed.ApplicationComponent;
import unnamed.ApplicationComponentImpl;
import unnamed.ApplicationDependency;
import unnamed.ComponentFactory;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;

public final class RichfaceCompanionApplication extends Application implements ComponentHolder {

    public ApplicationDependency injectedComponent;

    public final ComponentManager componentManager = new ComponentManager(new ComponentFactory(this, (byte) 9));

    public boolean injected = false;

    @Override
    public final Object component() {
        return componentManager.component();
    }

    @Override
    public final void onCreate() {
        // The injected flag keeps injection to a single run. It happens before super.onCreate, so
        // the dependency is already set when the base Application setup runs.
        if (!this.injected) {
            this.injected = true;
            this.injectedComponent = (ApplicationDependency) ((ApplicationComponentImpl) (ApplicationComponent) componentManager.component())
                    .applicationDependencyProvider.get();
        }
        super.onCreate();
    }
}
