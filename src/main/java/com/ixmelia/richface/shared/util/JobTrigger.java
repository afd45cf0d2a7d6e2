/*
 * Rate-limits weather, Google Fit and battery requests through one process-wide instance that
 * stores when each request was last allowed. Each shouldTrigger method checks whether the elapsed
 * time is longer than its interval. If it is, the method stamps the current time and returns true,
 * and later calls return false until the interval passes again. Weather also has a retry mode:
 * after a trigger, a 20-minute delay applies until setLastWeatherUpdateTimeNow clears the retry
 * count or three retries are used up.
 */
package com.ixmelia.richface.shared.util;

import android.util.Log;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.GoogleFitUpdateTime;
import com.ixmelia.richface.shared.settings.enums.WeatherUpdateTime;

import java.util.concurrent.TimeUnit;

public final class JobTrigger {

    private static final String TAG = "JobTrigger";

    /**
     * Retry spacing that replaces the configured interval while delayCountRequests is above zero.
     */
    private static final long UPDATE_WEATHER_DELAY = TimeUnit.MINUTES.toMillis(20);
    private static final long UPDATE_FIT_DELAY_IN_MIN = 5; //minutes
    private static final long UPDATE_BATTERY_DELAY = TimeUnit.MINUTES.toMillis(5);

    private static JobTrigger instance = new JobTrigger();
    private long lastGoogleFitRequestTime;
    private long lastWeatherRequestTime;
    private WeatherUpdateTime weatherUpdateTime;
    private GoogleFitUpdateTime lastGoogleFitUpdate;
    private long lastBatteryRequestTime;
    /**
     * Counts weather triggers since the last reset: at zero the configured interval applies, and
     * above zero the 20-minute retry delay applies.
     */
    private int delayCountRequests = 0;
    private static final int MAX_DELAY_COUNT_REQUESTS = 3;

    private JobTrigger() {
    }


    public boolean shouldTriggerWeatherRequest() {
        boolean result = false;

        // Re-resolves the cached interval only when the configured name differs from the cached
        // enum's name, so a settings change takes effect on the next check.
        if (weatherUpdateTime == null ||
                !weatherUpdateTime.name().equals(ConfigData.get().weatherUpdateTime)) {
            weatherUpdateTime = WeatherUpdateTime.getTimeByName(ConfigData.get().weatherUpdateTime);
        }

        // Trace: the first trigger moves the count to 1, and retries 20 minutes apart raise it to
        // 2, 3 and then 4. At 4 it exceeds the maximum, so it resets to 0 with the timestamp set
        // to now, and the normal interval starts over.
        if (delayCountRequests > 0) {
            boolean checkDelay = (System.currentTimeMillis() - lastWeatherRequestTime) > UPDATE_WEATHER_DELAY;
            if (checkDelay) {
                result = true;
            }

            if (result) {
                lastWeatherRequestTime = System.currentTimeMillis();
                delayCountRequests++;
                if (delayCountRequests > MAX_DELAY_COUNT_REQUESTS) {
                    setLastWeatherUpdateTimeNow();
                }
                Log.d(TAG, "next REQUEST for trigger for weather data: " + UPDATE_WEATHER_DELAY + ",  request count is: " + delayCountRequests);
            }
        } else {
            // The configured value is read as seconds, so a getTime of 1800 gives a 30-minute
            // interval. With lastWeatherRequestTime at 0 after init, the first check passes.
            boolean checkDelay = (System.currentTimeMillis() - lastWeatherRequestTime) > TimeUnit.SECONDS.toMillis(weatherUpdateTime.getTime());
            if (checkDelay) {
                result = true;
            }
            if (result) {
                delayCountRequests++;
                lastWeatherRequestTime = System.currentTimeMillis();
                Log.d(TAG, "next trigger for weather data: " + ConfigData.get().weatherUpdateTime);
            }
        }

        return result;

    }

    /**
     * Check is possible to begin trigger for update google fit data
     *
     * @return true if ready to update
     */
    public boolean shouldTriggerGoogleFitRequest() {
        boolean result = false;
        boolean checkDelay = (System.currentTimeMillis() - lastGoogleFitRequestTime) > TimeUnit.MINUTES.toMillis(UPDATE_FIT_DELAY_IN_MIN);
        if (checkDelay) {
            result = true;
        }
        if (result) {
            lastGoogleFitRequestTime = System.currentTimeMillis();
            Log.d(TAG, "next trigger for google fit: " + ConfigData.get().googleFitUpdateTime);
        }
        return result;
    }

    public boolean shouldTriggerBatteryRequest() {
        boolean result = false;
        boolean checkDelay = (System.currentTimeMillis() - lastBatteryRequestTime) > UPDATE_BATTERY_DELAY;
        if (checkDelay) {
            result = true;
        }
        if (result) {
            lastBatteryRequestTime = System.currentTimeMillis();
            Log.d(TAG, "next trigger for battery level: " + TimeUnit.MILLISECONDS.toMinutes(UPDATE_BATTERY_DELAY));
        }
        return result;
    }


    public void setLastGoogleFitUpdateTimeNow() {
        lastGoogleFitRequestTime = System.currentTimeMillis();
    }

    public void setLastWeatherUpdateTimeNow() {
        Log.d(TAG, "setLastWeatherUpdateTimeNow:");

        lastWeatherRequestTime = System.currentTimeMillis();
        delayCountRequests = 0;
    }

    public void setLastBatteryUpdateTimeNow() {
        lastBatteryRequestTime = System.currentTimeMillis();
    }

    /**
     * Recreates the instance after onDestroy cleared it, so all timestamps and the retry count
     * start again from zero.
     */
    public static JobTrigger get() {
        if (instance == null) {
            instance = new JobTrigger();
        }
        return instance;
    }


    /**
     * The battery timestamp and the cached weather interval are left unchanged here.
     */
    public void init() {
        lastWeatherRequestTime = 0;
        lastGoogleFitRequestTime = 0;
        delayCountRequests = 0;
    }

    public void onDestroy() {
        instance = null;
    }
}
