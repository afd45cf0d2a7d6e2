// Stand-in for Google Play services' sign-in: an account the Google APIs are used with.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
