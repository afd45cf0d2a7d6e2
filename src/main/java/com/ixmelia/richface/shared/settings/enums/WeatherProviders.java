/*
 * The weather services the face can read from, each with an icon and a title string. The name
 * stored under WEATHER_PROVIDER is mapped back by getProviderTimeByName, which scans the constants
 * for an exact name.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum WeatherProviders {
    YR(R.drawable.ic_weather_provider_yr, R.string.weather_provider_yr),
    OPEN_WEATHER_MAP(R.drawable.ic_weather_provider_owm, R.string.weather_provider_owm);

    private final int iconId;
    private final int resourceId;

    WeatherProviders(int iconId, int resourceId) {
        this.iconId = iconId;
        this.resourceId = resourceId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * An unknown or missing name gives OPEN_WEATHER_MAP, the default.
     */
    public static WeatherProviders getProviderTimeByName(String name) {
        // Matching is case-sensitive: "yr" gives OPEN_WEATHER_MAP, not YR.
        return EnumNames.byName(WeatherProviders.class, name, OPEN_WEATHER_MAP);
    }
}
