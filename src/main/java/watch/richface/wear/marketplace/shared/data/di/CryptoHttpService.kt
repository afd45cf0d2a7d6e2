/*
 * Retrofit call fetching one cryptocurrency's data in a counter currency.
 */
package watch.richface.wear.marketplace.shared.data.di

import retrofit2.http.GET
import retrofit2.http.Path
import watch.richface.wear.marketplace.shared.data.data.CounterCurrency
import watch.richface.wear.marketplace.shared.data.data.CryptoData
import watch.richface.wear.marketplace.shared.data.data.CryptoSymbol

interface CryptoHttpService {
    /**
     * The leading slash resolves from the host root; segments take each argument's string form,
     * e.g. BTC.
     */
    @GET("/api/crypto/{symbol}/{currency}")
    suspend fun getCryptoData(@Path("symbol") cryptoSymbol: CryptoSymbol, @Path("currency") counterCurrency: CounterCurrency): CryptoData
}
