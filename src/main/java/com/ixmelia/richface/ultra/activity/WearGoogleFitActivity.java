/*
 * Settings screen with three entries: Google sign-in and fit goals each open their own activity,
 * while distance units toggle in place. The overrides supply the header, layout and item list to
 * BaseSettingsWearableActivity. Clicks on StringValueSettingsItem rows are handled here by
 * flipping the stored unit and refreshing the list, and every other click goes to the base
 * handler.
 */
package com.ixmelia.richface.ultra.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.constants.GoogleFitConstants;
import com.ixmelia.richface.shared.settings.enums.DistanceUnit;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.PendingIntentSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;
import com.ixmelia.richface.ultra.settings.StringValueSettingsItem;

import java.util.ArrayList;
import java.util.List;

public class WearGoogleFitActivity extends BaseSettingsWearableActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFirebaseAnalytics.logEvent("WEAR_GOOGLE_FIT_ACTIVITY", null);

	}

	@Override
	public String getHeaderTitle() {
		return getString(R.string.title_settings_google_fit);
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
		items.add(
				new PendingIntentSettingsItem(
						R.drawable.google_standard_color_22,
						getString(R.string.title_settings_google_sign_in),
						getIntent(this, GoogleSignInActivity2.class),
						"KEY_GOOGLE_LOGIN"
				)
		);
		items.add(
				new StringValueSettingsItem(
						R.drawable.ic_settings_distance_units,
						getString(R.string.title_settings_distance_units),
						"DISTANCE_UNIT"
				)
		);
		// The null key attaches no preference to this entry, unlike the sign-in entry keyed
		// KEY_GOOGLE_LOGIN.
		items.add(
				new PendingIntentSettingsItem(
						R.drawable.ic_settings_goals_flag,
						getString(R.string.title_settings_google_fit_goals),
						getIntent(this, GoogleFitGoalsActivity.class),
						null
				)
		);
		setSettingsItems(items);
	}

	@Override
	public void onItemClicked(SettingsItem item) {
		if (item instanceof StringValueSettingsItem) {
			StringValueSettingsItem sItem = (StringValueSettingsItem) item;
			// A string item without a key skips the switch but still refreshes the list below.
			if (!TextUtils.isEmpty(sItem.prefKey)) {
				switch (sItem.prefKey) {
					case "DISTANCE_UNIT":
						DistanceUnit currentUnit = GoogleFitConstants.getDistanceUnit(this);
						// Two-way toggle: KM becomes MILES, and anything else, MILES included,
						// becomes KM.
						DistanceUnit nextUnit = (DistanceUnit.KM.equals(currentUnit)) ? DistanceUnit.MILES : DistanceUnit.KM;
						// Stored in the enum's toString form under the item's own key,
						// DISTANCE_UNIT.
						PreferencesUtil.savePrefs(this, sItem.prefKey, nextUnit.toString());
						break;
				}
			}

			// Redraws the rows so the newly saved unit shows; this runs for every
			// StringValueSettingsItem, even one whose key matches no case.
			notifyDataSetChanged();
		}
		else {
			super.onItemClicked(item);
		}
	}
}
