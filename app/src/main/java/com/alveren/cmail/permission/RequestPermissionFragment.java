/*
 * A headless fragment that makes one permission request at a time and passes the system's result
 * to the callback it stores. If a new request arrives before the result, the stored callback is
 * replaced.
 */
package com.alveren.cmail.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class RequestPermissionFragment extends Fragment {

    private RequestPermissionCallback mCallback;

    /**
     * The results are filtered by this code, so results of other requests in the same fragment are
     * ignored.
     */
    private static final int REQUEST_PERMISSION = 17;

    public void requestPermission(String[] permissionArray, RequestPermissionCallback callback) {
        mCallback = callback;
        requestPermissions(permissionArray, REQUEST_PERMISSION);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (mCallback == null) return;
        // An empty result array counts as not all granted.
        boolean isAllPermissionHas = grantResults.length > 0;
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                isAllPermissionHas = false;
                break;
            }
        }
        mCallback.onResult(grantResults, isAllPermissionHas);
    }
}
