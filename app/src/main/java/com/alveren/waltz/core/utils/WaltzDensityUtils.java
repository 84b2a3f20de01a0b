/*
 * Reads screen pixel sizes from system display metrics and finds status and navigation bar heights
 * through platform dimension resources looked up by name.
 */
package com.alveren.waltz.core.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes in pixels, sent to the pages (getSystemInfo) and used for layouts.
 */
public class WaltzDensityUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return getSystemDimension(Resources.getSystem(), "status_bar_height");
    }

    public static int getHeightOfNavigationBar(Context context) {
        // Uses the caller's context resources rather than the system ones, unlike the other
        // methods.
        return getSystemDimension(context.getResources(), "navigation_bar_height");
    }

    private static int getSystemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so the height is 0 pixels then.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
