// Stand-in for Google-IAP's PurchaseServiceListener (com.limurse.iap, not served): what the
// connector reports about products and purchases.
package com.limurse.iap;

import java.util.List;
import java.util.Map;

public interface PurchaseServiceListener {

    void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> iapKeyPrices);

    void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    /**
     * An owned product found when the connector connects.
     */
    void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo);

    default void onPurchaseFailed(DataWrappers.PurchaseInfo purchaseInfo, Integer billingResponseCode) {
    }
}
