/*
 * Serializable stock match; only symbol and name are required, while currency defaults to USD and
 * exchange fields default to empty.
 */
package watch.richface.wear.marketplace.shared.data.data

import kotlinx.serialization.Serializable

@Serializable
data class StockSearchResult(
    val symbol: String,
    val name: String,
    val currency: String = "USD",
    val stockExchange: String = "",
    val exchangeShortName: String = "",
)
