/*
 * Retrofit calls for one stock's data by symbol and for a stock search by text.
 */
package watch.richface.wear.marketplace.shared.data.di

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import watch.richface.wear.marketplace.shared.data.data.StockData
import watch.richface.wear.marketplace.shared.data.data.StockSearchResult

interface StockHttpService {
    @GET("/api/stocks/{symbol}")
    suspend fun getStockData(@Path("symbol") symbol: String): StockData

    /**
     * A null query drops the query parameter from the URL.
     */
    @GET("/api/stocks/search")
    suspend fun searchStocks(@Query("query") query: String?): List<StockSearchResult>
}
