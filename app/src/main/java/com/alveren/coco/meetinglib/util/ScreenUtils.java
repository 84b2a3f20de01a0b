/*
 * Returns screen sizes in pixels, read from the display metrics, the default display or system
 * resources. getRawScreenSize falls back to getScreenSize when there is no window manager.
 */
package com.alveren.coco.meetinglib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    /** Width and height of the app's window area, in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /** Width and height of the whole display, bars included. */
    public static int[] getRawScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // This fallback gives the app's window area, which can be smaller than the raw
            // display.
            return getScreenSize(context);
        }
        Point point = new Point();
        // getRealSize counts system decorations, unlike the display metrics used by getScreenSize.
        wm.getDefaultDisplay().getRealSize(point);
        return new int[]{point.x, point.y};
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
