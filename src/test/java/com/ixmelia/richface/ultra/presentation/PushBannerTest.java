/*
 * Each test pushes a RemoteMessage through FirebaseMessaging.deliverMessage with an imageUrl on
 * the shop and checks whether the main screen's banner and promo dialog change. setUp builds
 * MainActivity, waits for the shop's "/banner.png" and its dialog, dismisses it, and settles, so
 * every test starts from a dismissed dialog. settle gives stored changes a fixed amount of time
 * instead of waiting on a condition, because the negative test has nothing to wait for.
 */
package com.ixmelia.richface.ultra.presentation;

import static com.ixmelia.richface.ultra.presentation.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.ixmelia.richface.ultra.viewmodel.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.HttpStandIn;

/**
 * Pushed banners reach the phone's main screen through the Firebase messaging stand-in. Each test
 * starts with the shop's own banner loaded and dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class PushBannerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpStandIn shop;
    private MainViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        shop = HttpStandIn.start().useForAll();
        viewModel = Robolectric.buildActivity(MainActivity.class).setup().get().viewModel.getValue();
        waitFor(() -> (shop.url() + "/banner.png").equals(viewModel.getPromoBannerUrl().getValue()));
        waitFor(() -> viewModel.getShowPromoDialog().getValue());
        viewModel.dismissPromoDialog();
        settle();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    /** Lets the stored changes land and reach the screen. */
    private static void settle() throws InterruptedException {
        // Ten rounds of running the main looper and sleeping 30 ms, about 300 ms of real time,
        // whatever the state.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private void push(RemoteMessage.Builder message) throws InterruptedException {
        // Every push carries the same "/push.png" image, so the tests differ only in the title and
        // description fields.
        FirebaseMessaging.deliverMessage(app, message.addData("imageUrl", shop.url() + "/push.png").build());
        settle();
    }

    @Test
    public void aPushWithTitleAndDescriptionShowsItsBanner() throws Exception {
        push(new RemoteMessage.Builder().addData("title", "Sale").addData("description", "New faces"));

        waitFor(() -> viewModel.getShowPromoDialog().getValue());
        // The pushed image replaces the shop's banner and reopens the dialog.
        assertEquals(shop.url() + "/push.png", viewModel.getPromoBannerUrl().getValue());
    }

    @Test
    public void aPushWithoutThemChangesNothing() throws Exception {
        push(new RemoteMessage.Builder().addData("title", "Sale"));

        // A push with a title but no description leaves the dialog dismissed and the banner
        // unchanged.
        assertFalse(viewModel.getShowPromoDialog().getValue());
        assertEquals(shop.url() + "/banner.png", viewModel.getPromoBannerUrl().getValue());
    }
}
