/*
 * Fetches the list of watch faces; its relative path resolves against the base URL.
 */
package watch.richface.wear.marketplace.shared.data.di

import retrofit2.http.GET
import watch.richface.wear.marketplace.shared.data.data.WatchFace

interface WatchFaceHttpService {
    @GET("json.php")
    suspend fun getWatchFaces(): List<WatchFace>
}
