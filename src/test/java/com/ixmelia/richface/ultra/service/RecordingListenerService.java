/*
 * Records, in the static paths list, the path of each message and data item that the data layer
 * delivers to it, so tests can check which requests were sent. register() adds the service and an
 * intent filter to the package manager at runtime, as a manifest entry would, and clears the list.
 * paths is static, so it is shared by every instance and persists across tests until register or a
 * caller clears it.
 */
package com.ixmelia.richface.ultra.service;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands for the paired device's listener: records the paths of the messages and data items sent
 * to it.
 */
public class RecordingListenerService extends WearableListenerService {

    public static final List<String> paths = new ArrayList<>();

    /**
     * Registers this service for the messages and data items on the path prefix, as a manifest entry
     * would.
     */
    public static void register(Application application, String pathPrefix) throws PackageManager.NameNotFoundException {
        paths.clear();
        ComponentName name = new ComponentName(application, RecordingListenerService.class);
        ServiceInfo info = new ServiceInfo();
        info.name = name.getClassName();
        info.packageName = name.getPackageName();
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        packageManager.addOrUpdateService(info);
        IntentFilter filter = new IntentFilter("com.google.android.gms.wearable.MESSAGE_RECEIVED");
        filter.addAction("com.google.android.gms.wearable.DATA_CHANGED");
        // Matches wear URIs with any authority whose path starts with the prefix. For example,
        // /ultra_wear_request_weather matches /ultra_wear_request.
        filter.addDataScheme("wear");
        filter.addDataAuthority("*", null);
        filter.addDataPath(pathPrefix, android.os.PatternMatcher.PATTERN_PREFIX);
        packageManager.addIntentFilterForService(name, filter);
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        paths.add(messageEvent.getPath());
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        for (DataEvent event : dataEvents) {
            // A data item's path comes from its URI, while a message carries its path directly.
            paths.add(event.getDataItem().getUri().getPath());
        }
    }
}
