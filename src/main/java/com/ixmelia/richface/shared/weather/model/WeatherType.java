package com.ixmelia.richface.shared.weather.model;

/**
 * The kinds of weather the face shows; the ordinal is the symbol sent to the watch and the index of
 * the weather images.
 */
public enum WeatherType {
    CLEAR_SKY_DAY, CLEAR_SKY_NIGHT,
    FEW_CLOUDS_DAY, FEW_CLOUDS_NIGHT,
    SCATTERED_CLOUDS_DAY, SCATTERED_CLOUDS_NIGHT,
    BROKEN_CLOUDS_DAY, BROKEN_CLOUDS_NIGHT,
    SHOWER_RAIN_DAY, SHOWER_RAIN_NIGHT,
    RAIN_DAY, RAIN_NIGHT,
    THUNDERSTORM_DAY, THUNDERSTORM_NIGHT,
    SNOW_DAY, SNOW_NIGHT,
    MIST_DAY, MIST_NIGHT
}
