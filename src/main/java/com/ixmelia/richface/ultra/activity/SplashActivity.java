/*
 * Shows a splash layout, then either hands off to PermissionActivity after two seconds (Wear 2
 * devices lacking fine location permission) or closes itself after five seconds. Each create also
 * writes FIRST_USE as false and calls purchase on an IapUtil whose listener is this activity, so
 * onProductPurchased can raise the shared premium flag. A permission result carrying
 * LOCATION_PERMISSION_REQUEST and a first grant triggers a weather data fetch before the activity
 * closes.
 */
package com.ixmelia.richface.ultra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.ixmelia.richface.shared.permission.PermissionUtil;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.util.iab.IapPurchaseListener;
import com.ixmelia.richface.shared.util.iab.IapUtil;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.job.WeatherUpdateJobManager;
import com.ixmelia.richface.ultra.util.WearDeviceUtil;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends Activity implements IapPurchaseListener {
	public static final int LOCATION_PERMISSION_REQUEST = 1;
	private static final String TAG = "SplashActivity";
	private IapUtil iapUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// Written on every launch, not only the first, so any later reader of FIRST_USE sees false
		// once the splash has run.
		PreferencesUtil.savePrefs(this, "FIRST_USE", false);
		// Only Wear 2 devices check the location permission; every other device takes the
		// five-second close.
		if (WearDeviceUtil.isWear2()) {
			if (!PermissionUtil.permissionEnabled(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				// With fine location missing, the splash is replaced after two seconds by
				// PermissionActivity in a new task; the five-second timer is not scheduled on this
				// path.
				new Handler().postDelayed(() -> {
					Intent intent = new Intent(this, PermissionActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
				}, TimeUnit.SECONDS.toMillis(2));
			}
			else {
				delayFinishActivity();
			}
		}
		else {
			delayFinishActivity();
		}

		//in-apps
		iapUtil = new IapUtil(this, this);
		// The timed exit scheduled above does not wait for this call.
		iapUtil.purchase(this);
	}

	/**
	 * The Handler is bound to the thread running onCreate, so finish runs there five seconds later
	 * whatever the user does.
	 */
	private void delayFinishActivity() {
		// Remove this activity in 5 seconds
		new Handler().postDelayed(this::finish, TimeUnit.SECONDS.toMillis(5));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
	                                       int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Log.d(TAG, "onRequestPermissionsResult() called with: requestCode = [" +
		           requestCode +
		           "], permissions = [" +
		           permissions +
		           "], grantResults = [" +
		           grantResults +
		           "]");

		final int length = grantResults.length;
		// Needs a non-empty result array, a granted first entry and the matching request code; an
		// empty array from a cancelled request skips the fetch.
		if (length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
		    requestCode == LOCATION_PERMISSION_REQUEST) {
			WeatherUpdateJobManager.retrieveDataFromWearDevice();
		}
		// Closes on every result, granted or not, and for any request code.
		finish();

	}

	@Override
	public void onProductPurchased(boolean purchased) {
		// A false result leaves usePremium untouched, so this callback never clears a premium flag
		// that is already set.
		if (purchased) {
			ConfigData.get().usePremium = true;
		}
	}
}
