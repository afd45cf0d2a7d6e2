// Stand-in for Google Play services' wearable data layer: the base of the app's listener services,
// which the loopback creates and calls as Play services would bind and call them.
package com.google.android.gms.wearable;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.List;

public abstract class WearableListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }

    public void onCapabilityChanged(CapabilityInfo capabilityInfo) {
    }

    public void onPeerConnected(Node peer) {
    }

    public void onPeerDisconnected(Node peer) {
    }

    public void onConnectedNodes(List<Node> connectedNodes) {
    }

    /**
     * Attaches this service to the app as the system does before onCreate.
     */
    void attachTo(Application application) throws ReflectiveOperationException {
        for (Method method : Service.class.getDeclaredMethods()) {
            if (method.getName().equals("attach") && method.getParameterCount() == 6) {
                method.setAccessible(true);
                method.invoke(this, application, null, getClass().getName(), null, application, null);
                return;
            }
        }
        throw new NoSuchMethodException("Service.attach");
    }
}
