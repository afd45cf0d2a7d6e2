/*
 * Holds a current reading set from outside and serves it through RichFaceWeather. Only the current
 * temperature goes through rounding. getTempC and getTempF pass the one stored temp with their
 * unit to WeatherUtil.getRoundTemp. The min and max getters each return the field they name, and
 * each of those fields is filled by its own setter. The integer code also serves as the symbol.
 */
package com.ixmelia.richface.shared.weather.model;

import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.weather.WeatherUtil;

import java.util.List;

/***************************************************************************
 * This class represents the current weather provided by Yahoo
 *
 */
public class YahooCurrentWeather implements RichFaceWeather
{
    private String cityName;
    private double temp;
    private int    code;

    private float  minTempInF;
    private float  minTempInC;
    private float  maxTempInF;
    private float  maxTempInC;

    /**
     * Stays null until setDayForecasts is called, because no empty default is assigned.
     */
    private List<DayForecast> dayForecasts;
    private List<HourForecast> hourForecasts;

    /**
     * Static wrapper that forwards straight to WeatherUtil.getRoundTemp.
     */
    public static float getRoundTemp ( WeatherUnit unit, double temp )
    {
        return WeatherUtil.getRoundTemp(unit, temp);
    }

    @Override
    public WeatherType getWeatherType(int symbol, boolean day)
    {
        // Returns FEW_CLOUDS_DAY for any symbol and day flag; the code field plays no part.
        return WeatherType.FEW_CLOUDS_DAY;
    }

    @Override
    public float getTempC ()
    {
        return YahooCurrentWeather.getRoundTemp(WeatherUnit.CELSIUS, this.temp);
    }

    @Override
    public float getTempF ()
    {
        return YahooCurrentWeather.getRoundTemp(WeatherUnit.FAHRENHEIT, this.temp);
    }


    @Override
    public String getCityName ()
    {
        return this.cityName;
    }

    public int getCode ()
    {
        return code;
    }


    @Override
    public List<DayForecast> getDayForecasts()
    {
        return this.dayForecasts;
    }

    @Override
    public List<HourForecast> getHourForecasts()
    {
        return this.hourForecasts;
    }


    @Override
    public int getSymbol ()
    {
        // Returns the same value as getCode.
        return this.code;
    }

    public double getTemp ()
    {
        return this.temp;
    }

    @Override
    public float getTempMaxC ()
    {
        // Returned exactly as set, without the rounding that getTempC applies, so each unit's min
        // and max must be set separately.
        return this.maxTempInC;
    }

    @Override
    public float getTempMaxF ()
    {
        return this.maxTempInF;
    }

    @Override
    public float getTempMinC ()
    {
        return this.minTempInC;
    }

    @Override
    public float getTempMinF ()
    {
        return this.minTempInF;
    }

    @Override
    public void setCityName ( String cityName )
    {
        this.cityName = cityName;
    }

    public void setCode ( int code )
    {
        this.code = code;
    }

    @Override
    public void setDayForecasts( List<DayForecast> dayForecasts )
    {
        this.dayForecasts = dayForecasts;
    }

    @Override
    public void setHourForecasts( List<HourForecast> hourForecasts )
    {
        this.hourForecasts = hourForecasts;
    }


    public void setTemp ( double temp )
    {
        this.temp = temp;
    }

    public void setTempMaxC ( float maxTempInC )
    {
        this.maxTempInC = maxTempInC;
    }

    public void setTempMaxF ( float maxTempInF )
    {
        this.maxTempInF = maxTempInF;
    }

    public void setTempMinC ( float minTempInC )
    {
        this.minTempInC = minTempInC;
    }

    public void setTempMinF ( float minTempInF )
    {
        this.minTempInF = minTempInF;
    }

}
