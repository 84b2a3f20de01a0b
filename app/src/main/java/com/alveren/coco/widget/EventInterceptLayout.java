package com.alveren.coco.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A layout that can take its children's touch events for itself: while intercepting (a chat row
 * in multi-select mode) a tap anywhere on it reaches its own click listener instead of a child.
 */
public class EventInterceptLayout extends RelativeLayout {
    private boolean intercept;

    public EventInterceptLayout(Context context) {
        super(context);
    }

    public EventInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventInterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept || super.onInterceptTouchEvent(ev);
    }
}
