/*
 * Sends ACTION_POWER_CONNECTED and checks two things. The battery goes out once on
 * "/battery_data", as RecordingListenerService records. The unique work "battery_data_work" still
 * has an entry that has not finished, which is the next scheduled run.
 */
package com.ixmelia.richface.ultra.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.ixmelia.richface.ultra.service.RecordingListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void powerConnectedSendsTheBatteryAndSchedulesTheNextRun() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        RecordingListenerService.register(app, "/battery_data");

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 100 rounds of 25 ms while running the main looper, until the first send is
        // recorded.
        for (int i = 0; i < 100 && RecordingListenerService.paths.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Collections.singletonList("/battery_data"), RecordingListenerService.paths);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("battery_data_work").get();
        // Any state that is not finished counts as the next run, whether it is enqueued, running
        // or blocked.
        assertTrue(work.stream().anyMatch(info -> !info.getState().isFinished()));
    }
}
