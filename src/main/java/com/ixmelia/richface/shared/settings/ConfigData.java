/*
 * Holds the watch face's settings and live readings in one mutable object reached through the
 * static instance. init replaces that instance with the object PreferencesUtil returns, or with a
 * freshly defaulted one when that is null, and then calls ConstantsDataUtil.refreshConfigData. get
 * returns whatever instance currently holds, and onDestroy clears it. The fields are public and
 * unsynchronized, so every reader and writer shares one object until init or onDestroy swaps it.
 */
package com.ixmelia.richface.shared.settings;

import android.content.Context;

import com.ixmelia.richface.shared.fit.FitnessDataSummary;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.enums.WatchOption;
import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.weather.model.CurrentWeatherData;

import java.util.ArrayList;

public class ConfigData {

    /**
     * Starts as a defaulted object when the class loads. Because it is public and non-final, init,
     * onDestroy or any other code can replace it, and references taken earlier keep pointing at
     * the old object.
     */
    public static ConfigData instance = new ConfigData();

    public String topComplication;
    public String rightComplication;
    public String bottomComplication;
    public String leftComplication;
    public int backgroundColor;
    public int backgroundAmbientColor;
    public int textColor;
    public int textColorAmbient;
    public int borderColor;
    public int borderColorAmbient;
    public String watchHands;
    public String bgType;
    public String bgHoverEnumName;
    public int watchBatteryLevel;
    public int phoneBatteryLevel;

    public long screenTime;
    public int dateFormatSpinner;
    public int colorPreset;
    public int weatherTemp;
    public int weatherIcon;
    public boolean smoothSeconds;
    public boolean use24hFormat;
    public boolean fullAmbient;
    public boolean useAnimation;
    public boolean translucentCard;
    public boolean okCenter;
    public boolean smallCard;
    public boolean useWeather;
    public boolean useInteractive;
    public boolean colorOnTap;
    public boolean locked;
    /**
     * This is the only instance field given a value at its declaration. The constructor does not
     * touch it, so it stays true until something sets it.
     */
    public boolean hourVibrate = true;
    public boolean leadingZero;
    public boolean usePremium;
    public boolean showShortcuts;
    public boolean showTapIndicator;
    public boolean showHands;

    public String timeZoneId;

    public WatchOption viewOption;
    public WatchOption subViewTopOption;
    public WatchOption subViewBottomOption;

    public int goalSteps;
    public int goalWalking;

    public int goalRunning;
    public int goalBiking;
    public int goalCalories;
    public int goalDistance;

    public boolean loggedFromPhone;
    public int previousSteps;
    public float currentDistance;
    public long currentDuration;
    public float currentCalories;
    public long currentWalkingDuration;
    public long currentRunningDuration;
    public long currentBikingDuration;
    public int currentSteps;
    public int currentCoffee;
    public int currentWater;

    /**
     * transient keeps this out of Java serialization and Gson's default mapping, so a copy
     * restored through either comes back false.
     */
    public transient boolean isStopWatchRunning;

    public String weatherProvider;
    public String weatherUnit;
    public String dateFormat;
    public String googleFitUpdateTime;
    public String weatherUpdateTime;
    public String weatherLocationType;
    public String distanceUnit;

    public boolean showForecast;

    /**
     * Coordinates are kept as float, about seven significant digits.
     */
    public float longitude;
    public float latitude;
    public String selectedCity;
    public boolean useNetworkOnWatch;
    public int heartRate;

    public boolean readingHeartRate;

    public FitnessDataSummary fitnessDataSummary;
    public int builtInSteps;

    public CurrentWeatherData currentWeatherData;

    /**
     * weatherUnit is kept as the enum's name() string, "FAHRENHEIT", not as the enum itself.
     * currentWeatherData is built here from zero readings and an empty list, so it is non-null
     * until something replaces it.
     */
    public ConfigData() {
        this.use24hFormat = false;
        this.fullAmbient = false;
        this.watchBatteryLevel = 60;
        this.phoneBatteryLevel = 80;
        this.smoothSeconds = true;
        this.fullAmbient = false;
        this.leadingZero = true;
        this.usePremium = false;
        this.showShortcuts = true;
        this.showTapIndicator = true;
        this.showHands = true;
        viewOption = WatchOption.CLOCK;
        subViewTopOption = WatchOption.FORECAST;
        subViewBottomOption = WatchOption.CLOCK;
        this.loggedFromPhone = false;
        this.goalSteps = 6000;
        this.goalWalking = 30;
        this.goalRunning = 30;
        this.goalBiking = 30;
        this.goalCalories = 4000;
        this.goalDistance = 2;
        this.isStopWatchRunning = false;
        this.weatherUnit = WeatherUnit.FAHRENHEIT.name();
        this.showForecast = false;
        this.currentWeatherData = new CurrentWeatherData(0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,"C",0,"", new ArrayList<>(), null);
    }

