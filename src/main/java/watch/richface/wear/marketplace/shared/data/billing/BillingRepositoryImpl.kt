package watch.richface.wear.marketplace.shared.data.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.PurchaseServiceListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import watch.richface.wear.marketplace.shared.R
import watch.richface.wear.marketplace.shared.data.util.BillingState
import watch.richface.wear.marketplace.shared.data.util.PurchaseState

/**
 * Implementation of the BillingRepository for handling billing operations.
 *
 * @param context The context used to read the product id and licence key.
 */
class BillingRepositoryImpl(context: Context) :
    BillingRepository {

    /**
     * Purchase result state.
     */
    private val _purchaseResultState =
        MutableStateFlow<PurchaseState>(PurchaseState.NotPurchased)
    /**
     * Read-only view; only this class writes purchase state.
     */
    override val purchaseResultState: StateFlow<PurchaseState> = _purchaseResultState

    /**
     * Billing client connection state.
     */
    internal val _isBillingClientConnected =
        MutableStateFlow<BillingState>(BillingState.Initializing)
    /**
     * BillingConnectedListener writes this through the internal backing flow.
     */
    override val isBillingClientState: StateFlow<BillingState> = _isBillingClientConnected

    /**
     * Connector to the in-app purchase library.
     */
    private lateinit var iapConnector: IapConnector

    /**
     * iapConnector must be assigned before checkPurchases runs, because registering the listener
     * reads it; reversed, the lateinit access throws.
     */
    init {
        // Initialize the billing client with required keys
        iapConnector = IapConnector(
            context,
            listOf(context.getString(R.string.sku_id)),
            listOf(""),
            key = context.getString(R.string.licence_key),
        )
        iapConnector.addBillingClientConnectionListener(BillingConnectedListener(this))

        // Start checking purchases upon initialization
        checkPurchases()
    }

    /**
     * Starts observing billing events and purchases.
     */
    fun checkPurchases() {
        observeBillingEvents()
    }

    /**
     * Observes billing events such as price updates and purchase results.
     */
    private fun observeBillingEvents() {
        val listener = object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                // Only the SKU_ID entry is kept, and it is only logged; price updates never change
                // state.
                val keyPrices = iapKeyPrices.filterKeys { it == SKU_ID }
                Log.d(TAG, "onPricesUpdated: ${keyPrices.values}")
            }

            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                _purchaseResultState.value = PurchaseState.Purchased
                Log.d(TAG, "onProductPurchased: ${purchaseInfo.sku}")
            }

            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                _purchaseResultState.value = PurchaseState.Restored
                Log.d(TAG, "onProductRestored: ${purchaseInfo.sku}")
            }

            override fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponse: Int?) {
                _purchaseResultState.value = PurchaseState.NotPurchased
                Log.d(TAG, "onPurchaseFailed: ${purchaseInfo?.sku}")

                // The state ends as Error; a null billingResponse becomes the text "null".
                _purchaseResultState.value = PurchaseState.Error(billingResponse.toString())
            }
        }
        iapConnector.addPurchaseListener(listener)
    }

    /**
     * Initiates the purchase flow for the provided activity.
     *
     * @param activity The current activity.
     */
    override suspend fun purchase(activity: Activity) {
        // The SKU comes from resources here, while onPricesUpdated filters by the SKU_ID constant.
        val sku = activity.getString(R.string.sku_id)
        iapConnector.purchase(activity, sku)
    }

    companion object {
        /**
         * Used only to filter price updates; purchase reads its SKU from resources.
         */
        private const val SKU_ID = "vortex_premium_sku"
        private const val TAG = "BillingRepositoryImpl"
    }
}
