package watch.richface.wear.marketplace.shared.data.di;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import watch.richface.wear.marketplace.shared.data.data.PromoBanner;

public interface PromoBannerHttpService {
    /**
     * With no leading slash, the path resolves relative to the path in the Retrofit base URL.
     */
    @GET("main_banner_data")
    Object getPromoBanner(Continuation<? super PromoBanner> continuation);
}
