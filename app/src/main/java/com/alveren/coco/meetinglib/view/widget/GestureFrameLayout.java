/*
 * Turns touches into OnGestureListener callbacks: confirmed single taps with raw screen
 * coordinates, double taps, per-event pinch scale deltas, and drags allowed by canScroll. Each
 * event goes to a ScaleGestureDetector first, and to a GestureDetector only while no pinch is in
 * progress. Without a listener, touches get FrameLayout's default handling; with one, every event
 * is consumed.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * The full-screen video (or shared screen) container: reports single and double taps, pinch scale
 * changes and drags to its OnGestureListener.
 */
public class GestureFrameLayout extends FrameLayout {

    public interface OnGestureListener {
        /** Whether a drag may move the content now. */
        boolean canScroll();

        void onSingleClick(float rawX, float rawY);

        void onDoubleClick();

        /** Change of the pinch scale since the last event (positive: bigger). */
        void onScaleDiff(float scaleDiff);

        boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
    }

    private OnGestureListener mListener;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public GestureFrameLayout(Context context) {
        this(context, null);
    }

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onSingleClick(e.getRawX(), e.getRawY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) {
                    mListener.onDoubleClick();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // With no listener, or with canScroll false, this returns false without calling
                // the listener's onScroll. distanceX and distanceY are the movement since the
                // previous onScroll, not since e1.
                return mListener != null && mListener.canScroll() && mListener.onScroll(e1, e2, distanceX, distanceY);
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mListener != null) {
                    // Because onScale returns true, each factor compares the current finger span
                    // with the previous event's span. A factor of 1.05 gives 0.05 (growing), and
                    // 0.9 gives -0.1 (shrinking).
                    mListener.onScaleDiff(detector.getScaleFactor() - 1f);
                }
                return true;
            }
        });
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        // Skipping the gesture detector during a pinch keeps two-finger moves from being reported
        // as drags or taps.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
