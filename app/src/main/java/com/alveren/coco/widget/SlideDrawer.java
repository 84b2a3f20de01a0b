package com.alveren.coco.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The main screen's drawer: the content first, then the personal menu that slides in from the
 * left. The menu can also be locked shut (screens opened with hideSideMenu).
 */
public class SlideDrawer extends DrawerLayout {

    public SlideDrawer(Context context) {
        super(context);
    }

    public SlideDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void openMenu() {
        openDrawer(Gravity.START);
    }

    public void closeMenu() {
        closeDrawer(Gravity.START);
    }

    public boolean isMenuOpen() {
        return isDrawerOpen(Gravity.START);
    }

    /**
     * Locks the menu shut (no swipe opens it) or unlocks it.
     */
    public void setMenuEnabled(boolean enabled) {
        setDrawerLockMode(enabled ? LOCK_MODE_UNLOCKED : LOCK_MODE_LOCKED_CLOSED, Gravity.START);
    }
}
