/*
 * Top-level colour menu with two rows, both opening ColorViewsActivity: one with EXTRA_INTERACTIVE
 * true for interactive colours, one with false for ambient. The rows are
 * PendingIntentSettingsItems and are built only from onResume, because loadItemsOnCreateView
 * returns false. Taps go through the base class's delayed click handling.
 */
package com.ixmelia.richface.ultra.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.PendingIntentSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity of interactive / ambient colors
 */

public class ColorsActivity extends BaseSettingsWearableActivity {
    private static final String TAG = "ColorsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics.logEvent("WEAR_COLOR_ACTIVITY", null);
    }

    @Override
    protected boolean loadItemsOnCreateView() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.title_settings_colors);
    }

    @Override
    public void loadSettingItems() {
        List<SettingsItem> colorSettingsItems = new ArrayList<>();
        Intent intentColorPickerInteractive = new Intent(this, ColorViewsActivity.class).putExtra("EXTRA_INTERACTIVE", true);
        Intent intentColorPickerAmbient = new Intent(this, ColorViewsActivity.class).putExtra("EXTRA_INTERACTIVE", false);

        // Request code 0 here and 1 below keep the two PendingIntents apart. The intents differ
        // only in extras, which PendingIntent matching ignores, so with equal codes
        // FLAG_CANCEL_CURRENT on the second would cancel the first.
        colorSettingsItems.add(new PendingIntentSettingsItem(R.drawable.ic_settings_interactive, getString(R.string.title_settings_interactive), PendingIntent.getActivity(this, 0, intentColorPickerInteractive,
                PendingIntent.FLAG_CANCEL_CURRENT| PendingIntent.FLAG_IMMUTABLE), "KEY_INTERACTIVE"));

        colorSettingsItems.add(new PendingIntentSettingsItem(R.drawable.ic_settings_ambient, getString(R.string.title_settings_ambient), PendingIntent.getActivity(this, 1, intentColorPickerAmbient,
                PendingIntent.FLAG_CANCEL_CURRENT| PendingIntent.FLAG_IMMUTABLE), "KEY_AMBIENT"));

        // The header row for "title_settings_colors" is put in front, giving three rows in all.
        setSettingsItems(colorSettingsItems);
    }
}
