/*
 * Fetches the current weather for a location from the OpenWeatherMap current-weather endpoint in
 * metric units and parses the JSON with Gson into OWMCurrentWeather. It then copies the maximum
 * and minimum out of the main block into the Celsius fields. The request runs on the calling
 * thread, and Android forbids network calls on the main thread.
 */
package com.ixmelia.richface.shared.weather.providers;

import android.content.Context;
import android.location.Location;

import com.google.gson.Gson;
import com.ixmelia.richface.shared.weather.model.OWMCurrentWeather;

import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The current weather from OpenWeatherMap, in metric units.
 */
public class OpenWeatherMapProvider {


    /**
     * Sent as the appid query parameter of every request.
     */
    private static final String APP_ID = "YOUR_OWM_APP_ID";

    /**
     * Blocks until the answer arrives; throws when the request fails.
     */
    public static OWMCurrentWeather getCurrentWeather(Location location, Context context) throws IOException {
        // The setting richface.owm.url points it at another server.
        String url = String.format(Locale.US, "%s/data/2.5/weather?lat=%.4f&lon=%.4f&units=metric&appid=%s",
                System.getProperty("richface.owm.url", "https://api.openweathermap.org"), location.getLatitude(), location.getLongitude(), APP_ID);
        // try-with-resources closes the response and its body on every path, including the throw
        // for a failed status.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("OpenWeatherMap answered " + response.code());
            }
            // The whole body is read into a string before parsing.
            OWMCurrentWeather weather = new Gson().fromJson(response.body().string(), OWMCurrentWeather.class);
            // With units=metric the temperatures arrive in Celsius, which is why they go into the
            // InC fields.
            weather.setMaxTempInC((float) weather.getMain().getMaxTempC());
            weather.setMinTempInC((float) weather.getMain().getTemp_min());
            return weather;
        }
    }
}
