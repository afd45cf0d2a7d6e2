/*
 * Builds a PhoneDataLayerAppHelper from an application Context and a WearDataLayerRegistry by
 * delegating to DatalayerModule's singleton. get pulls both inputs from the two providers on each
 * call and passes them to the static phoneDataLayerAppHelper, which rejects a null result from the
 * module. The factory keeps no helper of its own, so whether callers share one instance depends on
 * how the factory is wrapped.
 */
package com.ixmelia.richface.ultra.di;

import android.content.Context;

import com.google.android.horologist.data.WearDataLayerRegistry;
import com.google.android.horologist.datalayer.phone.PhoneDataLayerAppHelper;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatalayerModule_PhoneDataLayerAppHelperFactory implements Factory {
    private final Provider applicationContextProvider;
    private final Provider wearDataLayerRegistryProvider;

    private DatalayerModule_PhoneDataLayerAppHelperFactory(Provider provider, Provider provider2) {
        this.applicationContextProvider = provider;
        this.wearDataLayerRegistryProvider = provider2;
    }

    public static DatalayerModule_PhoneDataLayerAppHelperFactory create(Provider provider, Provider provider2) {
        return new DatalayerModule_PhoneDataLayerAppHelperFactory(provider, provider2);
    }

    public static PhoneDataLayerAppHelper phoneDataLayerAppHelper(Context context, WearDataLayerRegistry wearDataLayerRegistry) {
        PhoneDataLayerAppHelper phoneDataLayerAppHelper = DatalayerModule.INSTANCE.phoneDataLayerAppHelper(context, wearDataLayerRegistry);
        // A null from the module method fails here with an exception rather than being handed to
        // callers.
        Preconditions.checkNotNullFromProvides(phoneDataLayerAppHelper);
        return phoneDataLayerAppHelper;
    }

    @Override
    public PhoneDataLayerAppHelper get() {
        // Providers are read in argument order, context first and then registry, and nothing is
        // stored between calls.
        return phoneDataLayerAppHelper((Context) this.applicationContextProvider.get(), (WearDataLayerRegistry) this.wearDataLayerRegistryProvider.get());
    }
}
