package com.ixmelia.richface.ultra.di;

import android.content.Context;

import com.google.android.horologist.data.WearDataLayerRegistry;
import com.google.android.horologist.datalayer.phone.PhoneDataLayerAppHelper;

import f8.b_2;

import t6.c_2;

/**
 * Provider for PhoneDataLayerAppHelper, built from an application Context provider and a
 * WearDataLayerRegistry provider.
 */
public final class DatalayerModule_PhoneDataLayerAppHelperFactory implements c_2 {
    private final c_2 applicationContextProvider;
    private final c_2 wearDataLayerRegistryProvider;

    private DatalayerModule_PhoneDataLayerAppHelperFactory(c_2 provider, c_2 provider2) {
        this.applicationContextProvider = provider;
        this.wearDataLayerRegistryProvider = provider2;
    }

    public static DatalayerModule_PhoneDataLayerAppHelperFactory create(c_2 provider, c_2 provider2) {
        return new DatalayerModule_PhoneDataLayerAppHelperFactory(provider, provider2);
    }

    /**
     * Static path that needs no factory instance; it delegates to DatalayerModule.INSTANCE.
     */
    public static PhoneDataLayerAppHelper phoneDataLayerAppHelper(Context context, WearDataLayerRegistry wearDataLayerRegistry) {
        PhoneDataLayerAppHelper phoneDataLayerAppHelper = DatalayerModule.INSTANCE.phoneDataLayerAppHelper(context, wearDataLayerRegistry);
        b_2.o(phoneDataLayerAppHelper);
        return phoneDataLayerAppHelper;
    }

    @Override
    public PhoneDataLayerAppHelper get() {
        // Both providers are read on every call, so each get() asks the module for a new helper;
        // nothing is cached in this class.
        return phoneDataLayerAppHelper((Context) this.applicationContextProvider.get(), (WearDataLayerRegistry) this.wearDataLayerRegistryProvider.get());
    }
}
