/*
 * Checks Android runtime permissions and, when one is missing, asks the system for it from an
 * activity or fragment, but only when no rationale should be shown first.
 */
package com.obnefen.realitycheck.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionsHelper {

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        if (!hasPermission(activity, permission)) {
            // If a rationale is due, nothing is requested and the caller is not told.
            boolean shouldRequest = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            //Only request if no rationale should be shown
            if (shouldRequest) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            }
        }
    }

    public static boolean requestPermissionFromFragment(Context context, Fragment fragment, String permission, int permissionId) {
        boolean shouldRequest;
        if (!(shouldRequest = !hasPermission(context, permission))) {
            // The permission is already granted, so nothing is requested.
            return true;
        } else {
            shouldRequest = !fragment.shouldShowRequestPermissionRationale(permission);
            //Only request if no rationale should be shown
            if (shouldRequest) {
                fragment.requestPermissions(new String[]{permission}, permissionId);
                // True here means the request was started, not that it was granted.
                return true;
            }
        }
        // Reached only when the permission is missing and a rationale should be shown.
        return false;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
