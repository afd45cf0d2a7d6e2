/*
 * A single-choice list with one entry per WeatherUpdateTime value, each tied to the
 * WEATHER_UPDATE_TIME key. The base class applies the click, and the screen then closes through
 * finishWithDelay.
 */
package com.ixmelia.richface.ultra.activity;

import android.os.Bundle;

import com.ixmelia.richface.shared.settings.enums.WeatherUpdateTime;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.EnumSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

public class WeatherUpdateTimeActivity extends BaseSettingsWearableActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFirebaseAnalytics.logEvent("WEAR_WEATHER_UPDATE_ACTIVITY", null);
	}

	@Override
	public String getHeaderTitle() {
		return getString(R.string.title_weather_update_time);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_settings;
	}

	@Override
	public void loadSettingItems() {
		List<SettingsItem> items = new ArrayList<>();

		// One row per enum constant in declaration order, with the icon and label taken from the
		// constant itself.
		for (WeatherUpdateTime updateTime : WeatherUpdateTime.values()) {
			final EnumSettingsItem uItem = new EnumSettingsItem(
					updateTime.getIconId(),
					getString(updateTime.getResourceId()),
					updateTime,
					"WEATHER_UPDATE_TIME"
			);
			items.add(uItem);
		}

		setSettingsItems(items);
	}

	@Override
	public void onItemClicked(SettingsItem item) {
		// The base class handles the selection first; the delayed close follows for every item
		// tapped.
		super.onItemClicked(item);
		finishWithDelay();
	}
}
