/*
 * Tests buying premium from PremiumActivity. open installs the Play Store package through
 * PlayBilling before the activity starts, so billing has a store to connect to, then idles the
 * main looper so the connection work runs. A tap on its own buys nothing, because the purchase
 * counts only once PlayBilling.report hands the product to the connector's listeners. The activity
 * then stores BUY_PREMIUM, sets ConfigData.usePremium, sends "/ultra_wear_settings_data", which
 * RecordingListenerService records, and finishes.
 */
package com.ixmelia.richface.ultra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.ultra.PlayBilling;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.service.RecordingListenerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The premium screen buys premium through the billing stand-in; the phone stands behind the
 * recording listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        ConfigData.init(app);
        RecordingListenerService.register(app, "/ultra_wear_settings_data");
    }

    private PremiumActivity open() {
        PlayBilling.install();
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void unpaidPurchaseChangesNothing() {
        PremiumActivity activity = open();

        // No purchase is reported after this tap, as the Play Store account is unpaid.
        activity.findViewById(R.id.img_payment_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // Reading with a default of true means this passes only if BUY_PREMIUM is stored as false.
        assertFalse(PreferencesUtil.getPrefs(app, "BUY_PREMIUM", true));
        assertFalse(ConfigData.get().usePremium);
        assertTrue(RecordingListenerService.paths.isEmpty());
    }

    @Test
    public void purchaseReportedByTheStoreSetsPremiumTellsThePhoneAndCloses() throws Exception {
        PremiumActivity activity = open();

        activity.findViewById(R.id.txt_google_payment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Passing false reports a new purchase rather than a restored one; the idle that follows
        // runs the app's handling of it.
        PlayBilling.report(activity, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(PreferencesUtil.getPrefs(app, "BUY_PREMIUM", false));
        assertTrue(ConfigData.get().usePremium);
        assertEquals(Collections.singletonList("/ultra_wear_settings_data"), RecordingListenerService.paths);
    }
}
