package watch.richface.wear.marketplace.shared.data.billing

import android.util.Log
import com.limurse.iap.a_2
import watch.richface.wear.marketplace.shared.data.util.BillingState

/**
 * Listener for billing client connection events.
 *
 * @property repository The billing repository to update connection state.
 */
class BillingConnectedListener(
    private val repository: BillingRepositoryImpl
) : a_2 {

    /**
     * Called when the billing client connection status changes.
     *
     * @param success Indicates if the connection was successful.
     * @param billingResponse The response code from the billing service.
     */
    override fun onConnected(success: Boolean, billingResponse: Int) {
        // The state becomes Connected whatever success and billingResponse are. The log tag
        // matches the repository's, so both log under one tag.
        repository._isBillingClientConnected.value = BillingState.Connected
        Log.d("BillingRepositoryImpl", "connectBilling: Connected ")
    }
}
