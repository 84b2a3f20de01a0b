package com.alveren.modimbase.noticeKit;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Where and how large a notice view is placed on the activity's content root: gravity, offsets
 * x/y in px from that gravity, and width/height in px or WRAP_CONTENT/MATCH_PARENT.
 */
public class NoticekitViewLayoutParams {

    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;

    public int gravity = Gravity.TOP | Gravity.START;
    public int x;
    public int y;
    public int width = WRAP_CONTENT;
    public int height = WRAP_CONTENT;
}
