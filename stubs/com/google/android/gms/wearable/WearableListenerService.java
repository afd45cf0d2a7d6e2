// Stand-in for Google Play services' wearable data layer: the base of the app's listener services,
// which the loopback creates and calls as Play services would bind and call them (standin.ServiceHost).
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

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

    /**
     * Answers a request from a node; a service that gives no answer returns null.
     */
    public Task<byte[]> onRequest(String nodeId, String path, byte[] request) {
        return null;
    }

    public void onCapabilityChanged(CapabilityInfo capabilityInfo) {
    }

    public void onPeerConnected(Node peer) {
    }

    public void onPeerDisconnected(Node peer) {
    }

    public void onConnectedNodes(List<Node> connectedNodes) {
    }
}
