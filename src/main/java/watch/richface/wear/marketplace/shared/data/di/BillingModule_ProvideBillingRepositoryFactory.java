package watch.richface.wear.marketplace.shared.data.di;

import android.content.Context;

import f8.b_2;

import t6.c_2;

import watch.richface.wear.marketplace.shared.data.billing.BillingRepository;

/**
 * Builds the BillingRepository from a Context provider; this factory keeps no repository instance.
 */
public final class BillingModule_ProvideBillingRepositoryFactory implements c_2 {
    private final c_2 contextProvider;

    private BillingModule_ProvideBillingRepositoryFactory(c_2 provider) {
        this.contextProvider = provider;
    }

    public static BillingModule_ProvideBillingRepositoryFactory create(c_2 provider) {
        return new BillingModule_ProvideBillingRepositoryFactory(provider);
    }

    public static BillingRepository provideBillingRepository(Context context) {
        BillingRepository repository = BillingModule.INSTANCE.provideBillingRepository(context);
        b_2.o(repository);
        return repository;
    }

    @Override
    public BillingRepository get() {
        // Each get() asks the provider for a Context and calls the module again, so repeated calls
        // are not cached here.
        return provideBillingRepository((Context) this.contextProvider.get());
    }
}
