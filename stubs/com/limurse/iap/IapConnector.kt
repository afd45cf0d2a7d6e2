// Stand-in for Google-IAP's IapConnector (com.limurse.iap, not served): connects to billing through
// the device's Play Store app, restores the owned products and buys them. The store answers
// unpaid; only test code may set it to paid (setPaid).
package com.limurse.iap

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log

class IapConnector(
    context: Context,
    private val nonConsumableKeys: List<String> = emptyList(),
    private val consumableKeys: List<String> = emptyList(),
    private val subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    private val enableLogging: Boolean = false,
) {
    private val handler = Handler(Looper.getMainLooper())
    private val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    private val connectionListeners = mutableListOf<BillingClientConnectionListener>()
    private var connected = false

    init {
        // Connects once the caller has added its listeners. Without a licence key no purchase can
        // be checked, so billing refuses the connection as it does without the Play Store.
        handler.post {
            connected = !key.isNullOrEmpty() && hasPlayStore(context)
            log("connected: $connected")
            val response = if (connected) BILLING_OK else BILLING_UNAVAILABLE
            connectionListeners.forEach { it.onConnected(connected, response) }
            if (connected && paid) {
                (nonConsumableKeys + subscriptionKeys).forEach { sku ->
                    purchaseListeners.forEach { it.onProductRestored(DataWrappers.PurchaseInfo(sku)) }
                }
            }
        }
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    /**
     * Runs the billing flow for [sku]. Unpaid, the flow ends without a purchase and nothing is
     * reported.
     */
    fun purchase(activity: Activity, sku: String, obfuscatedAccountId: String? = null, obfuscatedProfileId: String? = null) {
        handler.post {
            when {
                !connected || sku !in nonConsumableKeys + consumableKeys + subscriptionKeys ->
                    log("buy. Billing or $sku is not ready")
                paid -> purchaseListeners.forEach { it.onProductPurchased(DataWrappers.PurchaseInfo(sku)) }
                else -> log("buy. $sku was not paid")
            }
        }
    }

    private fun hasPlayStore(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PLAY_STORE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun log(message: String) {
        if (enableLogging) Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "IapConnector"
        private const val PLAY_STORE = "com.android.vending"
        private const val BILLING_OK = 0
        private const val BILLING_UNAVAILABLE = 3
        private var paid = false

        /** Tests only: whether the store's account pays for what it buys. */
        @JvmStatic
        fun setPaid(isPaid: Boolean) {
            paid = isPaid
        }
    }
}
