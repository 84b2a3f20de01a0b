package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The video grid: a RecyclerView that also shows its touches to a GestureDetector (double tap to
 * full screen).
 */
public class GestureRecyclerView extends RecyclerView {
    private GestureDetector mGestureDetector;

    public GestureRecyclerView(Context context) {
        super(context);
    }

    public GestureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.mGestureDetector = gestureDetector;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
