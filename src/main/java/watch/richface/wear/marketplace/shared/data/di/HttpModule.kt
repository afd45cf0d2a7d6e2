/*
 * Wires the network stack as singletons. A logging interceptor feeds one OkHttpClient, which backs
 * one Gson-based Retrofit, and that Retrofit creates every HTTP service interface. Hilt resolves
 * this chain from the parameter types, so the order in which the methods are declared does not
 * matter. BASE_URL is read only when Retrofit is built, so changing the property later does not
 * affect the existing instance.
 */
package watch.richface.wear.marketplace.shared.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object HttpModule {
    /**
     * Retrofit requires the base URL to end with "/". Service paths resolve against it. The
     * setting richface.shop.url points it at another server.
     */
    private val BASE_URL: String
        get() = System.getProperty("richface.shop.url", "https://shop.example/")

    @Provides
    @Singleton
    fun provideCryptoHttpService(retrofit: Retrofit): CryptoHttpService {
        // Every service created from the shared Retrofit uses the same client, base URL and Gson
        // converter.
        return retrofit.create(CryptoHttpService::class.java)
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs headers and full request and response bodies for every call made through
            // this client. That includes Coil image downloads, which share the client.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun providePromoBannerHttpService(retrofit: Retrofit): PromoBannerHttpService {
        return retrofit.create(PromoBannerHttpService::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Gson turns JSON bodies into the services' declared return types.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideStockHttpService(retrofit: Retrofit): StockHttpService {
        return retrofit.create(StockHttpService::class.java)
    }

    @Provides
    @Singleton
    fun provideWatchFaceHttpService(retrofit: Retrofit): WatchFaceHttpService {
        return retrofit.create(WatchFaceHttpService::class.java)
    }
}
