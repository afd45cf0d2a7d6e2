/*
 * Builds the main watch settings list and rebuilds it each time the screen resumes, so entries
 * track the current premium state. Premium adds Google Fit, plus the tap, ambient, vibration and
 * counter-reset items. Devices below Wear 2 also get two card options. onCreate logs an analytics
 * event after the base setup, and onResume reloads the list.
 */
package com.ixmelia.richface.ultra.activity;

import android.os.Bundle;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.ActionPrefSettingsItem;
import com.ixmelia.richface.ultra.settings.BoolPrefSettingsItem;
import com.ixmelia.richface.ultra.settings.PendingIntentSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;
import com.ixmelia.richface.ultra.util.WearDeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BaseSettingsWearableActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadItemsOnCreateView();
        // mFirebaseAnalytics is inherited from the base class; the event carries no parameters.
        mFirebaseAnalytics.logEvent("WEAR_SETTINGS_ACTIVITY", null);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.title_settings);
    }

    @Override
    public void loadSettingItems() {
        List<SettingsItem> settingsItems = new ArrayList<>();
        settingsItems.add(new PendingIntentSettingsItem(R.drawable.ic_settings_weather,
                getString(R.string.title_settings_weather), getIntent(this, WeatherActivity.class ), null));
        // isPremium is checked on each rebuild, so a change in ConfigData shows up on the next
        // resume.
        if (ConfigData.get().isPremium()) {
            settingsItems.add(new PendingIntentSettingsItem(R.drawable.ic_google_fit_new,
                    getString(R.string.title_settings_google_fit), getIntent(this, WearGoogleFitActivity.class), null));
        }
        settingsItems.add(new PendingIntentSettingsItem(R.drawable.ic_settings_screen_time_default,
                getString(R.string.title_screen_time), getIntent(this, ScreenTimeActivity.class), "SCREEN_TIME"));
        // Four toggles and two reset actions, each tied to the preference key passed as the last
        // argument.
        if (ConfigData.get().isPremium()) {
            settingsItems.add(new BoolPrefSettingsItem(R.drawable.ic_settings_tap_indicators,
                    getString(R.string.title_settings_show_tap_indicator), "SHOW_TAP_INDICATOR"));
            settingsItems.add(new BoolPrefSettingsItem(R.drawable.ic_settings_full_ambient,
                    getString(R.string.title_settings_ambient_mode), "FULL_AMBIENT"));
            settingsItems.add(new BoolPrefSettingsItem(R.drawable.ic_settings_color_on_tap,
                    getString(R.string.title_settings_tap_color), "COLOR_ON_TAP"));
            settingsItems.add(new BoolPrefSettingsItem(R.drawable.ic_settings_vibrate_on_hour,
                    getString(R.string.title_settings_vibrate_on_hour), "VIBRATE_HOUR"));
            settingsItems.add(new ActionPrefSettingsItem(R.drawable.ic_settings_water_counter,
                    getString(R.string.title_settings_reset_water_counter), "RESET_WATER"));
            settingsItems.add(new ActionPrefSettingsItem(R.drawable.ic_settings_coffee_counter,
                    getString(R.string.title_settings_reset_coffee_counter), "RESET_COFFEE"));
        }
        // The clock-format items are shown to everyone, whatever the premium state or system
        // version.
        settingsItems.add(new BoolPrefSettingsItem(R.drawable.ic_settings_digital_am_12,
                getString(R.string.title_settings_digital_clock), "24_DIGITAL_CLOCK"));
        settingsItems.add(new BoolPrefSettingsItem(R.drawable.ic_settings_leading_zero,
                getString(R.string.title_settings_leading_zero), "LEADING_ZERO"));

        // The card options appear only below Wear 2.
        if (!WearDeviceUtil.isWear2()) {
            settingsItems.add(new BoolPrefSettingsItem(R.drawable.ic_settings_transcluent_card,
                    getString(R.string.title_settings_translucent_card), "TRANSLUCENT_CARD"));
            settingsItems.add(new BoolPrefSettingsItem(R.drawable.ic_settings_small_card,
                    getString(R.string.title_settings_small_cards), "SMALL_CARDS"));
        }
        setSettingsItems(settingsItems);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds a fresh list and hands it to setSettingsItems on every resume, so returning from
        // a sub-screen or the premium flow shows the current ConfigData state.
        loadSettingItems();
    }

    @Override
    protected boolean loadItemsOnCreateView() {
        // Returns false here; the items are built in onResume instead.
        return false;
    }
}
