/*
 * Injects a WearSender into the BatteryLevelBroadcastReceiver subclass the first time a broadcast
 * arrives, using the component reached through the receiving Context. A volatile flag checked
 * before and inside a lock keeps the injection to one time even when broadcasts arrive on several
 * threads.
 */
package com.ixmelia.richface.ultra.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixmelia.richface.ultra.DaggerRichfaceCompanionApplication_HiltComponents_SingletonC.SingletonCImpl;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import watch.richface.wear.marketplace.shared.data.service.WearSender;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_BatteryLevelBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object setInjectLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The outer check avoids the lock after the first broadcast; the inner check stops a
        // second waiting thread from injecting again.
        if (!injected) {
            synchronized(setInjectLock) {
                if (!injected) {
                    // The cast assumes the component obtained from this context implements the
                    // receiver's injector interface.
                    BatteryLevelBroadcastReceiver_GeneratedInjector injector =
                        (BatteryLevelBroadcastReceiver_GeneratedInjector)
                        BroadcastReceiverComponentManager.generatedComponent(context);
                    BatteryLevelBroadcastReceiver receiver =
                        ((BatteryLevelBroadcastReceiver)
                            UnsafeCasts.<BatteryLevelBroadcastReceiver>unsafeCast(this));
                    receiver.wearSender = (WearSender) ((SingletonCImpl) injector).wearSenderProvider.get();
                    // Set only after the field is written, so a thread that reads true also sees
                    // the WearSender; if the lookup throws, the flag stays false and the next
                    // broadcast retries.
                    injected = true;
                }
            }
        }
    }
}
