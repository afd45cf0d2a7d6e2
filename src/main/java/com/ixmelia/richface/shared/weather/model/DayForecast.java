package com.ixmelia.richface.shared.weather.model;

/**
 * One day of a forecast.
 */
public class DayForecast {
}
