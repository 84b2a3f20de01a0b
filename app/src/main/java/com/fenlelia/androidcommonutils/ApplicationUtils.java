/*
 * Static helpers for the running app: a stored application context used for resource lookup and
 * the debuggable flag, and the version name and code read from the package manager for a given
 * context. setApplicationContext must be called first: getResources fails fast with a
 * NullPointerException without it, and isDebugMode returns false until then.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.util.Objects;

/**
 * <p>
 * 获得当前应用软件的版本号
 */
public class ApplicationUtils {

    public static Context getApplicationContext() {
        return ApplicationUtils.applicationContext;
    }

    /**
     * Package-private and settable, so it holds whichever context was passed in last.
     */
    static Context applicationContext = null;

    public static void setApplicationContext(Context c) {
        ApplicationUtils.applicationContext = c;
    }

    public static Resources getResources() {
        Objects.requireNonNull(applicationContext, "you must call setApplicationContext() first");
        return getApplicationContext().getResources();
    }


    /**
     * 获取当前应用软件的版本名称
     *
     * @param context 上下文
     * @return 当前应用软件的版本名称
     */
    public static String getAppVersionName(Context context) {
        PackageInfo packageInfo = getCurrentAppPackageInfo(context);
        return packageInfo.versionName;
    }

    /**
     * 获取当前应用软件的版本号
     *
     * @param context 上下文
     * @return 当前应用软件的版本号
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo packageInfo = getCurrentAppPackageInfo(context);
        // PackageInfo.versionCode is the int code; it has been deprecated since API 28 in favour
        // of getLongVersionCode.
        return packageInfo.versionCode;
    }

    /**
     * 获取当前应用软件的包信息
     *
     * @param context 上下文
     * @return 当前应用软件的包信息
     */
    private static PackageInfo getCurrentAppPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            // Flags of 0 ask for the basic package info only.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("", e);
            // Logged and rethrown as an unchecked exception, so callers never receive a null
            // PackageInfo.
            throw new RuntimeException(e);
        }
        return packageInfo;
    }

    /**
     * Cached result, where null means not yet computed; the boxed type is what separates a first
     * call from a cached false.
     */
    private static Boolean isDebugMode;

    /**
     * 判断当前应用是否为可调试模式
     *
     * @return 当前应用是否为可调试模式
     */
    public static boolean isDebugMode() {
        if (isDebugMode != null) {
            return isDebugMode;
        }
        // These early returns do not cache, so a call made before the context is set gives false,
        // but a later call still computes the real value.
        if (applicationContext == null) {
            return false;
        }
        if (applicationContext.getApplicationInfo() == null) {
            return false;
        }
        isDebugMode = (applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return isDebugMode;
    }

}
