/*
 * Adjusts a view's layout params in place and sets them again, so the parent lays the view out
 * anew.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {

    /**
     * Hides a row by shrinking it to 0 by 0 instead of changing visibility; showing restores
     * wrap-content height and match-parent width. The params must be RecyclerView.LayoutParams or
     * the cast throws.
     */
    public static void setRecycleViewItemVisibility(boolean visit, View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visit) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置沉浸式下，状态栏高度的margin
     */
    public static void setTopBarMarginLL(Context context, View view){
        // Makes the top margin the status bar height and resets the other margins to 0; the view
        // must sit in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0, UIUtils.getStatusBarHeight(), 0, 0);
        view.setLayoutParams(layoutParams);
    }

    public static void setTopBarMarginRL(Context context, View view){
        // Same as above for a child of a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0, UIUtils.getStatusBarHeight(), 0, 0);
        view.setLayoutParams(layoutParams);
    }

}
