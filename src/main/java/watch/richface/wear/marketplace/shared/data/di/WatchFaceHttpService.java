package watch.richface.wear.marketplace.shared.data.di;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import watch.richface.wear.marketplace.shared.data.data.WatchFace;

public interface WatchFaceHttpService {
    /**
     * A relative path, appended to the base URL's path, unlike the absolute stock paths.
     */
    @GET("json.php")
    Object getWatchFaces(Continuation<? super List<WatchFace>> continuation);
}
