package com.ixmelia.richface.ultra;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.ixmelia.richface.shared.util.iab.IapUtil;
import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.PurchaseServiceListener;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Puts the Play Store, which billing connects through, on the device; its account is unpaid. A paid
 * account is played by the test itself: it reports the app's product to the listeners that the app
 * added to its connector.
 */
public final class PlayBilling {

    private PlayBilling() {
    }

    public static void install() {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
    }

    /**
     * Reports the product of the connector that owner holds (itself or through its IapUtil) as bought,
     * or with restored as owned since before, to the listeners that the app added to it.
     */
    @SuppressWarnings("unchecked")
    public static void report(Object owner, boolean restored) throws ReflectiveOperationException {
        IapConnector connector = connector(owner);
        DataWrappers.PurchaseInfo product =
                new DataWrappers.PurchaseInfo(((List<String>) field(connector, "nonConsumableKeys")).get(0));
        for (PurchaseServiceListener listener : (List<PurchaseServiceListener>) field(connector, "purchaseListeners")) {
            if (restored) {
                listener.onProductRestored(product);
            } else {
                listener.onProductPurchased(product);
            }
        }
    }

    private static IapConnector connector(Object owner) throws ReflectiveOperationException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == IapConnector.class || field.getType() == IapUtil.class) {
                    field.setAccessible(true);
                    Object value = field.get(owner);
                    return value instanceof IapConnector ? (IapConnector) value : connector(value);
                }
            }
        }
        throw new NoSuchFieldException("IapConnector in " + owner);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
