/*
 * Puts an activity's window into full-screen modes; each method returns without doing anything
 * when the activity is null.
 */
package com.alveren.coco.meetinglib.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class WindowUtil {
    public static void hideStatusBar(Activity activity) {
        if (activity == null)
            return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // ORing keeps the window's existing flags, and the attributes must be set back on the
        // window before the change takes effect.
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | lp.flags;
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void hideNavigation(Activity activity) {
        if (activity == null)
            return;
        // 隐藏导航栏和状态栏，可以通过滑动操作临时再出现
        activity.getWindow().getDecorView().setSystemUiVisibility(
                //隐藏导航栏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        //全屏，隐藏状态栏
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        //粘性沉浸模式
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
