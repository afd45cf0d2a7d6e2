package watch.richface.wear.marketplace.shared.data.di;

import f8.b_2;

import retrofit2.Retrofit;

import t6.c_2;

/**
 * Last link of the chain from interceptor to OkHttpClient to Retrofit to service; it needs only a
 * Retrofit.
 */
public final class HttpModule_ProvideCryptoHttpServiceFactory implements c_2 {
    private final c_2 retrofitProvider;

    private HttpModule_ProvideCryptoHttpServiceFactory(c_2 provider) {
        this.retrofitProvider = provider;
    }

    public static HttpModule_ProvideCryptoHttpServiceFactory create(c_2 provider) {
        return new HttpModule_ProvideCryptoHttpServiceFactory(provider);
    }

    public static CryptoHttpService provideCryptoHttpService(Retrofit retrofit) {
        CryptoHttpService service = HttpModule.INSTANCE.provideCryptoHttpService(retrofit);
        b_2.o(service);
        return service;
    }

    @Override
    public CryptoHttpService get() {
        // Fetches Retrofit on each call; this factory keeps no service instance.
        return provideCryptoHttpService((Retrofit) this.retrofitProvider.get());
    }
}
