package com.alveren.coco.utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alveren.modimbase.ImBaseApplication;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.List;

/**
 * Questions about installed and running apps, and the WPS install prompt's target.
 */
public class AppUtil {

    private static final String WPS_PACKAGE = "com.kingsoft.moffice_pro";

    private AppUtil() {
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens WPS's page in the app store (the browser when no store is installed) so the user can
     * install it.
     */
    public static void installWPSApk() {
        Context context = ImBaseApplication.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WPS_PACKAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.d("no app store, open the web page");
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + WPS_PACKAGE));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException e1) {
                LogUtil.e("no app can open the WPS page", e1);
            }
        }
    }

    /**
     * Whether a task of this package has activities now (the app is running with a screen,
     * in front or behind).
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info.baseActivity != null && TextUtils.equals(packageName, info.baseActivity.getPackageName())
                    && info.numActivities > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This app's package name.
     */
    public static String getPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }
}
