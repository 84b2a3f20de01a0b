/*
 * Draws a horizontal track with a tick at each stop and a shadowed white thumb, and turns touches
 * into a stop index. While a finger is down, the thumb follows the touch x, clamped to the track.
 * On release or cancel, the drag ends and the nearest stop becomes the position; the listener is
 * called only if that stop differs from the current one. Stops are spread evenly between the
 * paddings, inset by the thumb radius so the thumb is not cut off at either end.
 */
package com.alveren.module.message.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Font size slider: a line with one stop per size (0 normal, 1 large) and a round thumb. Letting go
 * snaps the thumb to the nearest stop; the listener hears each change of stop.
 */
public class FontSizeView extends View {

    /**
     * stopX and nearestStop divide or multiply by STOP_COUNT - 1, so with two stops they sit at
     * the two ends of the track; the count must stay at least 2.
     */
    private static final int STOP_COUNT = 2;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private int mPosition;
    /**
     * -1 means no drag is in progress; a value of 0 or more is the finger's x, and onDraw uses it
     * instead of mPosition.
     */
    private float mDragX = -1;
    private OnChangeCallbackListener mChangeCallbackListener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // A 10 dp radius, which is 30 px at density 3.
        mThumbRadius = 10 * density;
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(density);
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(2 * density, 0, density, 0x33000000);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        mChangeCallbackListener = listener;
    }

    /**
     * Shows the stored size without calling the listener. Values outside the stops are clamped.
     */
    public void setDefaultPosition(int position) {
        mPosition = Math.max(0, Math.min(STOP_COUNT - 1, position));
        invalidate();
    }

    private float left() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float stopX(int position) {
        // For example, with width 300 px, no padding and radius 30 px, left is 30 and right is
        // 270, so stop 0 sits at 30 and stop 1 at 270.
        return left() + (right() - left()) * position / (STOP_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        canvas.drawLine(left(), cy, right(), cy, mLinePaint);
        for (int i = 0; i < STOP_COUNT; i++) {
            float x = stopX(i);
            canvas.drawLine(x, cy - mThumbRadius / 2, x, cy + mThumbRadius / 2, mLinePaint);
        }
        // A touch left of the view gives a negative x, and the thumb is then drawn at its stop
        // rather than at the finger.
        float thumbX = mDragX >= 0 ? Math.max(left(), Math.min(right(), mDragX)) : stopX(mPosition);
        canvas.drawCircle(thumbX, cy, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                mDragX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragX = -1;
                int nearest = nearestStop(event.getX());
                // Releasing on the stop that is already selected calls nothing.
                if (nearest != mPosition) {
                    mPosition = nearest;
                    if (mChangeCallbackListener != null) {
                        mChangeCallbackListener.onChangeListener(nearest);
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int nearestStop(float x) {
        float width = right() - left();
        // Before layout, or when the paddings leave no room, the width can be zero or negative;
        // the stop then stays as it is.
        if (width <= 0) {
            return mPosition;
        }
        // With the example track from 30 to 270, a release at x = 140 gives 110/240 = 0.46, which
        // rounds to 0; at x = 160 it gives 0.54, which rounds to 1. Releases past either end are
        // clamped.
        int stop = Math.round((x - left()) / width * (STOP_COUNT - 1));
        return Math.max(0, Math.min(STOP_COUNT - 1, stop));
    }

    public interface OnChangeCallbackListener {
        void onChangeListener(int currentFontStyle);
    }
}
