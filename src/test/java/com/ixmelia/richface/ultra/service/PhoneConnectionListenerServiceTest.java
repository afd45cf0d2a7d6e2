/*
 * Sends each watch request through Sender or WearConnectionHelper and checks where the phone's
 * answer lands: ConfigData fields, saved preferences, started activities, unique WorkManager work
 * and EventBus events. Nothing is delivered until deliver() idles the main looper. Before each
 * test, setUp installs a test WorkManager and initialises ConfigData.
 */
package com.ixmelia.richface.ultra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.gms.wearable.DataMap;
import com.ixmelia.richface.shared.connection.WearConnectionHelper;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.ultra.activity.WearGoogleFitActivity;
import com.ixmelia.richface.ultra.event.OnSettingsChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.HttpStandIn;

/**
 * The phone side of the watch's requests, end to end in one process through the data layer: each
 * request is sent as the watch sends it, and what the phone answers reaches the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneConnectionListenerServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ConfigData.init(app);
    }

    private void deliver() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Blocks on the future. An empty list means no work by that unique name was scheduled.
     */
    private List<WorkInfo> work(String name) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
    }

    @Test
    public void theWeatherRequestGivesTheWatchTheNewWeather() throws Exception {
        // A custom location with fixed Paris coordinates. The server is stopped before the assert,
        // so the weather had to arrive during deliver().
        HttpStandIn server = HttpStandIn.start().useForAll();
        PreferencesUtil.savePrefs(app, "WEATHER_LOCATION", "CUSTOM");
        PreferencesUtil.savePrefs(app, "SELECTED_CITY", "Paris");
        PreferencesUtil.savePrefs(app, "LATITUDE", 48.8566f);
        PreferencesUtil.savePrefs(app, "LONGITUDE", 2.3522f);
        try {
            Sender.sendRequestForWeatherData(app);
            deliver();
        } finally {
            server.stop();
        }
        assertEquals("Paris", ConfigData.get().currentWeatherData.city);
    }

    @Test
    public void theBatteryRequestGivesTheWatchThePhoneBatteryAndSchedulesIt() throws Exception {
        // A sticky battery broadcast at level 37, which the phone reads when asked. The value must
        // then reach the watch.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 37));

        Sender.sendBatterLevelRequest(app);
        deliver();

        assertEquals(37, ConfigData.get().phoneBatteryLevel);
        assertEquals(WorkInfo.State.ENQUEUED, work("BatteryStatusService").get(0).getState());
    }

    @Test
    public void theFitRequestsSendTheFitDataAndOpenTheFitScreen() {
        Sender.sendRequestForGoogleFitData(app);
        deliver();
        assertNotNull(ConfigData.get().fitnessDataSummary);

        // The open-on-phone request is sent as a message on its own path rather than through
        // Sender.
        WearConnectionHelper.getInstance(true).sendMessageAsync(app, new DataMap(), "/ultra_wear_open_google_fit_on_phone");
        deliver();
        assertEquals(WearGoogleFitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startingTheWatchFaceSchedulesTheBatteryWorkAndAWeatherUpdate() throws Exception {
        // After the stop there is no BatteryStatusService work. The start then schedules both
        // battery and weather work.
        Sender.stopWatchFaceActionDataMap(app);
        deliver();
        assertTrue(work("BatteryStatusService").isEmpty());

        Sender.startWatchFaceActionDataMap(app);
        deliver();
        assertFalse(work("BatteryStatusService").isEmpty());
        assertFalse(work("UpdateWeatherService").isEmpty());
    }

    /** Receives the settings events the phone side posts. */
    public static class SettingsEvents {
        /**
         * One entry per event, holding the keys that event carried.
         */
        final List<List<String>> keys = new ArrayList<>();

        @Subscribe
        public void onSettingsChange(OnSettingsChangeEvent event) {
            keys.add(event.getKeys());
        }
    }

    @Test
    public void settingsFromTheWatchAreKeptAndAnnounced() {
        SettingsEvents events = new SettingsEvents();
        // Registered before sending and unregistered in finally, so only this send's events are
        // collected.
        EventBus.getDefault().register(events);
        DataMap dataMap = new DataMap();
        dataMap.putInt("KEY_GOALS_STEPS", 7000);
        try {
            Sender.sendDataMap(app, dataMap);
            deliver();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(7000, PreferencesUtil.getPrefs(app, "KEY_GOALS_STEPS", 0));
        // Exactly one event, naming only the key that was sent.
        assertEquals(Arrays.asList(Arrays.asList("KEY_GOALS_STEPS")), events.keys);
    }
}
