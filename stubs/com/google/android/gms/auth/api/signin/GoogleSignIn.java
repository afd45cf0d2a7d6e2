// Stand-in for Google sign-in of Play services (not served): the signed-in account is kept in the
// stand-in's own preferences, as Play services keeps it for the app.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_EMAIL = "EXTRA_EMAIL";
    private static final String KEY_EMAIL = "email";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext());
    }

    /**
     * Null while no account is signed in.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = store(context).getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    /**
     * The account for the API the extension names: the signed-in one, or else the device's default
     * account (no email), as Play services gives it.
     */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        GoogleSignInAccount account = getLastSignedInAccount(context);
        return account != null ? account : new GoogleSignInAccount(null);
    }

    /**
     * The account from the sign-in screen's result; fails when the user picked none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        return email == null ? Tasks.forException(new IllegalStateException("Sign-in cancelled"))
                : Tasks.forResult(new GoogleSignInAccount(email));
    }

    static void setSignedIn(Context context, String email) {
        store(context).edit().putString(KEY_EMAIL, email).apply();
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
