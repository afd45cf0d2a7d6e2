/*
 * A single-choice list with one entry per WeatherProviders value, each tied to the
 * WEATHER_PROVIDER key. The base class handles the click, and this screen then closes through
 * finishWithDelay.
 */
package com.ixmelia.richface.ultra.activity;

import android.os.Bundle;

import com.ixmelia.richface.shared.settings.enums.WeatherProviders;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.EnumSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

public class WeatherProvidersActivity extends BaseSettingsWearableActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFirebaseAnalytics.logEvent("WEAR_WEATHER_PROVIDER_ACTIVITY", null);
	}

	@Override
	public String getHeaderTitle() {
		return getString(R.string.title_weather_providers);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_settings;
	}

	@Override
	public void loadSettingItems() {
		List<SettingsItem> items = new ArrayList<>();

		// One row per enum constant in declaration order, so a new provider constant adds a row
		// with no change here.
		for (WeatherProviders provider : WeatherProviders.values()) {
			items.add(new EnumSettingsItem(provider.getIconId(),
					getString(provider.getResourceId()),
					provider,
					"WEATHER_PROVIDER"));
		}

		setSettingsItems(items);
	}

	@Override
	public void onItemClicked(SettingsItem item) {
		// The base class handles the click first; the delayed close is scheduled after it for
		// every item.
		super.onItemClicked(item);
		finishWithDelay();
	}
}
