/*
 * Static helpers that send settings, commands and data between watch and phone through
 * WearConnectionHelper. Each one wraps its payload in a DataMap and uses a fixed path that tells
 * the receiver what the payload is. Settings go through sendDataMapAsync on one settings path,
 * while commands, requests and weather or Fit payloads go through sendMessageAsync on their own
 * paths. Opening the store listing works differently: it starts an activity on the remote device.
 */
package com.ixmelia.richface.shared.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.wear.remote.interactions.RemoteActivityHelper;

import com.google.android.gms.wearable.DataMap;
import com.ixmelia.richface.shared.connection.WearConnectionHelper;
import com.ixmelia.richface.shared.preference.TypeUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Sender {

    /**
     * The one thread that every request to open the store page runs on.
     */
    private static final Executor REMOTE_EXECUTOR = Executors.newSingleThreadExecutor();

    private Sender() {
    }

    public static void sendDataToPhone(Context context, String configItem, Object value) {
        sendData(context, configItem, value);
    }

    /**
     * Builds a one-entry DataMap keyed by configItem through TypeUtil.saveObject. To send several
     * settings at once, build the map yourself and use sendDataMap.
     */
    public static void sendData(Context context, String configItem, Object value) {
        DataMap dataMap = new DataMap();
        TypeUtil.saveObject(dataMap, configItem, value);
        WearConnectionHelper.getInstance(true).sendDataMapAsync(context, dataMap, "/ultra_wear_settings_data");
    }

    public static void sendDataMap(Context context, DataMap dataMap) {
        WearConnectionHelper.getInstance(true).sendDataMapAsync(context, dataMap, "/ultra_wear_settings_data");
    }

    /**
     * Commands carry an empty DataMap, because the path alone tells the receiver which action to
     * run.
     */
    public static void startWatchFaceActionDataMap(Context context) {
        WearConnectionHelper.getInstance(true).sendMessageAsync(context, new DataMap(), "/ultra_wear_start_watchface");
    }

    public static void stopWatchFaceActionDataMap(Context context) {
        WearConnectionHelper.getInstance(true).sendMessageAsync(context, new DataMap(), "/ultra_wear_stop_watchface");
    }

    /**
     * These two data senders pass false to getInstance, while the requests and settings senders
     * pass true.
     */
    public static void sendGoogleFitDataToWear(Context context, DataMap dataMap) {
        WearConnectionHelper.getInstance(false).
                sendMessageAsync(context, dataMap, "/ultra_wear_google_fit_data");
    }

    public static void sendWeatherDataToWear(Context context, String weatherData) {
        DataMap dataMap = new DataMap();
        // The weather string travels under the WEATHER_DATA key, and the receiver must read it
        // with that same key.
        TypeUtil.saveObject(dataMap, "WEATHER_DATA", weatherData);
        WearConnectionHelper.getInstance(false).
                sendMessageAsync(context, dataMap, "/ultra_wear_weather_data");
    }

    public static void sendRequestForGoogleFitData(Context context) {
        DataMap dataMap = new DataMap();
        WearConnectionHelper.getInstance(true).
                sendMessageAsync(context, dataMap, "/ultra_wear_request_google_fit");
    }

    public static void sendRequestForWeatherData(Context context) {
        WearConnectionHelper.getInstance(true).
                sendMessageAsync(context, new DataMap(), "/ultra_wear_request_weather");
    }

    public static void sendRequestToOpenSettingsInPhone(Context context) {
        WearConnectionHelper.getInstance(true).
                sendMessageAsync(context, new DataMap(), "/ultra_wear_open_settings_on_phone");
    }

    public static void sendBatterLevelRequest(Context context) {
        WearConnectionHelper.getInstance(true).
                sendMessageAsync(context, new DataMap(), "/ultra_wear_phone_battery_data");
    }

    public static void sendRequestToOpenWearStore(Context context) {
        final RemoteActivityHelper remoteActivityHelper =
                new RemoteActivityHelper(context, REMOTE_EXECUTOR);

        // The calling app's package name forms the listing id, so the link opens this app's own
        // store page.
        String urlStorePlayWear = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.parse(urlStorePlayWear));
        // The returned future is not waited on, so this method returns before the remote device
        // opens the page.
        remoteActivityHelper.startRemoteActivity(intent);
    }
}
