/*
 * Fetches the promo banner through Retrofit; the slash-less path resolves against the base URL.
 */
package watch.richface.wear.marketplace.shared.data.di

import retrofit2.http.GET
import watch.richface.wear.marketplace.shared.data.data.PromoBanner

interface PromoBannerHttpService {
    @GET("main_banner_data")
    suspend fun getPromoBanner(): PromoBanner
}
