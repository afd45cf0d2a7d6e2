/*
 * Turns battery broadcasts into BatteryData messages for the wearable. onReceive reads level,
 * scale, plug type and status from the intent, derives a percentage and a charging flag, and
 * launches the send on the receiver's IO coroutine scope so onReceive returns without waiting for
 * it.
 */
package com.ixmelia.richface.ultra.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import watch.richface.wear.marketplace.shared.data.data.BatteryData;
import watch.richface.wear.marketplace.shared.data.service.WearSender;

@AndroidEntryPoint(BroadcastReceiver.class)
public final class BatteryLevelBroadcastReceiver extends Hilt_BatteryLevelBroadcastReceiver {

    @Inject
    public WearSender wearSender;

    /**
     * Lives as long as the receiver; each usable broadcast launches one send coroutine into it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    /**
     * MainActivity registers an injected receiver at run time.
     */
    @Inject
    public BatteryLevelBroadcastReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Counts as charging when the status is charging or full, or when USB, AC or wireless
        // power is plugged in, so a full battery on the charger still reports true.
        boolean isCharging =
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL ||
                        usbCharge ||
                        acCharge ||
                        chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        if (level != -1 && scale != -1) {
            // Scaled to a 0 to 100 percentage and truncated: level 45 with scale 50 gives 4500 /
            // 50 = 90. A missing level or scale (default -1) skips the send entirely.
            int battery_level = (int) ((float) (level * 100) / (float) scale);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                wearSender.sendBatteryData(new BatteryData(battery_level, isCharging, System.currentTimeMillis(), false));
                return Unit.INSTANCE;
            });
        }
    }
}
