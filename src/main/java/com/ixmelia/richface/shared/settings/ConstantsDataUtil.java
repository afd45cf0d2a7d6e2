package com.ixmelia.richface.shared.settings;

import android.content.Context;

import com.google.android.gms.wearable.DataMap;
import com.google.gson.Gson;
import com.ixmelia.richface.shared.fit.FitnessDataSummary;
import com.ixmelia.richface.shared.preference.PreferencesUtil;

import com.ixmelia.richface.shared.settings.constants.ColorConstants;
import com.ixmelia.richface.shared.settings.constants.ComplicationConstants;
import com.ixmelia.richface.shared.settings.constants.GoogleFitConstants;
import com.ixmelia.richface.shared.settings.constants.WatchConstants;
import com.ixmelia.richface.shared.settings.constants.WeatherConstants;
import com.ixmelia.richface.shared.weather.model.CurrentWeatherData;

/**
 * Moves settings between the preferences, the data layer and ConfigData.
 */
public class ConstantsDataUtil {

    /** The phone's battery level, sent with the settings. */
    public static final String KEY_PHONE_BATTERY_LEVEL = "KEY_PHONE_BATTERY_LEVEL";

    /** The keys of the fit message: the summary of the recent days as JSON, and today's values. */
    public static final String KEY_FIT_SUMMARY = "FIT_SUMMARY";
    public static final String KEY_CURRENT_STEPS = "CURRENT_STEPS";
    public static final String KEY_CURRENT_DISTANCE = "CURRENT_DISTANCE";
    public static final String KEY_CURRENT_CALORIES = "CURRENT_CALORIES";
    public static final String KEY_CURRENT_WALKING = "CURRENT_WALKING";
    public static final String KEY_CURRENT_RUNNING = "CURRENT_RUNNING";
    public static final String KEY_CURRENT_BIKING = "CURRENT_BIKING";

    /**
     * Copies every known preference, or its default, into ConfigData.
     */
    public static void refreshConfigData(Context context) {
        WatchConstants.getInstance().setConfigValues(context);
        WeatherConstants.getInstance().setConfigValues(context);
        GoogleFitConstants.getInstance().setConfigValues(context);
        ColorConstants.getInstance().setConfigValues(context);
        ComplicationConstants.getInstance().setConfigValues(context);
    }

    /**
     * Keeps every value of the map in the preferences, then refreshes ConfigData from them; the
     * phone battery level goes to ConfigData as well.
     */
    public static void saveAllDataToPreference(Context context, DataMap dataMap) {
        for (String key : dataMap.keySet()) {
            PreferencesUtil.savePrefs(context, key, (Object) dataMap.get(key));
        }
        if (dataMap.containsKey(KEY_PHONE_BATTERY_LEVEL)) {
            ConfigData.get().phoneBatteryLevel = dataMap.getInt(KEY_PHONE_BATTERY_LEVEL);
        }
        refreshConfigData(context);
    }

    /**
     * Settings sent as a message are applied as those sent as a data item.
     */
    public static void setConstantsValueFromDataMap(Context context, DataMap dataMap) {
        saveAllDataToPreference(context, dataMap);
    }

    /**
     * Reads the CurrentWeatherData sent as JSON under WEATHER_DATA.
     */
    public static void setWeatherData(DataMap dataMap) {
        ConfigData.get().currentWeatherData = new Gson().fromJson(dataMap.getString("WEATHER_DATA"), CurrentWeatherData.class);
    }

    public static void setFitData(DataMap dataMap) {
        ConfigData config = ConfigData.get();
        config.fitnessDataSummary = new Gson().fromJson(dataMap.getString(KEY_FIT_SUMMARY), FitnessDataSummary.class);
        config.currentSteps = dataMap.getInt(KEY_CURRENT_STEPS);
        config.currentDistance = dataMap.getFloat(KEY_CURRENT_DISTANCE);
        config.currentCalories = dataMap.getFloat(KEY_CURRENT_CALORIES);
        config.currentWalkingDuration = dataMap.getLong(KEY_CURRENT_WALKING);
        config.currentRunningDuration = dataMap.getLong(KEY_CURRENT_RUNNING);
        config.currentBikingDuration = dataMap.getLong(KEY_CURRENT_BIKING);
    }
}
