/*
 * Builds UserWearPreferencesRepository objects for Dagger. Dagger calls create with a provider of
 * the preferences DataStore, then calls get each time a repository is needed. get pulls a
 * DataStore from that provider and passes it to newInstance, which calls the repository
 * constructor.
 */
package watch.richface.wear.marketplace.shared.data.data;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserWearPreferencesRepository_Factory implements Factory {
    private final Provider dataStoreProvider;

    private UserWearPreferencesRepository_Factory(Provider provider) {
        this.dataStoreProvider = provider;
    }

    /**
     * Only stores the provider; no DataStore is requested until get runs.
     */
    public static UserWearPreferencesRepository_Factory create(Provider provider) {
        return new UserWearPreferencesRepository_Factory(provider);
    }

    /**
     * Static so that a repository can also be built straight from a DataStore that is already at
     * hand, without a provider.
     */
    public static UserWearPreferencesRepository newInstance(DataStore<UserWearPreferences> dataStore) {
        return new UserWearPreferencesRepository(dataStore);
    }

    @Override
    public UserWearPreferencesRepository get() {
        // The provider is raw and returns Object, so the cast is needed; a provider holding
        // another type fails here with ClassCastException.
        return newInstance((DataStore) this.dataStoreProvider.get());
    }
}
