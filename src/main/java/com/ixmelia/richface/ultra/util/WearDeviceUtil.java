package com.ixmelia.richface.ultra.util;

import android.content.Context;
import android.os.Build;

import com.google.android.wearable.playstore.PlayStoreAvailability;

public class WearDeviceUtil {

    /**
     * Check if play store is installed on phone
     * @param context - context
     * @return true - is installed
     */
    public static boolean isPlayStoreOnPhone(Context context){
        // 1 - play store available on phone
        return PlayStoreAvailability.getPlayStoreAvailabilityOnPhone(context) == PlayStoreAvailability.PLAY_STORE_ON_PHONE_AVAILABLE;
    }

    /**
     * Check if device is samsung
     * @return true - samsung
     */
    public static boolean isSamsungWear(){
        // This is a case-sensitive, exact match on the manufacturer string.
        return Build.MANUFACTURER.equals("samsung");
    }

    /**
     * Is it Wear OS 2 or not
     * @return - always true
     */
    public static boolean isWear2() {
        // Fixed at true, so checks on it, such as the Google login summary, always take the Wear 2
        // path.
        return true;
    }
}
