/*
 * Draws a square outline 72 dp wide centred on the last point given to showFocusView. A posted
 * runnable resets the position to the -1 sentinel about a second later. Drawing and hiding share
 * focusX and focusY; any negative coordinate means nothing is drawn.
 */
package com.alveren.coco.widget.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 点击对焦时显示的对焦框：在点击位置画一个方框，约一秒后消失
 */
public class FocusView extends View {
    private static final long SHOW_TIME = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int halfSize;
    private float focusX = -1;
    private float focusY = -1;
    /**
     * Runs on the view's handler queue and puts the sentinel back, which makes onDraw skip the
     * frame.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            focusX = -1;
            focusY = -1;
            invalidate();
        }
    };

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Half the side length, so the square spans 72 dp.
        halfSize = (int) (36 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.parseColor("#FFD700"));
    }

    /**
     * Shows the frame centred on (x, y), in this view's coordinates.
     */
    public void showFocusView(float x, float y) {
        focusX = x;
        focusY = y;
        // Removing the pending hide first restarts the one-second timer on every tap, so an
        // earlier tap's hide cannot clear a newer frame early.
        removeCallbacks(hideRunnable);
        invalidate();
        postDelayed(hideRunnable, SHOW_TIME);
    }

    private boolean isFocusShown() {
        // A point with either coordinate negative counts as hidden, so a frame centred exactly at
        // 0 is still drawn.
        return focusX >= 0 && focusY >= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFocusShown()) {
            canvas.drawRect(focusX - halfSize, focusY - halfSize, focusX + halfSize, focusY + halfSize, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so it cannot run after the view leaves the window.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
