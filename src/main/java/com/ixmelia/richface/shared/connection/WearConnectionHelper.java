package com.ixmelia.richface.shared.connection;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.ixmelia.richface.shared.preference.TypeUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Sends data maps over the wearable data layer, as data items or as messages to every connected
 * node. The urgent instance sends its data items urgently: settings and requests; the other one
 * carries the payloads.
 */
public class WearConnectionHelper {

    private static final String TAG = "WearConnectionHelper";

    private static final WearConnectionHelper URGENT = new WearConnectionHelper(true);
    private static final WearConnectionHelper NOT_URGENT = new WearConnectionHelper(false);

    private final boolean urgent;

    private WearConnectionHelper(boolean urgent) {
        this.urgent = urgent;
    }

    public static WearConnectionHelper getInstance(boolean urgent) {
        return urgent ? URGENT : NOT_URGENT;
    }

    /**
     * Puts the map as a data item on the path; it returns before the item is delivered.
     */
    public void sendDataMapAsync(Context context, DataMap dataMap, String path) {
        PutDataMapRequest putDataMapRequest = PutDataMapRequest.create(path);
        for (String key : dataMap.keySet()) {
            TypeUtil.saveObject(putDataMapRequest.getDataMap(), key, dataMap.get(key));
        }
        PutDataRequest request = putDataMapRequest.asPutDataRequest();
        if (urgent) {
            request.setUrgent();
        }
        Wearable.getDataClient(context).putDataItem(request)
                .addOnFailureListener(e -> Log.w(TAG, "Can't put " + path, e));
    }

    /**
     * Sends the map as a message on the path to every connected node; it returns before any node
     * is contacted.
     */
    public void sendMessageAsync(Context context, DataMap dataMap, String path) {
        byte[] data = dataMap.toByteArray();
        Wearable.getNodeClient(context).getConnectedNodes()
                .addOnSuccessListener(nodes -> {
                    for (Node node : nodes) {
                        Wearable.getMessageClient(context).sendMessage(node.getId(), path, data)
                                .addOnFailureListener(e -> Log.w(TAG, "Can't send " + path + " to " + node, e));
                    }
                })
                .addOnFailureListener(e -> Log.w(TAG, "Can't get the connected nodes", e));
    }

    /**
     * Blocks until the connected nodes are known; never on the main thread. Empty on failure.
     */
    public Set<Node> getAllNodes(Context context) {
        try {
            return new HashSet<>(Tasks.await(Wearable.getNodeClient(context).getConnectedNodes()));
        } catch (ExecutionException | InterruptedException e) {
            Log.w(TAG, "Can't get the connected nodes", e);
            return new HashSet<>();
        }
    }
}
