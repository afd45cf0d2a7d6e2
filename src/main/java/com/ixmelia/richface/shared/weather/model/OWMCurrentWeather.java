/*
 * Wraps one current-weather reading and serves it through RichFaceWeather. The current temperature
 * is read from the nested Main object, while min and max come from fields filled by setMinTempInC
 * and setMaxTempInC. Every temperature getter hands a stored value plus the wanted unit to
 * WeatherUtil.getRoundTemp. The condition comes from the first Weather entry, whose icon code is
 * mapped to a WeatherType, and that type's ordinal serves as the symbol. The city name and
 * forecast lists are plain fields set from outside.
 */
package com.ixmelia.richface.shared.weather.model;

import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.weather.WeatherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Current Weather Model For Open Weather Map Data This object is instantiated with information supplied by OWM JSON
 * data
 */
public class OWMCurrentWeather implements RichFaceWeather
{
    /**
     * Filled only by setMaxTempInC; getTempMaxC and getTempMaxF both read this same value and
     * differ only in the unit they pass.
     */
    private float             maxTempInC;

    private float             minTempInC;

    private String           name;
    private List<DayForecast>   dayForecasts;
    private List<HourForecast> hourForecasts;

    private long              dt;

    private Main              main;

    private Sys               sys;

    private Temp              temp;

    private ArrayList<Weather> weather;

    /**
     * Holds the reading values; its getters return them unchanged, except getMaxTempF.
     */
    public static class Main
    {
        private double temp;

        private double temp_min;

        private double temp_max;

        private double pressure;

        private double humidity;

        public double getHumidity ()
        {
            return humidity;
        }

        /**
         * Returns the same value as getTemp_max, with no conversion.
         */
        public double getMaxTempC ()
        {
            return this.temp_max;
        }

        /**
         * Treats temp_max as Celsius: 20 gives 68, and -40 gives -40.
         */
        public double getMaxTempF ()
        {
            return this.temp_max * 1.8 + 32;
        }

        public double getPressure ()
        {
            return pressure;
        }

        public double getTemp ()
        {
            return temp;
        }

        public double getTemp_max ()
        {
            return temp_max;
        }

        public double getTemp_min ()
        {
            return temp_min;
        }
    }

    public static class Sys
    {
        private String country;

        private long   sunrise;

        private String sunset;

        public String getCountry ()
        {
            return country;
        }

        public long getSunrise ()
        {
            return sunrise;
        }

        public String getSunset ()
        {
            return sunset;
        }
    }

    public static class Temp
    {
        private double day;

        private double eve;

        private double max;

        private double min;

        private double morn;

        private double night;

        public double getDay ()
        {
            return day;
        }

        public double getEve ()
        {
            return eve;
        }

        public double getMax ()
        {
            return max;
        }

        public double getMin ()
        {
            return min;
        }

        public double getMorn ()
        {
            return morn;
        }

        public double getNight ()
        {
            return night;
        }
    }

    /**
     * Declared non-static, so each instance is tied to an enclosing OWMCurrentWeather.
     */
    public class Weather
    {
        public String    description;

        public String    icon;

        public Integer   id;

        public String    main;

        /**
         * Unboxes id, so a null id throws NullPointerException.
         */
        public int getId ()
        {
            return id;
        }

