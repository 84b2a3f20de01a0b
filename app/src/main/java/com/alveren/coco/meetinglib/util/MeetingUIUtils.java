/*
 * Holds one grid list height in a static field shared app-wide, which reads 0 until set.
 */
package com.alveren.coco.meetinglib.util;

public class MeetingUIUtils {

    private static int mGridRvHeight;

    public static int getGridRvHeight() {
        return mGridRvHeight;
    }

    public static void setGridRvHeight(int mGridRvHeight) {
        MeetingUIUtils.mGridRvHeight = mGridRvHeight;
    }
}
