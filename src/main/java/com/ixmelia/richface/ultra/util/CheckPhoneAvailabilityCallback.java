/*
 * Receives a set of Wearable API nodes reported as connected devices.
 */
package com.ixmelia.richface.ultra.util;

import com.google.android.gms.wearable.Node;

import java.util.Set;

public interface CheckPhoneAvailabilityCallback {
    public void onRetrieveNodes(Set<Node> connectedDevices);
}
