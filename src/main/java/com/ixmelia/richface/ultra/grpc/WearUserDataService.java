package com.ixmelia.richface.ultra.grpc;

import com.google.android.horologist.data.WearDataLayerRegistry;

import unnamed.DataServiceFactory;
import unnamed.RegistryService;
import unnamed.SynchronizedLazy;

public final class WearUserDataService extends RegistryService {

    /**
     * Both values are created lazily on their first getValue call, each from the factory with a
     * different byte tag.
     */
    public final SynchronizedLazy userDataStore = new SynchronizedLazy(new DataServiceFactory(this, (byte) 0));

    public final SynchronizedLazy registry = new SynchronizedLazy(new DataServiceFactory(this, (byte) 1));

    @Override
    public final WearDataLayerRegistry getRegistry() {
        return (WearDataLayerRegistry) registry.getValue();
    }
}
