package com.alveren.coco.meetinglib.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Moving video views between containers, and loading an avatar only when it changed.
 */
public class VideoViewAdapterUtil {
    private static final int TAG_ICON = 0x7f0b_e001;

    /** Takes a view out of its parent, so it can be added elsewhere. */
    public static void stripView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Remembers which icon an image view shows. */
    public static void setRefreshInfo(String icon, ImageView imageView) {
        imageView.setTag(TAG_ICON, icon);
    }

    /** True when the image view does not show this icon yet. */
    public static boolean isNeedRefresh(String icon, ImageView imageView) {
        Object shown = imageView.getTag(TAG_ICON);
        return shown == null || !shown.equals(icon);
    }
}
