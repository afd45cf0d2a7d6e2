package watch.richface.wear.marketplace.shared.data.billing;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import w6.b0;

import watch.richface.wear.marketplace.shared.data.util.BillingState;
import watch.richface.wear.marketplace.shared.data.util.PurchaseState;

public interface BillingRepository {

    StateFlow<BillingState> isBillingClientState();

    StateFlow<PurchaseState> getPurchaseResultState();

    /**
     * Takes a Continuation, so this is a Kotlin suspend function seen from Java. The Object return
     * may be the suspension marker instead of a result.
     */
    Object purchase(Activity activity, Continuation<? super b0> continuation);
}
