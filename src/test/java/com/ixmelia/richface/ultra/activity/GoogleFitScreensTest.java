/*
 * Tests the Google Fit settings list, the Google sign-in screen and the goals screen. setUp
 * initialises ConfigData and turns premium on before any screen opens. openFromSettings taps row 2
 * of SettingsActivity and builds WearGoogleFitActivity from the intent that tap started.
 * pickFirstAccount drives the Play services account picker and passes its result back. The outcome
 * is stored as KEY_GOOGLE_LOGIN, and the list shows it after a pause and resume.
 */
package com.ixmelia.richface.ultra.activity;

import static com.ixmelia.richface.ultra.activity.SettingsList.startNext;
import static com.ixmelia.richface.ultra.activity.SettingsList.summary;
import static com.ixmelia.richface.ultra.activity.SettingsList.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.SignInActivity;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.ultra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Google Fit list (as the settings list opens it), the sign-in screen and the goals.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ConfigData.init(app);
        // Premium is set on the config object itself after init, so it holds for the rest of the
        // test without being stored as a preference.
        ConfigData.get().usePremium = true;
    }

    private ActivityController<WearGoogleFitActivity> openFromSettings() {
        tap(Robolectric.buildActivity(SettingsActivity.class).setup().get(), 2);
        // getNextStartedActivity returns the intent that the tap recorded, so the Fit screen
        // starts just as the settings list launched it.
        return Robolectric.buildActivity(WearGoogleFitActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /**
     * Picks the first account in the sign-in screen that the activity started, and hands the
     * result back.
     */
    private void pickFirstAccount(GoogleSignInActivity2 signIn) {
        signIn.findViewById(R.id.google_sign_in_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(signIn).getNextStartedActivityForResult();
        SignInActivity picker = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        // The account rows are children of the content root's first child. With no account on the
        // device no row is clicked, and the picker's result carries no account.
        ViewGroup accounts = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        if (accounts.getChildCount() > 0) {
            accounts.getChildAt(0).performClick();
        }
        shadowOf(signIn).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void signingInAndOutIsStoredAndShownByTheList() {
        // Adding one account gives the picker a row to click.
        shadowOf(AccountManager.get(app)).addAccount(new Account("runner@example.com", "com.google"));
        ActivityController<WearGoogleFitActivity> fit = openFromSettings();
        assertEquals("NOT SIGNED IN", summary(fit.get(), 1));
        tap(fit.get(), 1);
        GoogleSignInActivity2 signIn = startNext(GoogleSignInActivity2.class);
        TextView label = signIn.findViewById(R.id.txt_google_sign_inout);
        assertEquals("Sign in with Google", label.getText().toString());

        pickFirstAccount(signIn);
        assertTrue(PreferencesUtil.getPrefs(app, "KEY_GOOGLE_LOGIN", false));
        assertEquals("Sign out from Google", label.getText().toString());
        // The list summary is checked after a pause and resume, because that is where the list
        // shows the new sign-in state.
        fit.pause().resume();
        assertEquals("SIGNED IN", summary(fit.get(), 1));

        // The same button signs out while signed in, and idling runs the sign-out work queued on
        // the main looper.
        signIn.findViewById(R.id.google_sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reading with a default of true means this passes only if KEY_GOOGLE_LOGIN is stored as
        // false.
        assertFalse(PreferencesUtil.getPrefs(app, "KEY_GOOGLE_LOGIN", true));
        fit.pause().resume();
        assertEquals("NOT SIGNED IN", summary(fit.get(), 1));
    }

    @Test
    public void leavingTheSignInScreenWithoutAnAccountLeavesTheUserSignedOut() {
        // No account is added here, so the picker returns without one.
        GoogleSignInActivity2 signIn = Robolectric.buildActivity(GoogleSignInActivity2.class).setup().get();

        pickFirstAccount(signIn);

        assertFalse(PreferencesUtil.getPrefs(app, "KEY_GOOGLE_LOGIN", true));
    }

    @Test
    public void theDistanceUnitTogglesAndTheGoalsShowTheirValuesInIt() {
        PreferencesUtil.savePrefs(app, "KEY_GOALS_STEPS", 8000);
        WearGoogleFitActivity fit = openFromSettings().get();
        assertEquals("km", summary(fit, 2));
        // Tapping row 2 switches the unit from km to miles, both in the summary and in
        // ConfigData.distanceUnit.
        tap(fit, 2);
        assertEquals("miles", summary(fit, 2));
        assertEquals("MILES", ConfigData.get().distanceUnit);

        tap(fit, 3);
        GoogleFitGoalsActivity goals = startNext(GoogleFitGoalsActivity.class);
        // Steps show the stored 8000. The distance goal is shown in miles because of the toggle
        // above.
        assertEquals("8000 Steps", summary(goals, 1));
        assertEquals("4000 Calories", summary(goals, 2));
        assertEquals("30 min", summary(goals, 3));
        assertEquals("2 miles", summary(goals, 6));
        tap(goals, 1);
        // Tapping the steps goal sends the user to MoreSettingsOnPhoneActivity.
        assertEquals(MoreSettingsOnPhoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDistanceGoalTakesTheStoredUnitEvenBeforeTheFaceHasIt() {
        // The unit is saved after setUp's init, so ConfigData still holds KM while the goals
        // screen reads MILES from preferences.
        PreferencesUtil.savePrefs(app, "DISTANCE_UNIT", "MILES");

        GoogleFitGoalsActivity goals = Robolectric.buildActivity(GoogleFitGoalsActivity.class).setup().get();

        assertEquals("KM", ConfigData.get().distanceUnit);
        assertEquals("2 miles", summary(goals, 6));
    }
}
