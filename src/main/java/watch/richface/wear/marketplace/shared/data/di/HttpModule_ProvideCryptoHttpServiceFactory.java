/*
 * Supplies CryptoHttpService by asking HttpModule to build it from a Retrofit instance. The
 * Retrofit comes from a provider, which in this setup is HttpModule_ProvideRetrofitFactory. In
 * that way the service sits at the end of the chain: logging interceptor, then OkHttpClient, then
 * Retrofit.
 */
package watch.richface.wear.marketplace.shared.data.di;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_ProvideCryptoHttpServiceFactory implements Factory {
    private final Provider retrofitProvider;

    private HttpModule_ProvideCryptoHttpServiceFactory(Provider provider) {
        this.retrofitProvider = provider;
    }

    public static HttpModule_ProvideCryptoHttpServiceFactory create(Provider provider) {
        return new HttpModule_ProvideCryptoHttpServiceFactory(provider);
    }

    public static CryptoHttpService provideCryptoHttpService(Retrofit retrofit) {
        CryptoHttpService service = HttpModule.INSTANCE.provideCryptoHttpService(retrofit);
        // A null service fails fast here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public CryptoHttpService get() {
        return provideCryptoHttpService((Retrofit) this.retrofitProvider.get());
    }
}
