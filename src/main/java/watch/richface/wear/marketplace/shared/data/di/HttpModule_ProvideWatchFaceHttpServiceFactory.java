package watch.richface.wear.marketplace.shared.data.di;

import f8.b_2;

import retrofit2.Retrofit;

import t6.c_2;

/**
 * Depends only on Retrofit and keeps no service instance of its own.
 */
public final class HttpModule_ProvideWatchFaceHttpServiceFactory implements c_2 {
    private final c_2 retrofitProvider;

    private HttpModule_ProvideWatchFaceHttpServiceFactory(c_2 provider) {
        this.retrofitProvider = provider;
    }

    public static HttpModule_ProvideWatchFaceHttpServiceFactory create(c_2 provider) {
        return new HttpModule_ProvideWatchFaceHttpServiceFactory(provider);
    }

    public static WatchFaceHttpService provideWatchFaceHttpService(Retrofit retrofit) {
        WatchFaceHttpService service = HttpModule.INSTANCE.provideWatchFaceHttpService(retrofit);
        b_2.o(service);
        return service;
    }

    @Override
    public WatchFaceHttpService get() {
        // Each get() requests Retrofit from its provider and calls the module again, without
        // caching.
        return provideWatchFaceHttpService((Retrofit) this.retrofitProvider.get());
    }
}
