/*
 * Receives data-layer callbacks from the watch and turns them into phone actions. Messages are
 * dispatched by path to battery reporting, weather and fitness updates, or to opening a phone
 * activity, and capability changes push the battery level at once. Settings data items are written
 * key by key into preferences and then announced together on the EventBus, so listeners can reload
 * those keys.
 */
package com.ixmelia.richface.ultra.service;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.ixmelia.richface.shared.fit.service.GoogleFitUpdateService;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.weather.service.UpdateWeatherService;
import com.ixmelia.richface.ultra.activity.WearGoogleFitActivity;
import com.ixmelia.richface.ultra.event.OnSettingsChangeEvent;
import com.ixmelia.richface.ultra.presentation.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhoneConnectionListenerService extends WearableListenerService {

  private static final String TAG = "PhoneConnListService";

  @Override
  public void onCreate() {
    Log.d(TAG, " onCreate ");
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    Log.d(TAG, " onDestroy ");
    super.onDestroy();
  }

  @Override
  public void onCapabilityChanged(CapabilityInfo capabilityInfo) {
    super.onCapabilityChanged(capabilityInfo);
    Log.d(TAG, "onCapabilityChanged() called with: capabilityInfo = [" + capabilityInfo + "]");
    // Any change in connected node capabilities triggers an immediate battery report, without
    // waiting for the periodic worker.
    BatteryStatusService.sendBatteryLevelNow(this);
  }

  @Override
  public void onMessageReceived(final MessageEvent messageEvent) {
    Log.d(TAG, " onMessageReceived - received msg from wearable " + messageEvent.getPath());
    // Paths not listed here are ignored, and no reply is sent for any path.
    switch (messageEvent.getPath()) {
      case "/ultra_wear_request_weather":
        startWeatherService();
        break;
      case "/ultra_wear_phone_battery_data":
        // The immediate send answers the request right away; startPeriodic then replaces any
        // existing schedule, so repeated requests do not stack workers.
        BatteryStatusService.sendBatteryLevelNow(this);
        BatteryStatusService.startPeriodic(this);
        break;
      case "/ultra_wear_open_settings_on_phone":
        Intent intent = new Intent(PhoneConnectionListenerService.this, MainActivity.class);
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        break;
      case "/ultra_wear_request_google_fit":
        GoogleFitUpdateService.startServiceFromPhone();
        break;
      case "/ultra_wear_open_google_fit_on_phone":
        Intent googleFitIntent = new Intent(PhoneConnectionListenerService.this, WearGoogleFitActivity.class);
        googleFitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(googleFitIntent);
        break;
      case "/ultra_wear_start_watchface":
        startServices();
        break;
      case "/ultra_wear_stop_watchface":
        stopServices();
        break;
    }

  }

  private void stopServices() {
    Log.d(TAG, "stopServices: ");
  }

  /**
   * Unlike the battery-data message, this restarts the periodic schedule without an immediate
   * send, then requests one weather update.
   */
  private void startServices() {
    Log.d(TAG, "startServices: ");
    startBatteryService();
    startWeatherService();
  }

  private void startWeatherService() {
    UpdateWeatherService.startOneTime(true);
  }

  private void startBatteryService() {
    BatteryStatusService.startPeriodic(this);
  }

  @Override
  public void onDataChanged(DataEventBuffer dataEvents) {
    Log.d(TAG, "onDataChanged() called with: dataEvents = [" + dataEvents + "]");

    for (DataEvent dataEvent : dataEvents) {
      // Deleted items are skipped, so removing the settings item on the watch leaves the saved
      // preferences as they were.
      if (dataEvent.getType() != DataEvent.TYPE_CHANGED) {
        continue;
      }

      DataItem dataItem = dataEvent.getDataItem();
      Log.d(TAG, "onDataChanged: path: " + dataItem.getUri().getPath());
      if (!"/ultra_wear_settings_data".equals(dataItem.getUri().getPath())) {
        continue;
      }

      // Every key in the map is saved, including keys this code does not know, and the list keeps
      // them in the map's iteration order.
      DataMap receivedData = DataMapItem.fromDataItem(dataItem).getDataMap();
      List<String> list = new ArrayList<>();
      for (String key : receivedData.keySet()) {
        Log.d(TAG, "onDataChanged: Key:" + key + ", Value: " + receivedData.get(key));
        PreferencesUtil.savePrefs(this, key, (Object) receivedData.get(key));
        list.add(key);
      }
      // One event is posted per settings item, even when its map is empty and the list is
      // therefore empty.
      EventBus.getDefault().post(new OnSettingsChangeEvent(list));
    }
  }
}
