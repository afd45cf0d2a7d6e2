package com.ixmelia.richface.ultra.work

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import watch.richface.wear.marketplace.shared.data.data.BatteryData
import watch.richface.wear.marketplace.shared.data.service.WearSender

/**
 * Sends the data the watch tile shows.
 */
object TileDataSyncService {
    fun sendBatteryData(context: Context, batteryData: BatteryData) {
        WearSender(context).sendBatteryData(batteryData)
    }
}

/**
 * The battery as the last BATTERY_CHANGED broadcast tells it: the level in percent, and whether it
 * is charging (or full).
 */
fun Context.getBatteryData(): BatteryData {
    val intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
    val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
    val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    return BatteryData(if (level < 0 || scale <= 0) 0 else level * 100 / scale, charging)
}
