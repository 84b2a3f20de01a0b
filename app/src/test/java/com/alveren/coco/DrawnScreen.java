package com.alveren.coco;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test support: a view as the user finds it on its window as drawn (Robolectric's default 320x470 screen), where a
 * finger can reach it: shown, with a size, inside its window (scrolled to when its screen scrolls), and the view a
 * tap at its centre lands on, showing a word or a picture.
 */
public final class DrawnScreen {
    private DrawnScreen() {
    }

    /** Fails unless a tap at the view's centre lands on it; returns the view. */
    public static <T extends View> T tappable(T view) {
        ShadowLooper.idleMainLooper();
        assertTrue(name(view) + " is not shown", view.isShown());
        if (!inWindow(view)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name(view) + " is " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                + " on its " + view.getRootView().getWidth() + "x" + view.getRootView().getHeight() + " window", inWindow(view));
        View hit = hit(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        assertSame(name(view) + " is covered by " + name(hit), view, hit);
        assertTrue(name(view) + " shows neither a word nor a picture", showsSomething(view));
        return view;
    }

    /** Fails unless the view (a list, say) has a height on its window. */
    public static <T extends View> T shown(T view) {
        ShadowLooper.idleMainLooper();
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " is " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0 && inWindow(view));
        return view;
    }

    /** A word, a picture or a background somewhere in the view. */
    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null || view instanceof TextView && (((TextView) view).getText().length() > 0
                || ((TextView) view).getHint() != null) || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean inWindow(View view) {
        Rect visible = new Rect();
        return view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(visible)
                && visible.width() == view.getWidth() && visible.height() == view.getHeight();
    }

    /** The topmost clickable view under the window point, as touch dispatch finds it. */
    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || view.hasOnClickListeners() ? view : null;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
