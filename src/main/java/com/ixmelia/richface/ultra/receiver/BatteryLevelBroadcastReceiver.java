package com.ixmelia.richface.ultra.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import unnamed.ApplicationComponentImpl;
import unnamed.BatteryReceiverInjector;
import unnamed.BatterySender;
import unnamed.BatteryUpdateTask;
import unnamed.ComponentHolder;
import unnamed.Contexts;
import unnamed.Coroutines;
import unnamed.IoDispatcher;
import unnamed.Scopes;
import unnamed.TaskScope;

public final class BatteryLevelBroadcastReceiver extends BroadcastReceiver {

    public volatile boolean injected = false;

    public final Object lock = new Object();

    public BatterySender batterySender;

    public final TaskScope scope = Scopes.create(IoDispatcher.instance);

    public final void inject(Context context, Intent intent) {
        // The volatile flag lets later calls skip the lock. It is set only after batterySender is
        // assigned, so any caller that sees true also sees the sender.
        if (this.injected) return;
        synchronized (this.lock) {
            if (this.injected) return;
            {
                Application application =
                        Contexts.findApplication(context.getApplicationContext());
                boolean isComponentHolder = application instanceof ComponentHolder;
                Class appClass = application.getClass();
                // If the application does not implement ComponentHolder, this throws. Nothing is
                // injected and injected stays false, so the next broadcast tries again.
                if (!isComponentHolder) {
                    throw new IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                    + appClass);
                }

                ApplicationComponentImpl component =
                        (ApplicationComponentImpl) (BatteryReceiverInjector) ((ComponentHolder) application).component();

                this.batterySender = (BatterySender) component.batterySenderProvider.get();
                this.injected = true;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.inject(context, intent);

        // -1 marks an extra that is missing from the intent.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // The battery counts as charging when the status is charging or full, or when it is
        // plugged in by USB, AC or wireless.
        boolean isCharging =
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL ||
                        usbCharge ||
                        acCharge ||
                        chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        // The level is scaled to a percentage and truncated: a level of 37 on a scale of 50 gives
        // 74. Nothing is sent if either extra is missing.
        if (level != -1 && scale != -1) {
            int battery_level = (int) ((float) (level * 100) / (float) scale);
            // The update runs in the receiver's IO scope, so onReceive returns without waiting for
            // it.
            Coroutines.launch(this.scope, null, null, new BatteryUpdateTask(this, battery_level, isCharging, null), 3);
        }
    }
}
