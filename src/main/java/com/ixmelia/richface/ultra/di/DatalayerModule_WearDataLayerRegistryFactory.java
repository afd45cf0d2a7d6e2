package com.ixmelia.richface.ultra.di;

import android.content.Context;

import com.google.android.horologist.data.WearDataLayerRegistry;

import f8.b_2;

import kotlinx.coroutines.CoroutineScope;

import t6.c_2;

/**
 * Provider for WearDataLayerRegistry; needs the application context and a coroutine scope.
 */
public final class DatalayerModule_WearDataLayerRegistryFactory implements c_2 {
    private final c_2 applicationContextProvider;
    private final c_2 coroutineScopeProvider;

    private DatalayerModule_WearDataLayerRegistryFactory(c_2 provider, c_2 provider2) {
        this.applicationContextProvider = provider;
        this.coroutineScopeProvider = provider2;
    }

    public static DatalayerModule_WearDataLayerRegistryFactory create(c_2 provider, c_2 provider2) {
        return new DatalayerModule_WearDataLayerRegistryFactory(provider, provider2);
    }

    public static WearDataLayerRegistry wearDataLayerRegistry(Context context, CoroutineScope coroutineScope) {
        WearDataLayerRegistry wearDataLayerRegistry = DatalayerModule.INSTANCE.wearDataLayerRegistry(context, coroutineScope);
        b_2.o(wearDataLayerRegistry);
        return wearDataLayerRegistry;
    }

    @Override
    public WearDataLayerRegistry get() {
        // The context is resolved before the scope, and both are resolved on every call. Each call
        // gets a new registry from DatalayerModule.INSTANCE; nothing is cached here.
        return wearDataLayerRegistry((Context) this.applicationContextProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    }
}
