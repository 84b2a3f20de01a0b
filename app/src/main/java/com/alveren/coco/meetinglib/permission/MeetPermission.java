/*
 * Requests the microphone and camera runtime permissions and reports the outcome through
 * PermissionResultCallback. When both are already granted, allGranted is called at once.
 * Otherwise, requests for a FragmentActivity go through a PermissionFragment that is found or
 * added under the tag "permission" and driven on the UI thread. The callback-only overload looks
 * up the current activity itself; for a plain Activity it falls back to the platform request,
 * whose result arrives in that activity's onRequestPermissionsResult instead of the callback.
 * gotoSetting opens the app's system details screen.
 */
package com.alveren.coco.meetinglib.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alveren.coco.meetinglib.ActivityManager;

import java.util.ArrayList;
import java.util.Arrays;

public class MeetPermission {
    private static final String TAG = MeetPermission.class.getSimpleName();

    /**
     * 申请会议权限
     */
    public static void requestMeetPermission(FragmentActivity activity, PermissionResultCallback callback) {
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        // Both checks must pass; if either permission is missing, both are requested again, not
        // just the missing one.
        if (checkHasPermission(activity, Manifest.permission.RECORD_AUDIO)
                && checkHasPermission(activity, Manifest.permission.CAMERA)) {
            callback.allGranted(new ArrayList<>(Arrays.asList(permissions)));
            return;
        }

        requestPermission(activity, permissions, callback);
    }

    public static void requestPermission(FragmentActivity activity, String[] permissions, PermissionResultCallback callback) {
        // A null or empty array returns without invoking the callback at all.
        if (permissions == null || permissions.length == 0) {
            return;
        }

        // The fragment lookup and commitNow run on the UI thread; commitNow is synchronous, so the
        // fragment is attached before requestNow is called.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPermissionFragment(activity).requestNow(callback, permissions);
            }
        });
    }

    public static void requestMeetPermission( PermissionResultCallback callback) {
        // Below API 23 this returns without calling the callback, so callers get no result on
        // older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        final Activity activity = ActivityManager.getInstance().getCurrentActivity();
        //更上面那个传进来的一样，只是提前判断一次是否有权限了，没有就去请求权限
        if (checkHasPermission(activity, Manifest.permission.RECORD_AUDIO)
                && checkHasPermission(activity, Manifest.permission.CAMERA)) {
            callback.allGranted(new ArrayList<>(Arrays.asList(permissions)));
            return;
        }

        // A FragmentActivity takes the fragment path, whose result reaches the callback.
        if (activity instanceof FragmentActivity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getPermissionFragment((FragmentActivity) activity).requestNow(callback, permissions);
                }
            });
            return;
        }

        //权限请求后的回调在onRequestPermissionsResult中
        int audioGrand = activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
        int cameraGrant = activity.checkSelfPermission(Manifest.permission.CAMERA);
        // Only a non-FragmentActivity reaches this point; the result comes back to its
        // onRequestPermissionsResult under this request code, and the callback is not called for
        // it.
        if (audioGrand != PackageManager.PERMISSION_GRANTED || cameraGrant != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(permissions, 0x121);
        } else {
            callback.allGranted(Arrays.asList(permissions));
        }
    }

    private static PermissionFragment getPermissionFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Reuses a fragment already added under the tag, so repeated requests don't stack
        // fragments.
        Fragment fragment = fragmentManager.findFragmentByTag("permission");
        if(fragment != null){
            return (PermissionFragment) fragment;
        }
        PermissionFragment permissionFragment = new PermissionFragment();
        fragmentManager.beginTransaction().add(permissionFragment, "permission").commitNow();
        return permissionFragment;
    }

    /**
     * 检查是否授予权限
     *
     * @param permission 权限
     * @return 是否授予权限
     */
    public static boolean checkHasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void gotoSetting(Activity activity) {
        if (activity != null) {
            try {
                Intent intent = new Intent();
                // Opens the system app-details screen for this package; any failure to start it is
                // only logged.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
            } catch (Exception ex) {
                Log.e(TAG, ex.toString());
            }
        }
    }
}
