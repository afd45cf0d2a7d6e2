/*
 * Builds the Retrofit instance from an OkHttpClient through HttpModule. This sits in the middle of
 * the HTTP chain: the client comes from the OkHttpClient factory, and the four service factories
 * consume the Retrofit it returns.
 */
package watch.richface.wear.marketplace.shared.data.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpModule_ProvideRetrofitFactory implements Factory {
    private final Provider okHttpClientProvider;

    private HttpModule_ProvideRetrofitFactory(Provider provider) {
        this.okHttpClientProvider = provider;
    }

    public static HttpModule_ProvideRetrofitFactory create(Provider provider) {
        return new HttpModule_ProvideRetrofitFactory(provider);
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        Retrofit retrofit = HttpModule.INSTANCE.provideRetrofit(okHttpClient);
        // A null Retrofit stops here with a NullPointerException rather than failing later inside
        // a service factory.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit((OkHttpClient) this.okHttpClientProvider.get());
    }
}
