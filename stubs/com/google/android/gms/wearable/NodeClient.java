// Stand-in for Google Play services' wearable data layer: the connected nodes.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class NodeClient {
    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(Loopback.connectedNodes());
    }
}
