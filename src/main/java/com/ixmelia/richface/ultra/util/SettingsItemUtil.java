/*
 * Connects settings rows to stored preferences. loadSettingValues fills a row holder's summary
 * text or colours from the value saved for the item's key, taking defaults from WatchConstants,
 * WeatherConstants, GoogleFitConstants or ColorConstants. onItemClicked writes the change that the
 * item type stands for, resets a counter or sends the item's PendingIntent. Both pick a branch
 * with an instanceof chain over the item's class, so the first matching type wins, and the string
 * prefKey chooses the sub-case inside a branch.
 */
package com.ixmelia.richface.ultra.util;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.constants.ColorConstants;
import com.ixmelia.richface.shared.settings.constants.ComplicationConstants;
import com.ixmelia.richface.shared.settings.constants.GoogleFitConstants;
import com.ixmelia.richface.shared.settings.constants.WatchConstants;
import com.ixmelia.richface.shared.settings.constants.WeatherConstants;
import com.ixmelia.richface.shared.settings.enums.BgHoverTypes;
import com.ixmelia.richface.shared.settings.enums.BgTypes;
import com.ixmelia.richface.shared.settings.enums.ComplicationType;
import com.ixmelia.richface.shared.settings.enums.DistanceUnit;
import com.ixmelia.richface.shared.settings.enums.ScreenTime;
import com.ixmelia.richface.shared.settings.enums.WatchDateFormat;
import com.ixmelia.richface.shared.settings.enums.WeatherLocation;
import com.ixmelia.richface.shared.settings.enums.WeatherProviders;
import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.settings.enums.WeatherUpdateTime;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.ActionPrefSettingsItem;
import com.ixmelia.richface.ultra.settings.BoolPrefSettingsItem;
import com.ixmelia.richface.ultra.settings.ColorSettingsItem;
import com.ixmelia.richface.ultra.settings.EnumSettingsItem;
import com.ixmelia.richface.ultra.settings.NumberValueSettingsItem;
import com.ixmelia.richface.ultra.settings.PendingIntentSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsAdapter;
import com.ixmelia.richface.ultra.settings.SettingsItem;
import com.ixmelia.richface.ultra.settings.StringValueSettingsItem;

public class SettingsItemUtil {

    private static final String TAG = "SettingsItemUtil";

