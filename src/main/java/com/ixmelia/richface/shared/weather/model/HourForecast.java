package com.ixmelia.richface.shared.weather.model;

/**
 * One hour of a forecast.
 */
public class HourForecast {

    /**
     * The hour, as epoch milliseconds.
     */
    public long time;

    /**
     * The weather symbol: the index into weather_images and small_weather_images.
     */
    public int symbol;

    public float tempInC;

    public float tempInF;
}
