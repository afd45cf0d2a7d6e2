/*
 * Robolectric tests that launch SplashActivity and check what it does next, depending on the
 * location permission and the purchase result that PlayBilling reports. Each test installs
 * PlayBilling before building the activity. Each test then drives time on the main looper. idle()
 * runs only the tasks that are already due, while idleFor() moves the looper clock forward and
 * runs the delayed tasks as well. The assertions between these steps pin down when each step
 * happens.
 */
package com.ixmelia.richface.ultra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.ultra.PlayBilling;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The watch app's launch screen, started as the launcher would.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // ConfigData.get() in the assertions reads the config set up here, so this has to run
        // before any activity is built.
        ConfigData.init(app);
    }

    @Test
    public void unpaidLaunchWithoutLocationHandsOffToPermissionActivity() {
        // No report follows in this test, so the purchase stays unpaid and usePremium stays false.
        PlayBilling.install();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(PreferencesUtil.getPrefs(app, "FIRST_USE", true));
        assertFalse(ConfigData.get().usePremium);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Two seconds of looper time runs the delayed hand-off. Location was never granted, so it
        // goes to PermissionActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ixmelia.richface.ultra.activity.PermissionActivity", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoredLaunchWithLocationSetsPremiumAndClosesAfterFiveSeconds() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PlayBilling.install();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ConfigData.get().usePremium);
        PlayBilling.report(activity, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertTrue(ConfigData.get().usePremium);
        // Four seconds after the report, premium is already set but the screen is still open.
        assertFalse(activity.isFinishing());

        // One more second makes five in all. The screen finishes without starting another
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
