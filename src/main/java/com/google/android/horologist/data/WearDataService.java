package com.google.android.horologist.data;

import unnamed.CollectionsKt;
import unnamed.DataEventBuffer;
import unnamed.Lifecycle;
import unnamed.LifecycleOwner;
import unnamed.ServiceLifecycleDispatcher;
import unnamed.WearableListenerService;

/**
 * Routes the service's lifecycle through a dispatcher so observers see service events. Subclasses
 * supply the registry that receives data changes.
 */
public abstract class WearDataService extends WearableListenerService implements LifecycleOwner {
    private final ServiceLifecycleDispatcher mDispatcher = new ServiceLifecycleDispatcher(this);

    public WearDataService() {
    }

    public abstract WearDataLayerRegistry getRegistry();

    @Override
    public Lifecycle getLifecycle() {
        return this.mDispatcher.registry;
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        // A null buffer fails before the registry is fetched. The registry receives a list of the
        // events, not the buffer itself.
        dataEventBuffer.getClass();
        getRegistry().onDataChanged(CollectionsKt.toList(dataEventBuffer));
    }
}
