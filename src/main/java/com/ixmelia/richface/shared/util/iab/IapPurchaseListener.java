package com.ixmelia.richface.shared.util.iab;

/**
 * Told by IapUtil whether the purchased or restored product is the premium one.
 */
public interface IapPurchaseListener {

    void onProductPurchased(boolean purchased);
}
