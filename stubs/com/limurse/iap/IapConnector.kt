// Stand-in for Google-IAP's IapConnector (com.limurse.iap, not served): connects to billing through
// the device's Play Store app. The store answers unpaid: a connection restores nothing and a
// purchase ends without one.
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
        }
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    /**
     * Runs the billing flow for [sku]. The account is unpaid, so the flow ends without a purchase and
     * nothing is reported.
     */
    fun purchase(activity: Activity, sku: String, obfuscatedAccountId: String? = null, obfuscatedProfileId: String? = null) {
        handler.post {
            when {
                !connected || sku !in nonConsumableKeys + consumableKeys + subscriptionKeys ->
                    log("buy. Billing or $sku is not ready")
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
    }
}
