/*
 * Wraps an IapConnector set up for a single in-app product and tells an IapPurchaseListener
 * whether a purchased or restored item is that product. The constructor registers the callbacks,
 * and purchase starts the buy flow from an Activity.
 */
package com.ixmelia.richface.shared.util.iab;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.PurchaseServiceListener;
import com.ixmelia.richface.shared.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class IapUtil {

    private  final  String PRODUCT_PREMIUM_YEAR = "unlock_premium_ultra";

    private final IapConnector iapConnector;
    private  final IapPurchaseListener listener;

    private static final String TAG = "IapUtil";


    public IapUtil(Context context,IapPurchaseListener listener) {
         // The product id goes in the first list and the other two lists stay empty. The key
         // string comes from the key_iab resource.
         iapConnector = new IapConnector(context, Collections.singletonList(PRODUCT_PREMIUM_YEAR),
                Collections.emptyList(), Collections.emptyList(), context.getString(R.string.key_iab), true);
         this.listener = listener;
         iapConnector.addPurchaseListener(new PurchaseServiceListener() {
            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> map) {
                Log.d(TAG, "onPricesUpdated: " );
            }

            @Override
            public void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                if(purchaseInfo != null){
                    Log.d(TAG, "onProductPurchased: " + purchaseInfo.getSku());
                    // Passes true only when the SKU equals the premium id, so any other product
                    // reports false.
                    listener.onProductPurchased(PRODUCT_PREMIUM_YEAR.equals(purchaseInfo.getSku()));
                } else {
                    Log.d(TAG, "onProductPurchased: purchaseInfo IS EMPTY!" );
                }
            }

            @Override
            public void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                // Restores go to the same onProductPurchased callback, so the listener cannot tell
                // a restore from a new purchase. A null restore is dropped without a log entry.
                if(purchaseInfo != null){
                    Log.d(TAG, "onProductRestored: " + purchaseInfo.getSku());
                    listener.onProductPurchased(PRODUCT_PREMIUM_YEAR.equals(purchaseInfo.getSku()));
                }
            }
        });
    }

    public void purchase(Activity activity){
        iapConnector.purchase(activity, PRODUCT_PREMIUM_YEAR, null, null);
    }

}
