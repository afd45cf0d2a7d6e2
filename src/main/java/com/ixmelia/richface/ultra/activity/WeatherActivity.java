/*
 * Weather settings screen whose entries depend on premium status. Providers and update time appear
 * only for premium users, location only for premium users on Wear 2, and units for everyone. Link
 * entries open their own activities through the base class. The two in-place entries are handled
 * here: the current preference is read, the next value chosen and saved, and the list refreshed.
 * Location is the exception: a tap while it is automatic opens WeatherLocationActivity to choose a
 * place, and a tap otherwise resets it to automatic.
 */
package com.ixmelia.richface.ultra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.constants.WeatherConstants;
import com.ixmelia.richface.shared.settings.enums.WeatherLocation;
import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.PendingIntentSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;
import com.ixmelia.richface.ultra.settings.StringValueSettingsItem;
import com.ixmelia.richface.ultra.util.WearDeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class WeatherActivity extends BaseSettingsWearableActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFirebaseAnalytics.logEvent("WEAR_WEATHER_ACTIVITY", null);
	}

	@Override
	public String getHeaderTitle() {
		return getString(R.string.title_settings_weather);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_settings;
	}

	@Override
	protected boolean loadItemsOnCreateView() {
		return false;
	}

	@Override
	public void loadSettingItems() {
		List<SettingsItem> items = new ArrayList<>();
		// The order of these checks sets the display order: providers, location, update time,
		// units.
		if (ConfigData.get().isPremium()) {
			items.add(new PendingIntentSettingsItem(
					R.drawable.ic_settings_providers,
					getString(R.string.title_weather_providers),
					getIntent(this, WeatherProvidersActivity.class),
					"WEATHER_PROVIDER"
			));
		}

		if (WearDeviceUtil.isWear2() && ConfigData.get().isPremium()) {
			items.add(new StringValueSettingsItem(
					R.drawable.ic_settings_weather_location_type,
					getString(R.string.title_weather_location),
					"WEATHER_LOCATION"
			));
		}

		if (ConfigData.get().isPremium()) {
			items.add(
					new PendingIntentSettingsItem(
							R.drawable.ic_settings_weather_updatetime,
							getString(R.string.title_settings_update_time),
							getIntent(this, WeatherUpdateTimeActivity.class),
							"WEATHER_UPDATE_TIME"
					)
			);
		}

		// Units is the one entry added without conditions, so a non-premium screen holds exactly
		// this one item.
		items.add(
				new StringValueSettingsItem(
						R.drawable.ic_settings_weather_units,
						getString(R.string.title_settings_weather_units),
						"WEATHER_UNIT"
				)
		);

		setSettingsItems(items);
	}

	@Override
	public void onItemClicked(SettingsItem item) {
		if (item instanceof StringValueSettingsItem) {
			StringValueSettingsItem sItem = (StringValueSettingsItem) item;
			if (!TextUtils.isEmpty(sItem.prefKey)) {
				switch (sItem.prefKey) {
					case "WEATHER_LOCATION":
						// Falls back to the default that WeatherConstants registers for this key
						// when nothing has been stored.
						String stringValue =
								PreferencesUtil.getPrefs(this, sItem.prefKey, (String) WeatherConstants.getInstance().getDefaultValue(sItem.prefKey));
						WeatherLocation location = WeatherLocation.getLocationByName(stringValue);
						// From AUTOMATIC the user is sent to choose a place and the preference is
						// not changed here; WeatherLocationActivity writes CUSTOM when a place is
						// chosen. From any other value, a tap resets the preference to AUTOMATIC.
						if (WeatherLocation.AUTOMATIC.equals(location)) {
							final Intent intent = new Intent(this, WeatherLocationActivity.class);
							startActivity(intent);
						}
						else {
							PreferencesUtil.savePrefs(this, sItem.prefKey, WeatherLocation.AUTOMATIC.toString());
						}
						break;

					case "WEATHER_UNIT":
						String stringValueUnit =
								PreferencesUtil.getPrefs(this, sItem.prefKey, (String) WeatherConstants.getInstance().getDefaultValue(sItem.prefKey));
						WeatherUnit currentUnit = WeatherUnit.getUnitTimeByName(stringValueUnit);
						// Same two-way toggle as distance: CELSIUS becomes FAHRENHEIT, and
						// anything else becomes CELSIUS.
						WeatherUnit nextUnit = (WeatherUnit.CELSIUS.equals(currentUnit)) ? WeatherUnit.FAHRENHEIT : WeatherUnit.CELSIUS;
						PreferencesUtil.savePrefs(this, sItem.prefKey, nextUnit.toString());
						break;
				}
			}

			// Refreshes right away, even on the location branch, where nothing has been saved yet.
			notifyDataSetChanged();
		}
		else {
			super.onItemClicked(item);
		}
	}
}
