// Stand-in for the wearable support library's PlayStoreAvailability (not served): whether the
// paired phone has the Play Store. The paired device of this stand-in world is an Android phone
// while the data-layer loopback has it connected.
package com.google.android.wearable.playstore;

import android.content.Context;

import com.google.android.gms.wearable.Loopback;

public final class PlayStoreAvailability {
    public static final int PLAY_STORE_ON_PHONE_AVAILABLE = 1;
    public static final int PLAY_STORE_ON_PHONE_UNAVAILABLE = 2;

    private PlayStoreAvailability() {
    }

    public static int getPlayStoreAvailabilityOnPhone(Context context) {
        return Loopback.isPairedNodeConnected() ? PLAY_STORE_ON_PHONE_AVAILABLE : PLAY_STORE_ON_PHONE_UNAVAILABLE;
    }
}
