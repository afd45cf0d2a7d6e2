package watch.richface.wear.marketplace.shared.data.di;

import android.content.Context;

import coil.ImageLoader;

import f8.b_2;

import okhttp3.OkHttpClient;

import t6.c_2;

/**
 * Takes two providers, Context first and OkHttpClient second; create() must receive them in that
 * order.
 */
public final class CoilModule_ProvideImageLoaderFactory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 okHttpClientProvider;

    private CoilModule_ProvideImageLoaderFactory(c_2 provider, c_2 provider2) {
        this.contextProvider = provider;
        this.okHttpClientProvider = provider2;
    }

    public static CoilModule_ProvideImageLoaderFactory create(c_2 provider, c_2 provider2) {
        return new CoilModule_ProvideImageLoaderFactory(provider, provider2);
    }

    public static ImageLoader provideImageLoader(Context context, OkHttpClient okHttpClient) {
        ImageLoader loader = CoilModule.INSTANCE.provideImageLoader(context, okHttpClient);
        b_2.o(loader);
        return loader;
    }

    @Override
    public ImageLoader get() {
        // Both dependencies are fetched on each get(); swapping the arguments in create() would
        // fail here with ClassCastException.
        return provideImageLoader((Context) this.contextProvider.get(), (OkHttpClient) this.okHttpClientProvider.get());
    }
}
