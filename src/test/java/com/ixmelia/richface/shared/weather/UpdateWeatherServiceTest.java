/*
 * Runs a whole weather update under Robolectric on a round 227dp screen. setUp starts the test
 * WorkManager and an HttpStandIn server that answers the update's fetches, and stores a custom
 * location (Oslo with its coordinates) and the Celsius unit. Each update enqueues one
 * UpdateWeatherService run and idles the main looper, so its result is in
 * ConfigData.currentWeatherData before the test reads it. A WatchFaceHost draws frames from that
 * data. The server is stopped in tearDown, and the failure test stops it early so that the fetch
 * cannot succeed.
 */
package com.ixmelia.richface.shared.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.weather.model.CurrentWeatherData;
import com.ixmelia.richface.shared.weather.model.WeatherType;
import com.ixmelia.richface.shared.weather.service.UpdateWeatherService;
import com.ixmelia.richface.ultra.service.WatchFaceHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.HttpStandIn;

/**
 * The phone side fetches the weather for the stored place from the HTTP stand-in and sends it to
 * the watch face through the data layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-xhdpi")
public class UpdateWeatherServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpStandIn server;

    @Before
    public void setUp() throws Exception {
        // The test WorkManager has to exist before startOneTime enqueues work, because WorkManager
        // has no instance in tests until this call.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // The server started here answers every fetch made during an update, and tearDown stops it
        // after each test.
        server = HttpStandIn.start().useForAll();
        PreferencesUtil.savePrefs(app, "WEATHER_LOCATION", "CUSTOM");
        PreferencesUtil.savePrefs(app, "SELECTED_CITY", "Oslo");
        PreferencesUtil.savePrefs(app, "LATITUDE", 59.9139f);
        PreferencesUtil.savePrefs(app, "LONGITUDE", 10.7522f);
        PreferencesUtil.savePrefs(app, "WEATHER_UNIT", "CELSIUS");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs one update, then delivers what it sent to the watch.
     */
    private void update() {
        // Idling the main looper runs the work queued by the update, so the new weather is
        // delivered before the caller reads ConfigData.
        UpdateWeatherService.startOneTime(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachProviderGivesTheWatchFaceTheWeatherInTheChosenUnit() {
        // The host is created before the first update so a face exists to receive and draw what
        // the update sends.
        WatchFaceHost host = new WatchFaceHost(454);
        PreferencesUtil.savePrefs(app, "WEATHER_PROVIDER", "OPEN_WEATHER_MAP");
        update();
        CurrentWeatherData owm = ConfigData.get().currentWeatherData;
        host.frame(false);
        assertEquals("Oslo", owm.city);
        assertEquals("6", owm.getCurrentTemp());
        assertEquals("3", owm.getMinTemp());
        assertEquals("10", owm.getMaxTemp());
        // Masking with ~1 clears the lowest bit, so the check accepts either of two adjacent
        // symbol values. For example, a symbol of 7 becomes 6.
        assertEquals(WeatherType.SNOW_DAY.ordinal(), owm.symbol & ~1);

        PreferencesUtil.savePrefs(app, "WEATHER_PROVIDER", "YR");
        // Provider and unit both change before the second run, which checks that the unit follows
        // the current preference; a maximum of "48" is in Fahrenheit.
        PreferencesUtil.savePrefs(app, "WEATHER_UNIT", "FAHRENHEIT");
        update();
        CurrentWeatherData yr = ConfigData.get().currentWeatherData;
        host.frame(false);
        assertEquals(WeatherType.SNOW_DAY.ordinal(), yr.symbol);
        assertEquals("FAHRENHEIT", yr.unit);
        assertEquals("48", yr.getMaxTemp());
        assertEquals(3, yr.dayForecasts.size());
    }

    @Test
    public void aFailedFetchLeavesTheOldWeather() {
        new WatchFaceHost(454);
        CurrentWeatherData before = ConfigData.get().currentWeatherData;
        // Stopping the server before the update makes its fetch fail.
        server.stop();

        update();

        // assertSame requires the very same object, so the failed update must not replace the data
        // with a new copy.
        assertSame(before, ConfigData.get().currentWeatherData);
    }
}
