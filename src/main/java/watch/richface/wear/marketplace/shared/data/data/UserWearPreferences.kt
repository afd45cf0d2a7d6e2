/*
 * Serializable preference set where every field has a default, so a no-argument instance yields
 * BTC, SHORT pattern, USD and AAPL with zero prices.
 */
package watch.richface.wear.marketplace.shared.data.data

import kotlinx.serialization.Serializable

@Serializable
data class UserWearPreferences(
    val price: Float = 0f,
    val crypto: CryptoSymbol = CryptoSymbol.BTC,
    val pricePattern: CounterCurrencyPattern = CounterCurrencyPattern.SHORT,
    val counterCurrency: CounterCurrency = CounterCurrency.USD,
    val stockSymbol: String = "AAPL",
    val stockName: String = "Apple Inc.",
    val stockPrice: Float = 0f,
)
