package watch.richface.wear.marketplace.shared.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import f8.b_2;

import t6.c_2;

import watch.richface.wear.marketplace.shared.data.data.UserWearPreferences;

/**
 * Builds the preferences DataStore from the Context supplied by its provider.
 */
public final class DataStoreModule_ProvideProtoDataStoreFactory implements c_2 {
    private final c_2 appContextProvider;

    private DataStoreModule_ProvideProtoDataStoreFactory(c_2 provider) {
        this.appContextProvider = provider;
    }

    public static DataStoreModule_ProvideProtoDataStoreFactory create(c_2 provider) {
        return new DataStoreModule_ProvideProtoDataStoreFactory(provider);
    }

    public static DataStore<UserWearPreferences> provideProtoDataStore(Context context) {
        DataStore<UserWearPreferences> store = DataStoreModule.INSTANCE.provideProtoDataStore(context);
        b_2.o(store);
        return store;
    }

    @Override
    public DataStore<UserWearPreferences> get() {
        // No caching here, and each get() calls the module again. DataStore allows only one active
        // instance per file, so this must not yield two live stores.
        return provideProtoDataStore((Context) this.appContextProvider.get());
    }
}
