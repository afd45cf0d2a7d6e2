package watch.richface.wear.marketplace.shared.data.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the OkHttpClient from the logging interceptor through HttpModule. Its output feeds both
 * the Retrofit factory and the Coil ImageLoader factory. get fetches the interceptor from its
 * provider on every call, then passes it to the module and checks the client is not null.
 */
public final class HttpModule_ProvideOkHttpClientFactory implements Factory {
    private final Provider loggingInterceptorProvider;

    private HttpModule_ProvideOkHttpClientFactory(Provider provider) {
        this.loggingInterceptorProvider = provider;
    }

    public static HttpModule_ProvideOkHttpClientFactory create(Provider provider) {
        return new HttpModule_ProvideOkHttpClientFactory(provider);
    }

    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient client = HttpModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor);
        // Throws NullPointerException when the module returns null, so a client passed on to
        // Retrofit or Coil is never null.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient((HttpLoggingInterceptor) this.loggingInterceptorProvider.get());
    }
}
