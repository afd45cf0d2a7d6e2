/*
 * Sends what the phone would, through Sender or WearConnectionHelper, and checks that the watch's
 * WearConnectionService applied it to ConfigData, preferences and JobTrigger. setUp initialises
 * ConfigData and JobTrigger before each test. The JobTrigger checks show whether a received update
 * recorded its time, which stops the next request from being due.
 */
package com.ixmelia.richface.ultra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.wearable.DataMap;
import com.ixmelia.richface.shared.connection.WearConnectionHelper;
import com.ixmelia.richface.shared.fit.DailyFitnessDataSummary;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.util.JobTrigger;
import com.ixmelia.richface.shared.util.Sender;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the phone side sends through Sender reaches the watch's WearConnectionService through the
 * data-layer stand-in and its manifest filter.
 */
@RunWith(RobolectricTestRunner.class)
public class WearConnectionServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ConfigData.init(context);
        JobTrigger.get().init();
    }

    @Test
    public void settingsDataItemIsKeptAndShownByConfigData() {
        DataMap dataMap = new DataMap();
        dataMap.putInt("KEY_PHONE_BATTERY_LEVEL", 42);
        dataMap.putBoolean("24_DIGITAL_CLOCK", true);
        dataMap.putString("WEATHER_UNIT", "CELSIUS");

        // A single data item carries values of three types. Each must reach its ConfigData field,
        // and the clock format must also be saved to preferences.
        Sender.sendDataMap(context, dataMap);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(42, ConfigData.get().phoneBatteryLevel);
        assertTrue(ConfigData.get().use24hFormat);
        assertEquals("CELSIUS", ConfigData.get().weatherUnit);
        assertTrue(PreferencesUtil.getPrefs(context, "24_DIGITAL_CLOCK", false));
    }

    @Test
    public void weatherMessageSetsTheWeatherAndItsUpdateTime() {
        Sender.sendWeatherDataToWear(context, "{\"city\":\"Oslo\",\"symbol\":3,\"tempInC\":21.5,\"tempInF\":70.7,"
                + "\"unit\":\"CELSIUS\",\"dayForecasts\":[],\"hourForecasts\":[]}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Oslo", ConfigData.get().currentWeatherData.city);
        assertEquals(3, ConfigData.get().currentWeatherData.symbol);
        // tempInC 21.5 is shown as "22" with the CELSIUS unit.
        assertEquals("22", ConfigData.get().currentWeatherData.getCurrentTemp());
        // Receiving weather records its update time, so no new weather request is due.
        assertFalse(JobTrigger.get().shouldTriggerWeatherRequest());
    }

    @Test
    public void fitMessageSetsTheFitnessDataAndItsUpdateTime() {
        DataMap dataMap = new DataMap();
        // The summary has steps and a running activity but no calories, which the has checks below
        // reflect.
        dataMap.putString("FIT_SUMMARY", "{\"dataSummaries\":[{\"startTime\":1000,\"steps\":{\"stepsCount\":4321},"
                + "\"activities\":[{\"type\":\"running\",\"value\":600000}]}]}");
        dataMap.putInt("CURRENT_STEPS", 4321);
        dataMap.putFloat("CURRENT_DISTANCE", 2500f);
        dataMap.putLong("CURRENT_RUNNING", 600000L);

        Sender.sendGoogleFitDataToWear(context, dataMap);
        shadowOf(Looper.getMainLooper()).idle();

        ConfigData config = ConfigData.get();
        assertEquals(4321, config.currentSteps);
        assertEquals(2500f, config.currentDistance, 0f);
        assertEquals(600000L, config.currentRunningDuration);
        assertTrue(config.fitnessDataSummary.hasSteps());
        assertTrue(config.fitnessDataSummary.hasActivity("running"));
        assertFalse(config.fitnessDataSummary.hasActivity("biking"));
        assertFalse(config.fitnessDataSummary.hasCalories());
        DailyFitnessDataSummary day = config.fitnessDataSummary.getDataSummaries().iterator().next();
        assertEquals(4321, day.getSteps().getStepsCount());
        // Receiving fit data records its update time, so no new fit request is due.
        assertFalse(JobTrigger.get().shouldTriggerGoogleFitRequest());
    }

    @Test
    public void messageOnAPathNobodyHandlesChangesNothing() {
        DataMap dataMap = new DataMap();
        dataMap.putInt("KEY_PHONE_BATTERY_LEVEL", 7);
        dataMap.putString("WEATHER_DATA", "{\"city\":\"Nowhere\"}");

        // A path that no handler matches, carrying a battery level and weather that must both be
        // ignored.
        WearConnectionHelper.getInstance(true).sendMessageAsync(context, dataMap, "/ultra_wear_unknown");
        shadowOf(Looper.getMainLooper()).idle();

        // 80 and an empty city are the values left after ConfigData.init. The weather request is
        // still due because no weather arrived.
        assertEquals(80, ConfigData.get().phoneBatteryLevel);
        assertEquals("", ConfigData.get().currentWeatherData.city);
        assertTrue(JobTrigger.get().shouldTriggerWeatherRequest());
    }
}
