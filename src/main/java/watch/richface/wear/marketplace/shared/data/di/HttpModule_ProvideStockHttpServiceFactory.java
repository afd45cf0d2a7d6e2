/*
 * Supplies StockHttpService from a Retrofit instance through HttpModule. get asks the provider for
 * Retrofit on each call, hands it to the module, and then null-checks the service. Whether calls
 * share one service depends on scoping set elsewhere.
 */
package watch.richface.wear.marketplace.shared.data.di;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_ProvideStockHttpServiceFactory implements Factory {
    private final Provider retrofitProvider;

    private HttpModule_ProvideStockHttpServiceFactory(Provider provider) {
        this.retrofitProvider = provider;
    }

    public static HttpModule_ProvideStockHttpServiceFactory create(Provider provider) {
        return new HttpModule_ProvideStockHttpServiceFactory(provider);
    }

    /**
     * Static so that a service can be built straight from a Retrofit, with the same null check.
     */
    public static StockHttpService provideStockHttpService(Retrofit retrofit) {
        StockHttpService service = HttpModule.INSTANCE.provideStockHttpService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public StockHttpService get() {
        return provideStockHttpService((Retrofit) this.retrofitProvider.get());
    }
}
