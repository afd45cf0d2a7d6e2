/*
 * Tests the phone's main screen against Loopback's paired watch, with the shop served by a local
 * HttpStandIn server. setUp starts a test WorkManager and the server, and registers the listener
 * on "/request/" and "/data_layer_app_helper/". tearDown restores Loopback's connected and Play
 * services flags, because those persist past a test. open() builds the activity and waits until
 * the UI state stops loading. waitFor, which PushBannerTest and WatchFacesActivityTest also use,
 * polls up to 200 rounds of 25 ms, about 5 s of real time, and then asserts the condition.
 */
package com.ixmelia.richface.ultra.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.gms.wearable.Loopback;
import com.ixmelia.richface.ultra.PlayBilling;
import com.ixmelia.richface.ultra.service.RecordingListenerService;
import com.ixmelia.richface.ultra.viewmodel.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.HttpStandIn;

/**
 * The phone's main screen, started as the launcher would, with the watch behind the recording
 * listener and the shop behind the HTTP stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpStandIn shop;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so the work the app enqueues, such as the battery
        // work, runs in the test's WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        shop = HttpStandIn.start().useForAll();
        RecordingListenerService.register(app, "/request/");
        RecordingListenerService.register(app, "/data_layer_app_helper/");
    }

    @After
    public void tearDown() {
        shop.stop();
        // Loopback's flags persist past this test, so later tests would otherwise start
        // disconnected or without Play services.
        Loopback.setConnected(true);
        Loopback.setPlayServicesPresent(true);
    }

    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // viewModel is read through getValue() on the activity's field. The test waits until the
        // state no longer reports loading.
        waitFor(() -> !activity.viewModel.getValue().getUiState().getValue().isLoading());
        return activity;
    }

    /** Runs the main looper until the condition holds, while the HTTP answers come in. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // After 200 rounds without success, this fails the test.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void screenOpensAfterTheSplashAndAsksForNotifications() {
        // Built without open(), because nothing here needs the network answers.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof ComposeView);
        assertEquals(Arrays.asList("android.permission.POST_NOTIFICATIONS"),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void pairedWatchIsShownAndGetsTheRequestsWhilePurchaseStaysUnpaid() {
        // Billing is installed but no result is reported, so the purchase remains unpaid.
        PlayBilling.install();
        MainActivity activity = open();
        MainViewModel viewModel = activity.viewModel.getValue();

        assertEquals(Loopback.PAIRED_NODE.getId(), viewModel.getSelectedNode().getValue().getId());
        assertTrue(viewModel.getUiState().getValue().isInstalledOnWatch());
        viewModel.openWatchApp();
        viewModel.installWatchApp();
        viewModel.requestActivePermissionOnWatchApp();
        viewModel.purchase(activity);
        waitFor(() -> RecordingListenerService.paths.size() >= 4);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("/request/userdata", "/data_layer_app_helper/launch_app",
                "/data_layer_app_helper/install", "/data_layer_app_helper/launch_activity"), RecordingListenerService.paths);
    }

    @Test
    public void noWatchShowsTheNoNodeDialog() {
        // With no connection, no node is selected and the no-node dialog opens after loading.
        Loopback.setConnected(false);
        MainViewModel viewModel = open().viewModel.getValue();

        waitFor(() -> viewModel.getOpenNoNodesDialog().getValue());
        assertFalse(viewModel.getUiState().getValue().isInstalledOnWatch());
    }

    @Test
    public void withoutTheWearableApiTheAppShowsAsNotInstalled() {
        // Without Play services, the wearable API reports unavailable and the app shows as not
        // installed.
        Loopback.setPlayServicesPresent(false);
        MainViewModel viewModel = open().viewModel.getValue();

        assertFalse(viewModel.isWearableApiAvailable().getValue());
        assertFalse(viewModel.getUiState().getValue().isInstalledOnWatch());
    }

    @Test
    public void promoBannerShowsUntilDismissed() {
        MainViewModel viewModel = open().viewModel.getValue();
        // The store outlives the test, so an earlier test's banner may show until this one's loads.
        waitFor(() -> (shop.url() + "/banner.png").equals(viewModel.getPromoBannerUrl().getValue()));
        // The promo dialog flag turns on only after this test's banner URL has loaded.
        waitFor(() -> viewModel.getShowPromoDialog().getValue());

        viewModel.dismissPromoDialog();
        // Lets the dismissal be stored before a second screen is opened and reads it back.
        shadowOf(Looper.getMainLooper()).idle();
        MainViewModel reopened = open().viewModel.getValue();
        waitFor(() -> reopened.getPromoBannerUrl().getValue() != null);

        assertFalse(reopened.getShowPromoDialog().getValue());
    }

    @Test
    public void batteryChangeGoesToTheWatch() throws Exception {
        RecordingListenerService.register(app, "/battery_data");
        open();
        // The first BatteryDataWork run sends the battery once.
        waitFor(() -> Collections.frequency(RecordingListenerService.paths, "/battery_data") == 1);

        // A new sticky battery state with level 37 of scale 50, which is 74 percent, must trigger
        // a second send.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 50));

        waitFor(() -> Collections.frequency(RecordingListenerService.paths, "/battery_data") == 2);
    }
}
