/*
 * Checks and requests Android runtime permissions for an Activity or a Fragment. hasPermission
 * treats every permission as granted below API 23; from API 23 on it checks each one with
 * ContextCompat. check finds the denied permissions and, if there are any, requests the full list
 * through whichever host type it is given, returning REQPERMISSION; otherwise it returns
 * AUTHPERMISSION. The grant results arrive later in the host's own permission callback, where
 * checkEachPermissionsGranted can evaluate them.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/***
 * android 权限申请工具类
 *
 */
public class AuthorityPermissionUtils{

    public static final int MY_PERMISSIONS_REQUEST_OK = 1;
    /**
     * Has no initializer, so it is 0; check returns it when nothing needs requesting.
     * REQPERMISSION (2) means a request was started and the answer is still pending.
     */
    public static int AUTHPERMISSION;
    public static int REQPERMISSION = 2;
    /***
     * 权限检测 | 在6.0以前的版本直接返回可用
     * @param context
     * @param permissions
     * @return
     */

    public static boolean hasPermission(Context context, String... permissions) {
        // Always return true for SDK < M, let the system deal with the permissions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23, permissions are granted at install time, so there is nothing to check
            // at runtime.
            return true;
        }

        // Otherwise, check if we have the permission
        for(String p: permissions){
            // Stops at the first permission that is not granted; an empty argument list falls
            // through to true.
            boolean result = ContextCompat.checkSelfPermission(context, p) ==
                    PackageManager.PERMISSION_GRANTED;

            if(!result){
                return false;
            }
        }
        return true;
    }
    private static String[] getDeniedPermissions(Context context, String... permissions) {
        List<String> deniedPermissionList = new ArrayList<>(1);
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                deniedPermissionList.add(permission);
            }
        }
        // The returned array is empty when every permission is already granted.
        return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
    }
    /**
     * Returns true as soon as any permission needs a rationale on a recognized host; a host of any
     * other type gives false.
     */
    static boolean shouldShowRationalePermissions(Object host, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : permissions) {
            if (host instanceof Activity) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, permission)) {
                    return true;
                }
            } else if (host instanceof Fragment) {
                if (((Fragment) host).shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            } else if (host instanceof android.app.Fragment) {
                if (((android.app.Fragment) host).shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A host that is none of the three types results in no request and no error.
     */
    private static void requestPermissions(Object object, int requestCode, String... permissions) {

        if (object instanceof Activity) {
            ActivityCompat.requestPermissions(((Activity) object), permissions, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(permissions, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment ) object).requestPermissions(permissions, requestCode);
        }
    }
    public static int check(Activity activity, int requestCode, String... permissions){

        //兼容6.0以前的版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            int[] grantResults = new int[permissions.length];
            PackageManager packageManager = activity.getPackageManager();
            String packageName = activity.getPackageName();

            final int permissionCount = permissions.length;
            for (int i = 0; i < permissionCount; i++) {
                grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
            }
            // Below API 23, this method returns AUTHPERMISSION for every input.
            return AUTHPERMISSION;
        }
        String[] deniedPermissions = getDeniedPermissions(activity, permissions);
        if (deniedPermissions.length > 0) {
            // Both branches request the whole permissions array, not only the denied ones, and
            // return the same value. For example, with CAMERA denied and RECORD_AUDIO granted,
            // both are requested again.
            if (shouldShowRationalePermissions(activity, deniedPermissions)) {
                requestPermissions(activity, requestCode, permissions);
                return REQPERMISSION;
            } else {
                requestPermissions(activity, requestCode, permissions);
                return REQPERMISSION;
            }
        }
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < grantResults.length; i++) {
            grantResults[i] = PackageManager.PERMISSION_GRANTED;
        }
        return AUTHPERMISSION;
    }

    /**
     * Returns true when at least one permission is missing and false when all are granted; an
     * empty array gives false.
     */
    public  static boolean checkEachSelfPermission(String[] permissions,Activity act){
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(act, per)
                    != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
    /**
     * True if the system would show a rationale for any one of the permissions.
     */
    private static boolean shouldShowRequestPermissionRationale(String[] permissions,Activity act){
        for (String per : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(act, per)) {
                return true;
            }
        }
        return false;

    }
    /**
     * Requests the whole array under REQUEST_CODE whatever the rationale check returns; the result
     * is delivered to act's onRequestPermissionsResult.
     */
    public static void requestEachPermissions(String request , String[] permissions ,final int REQUEST_CODE, final Activity act){
        if (shouldShowRequestPermissionRationale(permissions,act)) {

            ActivityCompat.requestPermissions(act, permissions, REQUEST_CODE);

        } else {
            ActivityCompat.requestPermissions(act, permissions, REQUEST_CODE);
        }
    }
    /**
     * PERMISSION_GRANTED is 0 and a denial is -1, so [0, -1] gives false, while an empty array
     * gives true.
     */
    public static boolean checkEachPermissionsGranted(int[] grantResults){
        for(int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionListener listener) {
    }

    /**
     * Callback pair for a permission result: the granted list goes to onSucceed and the denied
     * list to onFailed, each with the request code.
     */
    public interface PermissionListener {
        void onSucceed(int requestCode, List<String> grantPermissions);
        void onFailed(int requestCode, List<String> deniedPermissions);
    }

    static String TAG = "AuthorityPermissionUtils";
}
