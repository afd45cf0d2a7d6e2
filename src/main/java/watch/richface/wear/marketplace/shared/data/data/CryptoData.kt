/*
 * Serializable price summary whose last, high and low values each default to zero.
 */
package watch.richface.wear.marketplace.shared.data.data

import kotlinx.serialization.Serializable

@Serializable
data class CryptoData(
    val lastValue: Float = 0f,
    val highValue: Float = 0f,
    val lowValue: Float = 0f,
)
