/*
 * Holds one battery snapshot for kotlinx.serialization, and every field has a default, so a
 * missing key decodes to its default.
 */
package watch.richface.wear.marketplace.shared.data.data

import kotlinx.serialization.Serializable

/**
 * Serializable data class representing battery data.
 */
@Serializable
data class BatteryData(
    val batteryLevel: Int = 0,
    val isCharging: Boolean = false,
    val latestUpdateTime: Long = System.currentTimeMillis(),
    val flagTapAction: Boolean = false,
) {
    companion object {
        /**
         * DEFAULT's latestUpdateTime is fixed once, when the companion is first initialised.
         */
        val DEFAULT = BatteryData()
    }
}
