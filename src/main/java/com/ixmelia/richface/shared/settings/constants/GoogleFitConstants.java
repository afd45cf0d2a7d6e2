/*
 * Keeps the defaults of the fitness goals, the distance unit and the Google Fit update interval,
 * and copies each stored value, or its default, into ConfigData. Goals are ints read with getInt.
 * The unit and the interval are enum names read with getString. The static getters turn those
 * names back into enum constants with a fallback, so a stored name that matches no constant still
 * yields a usable value. The singleton is built on first use and fills its defaults in the base
 * constructor.
 */
package com.ixmelia.richface.shared.settings.constants;

import android.content.Context;
import android.util.ArrayMap;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.DistanceUnit;
import com.ixmelia.richface.shared.settings.enums.GoogleFitUpdateTime;

/**
 * Defaults of the fitness goals (the same as ConfigData's) and of the Google Fit options.
 */
public final class GoogleFitConstants extends CommonConstants {
    private static GoogleFitConstants instance;

    private GoogleFitConstants(ArrayMap<String, Object> values) {
        super(values);
    }

    public static GoogleFitConstants getInstance() {
        if (instance == null) {
            instance = new GoogleFitConstants(new ArrayMap<String, Object>());
        }
        return instance;
    }

    @Override
    protected void loadValues() {
        // Goal defaults are boxed Integers, because getInt casts the default to int. Another type
        // under one of these keys would fail at that cast.
        putKeyValue("KEY_GOALS_STEPS", 6000);
        putKeyValue("KEY_GOALS_CALORIES", 4000);
        putKeyValue("KEY_GOALS_WALKING", 30);
        putKeyValue("KEY_GOALS_RUNNING", 30);
        putKeyValue("KEY_GOALS_BIKING", 30);
        putKeyValue("KEY_GOALS_DISTANCE", 2);
        putKeyValue("DISTANCE_UNIT", DistanceUnit.KM.toString());
        putKeyValue("GOOGLE_UPDATE_TIME", GoogleFitUpdateTime.MINUTES_30.toString());
    }

    /**
     * Any name other than "MILES" gives KM. That includes the default "KM", an unknown name and
     * null.
     */
    public static DistanceUnit getDistanceUnit(Context context) {
        return DistanceUnit.MILES.name().equals(getInstance().getString(context, "DISTANCE_UNIT"))
                ? DistanceUnit.MILES : DistanceUnit.KM;
    }

    /**
     * Scans the constants for an exact match of the stored name. A name that matches none gives
     * MINUTES_30, the same as the default.
     */
    public static GoogleFitUpdateTime getGoogleUpdateTime(Context context) {
        String name = getInstance().getString(context, "GOOGLE_UPDATE_TIME");
        for (GoogleFitUpdateTime time : GoogleFitUpdateTime.values()) {
            if (time.name().equals(name)) {
                return time;
            }
        }
        return GoogleFitUpdateTime.MINUTES_30;
    }

    @Override
    public void setConfigValue(Context context, String key) {
        ConfigData config = ConfigData.get();
        // An unknown key is ignored.
        switch (key) {
            case "KEY_GOALS_STEPS": config.goalSteps = getInt(context, key); break;
            case "KEY_GOALS_CALORIES": config.goalCalories = getInt(context, key); break;
            case "KEY_GOALS_WALKING": config.goalWalking = getInt(context, key); break;
            case "KEY_GOALS_RUNNING": config.goalRunning = getInt(context, key); break;
            case "KEY_GOALS_BIKING": config.goalBiking = getInt(context, key); break;
            case "KEY_GOALS_DISTANCE": config.goalDistance = getInt(context, key); break;
            case "DISTANCE_UNIT": config.distanceUnit = getString(context, key); break;
            case "GOOGLE_UPDATE_TIME": config.googleFitUpdateTime = getString(context, key); break;
            default: break;
        }
    }
}
