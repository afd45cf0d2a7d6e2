package watch.richface.wear.marketplace.shared.data.di;

import f8.b_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import t6.c_2;

/**
 * Takes the OkHttpClient from its provider; all four HTTP service factories take the Retrofit
 * built here.
 */
public final class HttpModule_ProvideRetrofitFactory implements c_2 {
    private final c_2 okHttpClientProvider;

    private HttpModule_ProvideRetrofitFactory(c_2 provider) {
        this.okHttpClientProvider = provider;
    }

    public static HttpModule_ProvideRetrofitFactory create(c_2 provider) {
        return new HttpModule_ProvideRetrofitFactory(provider);
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        Retrofit retrofit = HttpModule.INSTANCE.provideRetrofit(okHttpClient);
        b_2.o(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Fetches the client on every call, so sharing depends on how the provider is scoped.
        return provideRetrofit((OkHttpClient) this.okHttpClientProvider.get());
    }
}
