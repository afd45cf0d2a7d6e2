package com.ixmelia.richface.shared.weather.model;

/**
 * One day of a forecast.
 */
public class DayForecast {

    /**
     * The day, as epoch milliseconds.
     */
    public long time;

    /**
     * The weather symbol: the index into weather_images and small_weather_images.
     */
    public int symbol;

    public float tempMaxInC;

    public float tempMaxInF;

    public float tempMinInC;

    public float tempMinInF;
}
