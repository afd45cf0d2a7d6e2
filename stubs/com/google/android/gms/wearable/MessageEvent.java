// Stand-in for Google Play services' wearable data layer: a message received from a node.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
