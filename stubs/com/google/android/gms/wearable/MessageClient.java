// Stand-in for Google Play services' wearable data layer: sends messages to the paired node, whose
// side of this app runs in the same process, so they reach the app's own listener services.
package com.google.android.gms.wearable;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    /** Play services' status code for a node that is not connected. */
    private static final int TARGET_NODE_NOT_CONNECTED = 4000;

    private static final String REQUEST_RECEIVED = "com.google.android.gms.wearable.REQUEST_RECEIVED";

    private final Context context;
    private int nextRequestId = 1;

    MessageClient(Context context) {
        this.context = context;
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        if (!Loopback.isConnected(nodeId)) {
            return Tasks.forException(new ApiException(new Status(TARGET_NODE_NOT_CONNECTED)));
        }
        Uri uri = uri(nodeId, path);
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
     * Sends a request to the node: a listener service that takes requests on its path answers it;
     * without one, the node's listeners take it as a message and the reply is empty.
     */
    public Task<byte[]> sendRequest(String nodeId, String path, byte[] data) {
        if (!Loopback.isConnected(nodeId) || !Loopback.hasListener(context, REQUEST_RECEIVED, uri(nodeId, path))) {
            return sendMessage(nodeId, path, data).onSuccessTask(requestId -> Tasks.forResult(new byte[0]));
        }
        TaskCompletionSource<Task<byte[]>> answer = new TaskCompletionSource<>();
        Loopback.deliver(context, REQUEST_RECEIVED, uri(nodeId, path), service -> {
            Task<byte[]> reply = service.onRequest(nodeId, path, data);
            answer.trySetResult(reply != null ? reply : Tasks.forResult(new byte[0]));
        });
        return answer.getTask().continueWithTask(task -> task.getResult());
    }

    private static Uri uri(String nodeId, String path) {
        return new Uri.Builder().scheme("wear").authority(nodeId).path(path).build();
    }
}
