/*
 * Receives data sent by a connected node through the Wearable data layer and hands it to the
 * shared settings code. Messages on three paths each carry a serialized DataMap. Settings are
 * applied through ConstantsDataUtil, while weather and fitness data are stored and their arrival
 * time recorded in JobTrigger. Settings can also arrive as a changed data item, which
 * onDataChanged saves to preferences through a different ConstantsDataUtil method. The connection
 * and capability callbacks only log.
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
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;
import com.ixmelia.richface.shared.settings.ConstantsDataUtil;
import com.ixmelia.richface.shared.util.JobTrigger;

import java.util.List;

/**
 * Listens to DataItems and Messages from connected nodes.
 */
public class WearConnectionService extends WearableListenerService {

    private static final String TAG = "WearConnectionService";

    @Override
    public void onPeerConnected(Node node) {
        super.onPeerConnected(node);
        Log.d(TAG, "onPeerConnected() called with: node = [" + node + "]");
    }

    @Override
    public void onConnectedNodes(List<Node> list) {
        super.onConnectedNodes(list);
        Log.d(TAG, "onConnectedNodes() called with: list = [" + list + "]");
    }

    @Override
    public void onPeerDisconnected(Node node) {
        super.onPeerDisconnected(node);
        Log.d(TAG, "onPeerDisconnected() called with: node = [" + node + "]");
    }

    @Override
    public void onCapabilityChanged(CapabilityInfo capabilityInfo) {
        super.onCapabilityChanged(capabilityInfo);
        Log.d(TAG, "onCapabilityChanged() called with: capabilityInfo = [" + capabilityInfo + "]");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        // The path picks the handler, and each known path decodes the message bytes back into a
        // DataMap.
        final String path = messageEvent.getPath();
        Log.d(TAG, "Message received on path " + path);
        switch (path) {
            case "/ultra_wear_settings_data": {
                DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
                ConstantsDataUtil.setConstantsValueFromDataMap(this, dataMap);
                return;
            }
            case "/ultra_wear_weather_data": {
                DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
                ConstantsDataUtil.setWeatherData(dataMap);
                // Records when weather data last arrived, right after it is stored.
                JobTrigger.get().setLastWeatherUpdateTimeNow();
                return;
            }
            case "/ultra_wear_google_fit_data": {
                DataMap dataMap = DataMap.fromByteArray(messageEvent.getData());
                ConstantsDataUtil.setFitData(dataMap);
                // Same pattern as weather: store the fitness data first, then note its arrival
                // time.
                JobTrigger.get().setLastGoogleFitUpdateTimeNow();
                return;
            }
            default: {
                super.onMessageReceived(messageEvent);
                return;
            }
        }
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        try {
            for (DataEvent event : dataEvents) {
                // Deleted items are skipped; only changed items are read.
                if (event.getType() != DataEvent.TYPE_CHANGED) {
                    continue;
                }
                DataItem dataItem = event.getDataItem();
                Log.d(TAG, "onDataChanged: path: " + dataItem.getUri().getPath());
                // Items on any other path are ignored; only the settings path is saved.
                if (!"/ultra_wear_settings_data".equals(dataItem.getUri().getPath())) {
                    continue;
                }
                Log.d(TAG, "path: " + dataItem.getUri().getPath());
                // The whole map is handed to preference storage, unlike the message path, which
                // applies values through setConstantsValueFromDataMap.
                DataMap dataMap = DataMapItem.fromDataItem(dataItem).getDataMap();
                ConstantsDataUtil.saveAllDataToPreference(this, dataMap);
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Settings data update:" + dataMap);
                }
            }
        } finally {
            // Closing in finally releases the buffer even when reading or saving throws partway
            // through the loop.
            dataEvents.close();
        }
    }

}
