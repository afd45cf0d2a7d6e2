/*
 * Supplies PromoBannerHttpService, built by HttpModule from a Retrofit instance. It follows the
 * same pattern as the crypto, stock and watch-face service factories: take a Retrofit from the
 * provider, let the module create the service, and reject a null result.
 */
package watch.richface.wear.marketplace.shared.data.di;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_ProvidePromoBannerHttpServiceFactory implements Factory {
    private final Provider retrofitProvider;

    private HttpModule_ProvidePromoBannerHttpServiceFactory(Provider provider) {
        this.retrofitProvider = provider;
    }

    public static HttpModule_ProvidePromoBannerHttpServiceFactory create(Provider provider) {
        return new HttpModule_ProvidePromoBannerHttpServiceFactory(provider);
    }

    /**
     * Static so that the service can be made from an existing Retrofit without going through a
     * provider.
     */
    public static PromoBannerHttpService providePromoBannerHttpService(Retrofit retrofit) {
        PromoBannerHttpService service = HttpModule.INSTANCE.providePromoBannerHttpService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public PromoBannerHttpService get() {
        return providePromoBannerHttpService((Retrofit) this.retrofitProvider.get());
    }
}
