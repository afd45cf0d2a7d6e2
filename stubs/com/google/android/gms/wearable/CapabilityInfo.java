// Stand-in for Google Play services' wearable data layer: the nodes that offer a capability.
package com.google.android.gms.wearable;

import java.util.Set;

public interface CapabilityInfo {
    String getName();

    Set<Node> getNodes();
}
