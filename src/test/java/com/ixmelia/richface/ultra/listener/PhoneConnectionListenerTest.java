/*
 * Sends two messages from the paired node through Loopback and uses RecordingListenerService to
 * see which replies go out on "/battery_data". The sticky ACTION_BATTERY_CHANGED broadcast is the
 * battery state the listener reads: level 40 of scale 50, which is 80 percent, and charging. The
 * path "/battery_requests" gets no reply and "/battery_request" gets exactly one, so the listener
 * matches the whole path, not a prefix.
 */
package com.ixmelia.richface.ultra.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.google.android.gms.wearable.Loopback;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Wearable;
import com.ixmelia.richface.ultra.service.RecordingListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The watch's battery request, answered by the phone's listener with the battery on the data layer.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneConnectionListenerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void batteryRequestIsAnsweredWithTheBatteryAndOtherMessagesAreNot() throws Exception {
        RecordingListenerService.register(app, "/battery_data");
        // Sent before any message, so the battery state is in place when the listener reads it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        MessageClient messages = Wearable.getMessageClient(app);

        messages.sendMessage(Loopback.PAIRED_NODE.getId(), "/battery_requests", new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The empty list after a near-miss path shows that nothing was sent for it.
        assertEquals(Collections.emptyList(), RecordingListenerService.paths);

        messages.sendMessage(Loopback.PAIRED_NODE.getId(), "/battery_request", new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("/battery_data"), RecordingListenerService.paths);
    }
}
