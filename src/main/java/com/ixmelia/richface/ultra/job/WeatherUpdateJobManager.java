package com.ixmelia.richface.ultra.job;

import android.content.Context;
import android.util.Log;

import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.ultra.RichfaceCompanionApplication;

/**
 * Refreshes the weather on the watch. The phone fetches it: the watch asks for it over the data
 * layer, and the answer comes back on /ultra_wear_weather_data to WearConnectionService.
 */
public final class WeatherUpdateJobManager {

    private static final String TAG = "WeatherUpdateJob";

    private WeatherUpdateJobManager() {
    }

    /**
     * Asks the phone for the weather now.
     */
    public static void startJobNow(Context context) {
        Log.d(TAG, "startJobNow: requesting weather data from the phone");
        Sender.sendRequestForWeatherData(context);
    }

    /**
     * The same request, for callers without a context; it uses the application's. Nothing is
     * sent before the application exists.
     */
    public static void retrieveDataFromWearDevice() {
        Context context = RichfaceCompanionApplication.getAppContext();
        if (context == null) {
            Log.w(TAG, "retrieveDataFromWearDevice: no application context yet");
            return;
        }
        startJobNow(context);
    }
}