    /**
     * When nothing is stored, a new defaulted object replaces the instance, and any in-memory
     * changes to the previous one are dropped. refreshConfigData runs only after the assignment,
     * in both branches.
     */
    public static void init(Context context) {
        if (PreferencesUtil.getConfigData(context) == null) {
            instance = new ConfigData();
        } else {
            instance = PreferencesUtil.getConfigData(context);
        }
        ConstantsDataUtil.refreshConfigData(context);
    }

    @Override
    public String toString() {
        // Prints only part of the fields. bgType, bgHoverEnumName, hourVibrate, showHands, the
        // goals, heartRate, currentCoffee and currentWater are left out, so a new field must be
        // added here to show up in logs.
        return "ConfigData{" +
                "topComplication='" + topComplication + '\'' +
                ", rightComplication='" + rightComplication + '\'' +
                ", bottomComplication='" + bottomComplication + '\'' +
                ", leftComplication='" + leftComplication + '\'' +
                ", backgroundColor=" + backgroundColor +
                ", backgroundAmbientColor=" + backgroundAmbientColor +
                ", textColor=" + textColor +
                ", textColorAmbient=" + textColorAmbient +
                ", borderColor=" + borderColor +
                ", borderColorAmbient=" + borderColorAmbient +
                ", watchHands='" + watchHands + '\'' +
                ", watchBatteryLevel=" + watchBatteryLevel +
                ", phoneBatteryLevel=" + phoneBatteryLevel +
                ", screenTime=" + screenTime +
                ", dateFormatSpinner=" + dateFormatSpinner +
                ", colorPreset=" + colorPreset +
                ", weatherTemp=" + weatherTemp +
                ", weatherIcon=" + weatherIcon +
                ", smoothSeconds=" + smoothSeconds +
                ", use24hFormat=" + use24hFormat +
                ", fullAmbient=" + fullAmbient +
                ", useAnimation=" + useAnimation +
                ", translucentCard=" + translucentCard +
                ", okCenter=" + okCenter +
                ", smallCard=" + smallCard +
                ", useWeather=" + useWeather +
                ", useInteractive=" + useInteractive +
                ", colorOnTap=" + colorOnTap +
                ", locked=" + locked +
                ", leadingZero=" + leadingZero +
                ", usePremium=" + usePremium +
                ", showShortcuts=" + showShortcuts +
                ", showTapIndicator=" + showTapIndicator +
                ", timeZoneId='" + timeZoneId + '\'' +
                ", viewOption=" + viewOption +
                ", subViewTopOption=" + subViewTopOption +
                ", subViewBottomOption=" + subViewBottomOption +
                ", distanceUnit='" + distanceUnit + '\'' +
                ", googleFitUpdateTime='" + googleFitUpdateTime + '\'' +
                ", loggedFromPhone=" + loggedFromPhone +
                ", currentSteps=" + currentSteps +
                ", currentDistance=" + currentDistance +
                ", currentDuration=" + currentDuration +
                ", currentCalories=" + currentCalories +
                ", currentWalkingDuration=" + currentWalkingDuration +
                ", currentRunningDuration=" + currentRunningDuration +
                ", currentBikingDuration=" + currentBikingDuration +
                ", isStopWatchRunning=" + isStopWatchRunning +
                ", weatherProvider='" + weatherProvider + '\'' +
                ", weatherUnit='" + weatherUnit + '\'' +
                ", weatherUpdateTime='" + weatherUpdateTime + '\'' +
                ", weatherLocationType='" + weatherLocationType + '\'' +
                ", showForecast=" + showForecast +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", selectedCity='" + selectedCity + '\'' +
                ", useNetworkOnWatch=" + useNetworkOnWatch +
                ", currentWeatherData=" + currentWeatherData +
                ", fitnessDataSummary=" + fitnessDataSummary +
                '}';
    }


    /**
     * Resets only the lock and the main view to CLOCK. Both sub-view options and every other field
     * keep their current values.
     */
    public void resetData() {
        this.locked = false;
        this.viewOption = WatchOption.CLOCK;
    }

    /**
     * Returns null after onDestroy until init runs again, so code that can run after teardown must
     * check for null.
     */
    public static ConfigData get() {
        return instance;
    }

    /**
     * Reports the usePremium flag as it stands, which is false by default.
     */
    public boolean isPremium() {
        return usePremium;
    }

    /**
     * Clears the shared instance for the whole process. The next get returns null, and init must
     * run before the object is used again.
     */
    public void onDestroy() {
        instance = null;
    }
}
