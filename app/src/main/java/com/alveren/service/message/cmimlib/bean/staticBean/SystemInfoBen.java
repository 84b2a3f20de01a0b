/*
 * Process-wide static holder for the screen width and height and the status-bar and navigation-bar
 * heights, all kept as strings. Each value is null until its setter runs, and each setter
 * overwrites the old value without checks, so every reader in the process sees the last value
 * stored by any caller.
 */
package com.alveren.service.message.cmimlib.bean.staticBean;

/**
 * 屏幕尺寸及状态栏、导航栏高度
 */

public class SystemInfoBen {

    private static String screenWidth; // 屏幕宽度
    private static String screenHeight; // 屏幕高度
    private static String statusBarHeight; // 状态栏高度
    private static String navigationBarHeight; // 底部导航栏高度

    public static String getScreenWidth() {
        return screenWidth;
    }

    public static void setScreenWidth(String screenWidth) {
        SystemInfoBen.screenWidth = screenWidth;
    }

    public static String getScreenHeight() {
        return screenHeight;
    }

    public static void setScreenHeight(String screenHeight) {
        SystemInfoBen.screenHeight = screenHeight;
    }

    public static String getStatusBarHeight() {
        return statusBarHeight;
    }

    public static void setStatusBarHeight(String statusBarHeight) {
        SystemInfoBen.statusBarHeight = statusBarHeight;
    }

    public static String getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public static void setNavigationBarHeight(String navigationBarHeight) {
        SystemInfoBen.navigationBarHeight = navigationBarHeight;
    }
}
