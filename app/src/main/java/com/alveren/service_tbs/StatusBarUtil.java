/*
 * Adjusts the status bar of a given activity's window through system UI visibility flags, choosing
 * the flags by the device's API level.
 */
package com.alveren.service_tbs;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */

public class StatusBarUtil {

    /**
     * 全屏状态栏并使用深色文字
     *
     * @param activity
     */
    public static void setFullScreenAndDartText(Activity activity) {
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP) {//5.0以上
            // On API levels above LOLLIPOP, content is laid out behind the status bar, its icons
            // are drawn dark, and the bar color 0 makes it fully transparent.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(0);
        } else {
            // Older levels fall back to a translucent status bar instead.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBarColor(Activity activity, boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // setSystemUiVisibility replaces every visibility flag with the light-status-bar flag
            // alone, giving dark icons on API 23 and up; below that the call changes nothing.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
