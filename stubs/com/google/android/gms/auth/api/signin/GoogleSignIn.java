// Stand-in for Google Play services' sign-in (its host, Play services, isn't here): the account an
// API such as Google Fit is used with.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    /**
     * The account for the API the extension names; with no one signed in, the device's default
     * account, as Play services gives it.
     */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        return new GoogleSignInAccount();
    }
}
