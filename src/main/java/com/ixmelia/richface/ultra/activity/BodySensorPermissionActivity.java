/*
 * Requests the BODY_SENSORS runtime permission as soon as it is created, by calling
 * onClickEnablePermission with a null view. When that single permission comes back granted, it
 * stores the current time under "HEART_RATE_START" and closes. On denial, it stays open on its
 * layout, and the request can be made again through onClickEnablePermission.
 */
package com.ixmelia.richface.ultra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.ultra.R;

public class BodySensorPermissionActivity extends Activity {
    private static final int PERMISSION_REQUEST_READ_BODY_SEONSOR = 2;
    private static final String TAG = "BodySensorPermActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_face_permission);
        onClickEnablePermission(null);
    }

    public void onClickEnablePermission(View view) {
        Log.d(TAG, "onClickEnablePermission()");
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.BODY_SENSORS},
                PERMISSION_REQUEST_READ_BODY_SEONSOR);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult()");
        // All three checks must hold; an empty grantResults array, which Android returns when the
        // request is interrupted, leaves the activity open.
        if (requestCode == PERMISSION_REQUEST_READ_BODY_SEONSOR
                && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PreferencesUtil.savePrefs(this, "HEART_RATE_START", System.currentTimeMillis());
            finish();
        }
    }
}
