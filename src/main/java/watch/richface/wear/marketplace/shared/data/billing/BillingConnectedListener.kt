package watch.richface.wear.marketplace.shared.data.billing

import android.util.Log
import com.limurse.iap.BillingClientConnectionListener
import watch.richface.wear.marketplace.shared.data.util.BillingState

/**
 * Listener for billing client connection events.
 *
 * @property repository The billing repository to update connection state.
 */
class BillingConnectedListener(
    private val repository: BillingRepositoryImpl
) : BillingClientConnectionListener {

    /**
     * Called when the billing client connection status changes.
     *
     * @param success Indicates if the connection was successful.
     * @param billingResponse The response code from the billing service.
     */
    override fun onConnected(success: Boolean, billingResponse: Int) {
        // A failed connection is an Error with the response code. The log tag matches the
        // repository's, so both log under one tag.
        repository._isBillingClientConnected.value =
            if (success) BillingState.Connected else BillingState.Error(billingResponse.toString())
        Log.d("BillingRepositoryImpl", "connectBilling: Connected $success")
    }
}