        /**
         * Checks the icon against each known code case-insensitively, so "10N" also gives
         * RAIN_NIGHT. A code ending in d maps to a DAY constant, and one ending in n maps to the
         * matching NIGHT constant. A null or unlisted icon matches nothing, since
         * equalsIgnoreCase(null) is false, and falls through to CLEAR_SKY_DAY.
         */
        public WeatherType getWeatherType ()
        {
            if ( "01d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.CLEAR_SKY_DAY;
            }
            if ( "01n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.CLEAR_SKY_NIGHT;
            }
            if ( "02d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.FEW_CLOUDS_DAY;
            }
            if ( "02n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.FEW_CLOUDS_NIGHT;
            }
            if ( "03d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.SCATTERED_CLOUDS_DAY;
            }
            if ( "03n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.SCATTERED_CLOUDS_NIGHT;
            }
            if ( "04d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.BROKEN_CLOUDS_DAY;
            }
            if ( "04n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.BROKEN_CLOUDS_NIGHT;
            }
            if ( "09d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.SHOWER_RAIN_DAY;
            }
            if ( "09n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.SHOWER_RAIN_NIGHT;
            }
            if ( "10d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.RAIN_DAY;
            }
            if ( "10n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.RAIN_NIGHT;
            }
            if ( "11d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.THUNDERSTORM_DAY;
            }
            if ( "11n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.THUNDERSTORM_NIGHT;
            }
            if ( "13d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.SNOW_DAY;
            }
            if ( "13n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.SNOW_NIGHT;
            }
            if ( "50d".equalsIgnoreCase (this.icon))
            {
                return WeatherType.MIST_DAY;
            }
            if ( "50n".equalsIgnoreCase (this.icon))
            {
                return WeatherType.MIST_NIGHT;
            }
            return WeatherType.CLEAR_SKY_DAY;
        }

        public String getDescription ()
        {
            return description;
        }

        public String getIcon ()
        {
            return icon;
        }

        public String getMain ()
        {
            return main;
        }
    }

    @Override
    public float getTempC ()
    {
        // A missing Main object gives 0 instead of failing; getTempF passes the same reading with
        // the other unit.
        return WeatherUtil.getRoundTemp( WeatherUnit.CELSIUS,main == null ? 0 : main.getTemp ());
    }

    @Override
    public float getTempF ()
    {
        return WeatherUtil.getRoundTemp(WeatherUnit.FAHRENHEIT,main == null ? 0 : main.getTemp ());
    }

    @Override
    public float getTempMinC()
    {
        return WeatherUtil.getRoundTemp(WeatherUnit.CELSIUS,this.minTempInC);
    }

    @Override
    public float getTempMinF()
    {
        // Passes the stored Celsius minimum; the unit argument alone decides the result.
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
        return WeatherUtil.getRoundTemp(WeatherUnit.FAHRENHEIT,this.maxTempInC);
    }

    @Override
    public int getSymbol ()
    {
        // Needs a non-empty weather list: a null list throws NullPointerException and an empty one
        // throws IndexOutOfBoundsException. Entries after the first are ignored.
        return this.getWeatherList ().get (0).getWeatherType ().ordinal ();
    }

    @Override
    public WeatherType getWeatherType (int symbol, boolean day)
    {
        // Ignores both arguments and takes the type from the first weather entry's icon, so it
        // agrees with the ordinal that getSymbol returns.
        return this.getWeatherList ().get (0).getWeatherType ();
    }

    @Override
    public String getCityName ()
    {
        return this.name;
    }

    @Override
    public List<DayForecast> getDayForecasts ()
    {
        return this.dayForecasts;
    }

    public long getDt()
    {
        return dt;
    }

    @Override
    public List<HourForecast> getHourForecasts ()
    {
        return this.hourForecasts;
    }

    public Main getMain ()
    {
        return main;
    }

    public float getMaxTempInC()
    {
        return maxTempInC;
    }

    public float getMinTempInC()
    {
        return minTempInC;
    }

    public String getName ()
    {
        return name;
    }

    public Sys getSys ()
    {
        return sys;
    }

    public Temp getTemp ()
    {
        return temp;
    }


    /**
     * Returns the internal list itself, so changes made by callers alter what getSymbol and
     * getWeatherType see.
     */
    public List<Weather> getWeatherList ()
    {
        return weather;
    }

    @Override
    public void setCityName (String city)
    {
        // Shares the name field with setName, so whichever setter runs last wins.
        this.name = city;

    }

    @Override
    public void setDayForecasts (List<DayForecast> dayForecasts)
    {
        this.dayForecasts = dayForecasts;
    }

    public void setDt( long dt)
    {
        this.dt = dt;
    }

    @Override
    public void setHourForecasts(List<HourForecast> hourForecasts)
    {
        this.hourForecasts = hourForecasts;
    }

    public void setMaxTempInC(float max)
    {
        this.maxTempInC = max;

    }

    public void setMinTempInC(float min)
    {
        this.minTempInC = min;
    }

    public void setName(String name)
    {
        this.name= name;
    }


}
