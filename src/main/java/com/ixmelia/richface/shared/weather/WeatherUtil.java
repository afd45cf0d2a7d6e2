/*
 * Fetches current weather for a location from the provider chosen in preferences. It packs the
 * result, together with the city name, the unit and a day or night weather type, into
 * CurrentWeatherData. Other helpers round temperatures, build a city lookup URL and turn the
 * result into JSON. getWeather reads WEATHER_PROVIDER, WEATHER_UNIT and SELECTED_CITY from
 * preferences and falls back to WatchConstants defaults.
 */
package com.ixmelia.richface.shared.weather;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.constants.WatchConstants;
import com.ixmelia.richface.shared.settings.constants.WeatherConstants;
import com.ixmelia.richface.shared.settings.enums.WeatherLocation;
import com.ixmelia.richface.shared.settings.enums.WeatherProviders;
import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.weather.model.CurrentWeatherData;
import com.ixmelia.richface.shared.weather.model.RichFaceWeather;
import com.ixmelia.richface.shared.weather.providers.OpenWeatherMapProvider;
import com.ixmelia.richface.shared.weather.providers.YRWeatherProvider;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WeatherUtil {

    private static final String TAG = "WeatherUtil";


    /**
     * Takes a Celsius value and rounds it half away from zero. For any unit other than CELSIUS,
     * null included, it converts to Fahrenheit first. For example, 21.5 gives 22, -0.5 gives -1,
     * and in Fahrenheit 21 °C becomes 69.8 and then 70.
     */
    public static int getRoundTemp(WeatherUnit weatherUnit, double temp) {
        BigDecimal value;
        if(WeatherUnit.CELSIUS.equals(weatherUnit)) {
            value = new BigDecimal(temp);
        } else {
            value = new BigDecimal(((temp * 1.8) + 32));
        }

        value = value.setScale(0, RoundingMode.HALF_UP);
        return value.intValue();
    }



    public static CurrentWeatherData getWeather(Context context, Location location) throws Exception {


        // A missing location returns null, while a missing provider result throws, so callers must
        // handle both.
        if (location == null) {
            Log.d("UpdateWeatherService", "Not found last location ");
            return null;
        }
        RichFaceWeather currentWeather;

        String weatherProvider = PreferencesUtil.getPrefs(context,
                "WEATHER_PROVIDER",
                (String) WatchConstants.getInstance().getDefaultValue("WEATHER_PROVIDER"));

        // Any provider value other than YR, including an unknown one, falls back to
        // OpenWeatherMap.
        if (WeatherProviders.YR.toString().equals(weatherProvider)) {
            currentWeather = new YRWeatherProvider().getCurrentWeather(location);
        } else if (WeatherProviders.OPEN_WEATHER_MAP.toString().equals(weatherProvider)) {
            currentWeather = OpenWeatherMapProvider.getCurrentWeather(location,context);
        } else {
            currentWeather = OpenWeatherMapProvider.getCurrentWeather(location,context);
        }

        if (currentWeather == null) {
            throw new Exception("RichFaceWeather is null");
        }

        WeatherLocation type = WeatherConstants.getLocationType(context);
        // In automatic mode the provider's city name is used. Otherwise the stored SELECTED_CITY
        // is used, or an empty string if none is saved.
        String cityName = WeatherLocation.AUTOMATIC.equals(type) ? currentWeather.getCityName() :
                PreferencesUtil.getPrefs(context, "SELECTED_CITY", "");

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int hours = c.get(Calendar.HOUR_OF_DAY);
        boolean isDayTime =  false;
        // Day covers hours 7 to 21 inclusive, so 6:59 counts as night and 21:59 as day.
        if(hours < 22 && hours > 6){
            isDayTime =  true;
        }

        WeatherUnit weatherUnit = WeatherUnit.getUnitTimeByName(PreferencesUtil.getPrefs(context, "WEATHER_UNIT",
                (String) WatchConstants.getInstance().getDefaultValue("WEATHER_UNIT")));

        // The weather type is sent as an enum ordinal, so reordering that enum changes what
        // receivers decode. Both Celsius and Fahrenheit values are sent, and the unit's name picks
        // which of them the getters show.
        return new CurrentWeatherData(currentWeather.getTempC(),
                currentWeather.getTempF(),
                currentWeather.getTempMinC(),
                currentWeather.getTempMinF(),
                currentWeather.getTempMaxC(),
                currentWeather.getTempMaxF(),
                weatherUnit.name(),
                currentWeather.getWeatherType(currentWeather.getSymbol(), isDayTime).ordinal(),
                cityName,
                currentWeather.getDayForecasts(),
                currentWeather.getHourForecasts());
    }

    /**
     * Each coordinate is formatted with five decimals in the given locale, so 52.520008 becomes
     * 52.52001, and %2C is the URL-encoded comma between them. Returning the builder lets callers
     * append more before calling toString.
     */
    public static StringBuilder getFindCityUrl(Location location, Locale locale) {
        return new StringBuilder()
                .append("http://gws2.maps.yahoo.com/findlocation?pf=1&locale=en_US&offset=15&flags=&q=")
                .append(String.format(locale, "%.5f", location.getLatitude()))
                .append("%2C")
                .append(String.format(locale, "%.5f", location.getLongitude()))
                .append("&gflags=R&start=0&count=100&format=json");
    }

    /**
     * Gson serializes the fields of CurrentWeatherData, so renaming those fields changes the JSON
     * keys. The whole string is also written to the debug log.
     */
    public static String getConvertedCurrentWeatherDataAsJson(CurrentWeatherData weatherData) {
        Gson gson = new Gson();
        String gsonResult = gson.toJson(weatherData);
        Log.d(TAG, "Get current weather data as json : " + gsonResult);
        return gsonResult;
    }
}
