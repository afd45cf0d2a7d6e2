/*
 * Checks that ConfigData.init fills the config from the app's shared preferences, and uses
 * built-in defaults for any key that was never saved. The first test saves nothing, so every value
 * it checks is a default, premium included. The second test saves values through PreferencesUtil
 * under the keys that ConfigData reads, and only then calls init. ConfigData.get is read only
 * after init in both tests, so the asserted values are the ones init produced from the preferences
 * as they stood.
 */
package com.ixmelia.richface.shared.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.enums.WatchOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void initWithoutSavedPreferencesGivesTheDefaults() {
        // With no preference saved, each field below must come from the defaults. For example,
        // goalSteps is 6000 and weatherUnit is "FAHRENHEIT".
        ConfigData.init(context);
        ConfigData config = ConfigData.get();

        assertEquals(WatchOption.CLOCK, config.viewOption);
        assertTrue(config.leadingZero);
        assertTrue(config.hourVibrate);
        assertFalse(config.use24hFormat);
        assertFalse(config.isPremium());
        assertEquals(6000, config.goalSteps);
        assertEquals("FAHRENHEIT", config.weatherUnit);
        assertEquals("KM", config.distanceUnit);
        assertEquals("TYPE_1", config.dateFormat);
        assertEquals("FIT_STEPS", config.topComplication);
    }

    @Test
    public void savedPreferencesWinOverTheDefaults() {
        // All values are saved before init, because init is the step that reads them into the
        // config checked below.
        PreferencesUtil.savePrefs(context, "24_DIGITAL_CLOCK", true);
        PreferencesUtil.savePrefs(context, "WEATHER_UNIT", "CELSIUS");
        PreferencesUtil.savePrefs(context, "KEY_GOALS_STEPS", 9000);
        PreferencesUtil.savePrefs(context, "DISTANCE_UNIT", "MILES");
        PreferencesUtil.savePrefs(context, "BG_INTERACTIVE_COLOR", 0xFF00FF00);
        // The key "2" is the one whose value comes back as bottomComplication.
        PreferencesUtil.savePrefs(context, "2", "WEATHER");

        ConfigData.init(context);
        ConfigData config = ConfigData.get();

        assertTrue(config.use24hFormat);
        assertEquals("CELSIUS", config.weatherUnit);
        assertEquals(9000, config.goalSteps);
        assertEquals("MILES", config.distanceUnit);
        assertEquals(0xFF00FF00, config.backgroundColor);
        assertEquals("WEATHER", config.bottomComplication);
        // Saved preferences for other keys leave premium off, since BUY_PREMIUM is never stored
        // here.
        assertFalse(config.isPremium());
    }
}
