package com.alveren.service.message.cmimlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.fenlelia.androidcommonutils.ApplicationUtils;

/**
 * Developer switches, kept in the app's "coco_debug" preferences. debugText names them; a
 * switch's id is its index in that array (DebugSwitchActivity lists them in this order).
 */
public class DebugMgr {

    public static final String[] debugText = {
            "调试日志",        // 0: verbose logs (isDebugMode)
            "数据库浏览器",    // 1: ObjectBox browser on the user store
            "文件直接下载",    // 2: isOpenFile
            "Monkey测试",      // 3: isOpenMonkey, logout keeps the light-app session
            "预留4",
            "预留5",
            "关闭APM监控"      // 6: no Infors interceptor, no APM
    };

    private static final String PREFS = "coco_debug";
    private static final String KEY_OPEN_DEBUG = "open_debug";

    private static SharedPreferences prefs() {
        return ApplicationUtils.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isDebug(int id) {
        return prefs().getBoolean("debug_" + id, false);
    }

    public static void changeStatusById(int id) {
        prefs().edit().putBoolean("debug_" + id, !isDebug(id)).apply();
    }

    /** The debug menu itself is unlocked. */
    public static boolean isOpenDebug() {
        return prefs().getBoolean(KEY_OPEN_DEBUG, false);
    }

    public static boolean isDebugMode() {
        return isDebug(0);
    }

    public static boolean isOpenFile() {
        return isDebug(2);
    }

    public static boolean isOpenMonkey() {
        return isDebug(3);
    }

    public static boolean isProd() {
        return ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD;
    }
}
