/*
 * Builds a WearDataLayerRegistry from an application Context and a CoroutineScope through
 * DatalayerModule's singleton, failing on a null result. Its scope input has the type
 * DatalayerModule_ProvidesCoroutineScopeFactory returns, and its output is the registry type
 * DatalayerModule_PhoneDataLayerAppHelperFactory consumes.
 */
package com.ixmelia.richface.ultra.di;

import android.content.Context;

import com.google.android.horologist.data.WearDataLayerRegistry;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatalayerModule_WearDataLayerRegistryFactory implements Factory {
    private final Provider applicationContextProvider;
    private final Provider coroutineScopeProvider;

    private DatalayerModule_WearDataLayerRegistryFactory(Provider provider, Provider provider2) {
        this.applicationContextProvider = provider;
        this.coroutineScopeProvider = provider2;
    }

    public static DatalayerModule_WearDataLayerRegistryFactory create(Provider provider, Provider provider2) {
        return new DatalayerModule_WearDataLayerRegistryFactory(provider, provider2);
    }

    public static WearDataLayerRegistry wearDataLayerRegistry(Context context, CoroutineScope coroutineScope) {
        WearDataLayerRegistry wearDataLayerRegistry = DatalayerModule.INSTANCE.wearDataLayerRegistry(context, coroutineScope);
        Preconditions.checkNotNullFromProvides(wearDataLayerRegistry);
        return wearDataLayerRegistry;
    }

    @Override
    public WearDataLayerRegistry get() {
        // Each get asks both providers afresh and makes a new call into the module; no registry is
        // kept here.
        return wearDataLayerRegistry((Context) this.applicationContextProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    }
}
