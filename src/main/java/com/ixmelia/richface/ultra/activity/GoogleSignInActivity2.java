/*
 * Shows one button that starts the Google sign-in flow when no account is signed in and signs out
 * when one is. onCreate builds the client with the default sign-in options and labels the button
 * from the last signed-in account. A sign-in result comes back through onActivityResult, and a
 * sign-out through the task's completion listener. Both paths end in setSignedIn, which saves the
 * state, sends it on and relabels the button.
 */
package com.ixmelia.richface.ultra.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.ultra.R;

/**
 * Signs in to Google for Google Fit, or out when signed in. Whether an account is signed in is kept
 * under KEY_GOOGLE_LOGIN, which the Google Fit list shows, and sent to the phone.
 */
public class GoogleSignInActivity2 extends Activity {
    private static final String TAG = "GoogleSignInActivity2";
    /**
     * Request code given to startActivityForResult and matched in onActivityResult, so results of
     * other requests are ignored.
     */
    private static final int RC_SIGN_IN = 9001;

    private GoogleSignInClient googleSignInClient;
    private WearGoogleSignInButton signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_sign_in);
        googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN);
        signInButton = findViewById(R.id.google_sign_in_button);
        signInButton.setOnClickListener(v -> signInOrOut());
        // The button starts out matching any account already signed in, before the first tap.
        signInButton.setSignInOut(GoogleSignIn.getLastSignedInAccount(this) != null);
    }

    private void signInOrOut() {
        // The account is looked up again at each tap rather than read from the button.
        if (GoogleSignIn.getLastSignedInAccount(this) == null) {
            startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
        } else {
            // The listener is bound to this activity, and it runs whether sign-out succeeded or
            // failed, so the state is cleared either way.
            googleSignInClient.signOut().addOnCompleteListener(this, task -> setSignedIn(false));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            if (task.isSuccessful()) {
                Log.d(TAG, "Signed in as " + task.getResult().getEmail());
            }
            // A cancelled or failed sign-in stores false, so the saved state and the button both
            // show signed out.
            setSignedIn(task.isSuccessful());
        }
    }

    private void setSignedIn(boolean signedIn) {
        PreferencesUtil.savePrefs(this, "KEY_GOOGLE_LOGIN", signedIn);
        Sender.sendData(this, "KEY_GOOGLE_LOGIN", signedIn);
        signInButton.setSignInOut(signedIn);
    }
}
