// Stand-in for Google Play services' wearable data layer: sends messages to the paired node, whose
// side of this app runs in the same process, so they reach the app's own listener services.
package com.google.android.gms.wearable;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    /** Play services' status code for a node that is not connected. */
    private static final int TARGET_NODE_NOT_CONNECTED = 4000;

    private final Context context;
    private int nextRequestId = 1;

    MessageClient(Context context) {
        this.context = context;
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        if (!Loopback.isConnected(nodeId)) {
            return Tasks.forException(new ApiException(new Status(TARGET_NODE_NOT_CONNECTED)));
        }
        Uri uri = new Uri.Builder().scheme("wear").authority(nodeId).path(path).build();
        MessageEvent event = new MessageEvent() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public byte[] getData() {
                return data;
            }

            @Override
            public String getSourceNodeId() {
                return nodeId;
            }
        };
        Loopback.deliver(context, "com.google.android.gms.wearable.MESSAGE_RECEIVED", uri,
                service -> service.onMessageReceived(event));
        return Tasks.forResult(nextRequestId++);
    }

    /**
     * Sends a request that the node's listeners take as a message; they give no answer here, so the
     * reply is empty.
     */
    public Task<byte[]> sendRequest(String nodeId, String path, byte[] data) {
        return sendMessage(nodeId, path, data).onSuccessTask(requestId -> Tasks.forResult(new byte[0]));
    }
}
