/*
 * Serializable quote for one symbol whose fields default to empty strings or zero, so partial
 * payloads still decode.
 */
package watch.richface.wear.marketplace.shared.data.data

import kotlinx.serialization.Serializable

@Serializable
data class StockData (
    val symbol: String = "",
    val name: String = "",
    val price: Float = 0f,
    val highValue: Float = 0f,
    val lowValue: Float = 0f,
)
