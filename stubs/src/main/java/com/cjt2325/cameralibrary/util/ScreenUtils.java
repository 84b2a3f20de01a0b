// Stand-in for the CJT camera library's util.ScreenUtils: the screen size in pixels from the context's DisplayMetrics.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
