// Stand-in for Google Play services' GoogleApiAvailability: an API is available while Play services,
// the host behind the data layer loopback, is present on the device.
package com.google.android.gms.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Loopback;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Succeeds when the client's API can be used, fails otherwise.
     */
    public Task<Void> checkApiAvailability(Object api) {
        return Loopback.isPlayServicesPresent() ? Tasks.forResult(null)
                : Tasks.forException(new UnsupportedOperationException("Play services is missing"));
    }
}
