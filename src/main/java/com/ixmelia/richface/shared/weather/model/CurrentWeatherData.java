/*
 * Holds one snapshot of weather for the watch: current, minimum and maximum temperature, each kept
 * in both Celsius and Fahrenheit, plus a symbol code, a city and the day and hour forecast lists.
 * The unit string decides which value of each pair every getter reads. The String getters format
 * that value as a whole number, and the Raw getters return it as stored.
 */
package com.ixmelia.richface.shared.weather.model;

import com.ixmelia.richface.shared.settings.enums.WeatherUnit;

import java.util.List;
import java.util.Locale;

/**
 *
 * Current Weather Data Model Used as a model for the data supplied to the
 * watch
 */
public class CurrentWeatherData
{

    public String  city;

    public List<DayForecast>   dayForecasts;

    public List<HourForecast> hourForecasts;

    public int     symbol;

    public float tempInC;

    public float    tempInF;

    public float    tempMinInF;

    public float    tempMinInC;

    public float    tempMaxInF;

    public float    tempMaxInC;

    /**
     * Compared with WeatherUnit.CELSIUS.name(); any other value, including null, makes every
     * getter read the Fahrenheit fields.
     */
    public String  unit;

    @SuppressWarnings ("unused")
    private CurrentWeatherData ()
    {}

    /**
     * Lists are stored by reference, not copied, so later changes by the caller show through; each
     * Celsius argument comes before its Fahrenheit partner.
     */
    public CurrentWeatherData ( float tempInC, float tempInF, float tempMinInC, float tempMinInF, float tempMaxInC,
            float tempMaxInF, String unit, int symbol, String city, List<DayForecast> dayForecasts,
            List<HourForecast> hourForecasts )
    {
        super ();
        this.symbol = symbol;
        this.tempInC = tempInC;
        this.tempInF = tempInF;
        this.tempMinInF = tempMinInF;
        this.tempMinInC = tempMinInC;
        this.tempMaxInF = tempMaxInF;
        this.tempMaxInC = tempMaxInC;
        this.unit = unit;
        this.city = city;
        this.dayForecasts = dayForecasts;
        this.hourForecasts = hourForecasts;

    }

    public String getCurrentTemp ()
    {
        // %.0f with Locale.US rounds to no decimals and uses ASCII digits whatever the device
        // locale: 21.6 gives "22", and 21.4 gives "21".
        return String.format (
                Locale.US,
                "%.0f", WeatherUnit.CELSIUS.name ().equals ( unit ) ? this.tempInC : this.tempInF );
    }

    public String getMaxTemp ()
    {
        return String.format (
                Locale.US,
                "%.0f", WeatherUnit.CELSIUS.name ().equals ( unit ) ? this.tempMaxInC : this.tempMaxInF );
    }

    public String getMinTemp ()
    {
        return String.format (
                Locale.US,
                "%.0f", WeatherUnit.CELSIUS.name ().equals ( unit ) ? this.tempMinInC : this.tempMinInF );
    }

    public float getRawMaxTemp()
    {
        return WeatherUnit.CELSIUS.name ().equals ( unit ) ? this.tempMaxInC : this.tempMaxInF ;
    }

    public float getRawMinTemp()
    {
        return WeatherUnit.CELSIUS.name ().equals ( unit ) ? this.tempMinInC : this.tempMinInF ;
    }

    public float getRawCurrentTemp()
    {
        return WeatherUnit.CELSIUS.name ().equals ( unit ) ? this.tempInC : this.tempInF ;
    }


    @Override
    public String toString ()
    {
        // Leaves out both forecast lists.
        return "CurrentWeatherData{" + "symbol=" + symbol + ", tempInF=" + tempInF + ", tempInC=" + tempInC
                + ", tempMinInF=" + tempMinInF + ", tempMinInC=" + tempMinInC + ", tempMaxInF=" + tempMaxInF
                + ", tempMaxInC=" + tempMaxInC + ", unit='" + unit + '\'' + ", city='" + city + '\'' + '}';
    }

    public String getUnit ()
    {
        return unit;
    }

}
