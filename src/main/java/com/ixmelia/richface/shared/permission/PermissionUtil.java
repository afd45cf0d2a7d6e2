package com.ixmelia.richface.shared.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * Whether the app holds the permission now.
     */
    public static boolean permissionEnabled(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
