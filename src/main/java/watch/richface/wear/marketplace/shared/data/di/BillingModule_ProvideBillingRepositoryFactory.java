/*
 * Supplies the BillingRepository by handing a Context to BillingModule.provideBillingRepository.
 * Dagger builds this factory through create with a Context provider. Each get call asks that
 * provider for a Context and then calls the module. Because the null check runs before the return,
 * code that receives a BillingRepository from here can assume it is not null. Whether calls share
 * one repository depends on the module and on how this factory is scoped.
 */
package watch.richface.wear.marketplace.shared.data.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import watch.richface.wear.marketplace.shared.data.billing.BillingRepository;

public final class BillingModule_ProvideBillingRepositoryFactory implements Factory {
    private final Provider contextProvider;

    private BillingModule_ProvideBillingRepositoryFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static BillingModule_ProvideBillingRepositoryFactory create(Provider provider) {
        return new BillingModule_ProvideBillingRepositoryFactory(provider);
    }

    public static BillingRepository provideBillingRepository(Context context) {
        BillingRepository repository = BillingModule.INSTANCE.provideBillingRepository(context);
        // A null result stops here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public BillingRepository get() {
        return provideBillingRepository((Context) this.contextProvider.get());
    }
}
