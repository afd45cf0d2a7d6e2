/*
 * Builds the app-wide Coil ImageLoader on top of the OkHttpClient that HttpModule provides, so
 * image downloads go through the same client and its logging interceptor.
 */
package watch.richface.wear.marketplace.shared.data.di

import android.content.Context
import coil.ImageLoader
import coil.util.DebugLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object CoilModule {
    @Provides
    @Singleton
    fun provideImageLoader(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient
    ): ImageLoader {
        // Singleton scope keeps one loader, so all screens share its caches.
        return ImageLoader.Builder(context)
            .okHttpClient(okHttpClient)
            .logger(DebugLogger())
            .build()
    }
}
