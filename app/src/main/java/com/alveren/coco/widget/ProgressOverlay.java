package com.alveren.coco.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Veil laid over a file's icon while it is sent or downloaded: the part not yet done (progress of
 * max, from the top) stays shaded, so the icon clears from the bottom up as the transfer goes on.
 */
public class ProgressOverlay extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public ProgressOverlay(Context context) {
        this(context, null);
    }

    public ProgressOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float shaded = getHeight() * (1f - (float) progress / max);
        if (shaded > 0) {
            canvas.drawRect(0, 0, getWidth(), shaded, paint);
        }
    }
}
