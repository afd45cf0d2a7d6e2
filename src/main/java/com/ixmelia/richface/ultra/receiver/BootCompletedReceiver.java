/*
 * Calls BatteryUpdates.start on boot and on battery and power broadcasts, so battery updates
 * restart without the main screen being opened.
 */
package com.ixmelia.richface.ultra.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixmelia.richface.ultra.work.BatteryUpdates;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("BootCompletedReceiver", "BootCompletedReceiver onReceive: " + intent.getAction());
        String action = intent.getAction();
        if (action != null) {
            // All six listed actions fall through to the same start call; a null or any other
            // action does nothing. QUICKBOOT_POWERON has no Intent constant, so it is matched by
            // its string.
            switch (action) {
                case Intent.ACTION_BATTERY_CHANGED:
                case Intent.ACTION_BATTERY_LOW:
                case Intent.ACTION_BOOT_COMPLETED:
                case "android.intent.action.QUICKBOOT_POWERON":
                case Intent.ACTION_POWER_CONNECTED:
                case Intent.ACTION_POWER_DISCONNECTED:
                    BatteryUpdates.start(context);
                    break;
            }
        }
    }
}
