/*
 * Reads the phone's battery percentage from the sticky battery-changed broadcast and sends it,
 * with a timestamp, to the watch through Sender as a DataMap. The send runs on demand through
 * sendBatteryLevelNow, and WorkManager runs it through doWork once startPeriodic has enqueued this
 * worker.
 */
package com.ixmelia.richface.ultra.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.wearable.DataMap;
import com.ixmelia.richface.shared.settings.ConstantsDataUtil;
import com.ixmelia.richface.shared.util.Sender;

import java.util.concurrent.TimeUnit;

public class BatteryStatusService extends Worker {

  private static final String TAG = "BatteryStatusService";
  private static final boolean DEBUG = false;
  private static final int ID_SERVICE = 101;
  private final Context context;

  private static int lastLevel = -1;

  public BatteryStatusService(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
    this.context = context;
  }

  @NonNull
  @Override
  public Result doWork() {
    Log.d(TAG, "onStartCommand: ");
    sendBatteryLevelNow(context);
    return Result.success();
  }

  public static void sendBatteryLevelNow(Context context) {
    // Passing a null receiver registers nothing and returns the last sticky battery intent; when
    // there is none the result is null and nothing is sent.
    Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (batteryStatus == null) {
      return;
    }
    // A missing level extra yields -1, which is still sent as is.
    int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    sendBatteryLevel(context, level);
  }

  private static void sendBatteryLevel(Context context, int level) {
    Log.d(TAG, "sendBatteryLevel:" + level);
    DataMap dataMap = new DataMap();
    // The timestamp makes each map differ from the previous one even when the level is unchanged.
    dataMap.putLong("dateTime", System.currentTimeMillis());
    dataMap.putInt(ConstantsDataUtil.KEY_PHONE_BATTERY_LEVEL, level);
    Sender.sendDataMap(context, dataMap);
  }


  /**
   * Unique work under TAG with REPLACE keeps a single schedule, so repeated calls restart the
   * 15-minute period instead of adding workers.
   */
  public static void startPeriodic(Context context) {
    PeriodicWorkRequest periodicWorkRequest =
        new PeriodicWorkRequest.Builder(BatteryStatusService.class, 15, TimeUnit.MINUTES)
            .addTag(TAG)
            .build();
    WorkManager.getInstance().enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
  }
}
