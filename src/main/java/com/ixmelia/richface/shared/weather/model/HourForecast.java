package com.ixmelia.richface.shared.weather.model;

/**
 * One hour of a forecast.
 */
public class HourForecast {
}
