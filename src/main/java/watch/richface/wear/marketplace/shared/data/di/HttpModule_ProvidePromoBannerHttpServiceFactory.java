package watch.richface.wear.marketplace.shared.data.di;

import f8.b_2;

import retrofit2.Retrofit;

import t6.c_2;

/**
 * Depends only on Retrofit and keeps no service instance of its own.
 */
public final class HttpModule_ProvidePromoBannerHttpServiceFactory implements c_2 {
    private final c_2 retrofitProvider;

    private HttpModule_ProvidePromoBannerHttpServiceFactory(c_2 provider) {
        this.retrofitProvider = provider;
    }

    public static HttpModule_ProvidePromoBannerHttpServiceFactory create(c_2 provider) {
        return new HttpModule_ProvidePromoBannerHttpServiceFactory(provider);
    }

    public static PromoBannerHttpService providePromoBannerHttpService(Retrofit retrofit) {
        PromoBannerHttpService service = HttpModule.INSTANCE.providePromoBannerHttpService(retrofit);
        b_2.o(service);
        return service;
    }

    @Override
    public PromoBannerHttpService get() {
        // Each get() requests Retrofit from its provider and calls the module again.
        return providePromoBannerHttpService((Retrofit) this.retrofitProvider.get());
    }
}
