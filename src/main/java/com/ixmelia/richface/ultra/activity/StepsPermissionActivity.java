/*
 * On API 29 and above, asks for ACTIVITY_RECOGNITION as soon as it is created and closes once
 * exactly one grant comes back. On older APIs it closes immediately, and a denied request leaves
 * it open.
 */
package com.ixmelia.richface.ultra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.ixmelia.richface.ultra.R;

/**
 * Dedicated Activity for requesting the activity recognition permission that the step counter
 * needs on API 29 and above.
 */

public class StepsPermissionActivity extends Activity {

	private static final String TAG = "BodySensorPermActivity";
	/**
	 * Echoed back to onRequestPermissionsResult; results carrying any other code are ignored.
	 */
	private static final int PERMISSION_REQUEST_ACTIVITY_RECOGNITION = 100001;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_watch_face_permission);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
					PERMISSION_REQUEST_ACTIVITY_RECOGNITION);
		}
		else {
			// Nothing to request below API 29
			finish();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.d(TAG, "onRequestPermissionsResult()");

		if (requestCode == PERMISSION_REQUEST_ACTIVITY_RECOGNITION) {
			// Finishes only on a single granted result; a denial or an empty array leaves the
			// permission layout on screen.
			if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				finish();
			}
		}
	}
}
