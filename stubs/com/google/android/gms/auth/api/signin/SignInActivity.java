// Stand-in for Google sign-in of Play services (not served): the account picker lists the Google
// accounts on the device; a tap signs that account in and returns it.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout accounts = new LinearLayout(this);
        accounts.setOrientation(LinearLayout.VERTICAL);
        for (Account account : AccountManager.get(this).getAccountsByType("com.google")) {
            TextView row = new TextView(this);
            row.setText(account.name);
            row.setTextSize(18);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> {
                GoogleSignIn.setSignedIn(this, account.name);
                setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, account.name));
                finish();
            });
            accounts.addView(row);
        }
        setContentView(accounts);
    }
}
