/*
 * Models the billing connection as initializing, connected, or an error that carries a message.
 */
package watch.richface.wear.marketplace.shared.data.util

sealed interface BillingState {
    data object Initializing : BillingState
    data object Connected : BillingState
    data class Error(val message: String) : BillingState
}
