/*
 * Tests MoreSettingsOnPhoneActivity, which checks for the phone app through the Wearable data
 * layer in an AsyncTask, then offers either to open the settings on the phone or to install the
 * app. setUp sends AsyncTask work into the checks list, so each test decides whether the check
 * runs at all. It also registers RecordingListenerService for paths that start with
 * "/ultra_wear_open", so messages to the phone are kept in its paths list. Loopback.setConnected
 * decides whether a phone is found; tearDown sets it back to connected so the next test starts
 * with a phone.
 */
package com.ixmelia.richface.ultra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.wear.activity.ConfirmationActivity;

import com.google.android.gms.wearable.Loopback;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.presentation.MainActivity;
import com.ixmelia.richface.ultra.service.RecordingListenerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The screen that sends the user to the phone app, or to its install.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingsOnPhoneActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The screen's check of the phone's nodes, held until a test runs it. */
    private final List<Runnable> checks = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Queued tasks are only stored, never run, until start takes one off the list.
        ShadowPausedAsyncTask.overrideExecutor(checks::add);
        RecordingListenerService.register(app, "/ultra_wear_open");
    }

    @After
    public void tearDown() {
        Loopback.setConnected(true);
    }

    private MoreSettingsOnPhoneActivity start(boolean checked) throws InterruptedException {
        MoreSettingsOnPhoneActivity activity = Robolectric.buildActivity(MoreSettingsOnPhoneActivity.class).setup().get();
        if (checked) {
            // The check runs on its own thread, as the AsyncTask would, and join waits for it.
            // Idling then runs the result that was posted back to the main looper.
            Thread check = new Thread(checks.remove(0));
            check.start();
            check.join();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void withThePhoneAppItOpensTheSettingsOnThePhone() throws Exception {
        MoreSettingsOnPhoneActivity activity = start(true);
        assertEquals(app.getString(R.string.title_installed_mobile_app), activity.informationalTextView.getText().toString());
        assertEquals("Open on phone", activity.titleTextView.getText().toString());

        activity.openOnPhoneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one message goes to the phone. After it, MainActivity and then
        // ConfirmationActivity are started, in that order, and the screen closes.
        assertEquals(Collections.singletonList("/ultra_wear_open_settings_on_phone"), RecordingListenerService.paths);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ConfirmationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutThePhoneItOffersTheInstallButThePhoneHasNoStore() throws Exception {
        // With no phone connected, the check finds no node and the screen offers the install
        // instead.
        Loopback.setConnected(false);
        MoreSettingsOnPhoneActivity activity = start(true);
        assertEquals(app.getString(R.string.title_missing_app), activity.informationalTextView.getText().toString());
        assertEquals("Install app", activity.titleTextView.getText().toString());

        activity.titleTextView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no store on the phone, only a toast is shown: nothing is sent and the screen stays
        // open.
        assertEquals(app.getString(R.string.toast_is_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(RecordingListenerService.paths.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aTapBeforeTheCheckEndsOpensTheStoreOnThePhoneAndShowsTheOutcome() throws Exception {
        // The check never runs here, so the tap lands on the screen in its starting state.
        MoreSettingsOnPhoneActivity activity = start(false);
        ViewGroup content = activity.findViewById(android.R.id.content);

        activity.openOnPhoneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap opens the store page for this package.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // After the tap, the content root holds two children.
        assertEquals(2, content.getChildCount());
        assertFalse(activity.isFinishing());
    }
}
