/*
 * Outcomes of a purchase flow: not purchased, pending, purchased, updated or restored, or an error
 * that carries a message.
 */
package watch.richface.wear.marketplace.shared.data.util

sealed interface PurchaseState {
    data object NotPurchased : PurchaseState
    object Purchased : PurchaseState
    data object Pending : PurchaseState
    data object Updated : PurchaseState
    data object Restored : PurchaseState
    data class Error(val message: String) : PurchaseState
}
