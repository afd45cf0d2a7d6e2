/*
 * Declares the billing contract: two state flows report the billing client's state and the current
 * purchase outcome, and purchase runs a purchase from an Activity.
 */
package watch.richface.wear.marketplace.shared.data.billing

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow
import watch.richface.wear.marketplace.shared.data.util.BillingState
import watch.richface.wear.marketplace.shared.data.util.PurchaseState

interface BillingRepository {

    val isBillingClientState: StateFlow<BillingState>

    val purchaseResultState: StateFlow<PurchaseState>

    /**
     * A suspend function; the outcome arrives through purchaseResultState.
     */
    suspend fun purchase(activity: Activity)
}