    /**
     * Clears the summary first so a holder bound earlier to another row never keeps stale text;
     * only the summary is reset, while tint and circle colours are set only by the branches that
     * use them.
     */
    public static void loadSettingValues(Context context, SettingsItem item, SettingsAdapter.ViewHolder vh) {
        vh.setSummary(null);
        if (item instanceof BoolPrefSettingsItem) {
            BoolPrefSettingsItem boolPrefSettingsItem = (BoolPrefSettingsItem) item;
            // The cast unboxes the registered default, so each boolean key must have a non-null
            // Boolean default or this line throws.
            boolean value = PreferencesUtil.getPrefs(context, boolPrefSettingsItem.prefKey, (boolean) WatchConstants.getInstance().getDefaultValue(boolPrefSettingsItem.prefKey));
            vh.setSummary(context.getString(value ? R.string.on : R.string.off).toUpperCase());
        } else if (item instanceof StringValueSettingsItem) {
            StringValueSettingsItem stringValueSettingsItem = (StringValueSettingsItem) item;
            String value = "";
            // A non-empty key picks one of three derived displays; any other non-empty key falls
            // through the switch and shows an empty string.
            if (!TextUtils.isEmpty(stringValueSettingsItem.prefKey)) {
                switch (stringValueSettingsItem.prefKey) {
                    case "DISTANCE_UNIT":
                        value = context.getString(GoogleFitConstants.getDistanceUnit(context).getResourceId());
                        break;
                    case "WEATHER_LOCATION":
                        WeatherLocation weatherLocation = WeatherLocation.getLocationByName(PreferencesUtil.getPrefs(context, stringValueSettingsItem.prefKey, (String) WeatherConstants.getInstance().getDefaultValue(stringValueSettingsItem.prefKey)));
                        // CUSTOM shows the saved city text as typed, which is empty when none was
                        // saved; other locations show their localized name.
                        if (WeatherLocation.CUSTOM.equals(weatherLocation)) {
                            value = PreferencesUtil.getPrefs(context, "SELECTED_CITY", "");
                        } else {
                            value = context.getString(weatherLocation.getResourceId());
                        }
                        break;
                    case "WEATHER_UNIT":
                        // The saved unit name is mapped to its enum and then to a string resource,
                        // rather than being shown raw.
                        value = context.getString(WeatherUnit.getUnitTimeByName(PreferencesUtil.getPrefs(context, stringValueSettingsItem.prefKey, (String) WeatherConstants.getInstance().getDefaultValue(stringValueSettingsItem.prefKey))).getResourceId());
                        break;
                }
            } else {
                // Reached only when prefKey is null or empty, since TextUtils.isEmpty covers both.
                value = PreferencesUtil.getPrefs(context, stringValueSettingsItem.prefKey, (String) WatchConstants.getInstance().getDefaultValue(stringValueSettingsItem.prefKey));
            }
            vh.setSummary(value);
        } else if (item instanceof NumberValueSettingsItem) {
            NumberValueSettingsItem numberValueSettingsItem = (NumberValueSettingsItem) item;
            // As with booleans, the default must be a non-null Integer; the number is shown as
            // plain decimal text.
            int value = PreferencesUtil.getPrefs(context, numberValueSettingsItem.prefKey, (int) WatchConstants.getInstance().getDefaultValue(numberValueSettingsItem.prefKey));
            vh.setSummary(String.valueOf(value));
        } else if (item instanceof ColorSettingsItem) {
            ColorSettingsItem colorSettingsItem = (ColorSettingsItem) item;
            // Colour rows show no text; the item's own colour code tints the icon and fills the
            // circle.
            vh.setImageTintColor(colorSettingsItem.colorCode);
            vh.setCircleBackgroundColor(colorSettingsItem.colorCode);
        } else if (item instanceof PendingIntentSettingsItem) {
            PendingIntentSettingsItem pendingIntentSettingsItem = (PendingIntentSettingsItem) item;
            String value = "";
            // With an empty key the summary stays null, because the setSummary call below sits
            // inside this check.
            if (!TextUtils.isEmpty(pendingIntentSettingsItem.prefKey)) {
                switch (pendingIntentSettingsItem.prefKey) {
                    case "KEY_GOOGLE_LOGIN":
                        boolean signed = PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, false);
                        // isWear2 returns true, so the signed-in state is shown; without it the
                        // summary would stay empty.
                        if (WearDeviceUtil.isWear2()) {
                            value = context.getString(signed ? R.string.title_settings_google_signed : R.string.title_settings_google_not_signed).toUpperCase();
                        }
                        break;
                    case "GOOGLE_UPDATE_TIME":
                        // The update time comes from GoogleFitConstants.getGoogleUpdateTime rather
                        // than from a lookup on this item's key.
                        value = context.getString(GoogleFitConstants.getGoogleUpdateTime(context).getResourceId());
                        break;
                    case "KEY_GOALS_STEPS":
                        // Goal rows append a unit title to the stored number; for example, a saved
                        // 8000 shows as 8000, then a space, then the steps title.
                        value = PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (int) GoogleFitConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey)) + " " + context.getString(R.string.title_steps);
                        break;
                    case "KEY_GOALS_CALORIES":
                        value = PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (int) GoogleFitConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey)) + " " + context.getString(R.string.title_calories);
                        break;
                    case "KEY_GOALS_WALKING":
                        value = PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (int) GoogleFitConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey)) + " " + context.getString(R.string.title_settings_minutes);
                        break;
                    case "KEY_GOALS_RUNNING":
                        value = PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (int) GoogleFitConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey)) + " " + context.getString(R.string.title_settings_minutes);
                        break;
                    case "KEY_GOALS_BIKING":
                        value = PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (int) GoogleFitConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey)) + " " + context.getString(R.string.title_settings_minutes);
                        break;
                    case "KEY_GOALS_DISTANCE":
                        // The unit comes from the DISTANCE_UNIT preference, which the toggle writes.
                        boolean isKm = DistanceUnit.KM.equals(GoogleFitConstants.getDistanceUnit(context));
                        int distance = PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (int) GoogleFitConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey));
                        // With isKm false the miles title is used, so a saved 5 reads as 5
                        // followed by the miles title; the stored number is not converted.
                        value = distance + " " + context.getString(isKm ? R.string.title_settings_km : R.string.title_settings_miles);
                        break;
                    case "BG_TYPE":
                        value = context.getString(BgTypes.getTypeByName(PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (String) WatchConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey))).getResourceId());
                        break;
                    case "WEATHER_PROVIDER":
                        value = context.getString(WeatherProviders.getProviderTimeByName(PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (String) WeatherConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey))).getResourceId());
                        break;
                    case "WEATHER_UPDATE_TIME":
                        value = context.getString(WeatherUpdateTime.getTimeByName(PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (String) WeatherConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey))).getResourceId());
                        break;
                    case "SCREEN_TIME":
                        // Defaults for SCREEN_TIME and DATE_FORMAT are read from ColorConstants,
                        // while BG_TYPE and BG_HOVER_NUMBER use WatchConstants.
                        value = context.getString(ScreenTime.getScreenTimeByName(PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (String) ColorConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey))).getResourceId());
                        break;
                    case "DATE_FORMAT":
                        value = context.getString(WatchDateFormat.geFormatByName(PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (String) ColorConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey))).getResourceId());
                        break;
                    case "BG_HOVER_NUMBER":
                        value = context.getString(BgHoverTypes.getNumbersByName(PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (String) WatchConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey))).getResourceId());
                        break;
                    // complication slot ids
                    case "0":
                    case "1":
                    case "2":
                    case "3":
                        // Each slot id looks up its complication type name; EXTERNAL shows the
                        // provider name saved for that slot, so slot 2 reads
                        // EXTRA_COMPLICATION_PROVIDER_NAME_2, which is empty when none was stored.
                        ComplicationType complicationType = ComplicationType.getComplicationByName(ComplicationConstants.getInstance().getComplicationTypeName(context, pendingIntentSettingsItem.prefKey));
                        if (ComplicationType.EXTERNAL.equals(complicationType)) {
                            value = PreferencesUtil.getPrefs(context, "EXTRA_COMPLICATION_PROVIDER_NAME_" + pendingIntentSettingsItem.prefKey, "");
                        } else {
                            value = context.getString(complicationType.getResourceId());
                        }
                        break;
                    case "BG_AMBIENT_COLOR":
                    case "BG_INTERACTIVE_COLOR":
                        // Colour keys only fill the circle with the stored colour; value stays
                        // empty, so the summary below is set to an empty string.
                        int colorValue = PreferencesUtil.getPrefs(context, pendingIntentSettingsItem.prefKey, (int) ColorConstants.getInstance().getDefaultValue(pendingIntentSettingsItem.prefKey));
                        vh.setCircleBackgroundColor(colorValue);
                        break;
                }
                vh.setSummary(value);
            }
        } else {
            // Items that belong to none of the five handled classes get no summary.
            vh.setSummary(null);
        }
    }

    /**
     * Applies a click according to the item's class; item.title is read for the log first, so item
     * must not be null.
     */
    public static void onItemClicked(Context context, SettingsItem item) {
        Log.d(TAG, "onItemClicked() called with: item = [" + item.title + "]");

        if (item instanceof BoolPrefSettingsItem) {
            BoolPrefSettingsItem boolPrefSettingsItem = (BoolPrefSettingsItem) item;
            // Toggles the setting: it reads the current value with the registered default, then
            // saves its negation, so each click flips between ON and OFF.
            boolean value = PreferencesUtil.getPrefs(context, boolPrefSettingsItem.prefKey, (boolean) WatchConstants.getInstance().getDefaultValue(boolPrefSettingsItem.prefKey));
            PreferencesUtil.savePrefs(context, boolPrefSettingsItem.prefKey, !value);
        } else if (item instanceof StringValueSettingsItem) {
            StringValueSettingsItem stringValueSettingsItem = (StringValueSettingsItem) item;
            // Writes the value just read back under the same key, so afterwards the key holds
            // whatever getPrefs returned.
            String value = PreferencesUtil.getPrefs(context, stringValueSettingsItem.prefKey, (String) WatchConstants.getInstance().getDefaultValue(stringValueSettingsItem.prefKey));
            PreferencesUtil.savePrefs(context, stringValueSettingsItem.prefKey, value);
        } else if (item instanceof ColorSettingsItem) {
            ColorSettingsItem colorSettingsItem = (ColorSettingsItem) item;
            // Saves this row's fixed colour code under its key, so picking a colour row stores
            // that exact int.
            PreferencesUtil.savePrefs(context, colorSettingsItem.prefKey, colorSettingsItem.colorCode);
        } else if (item instanceof EnumSettingsItem) {
            EnumSettingsItem enumSettingsItem = (EnumSettingsItem) item;
            // Stores the chosen constant as its toString() text under the item's key.
            PreferencesUtil.savePrefs(context, enumSettingsItem.prefKey, enumSettingsItem.anEnum.toString());
        } else if (item instanceof ActionPrefSettingsItem) {
            ActionPrefSettingsItem actionPrefSettingsItem = (ActionPrefSettingsItem) item;
            // The toast shows for every action key, including keys that the switch below does not
            // match.
            Toast.makeText(context, "Resetting ...", Toast.LENGTH_SHORT).show();
            switch (actionPrefSettingsItem.prefKey) {
                case "RESET_WATER":
                    // Only the in-memory counters on the shared ConfigData are zeroed; nothing is
                    // written to preferences here.
                    ConfigData.get().currentWater = 0;
                    break;
                case "RESET_COFFEE":
                    ConfigData.get().currentCoffee = 0;
                    break;
            }
        } else if (item instanceof PendingIntentSettingsItem) {
            PendingIntentSettingsItem pendingIntentSettingsItem = (PendingIntentSettingsItem) item;
            try {
                // send throws CanceledException when the PendingIntent was cancelled; the stack
                // trace is printed and the click otherwise does nothing.
                pendingIntentSettingsItem.intent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }
}
