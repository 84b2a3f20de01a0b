/*
 * Checks setBottomMargin on the forward bar. Inside a LinearLayout the value lands in the view's
 * margin layout params and getBottomMargin reads it back; inside a FrameLayout the same call
 * throws ClassCastException.
 */
package com.alveren.coco.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forward bar moves up by its bottom margin, in a LinearLayout only. */
@RunWith(RobolectricTestRunner.class)
public class ForWardViewTest {

    @Test
    public void bottomMarginMovesTheBarInALinearLayout() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout column = new LinearLayout(activity);
        ForWardView bar = new ForWardView(activity);
        // The height of 100 stays fixed; only the bottom margin changes below.
        column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        bar.setBottomMargin(40);
        assertEquals(40, bar.getBottomMargin());
        // Reads the margin straight from the layout params to prove the setter wrote them, not
        // only a field of its own.
        assertEquals(40, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin);
    }

    /**
     * Passes only if setBottomMargin throws, since the bar's params here are
     * FrameLayout.LayoutParams.
     */
    @Test(expected = ClassCastException.class)
    public void otherParentsParamsAreRefused() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout frame = new FrameLayout(activity);
        ForWardView bar = new ForWardView(activity);
        frame.addView(bar, new FrameLayout.LayoutParams(100, 100));
        bar.setBottomMargin(40);
    }
}
