/*
 * Lists each BgHoverTypes value as a selectable row tied to the "BG_HOVER_NUMBER" preference key,
 * and closes itself shortly after a pick. The base class builds the list, prepends the header row
 * and applies the click; this subclass supplies the rows and header text and then schedules the
 * finish.
 */
package com.ixmelia.richface.ultra.activity;

import android.content.SharedPreferences;

import com.ixmelia.richface.shared.settings.enums.BgHoverTypes;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.EnumSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to pick bg hover.
 */

public class BackgroundHoverActivity extends BaseSettingsWearableActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.title_settings_background_type);
    }

    @Override
    public void loadSettingItems() {
        List<SettingsItem> bgTypes = new ArrayList<>();
        for (BgHoverTypes bgTypeEnum : BgHoverTypes.values()) {
            // Every row carries the same key, so all rows in this list address one setting and
            // differ only in the enum constant they hold.
            bgTypes.add(new EnumSettingsItem(bgTypeEnum.getDrawableId(), getString(bgTypeEnum.getResourceId()), bgTypeEnum, "BG_HOVER_NUMBER"));
        }
        setSettingsItems(bgTypes);
    }

    @Override
    public void onItemClicked(SettingsItem item) {
        super.onItemClicked(item);
        // The base handler's 500 ms post is queued first, so the pick is applied before the
        // finish, which uses the same delay, runs.
        finishWithDelay();
    }
}
