package com.ixmelia.richface.ultra.listener;

import android.util.Log;

import unnamed.BatterySender;
import unnamed.BatteryStatusReader;
import unnamed.Checks;
import unnamed.MessageListenerService;
import unnamed.ParcelableMessage;
import unnamed.ReceivedMessage;

public final class PhoneConnectionListener extends MessageListenerService {

    @Override
    public final void onMessageReceived(ReceivedMessage messageEvent) {
        super.onMessageReceived(messageEvent);
        BatterySender sender = new BatterySender(this);
        Log.d("PhoneConnListService", "onMessageReceived: Receiving message from wear.");
        // A reply is sent only for the "/battery_request" path. Every other message is logged and
        // ignored, though a BatterySender is still built for each one.
        if (Checks.areEqual(((ParcelableMessage) messageEvent).path, "/battery_request")) {
            sender.send(BatteryStatusReader.read(this));
        }
    }
}
