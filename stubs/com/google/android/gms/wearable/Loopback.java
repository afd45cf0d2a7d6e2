// Stand-in for Google Play services' wearable data layer: the loopback behind the clients. One
// paired node stands for the other device; since both sides of this app run in one process, what
// is sent reaches the app's own WearableListenerService subclasses whose manifest intent filters
// match the action and the path, on the main thread, as Play services would deliver it.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import standin.ServiceHost;

public final class Loopback {
    static final String LOCAL_NODE_ID = "local-node";

    /** The paired device. */
    public static final Node PAIRED_NODE = new Node() {
        @Override
        public String getId() {
            return "paired-node";
        }

        @Override
        public String getDisplayName() {
            return "Paired device";
        }

        @Override
        public boolean isNearby() {
            return true;
        }

        @Override
        public String toString() {
            return getDisplayName();
        }
    };

    private static boolean connected = true;

    private static boolean playServicesPresent = true;

    private Loopback() {
    }

    /**
     * Pairs or unpairs the other device, as its user would.
     */
    public static void setConnected(boolean isConnected) {
        connected = isConnected;
    }

    /**
     * Puts Play services, the host behind the data layer, on this device or takes it away; only
     * tests call this.
     */
    public static void setPlayServicesPresent(boolean isPresent) {
        playServicesPresent = isPresent;
    }

    public static boolean isPlayServicesPresent() {
        return playServicesPresent;
    }

    public static boolean isPairedNodeConnected() {
        return connected;
    }

    static List<Node> connectedNodes() {
        return connected ? Collections.singletonList(PAIRED_NODE) : Collections.emptyList();
    }

    static boolean isConnected(String nodeId) {
        return connected && PAIRED_NODE.getId().equals(nodeId);
    }

    static boolean hasListener(Context context, String action, Uri uri) {
        Intent intent = new Intent(action, uri).setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    static void deliver(Context context, String action, Uri uri, Consumer<WearableListenerService> call) {
        ServiceHost.deliver(context, new Intent(action, uri), true, WearableListenerService.class, call);
    }
}
