/*
 * Supplies WatchFaceHttpService from a Retrofit instance through HttpModule, with the same steps
 * as the other service factories. get resolves Retrofit from the provider and delegates to the
 * module. A null from the module becomes a NullPointerException, so callers never receive a null
 * service.
 */
package watch.richface.wear.marketplace.shared.data.di;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_ProvideWatchFaceHttpServiceFactory implements Factory {
    private final Provider retrofitProvider;

    private HttpModule_ProvideWatchFaceHttpServiceFactory(Provider provider) {
        this.retrofitProvider = provider;
    }

    public static HttpModule_ProvideWatchFaceHttpServiceFactory create(Provider provider) {
        return new HttpModule_ProvideWatchFaceHttpServiceFactory(provider);
    }

    public static WatchFaceHttpService provideWatchFaceHttpService(Retrofit retrofit) {
        WatchFaceHttpService service = HttpModule.INSTANCE.provideWatchFaceHttpService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public WatchFaceHttpService get() {
        // The raw provider returns Object; if it holds something other than a Retrofit, the cast
        // throws ClassCastException.
        return provideWatchFaceHttpService((Retrofit) this.retrofitProvider.get());
    }
}
