// Stand-in for Google Play services' wearable data layer (not to be had here): a device in the network.
package com.google.android.gms.wearable;

public interface Node {
    String getId();

    String getDisplayName();

    boolean isNearby();
}
