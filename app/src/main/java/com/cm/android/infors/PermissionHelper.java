/*
 * Requests a set of runtime permissions for an activity and reports the outcome through a
 * PermissionCallback. request stores the callback and either answers at once or asks the system
 * for only the missing permissions. The activity must then forward its onRequestPermissionsResult
 * here, which sorts the results into one of the four callback methods; results that arrive before
 * request has stored a callback are ignored.
 */
package com.cm.android.infors;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the SDK's runtime permissions. The activity passes its onRequestPermissionsResult on to
 * this helper, which answers the callback.
 */
public class PermissionHelper {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    private PermissionCallback callback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Answers at once when everything is already granted; otherwise shows the system dialog for
     * the missing permissions.
     */
    public void request(PermissionCallback callback) {
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        boolean askAgain = false;
        // The loop is bounded by both arrays, so a shorter grantResults never causes an index
        // error; an empty grantResults, as for an interrupted request, ends in onPermissionDenied.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                askAgain = true;
            }
        }
        // Here permissions is the set the dialog asked about, only those missing at request time.
        // Asking for A and B with A already held and B then granted gives length 1 and granted 1,
        // so onPermissionGranted; the individual list likewise holds only those granted in this
        // dialog.
        if (permissions.length > 0 && granted.size() == permissions.length) {
            callback.onPermissionGranted();
        } else if (!granted.isEmpty()) {
            callback.onIndividualPermissionGranted(granted.toArray(new String[0]));
        } else if (askAgain || grantResults.length == 0) {
            callback.onPermissionDenied();
        } else {
            callback.onPermissionDeniedBySystem();
        }
    }
}
