// Stand-in for Google sign-in of Play services (not served): the sign-in options.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    /** Signs in with the account's basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }
}
