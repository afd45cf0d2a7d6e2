/*
 * Runs as a self-renewing chain. Each run reads battery state through getBatteryData on the
 * application context and passes it to TileDataSyncService.sendBatteryData. It then enqueues the
 * next run under the unique name battery_data_work. A new run is enqueued only on the success
 * path, so an exception while reading or sending returns Result.failure and ends the chain until
 * something else enqueues the work again.
 */
package com.ixmelia.richface.ultra.work

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import watch.richface.wear.marketplace.shared.data.data.BatteryData

/**
 * Worker class that collects battery data and schedules its own next run.
 */
class BatteryDataWork(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            Log.d("BatteryDataWork", "Starting battery data work")

            // Collect battery data
            val batteryData: BatteryData = applicationContext.getBatteryData()

            // Only the send is moved to the IO dispatcher, and getBatteryData above runs on the
            // worker's own dispatcher.
            withContext(Dispatchers.IO) {
                // Send data to tile
                TileDataSyncService.sendBatteryData(applicationContext, batteryData)
            }

            Log.d("BatteryDataWork", "Battery data work completed successfully")

            // Schedule the next run
            scheduleNextWork()

            Result.success()
        } catch (e: CancellationException) {
            Log.d("BatteryDataWork", "Battery data work was cancelled")
            throw e // Rethrow CancellationException to properly handle coroutine cancellation
        } catch (e: Exception) {
            Log.e("BatteryDataWork", "Error in battery data work", e)
            Result.failure()
        }
    }

    /**
     * This is called while this worker is still running. APPEND_OR_REPLACE therefore queues the
     * new request behind the current one, and it starts a fresh chain if the existing one has
     * failed or been cancelled.
     */
    fun scheduleNextWork() {
        // NOT_REQUIRED means network state never holds a run back.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        val nextWorkRequest = OneTimeWorkRequestBuilder<BatteryDataWork>()
            .setInitialDelay(2, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "battery_data_work",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            listOf(nextWorkRequest)
        )

        Log.d("BatteryDataWork", "Scheduled next battery data work in 2 minutes")
    }
}
