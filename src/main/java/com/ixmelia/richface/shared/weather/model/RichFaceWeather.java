/*
 * The common view of a provider's weather: the current temperature and its range in both Celsius
 * and Fahrenheit, the weather symbol, the city name, and day and hour forecast lists that setters
 * can replace.
 */
package com.ixmelia.richface.shared.weather.model;

import java.util.List;

/**
 * The current weather and forecasts as a provider reports them.
 */
public interface RichFaceWeather {

    float getTempC();

    float getTempF();

    float getTempMinC();

    float getTempMinF();

    float getTempMaxC();

    float getTempMaxF();

    int getSymbol();

    /**
     * Maps a provider symbol and a day or night flag to a WeatherType.
     */
    WeatherType getWeatherType(int symbol, boolean day);

    String getCityName();

    void setCityName(String cityName);

    List<DayForecast> getDayForecasts();

    void setDayForecasts(List<DayForecast> dayForecasts);

    List<HourForecast> getHourForecasts();

    void setHourForecasts(List<HourForecast> hourForecasts);
}
