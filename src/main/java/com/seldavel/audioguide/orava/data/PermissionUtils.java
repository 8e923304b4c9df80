/*
 * Requests the POST_NOTIFICATIONS permission on Android 13 (Tiramisu) and later, and only when it
 * is not already granted; earlier versions need no runtime request.
 */
package com.seldavel.audioguide.orava.data;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    /**
     * The activity receives the answer in onRequestPermissionsResult under this code.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    public static void requestNotificationPermision(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
            }
        }
    }

}
