/*
 * Reads screen size and density values from a Context, and switches an activity's window to draw
 * its content under a see-through status bar. The screen width comes from the real display
 * metrics, while both densities are read straight from the resources' metrics.
 */
package com.fenlelia.androidcommonutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    /**
     * The real size of the default display, system bars included.
     */
    public static DisplayMetrics getScreenDisplayMetrics(Context context) {
        // The metrics object is filled in place by whichever source is available.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            // Without a WindowManager the resources' metrics are copied instead, so the size is
            // whatever those report.
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    public static int getScreenWidth(Context context) {
        return getScreenDisplayMetrics(context).widthPixels;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Lays the content under a transparent status bar.
     */
    public static void setupTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The status bar colour is only applied while the translucent flag is off and the window
        // draws its own bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This sets the whole visibility value rather than OR-ing into it, so flags set earlier,
        // such as a light status bar, are dropped.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
