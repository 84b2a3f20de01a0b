/*
 * assistActivity attaches a layout listener to the first child of the Activity's content frame. On
 * each layout pass the listener compares the bottom of the visible window area with its last
 * value; when it changed, it sets the child's height to the visible height or back to the full
 * root height. With no child yet, as before setContentView, nothing is attached.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * In a full-screen window the soft keyboard does not resize the content, so inputs low on the page
 * would stay under it: this resizes the content view to the visible area whenever it changes.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = mChildOfContent == null ? null : (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A loss of more than a quarter of the root height is taken as the keyboard. With a
            // 2400 px root and a visible bottom of 1500, the 900 px difference exceeds 600, so the
            // height becomes 1500. A smaller change, such as a 150 px bar, restores the full 2400.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Storing the value stops the extra layout passes caused by requestLayout from
            // resizing again.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
