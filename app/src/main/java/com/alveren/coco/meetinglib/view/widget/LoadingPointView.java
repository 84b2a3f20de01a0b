/*
 * Draws three centered dots, the one at index step opaque and the rest faint. While visible, it
 * then advances step and redraws after 400 ms, so the bright dot cycles left to right.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots that light up in turn over an avatar while a member is being connected.
 */
public class LoadingPointView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public LoadingPointView(Context context) {
        this(context, null);
    }

    public LoadingPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers are 3 radii apart, so the row spans 8 radii. Capping at w/12 fits the row in two
        // thirds of the width, and capping at h/4 keeps each dot within half the height.
        float radius = Math.min(getWidth() / 12f, getHeight() / 4f);
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(i == step ? 255 : 90);
            canvas.drawCircle(getWidth() / 2f + (i - 1) * radius * 3, cy, radius, paint);
        }
        if (getVisibility() == VISIBLE) {
            step = (step + 1) % 3;
            postInvalidateDelayed(400);
        }
    }
}
