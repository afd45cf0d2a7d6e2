/*
 * Tests the billing repository that BillingModule provides, idling Robolectric's main looper by
 * hand so the work posted there runs at known points. Without PlayBilling.install the connection
 * settles on BillingState.Error("3"). With install called first, connect gives Connected, a
 * purchase alone leaves NotPurchased, and PlayBilling.report afterwards gives Purchased.
 */
package watch.richface.wear.marketplace.shared.data.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ixmelia.richface.ultra.PlayBilling;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import watch.richface.wear.marketplace.shared.data.di.BillingModule;
import watch.richface.wear.marketplace.shared.data.util.BillingState;
import watch.richface.wear.marketplace.shared.data.util.PurchaseState;

/**
 * The phone's billing repository, as BillingModule provides it, on the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingRepositoryImplTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The repository's state only settles once the main looper is idled, so callers read a state
     * that no longer changes on its own.
     */
    private BillingRepository connect() {
        BillingRepository repository = BillingModule.INSTANCE.provideBillingRepository(app);
        shadowOf(Looper.getMainLooper()).idle();
        return repository;
    }

    private PurchaseState purchase(BillingRepository repository) throws InterruptedException {
        // setup takes the activity through create, start and resume before it is handed to
        // purchase.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // runBlocking holds this thread until the suspending purchase returns; the looper is idled
        // only afterwards, so anything it posted to the main thread has run before the state is
        // read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.purchase(activity, continuation));
        shadowOf(Looper.getMainLooper()).idle();
        return repository.getPurchaseResultState().getValue();
    }

    @Test
    public void connectionStateFollowsBilling() {
        BillingRepository repository = BillingModule.INSTANCE.provideBillingRepository(app);
        // Read before the looper runs, the state is still Initializing.
        assertEquals(BillingState.Initializing.INSTANCE, repository.isBillingClientState().getValue());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new BillingState.Error("3"), repository.isBillingClientState().getValue());

        // install comes after the first repository was made, so a second one, made by connect, is
        // needed to see Connected.
        PlayBilling.install();
        assertEquals(BillingState.Connected.INSTANCE, connect().isBillingClientState().getValue());
    }

    @Test
    public void unpaidPurchaseLeavesNotPurchased() throws InterruptedException {
        PlayBilling.install();

        assertEquals(PurchaseState.NotPurchased.INSTANCE, purchase(connect()));
    }

    @Test
    public void purchaseReportedByTheStoreGivesPurchased() throws Exception {
        PlayBilling.install();
        BillingRepository repository = connect();
        // The purchase's own result is discarded; only the state after report is checked.
        purchase(repository);

        PlayBilling.report(repository, false);
        assertEquals(PurchaseState.Purchased.INSTANCE, repository.getPurchaseResultState().getValue());
    }
}
