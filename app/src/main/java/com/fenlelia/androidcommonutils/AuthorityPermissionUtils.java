/*
 * Runtime permission helpers for an Activity or either Fragment type. check is the main path:
 * below Android 6.0 it returns AUTHPERMISSION. Otherwise it collects the permissions not yet
 * granted and, if there are any, requests them and returns REQPERMISSION; the answer then arrives
 * in the caller's onRequestPermissionsResult under the given request code. The "Each" methods let
 * a caller take the same steps by hand: test, request, then inspect the grant results.
 */
package com.fenlelia.androidcommonutils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class AuthorityPermissionUtils {
    /**
     * Return codes of check: AUTHPERMISSION means nothing needs requesting now, and REQPERMISSION
     * means a system request was started.
     */
    public final static int AUTHPERMISSION      = 0;
    public static       int REQPERMISSION       = 2;
    public static final int MY_PERMISSIONS_REQUEST_OK = 1;

    /**
     * Callback shape that reports the granted or denied permission lists for a request code.
     */
    public interface PermissionListener {
        void onSucceed(int requestCode, @NonNull List<String> grantPermissions);

        void onFailed(int requestCode, @NonNull List<String> deniedPermissions);
    }

    //检测是否应该显示权限说明对话框
    static boolean shouldShowRationalePermissions(@NonNull Object object, @NonNull String... deniedPermissions) {
        // Android 6.0 开始才有运行时权限.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        // Returns true as soon as any one permission should show a rationale; an object of any
        // other type counts as false.
        for (String permission : deniedPermissions) {
            boolean rationale = false;
            if (object instanceof Activity) {
                rationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) object, permission);
            } else if (object instanceof Fragment) {
                rationale = ((Fragment) object).shouldShowRequestPermissionRationale(permission);
            } else if (object instanceof android.app.Fragment) {
                rationale = ((android.app.Fragment) object).shouldShowRequestPermissionRationale(permission);
            }
            // shouldShowRequestPermissionRationale 为true 表示用户没有勾选不再询问,那么我们需要提示用户为啥需要这个权限.
            if (rationale) {
                return true;
            }

        }
        return false;
    }

    //主动请求权限
    private static void requestPermissions(@NonNull Object object, int requestCode, @NonNull String... deniedPermissions) {
        // Dispatches on the caller's type; the request code comes back in that component's
        // onRequestPermissionsResult.
        if (object instanceof Activity) {
            ActivityCompat.requestPermissions(((Activity) object), deniedPermissions, requestCode);
        } else if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(deniedPermissions, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment) object).requestPermissions(deniedPermissions, requestCode);
            LogUtil.e("The " + object.getClass().getName() + " is not support requestPermissions()");
        }
    }

    //检测是否已经给了权限
    private static String[] getDeniedPermissions(Context mContext, String... permissions) {
        // Keeps the input order, so missing permissions are listed in the order they were asked
        // for; an empty result means all are granted.
        List<String> deniedPermissionList = new ArrayList<>(1);
        for (String permission : permissions) {
            if (!hasPermission(mContext, permission)) {
                deniedPermissionList.add(permission);
            }
        }
        String[] deniedPermissions = new String[deniedPermissionList.size()];
        return deniedPermissionList.toArray(deniedPermissions);
    }

    //检测是否已经给了权限
    public static boolean hasPermission(Context mContext, String... permissions) {
        // Before API 23 permissions are granted at install time, so the check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Stops at the first missing permission; with no permissions passed it returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) !=
                    PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    //调起系统动态权限
    public static int check(Activity mContext,int requestcode, String... permissions) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// < Android 6.0
            int[] grantResults = new int[permissions.length];
            PackageManager packageManager = mContext.getPackageManager();
            String packageName = mContext.getPackageName();

            final int permissionCount = permissions.length;
            for (int i = 0; i < permissionCount; i++) {
                grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
            }

            // The pre-6.0 path returns AUTHPERMISSION in every case.
            return AUTHPERMISSION;
        } else {
            // Only the missing permissions are counted here, but the requests below pass the full
            // input array, not only the denied ones.
            String[] deniedPermissions = getDeniedPermissions(mContext, permissions);//获得没有得到权限的列表

            // Both branches below make the same request and return REQPERMISSION; the rationale
            // result changes only the log line.
            if (deniedPermissions.length > 0) {//如果没有得到权限的数量不为零，我们就需要确认是否要返回开启提示信息
                LogUtil.d("deniedPermissions > 0");
                // 这是rationale为true意味着用户第一次不给赋予这个权限。因此我们需要提醒为啥需要这个权限maybe。
                if (shouldShowRationalePermissions(mContext, deniedPermissions)) {
                    LogUtil.d("showRationale true");
                    requestPermissions(mContext, requestcode, permissions);
                    return REQPERMISSION;
                } else {//第一次询问或者勾选了 后续不在询问则再次重新申请权限。
                    LogUtil.d("showRationale false");
                    requestPermissions(mContext, requestcode, permissions);
                    return REQPERMISSION;
                }
            } else {//已经拥有直接返回AUTHPERMISSION
                LogUtil.d("deniedPermissions == 0");
                int[] grantResults = new int[permissions.length];

                final int permissionCount = permissions.length;
                for (int i = 0; i < permissionCount; i++) {
                    grantResults[i] = PackageManager.PERMISSION_GRANTED;

                }
            }
        }
        // Reached when nothing is missing, so an all-granted set returns AUTHPERMISSION.
        return AUTHPERMISSION;
    }

    /**
     * Returns true when at least one permission is still missing, the opposite sense to
     * hasPermission; an empty array gives false.
     */
    public static boolean checkEachSelfPermission(String[] allGranted,Activity act) {
        for (String permission : allGranted){
            if (ContextCompat.checkSelfPermission(act,permission) != PackageManager.PERMISSION_GRANTED){
                return true;
            }
        }
        return false;
    }

    /**
     * Requests the array as given, with no filtering and no rationale check.
     */
    public static void requestEachPermissions(String[] allgranted,int requestcode,Activity mcontext) {
        ActivityCompat.requestPermissions(mcontext,allgranted,requestcode);
    }
    /**
     * Takes the grantResults array from onRequestPermissionsResult. An empty array, which the
     * system delivers when a request is cancelled, returns true.
     */
    public static boolean checkEachPermissionsGranted(int[] grantReuslts) {
        for (int result:grantReuslts){
            if (result != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }
}
