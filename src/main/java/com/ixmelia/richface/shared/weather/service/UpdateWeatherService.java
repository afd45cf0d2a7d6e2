package com.ixmelia.richface.shared.weather.service;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixmelia.richface.shared.location.LocationUtil;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.shared.weather.WeatherUtil;
import com.ixmelia.richface.shared.weather.model.CurrentWeatherData;

/**
 * On the phone side: gets the location, fetches the weather from the chosen provider and sends it
 * to the watch. A failed fetch sends nothing, so the watch keeps its weather.
 */
public class UpdateWeatherService extends Worker {

    private static final String TAG = "UpdateWeatherService";

    public UpdateWeatherService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        try {
            Location location = LocationUtil.retrieveLocation(context);
            CurrentWeatherData weatherData = WeatherUtil.getWeather(context, location);
            if (weatherData == null) {
                return Result.failure();
            }
            Sender.sendWeatherDataToWear(context, WeatherUtil.getConvertedCurrentWeatherDataAsJson(weatherData));
            return Result.success();
        } catch (Exception e) {
            Log.w(TAG, "Can't update the weather", e);
            return Result.failure();
        }
    }

    /**
     * Runs one update; replace drops an update still waiting, otherwise that one is kept.
     */
    public static void startOneTime(boolean replace) {
        WorkManager.getInstance().enqueueUniqueWork(TAG,
                replace ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(UpdateWeatherService.class).build());
    }
}
