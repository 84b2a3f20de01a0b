/*
 * Converts dp to pixels, rounding half up: 10dp at density 2.75 gives 28.
 */
package com.alveren.coco.meetinglib.util;

import android.content.Context;

public class Utils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
