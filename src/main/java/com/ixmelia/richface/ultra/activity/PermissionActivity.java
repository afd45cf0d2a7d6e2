/*
 * Asks for location permission as soon as it opens. Once that is granted, it either starts an
 * immediate weather update or sends the user to the no-location screen. On Android 10 and later,
 * activity recognition and body sensors are requested in the same dialog. onCreate and any view
 * click use the same request path.
 */
package com.ixmelia.richface.ultra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.ixmelia.richface.shared.location.LocationUtil;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.job.WeatherUpdateJobManager;

public class PermissionActivity extends Activity {
    private static final String TAG = "PermissionActivity";
    private static final int PERMISSION_REQUEST_READ_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_face_permission);
        // Called with a null view, which the method never reads.
        onClickEnablePermission(null);
    }

    public void onClickEnablePermission(View view) {
        Log.d(TAG, "onClickEnablePermission()");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACTIVITY_RECOGNITION,
                            Manifest.permission.BODY_SENSORS
                    }, PERMISSION_REQUEST_READ_LOCATION
            );
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSION_REQUEST_READ_LOCATION
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult()");
        // Only the first result is checked, and it belongs to fine location in both request
        // arrays. A denial, or an empty result from a dismissed dialog, leaves the activity open.
        if (requestCode == PERMISSION_REQUEST_READ_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // When LocationUtil finds no location, the no-location screen is shown instead of
            // starting the update job.
            if (LocationUtil.getBestLocation(this) == null) {
                Intent intent = new Intent(this, NoFoundLocationInfoActivity.class);
                startActivity(intent);
            } else {
                WeatherUpdateJobManager.startJobNow(this);
            }
            // Either branch finishes, so after a grant the user never comes back to this screen.
            finish();
        }
    }
}
