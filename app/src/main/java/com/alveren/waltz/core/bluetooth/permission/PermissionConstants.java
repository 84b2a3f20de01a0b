/*
 * Maps a permission group name to the runtime permissions to ask for: the location group gives
 * fine and coarse location, the nearby devices group gives scan and connect only on API level S
 * and later, and any other string comes back as a one-element array holding itself.
 */
package com.alveren.waltz.core.bluetooth.permission;

import android.Manifest;
import android.os.Build;

/**
 * The runtime permissions of a permission group.
 */
public class PermissionConstants {

    public static final String LOCATION = "android.permission-group.LOCATION";
    public static final String NEARBY_DEVICES = "android.permission-group.NEARBY_DEVICES";

    public static String[] getPermissions(String group) {
        switch (group) {
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case NEARBY_DEVICES:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                }
                // Below S this group yields an empty array, never null, so callers can loop over
                // the result without a check.
                return new String[0];
            default:
                return new String[]{group};
        }
    }
}
