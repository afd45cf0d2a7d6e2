/*
 * Shows every PresetColor as a row. On a pick, it writes that preset's background colour into both
 * the shared ConfigData and the matching preference, then closes after a delay. The
 * EXTRA_INTERACTIVE intent flag selects the mode: true targets "BG_INTERACTIVE_COLOR" and false
 * targets "BG_AMBIENT_COLOR". Clicks are handled here in full, without the base class's delayed
 * click handling.
 */
package com.ixmelia.richface.ultra.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.ColorSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to pick list of hardcoded enum background colors
 */

public class ColorListPickerActivity extends BaseSettingsWearableActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    boolean interactiveColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, because the base onCreate calls loadSettingItems, which
        // needs the flag to choose the preference key.
        interactiveColors = getIntent().getBooleanExtra("EXTRA_INTERACTIVE", false);

        super.onCreate(savedInstanceState);
        mFirebaseAnalytics.logEvent("WEAR_COLOR_PICKER_ACTIVITY", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.title_settings_background_colors);
    }

    @Override
    public void loadSettingItems() {
        List<SettingsItem> items = new ArrayList<>();
        for (PresetColor colorEnum : PresetColor.values()) {
            SettingsItem item;
            // The row stores the enum ordinal as its order id, which onItemClicked turns back into
            // the constant. The row shows the progress colour id, while the saved value is
            // getBgColor.
            item = new ColorSettingsItem(R.drawable.ic_none, getString(colorEnum.getResourceId()),
                    interactiveColors ? "BG_INTERACTIVE_COLOR" : "BG_AMBIENT_COLOR", colorEnum.getProgressColorId(),
                    colorEnum.getResourceId(), colorEnum.ordinal());
            items.add(item);
        }
        setSettingsItems(items);
    }

    @Override
    public void onItemClicked(SettingsItem item) {

        // The header row is not a ColorSettingsItem, so tapping it does nothing and the screen
        // stays open.
        if(item instanceof ColorSettingsItem) {
            ColorSettingsItem colorItem = (ColorSettingsItem) item;
            PresetColor colorEnum = PresetColor.getPresetColorById(colorItem.enumOrderId);
            if (interactiveColors) {
                // Updates the in-memory config as well as the preference, so both hold the same
                // ARGB colour.
                ConfigData.get().backgroundColor = colorEnum.getBgColor();
            } else {
                ConfigData.get().backgroundAmbientColor = colorEnum.getBgColor();
            }
            // This write also triggers the base preference listener, which forwards the new colour
            // through Sender.
            PreferencesUtil.savePrefs(this, colorItem.prefKey, colorEnum.getBgColor());
            finishWithDelay();
        }
    }
}
