/*
 * Adjusts an activity's status bar through its Window, choosing calls by the running API level.
 * The caller picks either a transparent layout drawn under the bar, a solid bar colour, or the
 * text and icon colour.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {
    /**
     * 设置沉浸式
     */
    public static void setFullScreenAndDartText(Activity activity){
        // Above API 21, content is laid out behind a transparent bar with the light-status-bar
        // flag, which asks for dark icons. On API 21 and below, only the translucent-status flag
        // is added.
        if (Build.VERSION.SDK_INT> Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBarColor(Activity activity,int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 this does nothing.
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * 设置文字字体颜色
     * @param setDark true  文字黑色  false  文字白色
     */
    public static void setStatusBarStyle(Activity activity,boolean setDark){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The text colour change is delegated to WaltzStatusBarUtils and is skipped below API
            // 21.
            WaltzStatusBarUtils.setStatusTextColor(setDark,activity);
        }
    }
}
