/*
 * Keeps screen metrics in static fields and converts dp and sp values to pixels. The fields hold
 * fixed defaults until init copies the real values from WindowUtils. Some conversions rescale
 * against the stored density, scaledDensity and smallWidth, while the isResPixe=false variants use
 * only the context's density. The status bar height is looked up once and then cached.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class UIUtils {

    private static final int DP_RATIO = 160;

    /**
     * Both defaults come to 360 until init or a setter replaces them.
     */
    private static int screenWidth = DP_RATIO + 200;
    private static int screenHeight = DP_RATIO + 200;
    private static float density = 4f;
    private static float scaledDensity = 4f;

    private static float smallWidth = 360;

    /**
     * -1 marks "not yet looked up" for getStatusBarHeight.
     */
    private static int statueBarHeight = -1;

    /**
     * Should run before the rescaling conversions, which otherwise divide by the default density
     * of 4. Smallest width is width in pixels over density, for example 1080 / 3 = 360.
     */
    public static void init(Context context) {
        setScreenWidth(WindowUtils.getScreenWidth(context));
        setScreenHeight(WindowUtils.getScreenDisplayMetrics(context).heightPixels);
        setDensity(WindowUtils.getScreenDensity(context));
        setScaledDensity(WindowUtils.getScaledDensity(context));
        setSmallWidth(WindowUtils.getScreenWidth(context) / getDensity());
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void setScreenWidth(int width) {
        screenWidth = width;
        LogUtil.d(" setScreenWidth    screenWidth =", width);
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setScreenHeight(int height) {
        screenHeight = height;
    }

    public static float getDensity() {
        return density;
    }

    public static void setDensity(float density) {
        UIUtils.density = density;
        LogUtil.d(" setDensity    density =", density);
    }

    public static float getScaledDensity() {
        return scaledDensity;
    }

    public static void setScaledDensity(float scaledDensity) {
        UIUtils.scaledDensity = scaledDensity;
        LogUtil.d(" setScaledDensity    scaledDensity =", scaledDensity);
    }

    public static float getSmallWidth() {
        return smallWidth;
    }

    public static void setSmallWidth(float smallWidth) {
        UIUtils.smallWidth = smallWidth;
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value: 300 px at density 3 gives
        // 100.5, which becomes 100.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // With stored density and scale both 3 and smallWidth 411, 100 dp gives 100 / 3 / 360 *
        // 411 * 3 + 0.5 ≈ 114.7, which becomes 114.
        return (int) (dipValue / density / 360 * smallWidth * scale + 0.5f);
    }

    public static int dip2px(Context context, float dipValue, boolean isResPixe) {
        // True delegates to the rescaling version; false is a plain dp × density, so 10 dp at 2.75
        // gives 28.
        if (isResPixe) {
            return dip2px(context, dipValue);
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().density;
        // Divides by the stored scaledDensity and multiplies by the context density: 14 sp with
        // 3.3 and 3 gives 13.2, which becomes 13.
        return (int) (spValue / scaledDensity * fontScale + 0.5f);

    }

    public static int sp2px(Context context, float spValue, boolean isResPixe) {
        if (isResPixe) {
            return sp2px(context, spValue);
        }
        final float fontScale = context.getResources().getDisplayMetrics().density;
        // Ignores the font scale entirely: 14 sp at density 3 gives 42.5, which becomes 42.
        return (int) (spValue * fontScale + 0.5f);

    }

    public static DisplayMetrics getDisplayMetrics(Context paramActivity) {
        // A null context throws rather than returning default metrics.
        if (paramActivity == null)
            throw new RuntimeException("Activity must not be null.");
        WindowManager wm = (WindowManager) paramActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getStatusBarHeight(){
        // Only the first call reads the system dimen; 88 px is used when the id is missing, and
        // the result is never refreshed afterwards.
        if(-1 == statueBarHeight) {
            int statusBarHeightId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            int height = 88;
            if(statusBarHeightId > 0) {
                statueBarHeight = Resources.getSystem().getDimensionPixelSize(statusBarHeightId);
            }else {
                statueBarHeight = height;
            }
        }
        return statueBarHeight;
    }

    @Deprecated
    private static int getStatusHeight(Context context) {

        int statusHeight = 0;
        try {
            // Reads the dimen id from the internal R class through reflection; any failure prints
            // the stack trace and leaves 0.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    @Deprecated
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int height = 0;
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        // Falls back to the reflective lookup and then to 88 when the height is still 0 or less;
        // the log line below runs that lookup again only to print it.
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
            LogUtil.d(" getDimensionPixelSize " + " height = ", height);
        }else {
            height = getStatusHeight(context);
            LogUtil.d(" getStatusHeight " + " height = ", height);
        }
        LogUtil.d(" getStatusHeight  ", getStatusHeight(context), "    height =", height);
        if(height <= 0){
            height = 88;
        }
        return height;
    }
}
