package watch.richface.wear.marketplace.shared.data.di;

import f8.b_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import t6.c_2;

/**
 * The middle of the chain: takes the logging interceptor, and its OkHttpClient feeds both Retrofit
 * and the Coil image loader.
 */
public final class HttpModule_ProvideOkHttpClientFactory implements c_2 {
    private final c_2 loggingInterceptorProvider;

    private HttpModule_ProvideOkHttpClientFactory(c_2 provider) {
        this.loggingInterceptorProvider = provider;
    }

    public static HttpModule_ProvideOkHttpClientFactory create(c_2 provider) {
        return new HttpModule_ProvideOkHttpClientFactory(provider);
    }

    public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient client = HttpModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor);
        b_2.o(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        // The provider's result is cast to HttpLoggingInterceptor, so a wrongly wired provider
        // fails here at runtime.
        return provideOkHttpClient((HttpLoggingInterceptor) this.loggingInterceptorProvider.get());
    }
}
