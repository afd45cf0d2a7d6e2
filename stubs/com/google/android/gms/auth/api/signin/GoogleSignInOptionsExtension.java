// Stand-in for Google Play services' sign-in: the options of an API that signs in with the account.
package com.google.android.gms.auth.api.signin;

public interface GoogleSignInOptionsExtension {
}
