package watch.richface.wear.marketplace.shared.data.di;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import watch.richface.wear.marketplace.shared.data.data.StockData;
import watch.richface.wear.marketplace.shared.data.data.StockSearchResult;

public interface StockHttpService {
    /**
     * Retrofit rejects a null symbol and percent-encodes characters such as '/'.
     */
    @GET("/api/stocks/{symbol}")
    Object getStockData(@Path("symbol") String symbol, Continuation<? super StockData> continuation);

    /**
     * A null query drops the parameter, and the path starts at the host root.
     */
    @GET("/api/stocks/search")
    Object searchStocks(@Query("query") String query, Continuation<? super List<StockSearchResult>> continuation);
}
