/*
 * Holds a current reading built up through setters and serves it through RichFaceWeather. The
 * symbol is stored as an index into WeatherType.values(). Every temperature getter passes a
 * Celsius-named field, together with the requested unit, to WeatherUtil.getRoundTemp. Day
 * forecasts can be appended one at a time or replaced as a whole list.
 */
package com.ixmelia.richface.shared.weather.model;

import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.weather.WeatherUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/***************************************************************************
 * This class represents the current weather provided by yr
 *
 */
public class YRCurrentWeather implements RichFaceWeather
{
    /**
     * Starts at 0, so until setSymbol is called getWeatherType returns the first declared
     * WeatherType.
     */
    private int symbol = 0;// weather symbol

    private float temp;

    private float minTempInC;

    private float maxTempInC;

    private String cityName;

    private Date date;

    private String text;

    private float minTempInF;
    private float maxTempInF;

    /**
     * Starts empty, so addDayForecast works without a prior setDayForecasts.
     */
    private List<DayForecast>   dayForecasts = new ArrayList<>();
    private List<HourForecast> hourForecasts = new ArrayList<>();

    @Override
    public WeatherType getWeatherType ( int symbol, boolean day )
    {
       // Treats symbol as an ordinal and ignores day; any value outside 0 to values().length - 1
       // throws ArrayIndexOutOfBoundsException.
       return WeatherType.values()[symbol];
    }

    public void addDayForecast (DayForecast dayForecast)
    {
        // Appends to whatever list is current; after setDayForecasts that is the caller's list,
        // and a null or fixed-size list makes this throw.
        this.dayForecasts.add (dayForecast);
    }

    @Override
    public float getTempC ()
    {
        return WeatherUtil.getRoundTemp(WeatherUnit.CELSIUS, temp);
    }

    @Override
    public float getTempF ()
    {
        // Reads the same stored temp as getTempC; only the unit differs.
        return WeatherUtil.getRoundTemp(WeatherUnit.FAHRENHEIT, temp);
    }

    @Override
    public float getTempMinC()
    {
        return WeatherUtil.getRoundTemp(WeatherUnit.CELSIUS,this.minTempInC);
    }

    @Override
    public float getTempMinF()
    {
        // Passes minTempInC, the field that setTempMinC fills, with the Fahrenheit unit.
        return WeatherUtil.getRoundTemp(WeatherUnit.FAHRENHEIT,this.minTempInC);

    }

    @Override
    public float getTempMaxC()
    {
        return WeatherUtil.getRoundTemp(WeatherUnit.CELSIUS,this.maxTempInC);
    }

    @Override
    public float getTempMaxF()
    {
        // Reads the Celsius field that setTempMaxC fills.
        return WeatherUtil.getRoundTemp(WeatherUnit.FAHRENHEIT,this.maxTempInC);
    }


    @Override
    public String getCityName ()
    {
        return this.cityName;
    }

    public Date getDate ()
    {
        return this.date;
    }


    @Override
    public List<DayForecast> getDayForecasts ()
    {
        return this.dayForecasts;
    }

    @Override
    public List<HourForecast> getHourForecasts ()
    {
        return this.hourForecasts;
    }

    @Override
    public int getSymbol ()
    {
        return this.symbol;
    }

    public float getTemp ()
    {
        return this.temp;
    }

    public String getText ()
    {
        return this.text;
    }

    @Override
    public void setCityName ( String cityName )
    {
        this.cityName = cityName;
    }

    public void setDate ( Date date )
    {
        this.date = date;
    }

    @Override
    public void setDayForecasts ( List<DayForecast> dayForecasts )
    {
        // Replaces the list reference instead of copying it, so the initial empty list is dropped.
        this.dayForecasts = dayForecasts;
    }

    @Override
    public void setHourForecasts(List<HourForecast> hourForecasts) {
        this.hourForecasts = hourForecasts;
    }

    public void setSymbol ( int symbol )
    {
        this.symbol = symbol;
    }

    public void setTemp ( float temp )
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


    public void setText (String text)
    {
        this.text = text;
    }

}
