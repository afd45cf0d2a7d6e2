package com.ixmelia.richface.ultra.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

/**
 * Starts sending the phone's battery to the watch: the first BatteryDataWork, which queues the next
 * ones. A chain already queued is kept.
 */
object BatteryUpdates {
    @JvmStatic
    fun start(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "battery_data_work",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<BatteryDataWork>().build()
        )
    }
}
