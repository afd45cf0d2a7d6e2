/*
 * Tests the watch face's SettingsActivity and the screens it opens. startAsConfiguration reads the
 * configuration action from CoreWatchFace's service meta-data, checks that the action with the
 * configuration category resolves to SettingsActivity, and starts it with that intent. setUp
 * initialises ConfigData. Tests that turn usePremium on before the start see 12 rows instead of 5.
 * Each choice is checked in preferences through PreferencesUtil and, for some of them, in
 * ConfigData too.
 */
package com.ixmelia.richface.ultra.activity;

import static com.ixmelia.richface.ultra.activity.SettingsList.count;
import static com.ixmelia.richface.ultra.activity.SettingsList.startNext;
import static com.ixmelia.richface.ultra.activity.SettingsList.summary;
import static com.ixmelia.richface.ultra.activity.SettingsList.tap;
import static com.ixmelia.richface.ultra.activity.SettingsList.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.ultra.service.CoreWatchFace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The watch face's settings list and the screens it opens, started as the watch face's
 * configuration and then as each screen starts the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ConfigData.init(app);
    }

    /**
     * SettingsActivity as the system opens it for the face's settings.
     */
    private ActivityController<SettingsActivity> startAsConfiguration() throws Exception {
        // The action is taken from the manifest meta-data, so the test follows whatever action the
        // face declares.
        String action = app.getPackageManager().getServiceInfo(new ComponentName(app, CoreWatchFace.class),
                PackageManager.GET_META_DATA).metaData.getString("com.google.android.wearable.watchface.wearableConfigurationAction");
        Intent intent = new Intent(action).addCategory("com.google.android.wearable.watchface.category.WEARABLE_CONFIGURATION");
        // This fails if the manifest stops routing that action and category to SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup();
    }

    @Test
    public void withoutPremiumTheListShowsTheFreeRowsWithTheirDefaults() throws Exception {
        ActivityController<SettingsActivity> controller = startAsConfiguration();
        SettingsActivity activity = controller.get();

        // Without premium the list has 5 rows, and a pause and resume does not add rows.
        assertEquals(5, count(activity));
        assertEquals("Settings", title(activity, 0));
        assertEquals("Weather", title(activity, 1));
        assertEquals("Default", summary(activity, 2));
        assertEquals("OFF", summary(activity, 3));
        assertEquals("ON", summary(activity, 4));
        controller.pause().resume();
        assertEquals(5, count(activity));
    }

    @Test
    public void aToggleFlipsItsPreferenceWhichTheFaceShows() throws Exception {
        // Premium is set before the start; with it the list has 12 rows, and the 24-hour clock is
        // row 10.
        ConfigData.get().usePremium = true;
        SettingsActivity activity = startAsConfiguration().get();
        assertEquals(12, count(activity));
        assertEquals("24-hour clock", title(activity, 10));

        tap(activity, 10);

        assertTrue(PreferencesUtil.getPrefs(app, "24_DIGITAL_CLOCK", false));
        assertTrue(ConfigData.get().use24hFormat);
        assertEquals("ON", summary(activity, 10));
    }

    @Test
    public void theResetRowsResetTheirCounters() throws Exception {
        ConfigData.get().usePremium = true;
        SettingsActivity activity = startAsConfiguration().get();
        // The counters are set after the list is built. Row 8 resets only water to 0, and row 9
        // resets coffee.
        ConfigData.get().currentWater = 4;
        ConfigData.get().currentCoffee = 2;

        tap(activity, 8);
        assertEquals(0, ConfigData.get().currentWater);
        assertEquals(2, ConfigData.get().currentCoffee);
        tap(activity, 9);
        assertEquals(0, ConfigData.get().currentCoffee);
    }

    @Test
    public void theScreenTimeRowOpensItsPickerWhoseChoiceIsStoredAndShown() throws Exception {
        ActivityController<SettingsActivity> settings = startAsConfiguration();
        tap(settings.get(), 2);
        ScreenTimeActivity picker = startNext(ScreenTimeActivity.class);
        // The picker has 4 rows; tapping row 2 stores SECONDS_30 and closes the picker.
        assertEquals(4, count(picker));

        tap(picker, 2);

        assertEquals("SECONDS_30", PreferencesUtil.getPrefs(app, "SCREEN_TIME", ""));
        assertTrue(picker.isFinishing());
        // The settings list shows the new choice after a pause and resume.
        settings.pause().resume();
        assertEquals("30 seconds", summary(settings.get(), 2));
    }

    @Test
    public void eachPickerListsItsChoicesAndStoresThePickedOne() {
        // Each entry holds the activity class, the preference key, the row to tap and the value
        // expected. For example, row 4 of WeatherUpdateTimeActivity stores "HOURS_6".
        Object[][] pickers = {
                {WeatherProvidersActivity.class, "WEATHER_PROVIDER", 1, "YR"},
                {WeatherUpdateTimeActivity.class, "WEATHER_UPDATE_TIME", 4, "HOURS_6"},
                {BgTypeActivity.class, "BG_TYPE", 7, "BG_7"},
                {BackgroundHoverActivity.class, "BG_HOVER_NUMBER", 1, "NUMBERS_NONE"}};
        for (Object[] picker : pickers) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) picker[0]).setup().get();

            tap(activity, (int) picker[2]);

            // An empty default means a key that was never stored fails the check.
            assertEquals(picker[3], PreferencesUtil.getPrefs(app, (String) picker[1], ""));
            assertTrue(activity.isFinishing());
        }
        // Of these choices, only the background type is checked in ConfigData as well.
        assertEquals("BG_7", ConfigData.get().bgType);
    }

    @Test
    public void weatherRowsShowTheirValuesTheUnitTogglesAndTheLocationOpensTheSearch() throws Exception {
        ConfigData.get().usePremium = true;
        tap(startAsConfiguration().get(), 1);
        WeatherActivity weather = startNext(WeatherActivity.class);
        // With nothing stored, the weather rows show their defaults: OpenWeatherMap, Automatic, 1
        // hour, Fahrenheit.
        assertEquals("OpenWeatherMap", summary(weather, 1));
        assertEquals("Automatic", summary(weather, 2));
        assertEquals("1 hour", summary(weather, 3));
        assertEquals("Fahrenheit", summary(weather, 4));

        // Tapping row 4 switches the unit to Celsius, in both the summary and
        // ConfigData.weatherUnit.
        tap(weather, 4);
        assertEquals("Celsius", summary(weather, 4));
        assertEquals("CELSIUS", ConfigData.get().weatherUnit);

        // Row 2, the location row, opens WeatherLocationActivity.
        tap(weather, 2);
        assertEquals(WeatherLocationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
