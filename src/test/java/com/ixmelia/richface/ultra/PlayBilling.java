package com.ixmelia.richface.ultra;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.limurse.iap.IapConnector;

import org.robolectric.RuntimeEnvironment;

/**
 * Puts the Play Store, which billing connects through, on the device, with a paid or unpaid account.
 */
public final class PlayBilling {

    private PlayBilling() {
    }

    public static void install(boolean paid) {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        IapConnector.setPaid(paid);
    }
}
