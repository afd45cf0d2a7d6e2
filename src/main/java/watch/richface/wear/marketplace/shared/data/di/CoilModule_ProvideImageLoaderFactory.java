/*
 * Builds the Coil ImageLoader from two inputs, a Context and an OkHttpClient, through CoilModule.
 * In the HTTP setup that same OkHttpClient type comes from HttpModule_ProvideOkHttpClientFactory,
 * so image loading can share the client configured there. get takes one value from each provider,
 * in the order Context then client, and passes both to the module. The module result is
 * null-checked before it is returned.
 */
package watch.richface.wear.marketplace.shared.data.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoilModule_ProvideImageLoaderFactory implements Factory {
    private final Provider contextProvider;
    private final Provider okHttpClientProvider;

    /**
     * The two providers are kept apart by position: the first must yield a Context and the second
     * an OkHttpClient. Passing them the other way round fails with a ClassCastException in get.
     */
    private CoilModule_ProvideImageLoaderFactory(Provider provider, Provider provider2) {
        this.contextProvider = provider;
        this.okHttpClientProvider = provider2;
    }

    public static CoilModule_ProvideImageLoaderFactory create(Provider provider, Provider provider2) {
        return new CoilModule_ProvideImageLoaderFactory(provider, provider2);
    }

    public static ImageLoader provideImageLoader(Context context, OkHttpClient okHttpClient) {
        ImageLoader loader = CoilModule.INSTANCE.provideImageLoader(context, okHttpClient);
        // Turns a null loader into a NullPointerException right away.
        Preconditions.checkNotNullFromProvides(loader);
        return loader;
    }

    @Override
    public ImageLoader get() {
        return provideImageLoader((Context) this.contextProvider.get(), (OkHttpClient) this.okHttpClientProvider.get());
    }
}
