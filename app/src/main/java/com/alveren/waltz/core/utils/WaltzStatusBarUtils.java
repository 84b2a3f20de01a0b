package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Status bar height and the colour of its icons and text.
 */
public class WaltzStatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dark icons and text on a light status bar when dark is true, light ones otherwise. */
    @SuppressWarnings("deprecation")
    public static void setStatusTextColor(boolean dark, Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
