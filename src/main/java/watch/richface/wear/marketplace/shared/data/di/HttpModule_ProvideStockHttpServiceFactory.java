package watch.richface.wear.marketplace.shared.data.di;

import f8.b_2;

import retrofit2.Retrofit;

import t6.c_2;

/**
 * Depends only on Retrofit and keeps no service instance of its own.
 */
public final class HttpModule_ProvideStockHttpServiceFactory implements c_2 {
    private final c_2 retrofitProvider;

    private HttpModule_ProvideStockHttpServiceFactory(c_2 provider) {
        this.retrofitProvider = provider;
    }

    public static HttpModule_ProvideStockHttpServiceFactory create(c_2 provider) {
        return new HttpModule_ProvideStockHttpServiceFactory(provider);
    }

    public static StockHttpService provideStockHttpService(Retrofit retrofit) {
        StockHttpService service = HttpModule.INSTANCE.provideStockHttpService(retrofit);
        b_2.o(service);
        return service;
    }

    @Override
    public StockHttpService get() {
        // Each get() fetches Retrofit and calls the module again; there is no caching here.
        return provideStockHttpService((Retrofit) this.retrofitProvider.get());
    }
}
