/*
 * Starts the phone-side background work whenever this receiver gets a broadcast, whatever its
 * action: the 15-minute battery report, one weather update and a fitness update request.
 */
package com.ixmelia.richface.ultra.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixmelia.richface.shared.fit.service.GoogleFitUpdateService;
import com.ixmelia.richface.shared.weather.service.UpdateWeatherService;
import com.ixmelia.richface.ultra.service.BatteryStatusService;

public class BootReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    BatteryStatusService.startPeriodic(context);
    UpdateWeatherService.startOneTime(true);
    GoogleFitUpdateService.startServiceFromPhone();
  }
}
