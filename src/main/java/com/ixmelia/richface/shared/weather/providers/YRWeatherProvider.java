/*
 * Fetches the met.no compact location forecast for a location and turns its timeseries into a
 * YRCurrentWeather. The first step gives the current temperature, symbol and six-hour range. Each
 * later step can add an hour forecast, up to 12 in all, when it has a one-hour summary, and a day
 * forecast when it starts at noon and has a six-hour summary. symbol reduces each symbol code to a
 * WeatherType by keyword, and only its ordinal is kept. Fahrenheit values are derived from the
 * Celsius readings.
 */
package com.ixmelia.richface.shared.weather.providers;

import android.location.Location;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixmelia.richface.shared.weather.model.DayForecast;
import com.ixmelia.richface.shared.weather.model.HourForecast;
import com.ixmelia.richface.shared.weather.model.WeatherType;
import com.ixmelia.richface.shared.weather.model.YRCurrentWeather;

import java.io.IOException;
import java.time.Instant;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The weather from the met.no (YR) location forecast: the first step is the current weather, the
 * next hours the hour forecast, the six-hour steps at noon the day forecast.
 */
public class YRWeatherProvider {


    /**
     * Blocks until the answer arrives; throws when the request fails.
     */
    public YRCurrentWeather getCurrentWeather(Location location) throws IOException {
        // The setting richface.yr.url points it at another server.
        String url = String.format(Locale.US, "%s/weatherapi/locationforecast/2.0/compact?lat=%.4f&lon=%.4f",
                System.getProperty("richface.yr.url", "https://api.met.no"), location.getLatitude(), location.getLongitude());
        // met.no asks every client to name itself.
        Request request = new Request.Builder().url(url).header("User-Agent", "RichfaceUltra").build();
        // try-with-resources closes the response on every path, including the throw for a failed
        // status.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("met.no answered " + response.code());
            }
            // When a field is missing, parsing fails with a runtime exception, not IOException.
            return parse(JsonParser.parseString(response.body().string()).getAsJsonObject());
        }
    }

    private YRCurrentWeather parse(JsonObject forecast) {
        JsonArray steps = forecast.getAsJsonObject("properties").getAsJsonArray("timeseries");
        YRCurrentWeather weather = new YRCurrentWeather();
        // Step 0 is the present. The loop below starts at 1, so step 0 never becomes an hour or
        // day forecast.
        JsonObject now = steps.get(0).getAsJsonObject().getAsJsonObject("data");
        weather.setTemp(temperature(now));
        // Only the ordinal is stored. For example, "rain_day" maps to RAIN_DAY, ordinal 10.
        weather.setSymbol(symbol(now, "next_1_hours").ordinal());
        // The current range is the minimum and maximum of the next six hours, not of the whole
        // day.
        JsonObject sixHours = now.getAsJsonObject("next_6_hours").getAsJsonObject("details");
        weather.setTempMinC(sixHours.get("air_temperature_min").getAsFloat());
        weather.setTempMaxC(sixHours.get("air_temperature_max").getAsFloat());
        for (int i = 1; i < steps.size(); i++) {
            JsonObject step = steps.get(i).getAsJsonObject();
            // Instant.parse reads the ISO-8601 UTC time the feed gives, such as a string ending
            // "T12:00:00Z".
            long time = Instant.parse(step.get("time").getAsString()).toEpochMilli();
            JsonObject data = step.getAsJsonObject("data");
            // Hours are taken in feed order until 12 are stored. Later steps can still add day
            // forecasts.
            if (data.has("next_1_hours") && weather.getHourForecasts().size() < 12) {
                HourForecast hour = new HourForecast();
                hour.time = time;
                hour.symbol = symbol(data, "next_1_hours").ordinal();
                hour.tempInC = temperature(data);
                // Celsius to Fahrenheit: 20 °C gives 20 * 1.8 + 32 = 68 °F.
                hour.tempInF = hour.tempInC * 1.8f + 32;
                weather.getHourForecasts().add(hour);
            }
            // A day is taken from a step whose time text has hour 12. The feed's UTC text is
            // matched, not the local time.
            if (data.has("next_6_hours") && step.get("time").getAsString().contains("T12:")) {
                JsonObject details = data.getAsJsonObject("next_6_hours").getAsJsonObject("details");
                DayForecast day = new DayForecast();
                day.time = time;
                // The symbol of the six-hour summary from noon stands for the whole day.
                day.symbol = symbol(data, "next_6_hours").ordinal();
                day.tempMaxInC = details.get("air_temperature_max").getAsFloat();
                day.tempMinInC = details.get("air_temperature_min").getAsFloat();
                // The same conversion as for hours: a maximum of 25 °C gives 77 °F.
                day.tempMaxInF = day.tempMaxInC * 1.8f + 32;
                day.tempMinInF = day.tempMinInC * 1.8f + 32;
                weather.addDayForecast(day);
            }
        }
        return weather;
    }

    private static float temperature(JsonObject data) {
        // Every step must carry instant details with air_temperature; a step without them makes
        // this throw.
        return data.getAsJsonObject("instant").getAsJsonObject("details").get("air_temperature").getAsFloat();
    }

    /**
     * The WeatherType of a met.no symbol code such as "lightrainshowers_night".
     */
    private static WeatherType symbol(JsonObject data, String period) {
        String code = data.getAsJsonObject(period).getAsJsonObject("summary").get("symbol_code").getAsString();
        // Codes without a "_night" suffix, such as "fog", count as day.
        boolean night = code.endsWith("_night");
        String kind;
        // Order matters, because codes combine words. "rainshowersandthunder_day" hits thunder
        // first and gives THUNDERSTORM_DAY, and "lightrainshowers_night" gives SHOWER_RAIN_NIGHT.
        if (code.contains("thunder")) {
            kind = "THUNDERSTORM";
        } else if (code.contains("snow") || code.contains("sleet")) {
            kind = "SNOW";
        } else if (code.contains("showers")) {
            kind = "SHOWER_RAIN";
        } else if (code.contains("rain")) {
            kind = "RAIN";
        } else if (code.startsWith("fog")) {
            kind = "MIST";
        } else if (code.startsWith("cloudy")) {
            kind = "BROKEN_CLOUDS";
        } else if (code.startsWith("partlycloudy")) {
            kind = "SCATTERED_CLOUDS";
        } else if (code.startsWith("fair")) {
            kind = "FEW_CLOUDS";
        } else {
            // Any other code, such as "clearsky_day", falls through to clear sky.
            kind = "CLEAR_SKY";
        }
        // The built name always matches a constant, because every kind has both a _DAY and a
        // _NIGHT member.
        return WeatherType.valueOf(kind + (night ? "_NIGHT" : "_DAY"));
    }
}
