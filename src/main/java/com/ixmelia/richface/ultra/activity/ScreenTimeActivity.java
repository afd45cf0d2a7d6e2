/*
 * Lists every ScreenTime value as a choice stored under the SCREEN_TIME key, and closes shortly
 * after one is picked. It supplies the header, items and layout to BaseSettingsWearableActivity.
 * Its own work is building the item list and adding a delayed finish after the base click
 * handling.
 */
package com.ixmelia.richface.ultra.activity;

import android.os.Bundle;

import com.ixmelia.richface.shared.settings.enums.ScreenTime;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.EnumSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

public class ScreenTimeActivity extends BaseSettingsWearableActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.title_weather_screen_time);
    }

    @Override
    public void loadSettingItems() {
        List<SettingsItem> settingsItems = new ArrayList<>();
        // One item per enum constant, in declaration order, each with its own icon and label.
        for (ScreenTime screenTime : ScreenTime.values()) {
            settingsItems.add(new EnumSettingsItem(screenTime.getIconId(), getString(screenTime.getResourceId()), screenTime, "SCREEN_TIME"));
        }
        setSettingsItems(settingsItems);
    }

    @Override
    public void onItemClicked(SettingsItem item) {
        super.onItemClicked(item);
        // The base handling runs first, so the choice is applied before the delayed finish.
        finishWithDelay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
