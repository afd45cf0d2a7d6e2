/*
 * Supplies the Proto DataStore that holds UserWearPreferences. It is the input that
 * UserWearPreferencesRepository_Factory expects from its provider. get asks the
 * application-context provider for a Context, passes it to DataStoreModule, and null-checks what
 * comes back. Whether callers share one store is decided by the module and by how this factory is
 * scoped.
 */
package watch.richface.wear.marketplace.shared.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import watch.richface.wear.marketplace.shared.data.data.UserWearPreferences;

public final class DataStoreModule_ProvideProtoDataStoreFactory implements Factory {
    private final Provider appContextProvider;

    private DataStoreModule_ProvideProtoDataStoreFactory(Provider provider) {
        this.appContextProvider = provider;
    }

    public static DataStoreModule_ProvideProtoDataStoreFactory create(Provider provider) {
        return new DataStoreModule_ProvideProtoDataStoreFactory(provider);
    }

    /**
     * Static so that a store can be built from a Context that is already at hand; the null check
     * below still applies.
     */
    public static DataStore<UserWearPreferences> provideProtoDataStore(Context context) {
        DataStore<UserWearPreferences> store = DataStoreModule.INSTANCE.provideProtoDataStore(context);
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }

    @Override
    public DataStore<UserWearPreferences> get() {
        return provideProtoDataStore((Context) this.appContextProvider.get());
    }
}
