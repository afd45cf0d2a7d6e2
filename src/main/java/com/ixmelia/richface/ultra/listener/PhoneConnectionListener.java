/*
 * Answers battery requests from a connected wearable node. When the Wearable layer delivers a
 * message, the service checks its path and, for a battery request, reads the current battery state
 * and sends it back through the injected WearSender.
 */
package com.ixmelia.richface.ultra.listener;

import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.ixmelia.richface.ultra.work.TileDataSyncServiceKt;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import watch.richface.wear.marketplace.shared.data.service.WearDataPath;
import watch.richface.wear.marketplace.shared.data.service.WearSender;

@AndroidEntryPoint(WearableListenerService.class)
public final class PhoneConnectionListener extends Hilt_PhoneConnectionListener {

    @Inject
    public WearSender wearSender;

    @Override
    public final void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        Log.d("PhoneConnListService", "onMessageReceived: Receiving message from wear.");
        // A reply is sent only for the "/battery_request" path. Every other message is logged and
        // ignored.
        if (WearDataPath.PATH_BATTERY_REQUEST.equals(messageEvent.getPath())) {
            // The snapshot is read through this service's context when the request arrives, so the
            // reply reflects the state at that moment.
            wearSender.sendBatteryData(TileDataSyncServiceKt.getBatteryData(this));
        }
    }
}
