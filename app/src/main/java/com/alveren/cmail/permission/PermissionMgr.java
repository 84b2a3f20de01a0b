/*
 * Checks runtime permissions and, when any is missing, asks the system through a headless
 * RequestPermissionFragment kept under the tag "cmail_permission". The outcome goes to a
 * RequestPermissionCallback. When every permission is already granted, the callback runs at once
 * on the calling thread with all-GRANTED results. Otherwise the request is posted to the UI
 * thread, and the result arrives later from the fragment. checkPermissions gives the same check
 * without making a request.
 */
package com.alveren.cmail.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PermissionMgr {


    public static void requestPermission(FragmentActivity activity, String[] currentPermissions, RequestPermissionCallback callback) {
        if (activity == null || currentPermissions == null || currentPermissions.length == 0) {
            // callback must not be null. A missing activity or an empty permission list counts as
            // not granted and gets an empty result array.
            callback.onResult(new int[]{}, false);
            return;
        }

        int requestCount = currentPermissions.length;
        int[] requestResult = new int[requestCount];
        boolean isAllHasPermission = true;
        for (int i = 0; i < requestCount; i++) {
            String i_permission = currentPermissions[i];
            if (checkHasPermission(activity, i_permission)) {
                requestResult[i] = PackageManager.PERMISSION_GRANTED;
            } else {
                requestResult[i] = PackageManager.PERMISSION_DENIED;
                isAllHasPermission = false;
            }
        }
        if (isAllHasPermission) {
            callback.onResult(requestResult, true);
        } else {

            // The fragment lookup, the commitNow transaction and the request itself are run on the
            // UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // In this branch the requestResult array built above is not passed on. The
                    // callback later gets the grant codes from the system instead.
                    getPermissionFragment(activity).requestPermission(currentPermissions, callback);
                }
            });

        }

    }


    private static RequestPermissionFragment getPermissionFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // One fragment is reused per activity through its tag. Its stored callback is replaced by
        // each new request, so an earlier pending request's callback is not called.
        Fragment fragmentByTag = fragmentManager.findFragmentByTag("cmail_permission");
        if (fragmentByTag != null) {
            return (RequestPermissionFragment) fragmentByTag;
        } else {
            RequestPermissionFragment requestPermissionFragment = new RequestPermissionFragment();
            // commitNow attaches the fragment right away, so requestPermissions can be called on
            // it straight after.
            fragmentManager.beginTransaction().add(requestPermissionFragment, "cmail_permission").commitNow();
            return requestPermissionFragment;
        }
    }

    public static boolean checkHasPermission(Context context, String permission) {

        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissions(Context context, String[] permissionArray) {
        // Invalid input returns false rather than true.
        if (context == null || permissionArray == null || permissionArray.length == 0) {
            return false;

        }
        // Returns false at the first permission that is not granted, so true means every one of
        // them is granted.
        for (String i_permission : permissionArray) {
            if (!checkHasPermission(context, i_permission)) {
                return false;
            }
        }
        return true;
    }
}
