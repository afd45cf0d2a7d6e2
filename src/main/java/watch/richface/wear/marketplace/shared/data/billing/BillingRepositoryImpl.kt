package watch.richface.wear.marketplace.shared.data.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.animation.core.g_2
import androidx.wear.remote.interactions.a_2
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.limurse.iap.IapConnector
import com.limurse.iap.i_2
import com.limurse.iap.j
import com.limurse.iap.n_2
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
        val listener = object : n_2 {
            override fun onPricesUpdated(iapKeyPrices: Map<String, i_2>) {
                // Only the SKU_ID entry is kept, and it is only logged; price updates never change
                // state.
                val keyPrices = iapKeyPrices.filterKeys { it == SKU_ID }
                Log.d(TAG, "onPricesUpdated: ${keyPrices.values}")
            }

            override fun onProductPurchased(purchaseInfo: j) {
                _purchaseResultState.value = PurchaseState.Purchased
                Log.d(TAG, "onProductPurchased: ${purchaseInfo.a}")
            }

            override fun onProductRestored(purchaseInfo: j) {
                _purchaseResultState.value = PurchaseState.Restored
                Log.d(TAG, "onProductRestored: ${purchaseInfo.a}")
            }

            override fun onPurchaseFailed(purchaseInfo: j?, billingResponse: Int?) {
                _purchaseResultState.value = PurchaseState.NotPurchased
                Log.d(TAG, "onPurchaseFailed: ${purchaseInfo?.a}")

                // The state ends as Error; a null billingResponse becomes the text "null".
                _purchaseResultState.value = PurchaseState.Error(billingResponse.toString())
            }
        }
        // Called from init, so a missing billing service makes the constructor throw.
        val billingService = iapConnector.a
            ?: throw RuntimeException("Call IapConnector to initialize billing service")
        // The cast requires the listener collection to be an ArrayList; any other type throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (billingService.c as ArrayList<n_2>).add(listener)
    }

    /**
     * Initiates the purchase flow for the provided activity.
     *
     * @param activity The current activity.
     */
    override suspend fun purchase(activity: Activity) {
        // The SKU comes from resources here, while onPricesUpdated filters by the SKU_ID constant.
        val sku = activity.getString(R.string.sku_id)
        val billingService = iapConnector.a
            ?: throw RuntimeException("Call IapConnector to initialize billing service")
        // If this check fails, only the message call below runs and no billing flow starts.
        if (!billingService.e(sku)) {
            billingService.f("buy. Google billing service is not ready yet. (SKU is not ready yet -1)")
        } else {
            val launchBillingFlow = g_2(17, billingService, activity)
            val billingClient = billingService.x
            if (billingClient != null && billingClient.isReady) {
                // Cached details launch the flow at once, without a query.
                val details = billingService.A[sku] as ProductDetails?
                if (details != null) {
                    launchBillingFlow.invoke(details)
                } else {
                    // The product details are not cached yet, so query them before launching the flow.
                    val products = ArrayList<QueryProductDetailsParams.Product>()
                    for (character in sku) {
                        products.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(character.toString())
                                .setProductType("inapp")
                                .build()
                        )
                    }
                    val params = QueryProductDetailsParams.newBuilder().setProductList(products)
                    billingClient.queryProductDetailsAsync(
                        params.build(),
                        a_2(billingService, launchBillingFlow, sku, 3)
                    )
                }
            } else {
                billingService.f("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)")
                // The flow is still invoked, with null details, when the client is not ready.
                launchBillingFlow.invoke(null)
            }
        }
    }

    companion object {
        /**
         * Used only to filter price updates; purchase reads its SKU from resources.
         */
        private const val SKU_ID = "vortex_premium_sku"
        private const val TAG = "BillingRepositoryImpl"
    }
}
