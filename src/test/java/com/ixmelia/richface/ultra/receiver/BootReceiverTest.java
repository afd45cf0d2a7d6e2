/*
 * Sends ACTION_BOOT_COMPLETED to a test WorkManager and checks which unique work was scheduled.
 * The first "BatteryStatusService" entry must be ENQUEUED, while "UpdateWeatherService" and
 * "GoogleFitUpdateService" only need to exist. Work names are looked up with
 * getWorkInfosForUniqueWork, blocking on the future it returns.
 */
package com.ixmelia.richface.ultra.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<WorkInfo> work(String name) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
    }

    @Test
    public void afterBootTheBatteryWeatherAndFitUpdatesAreScheduled() throws Exception {
        // Must run before the broadcast, so the receiver's scheduling goes to the test
        // WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WorkInfo.State.ENQUEUED, work("BatteryStatusService").get(0).getState());
        assertFalse(work("UpdateWeatherService").isEmpty());
        assertFalse(work("GoogleFitUpdateService").isEmpty());
    }
}
