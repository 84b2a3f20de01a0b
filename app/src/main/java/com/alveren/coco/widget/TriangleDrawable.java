/*
 * Paints a solid triangle that spans its whole bounds, with the tip at the centre of the top or
 * bottom edge. The direction and colour are fixed at construction. Alpha and colour filter changes
 * go to the same paint and trigger a redraw.
 */
package com.alveren.coco.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Filled triangle filling its bounds, used as the arrow of a popup. The direction is where the
 * tip points: 12 up, 13 down.
 */
public class TriangleDrawable extends Drawable {

    public static final int TOP = 12;
    public static final int BOTTOM = 13;

    private final int arrowDirection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleDrawable(int arrowDirection, int bgColor) {
        this.arrowDirection = arrowDirection;
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The path is rebuilt on every draw from the current bounds, so the triangle follows any
        // setBounds call without extra bookkeeping.
        Path path = new Path();
        switch (arrowDirection) {
            case TOP:
                // For bounds (0, 0, 20, 10) this traces (0, 10), (10, 0), (20, 10): the base lies
                // on the bottom edge and the tip points up.
                path.moveTo(b.left, b.bottom);
                path.lineTo(b.exactCenterX(), b.top);
                path.lineTo(b.right, b.bottom);
                break;
            case BOTTOM:
                path.moveTo(b.left, b.top);
                path.lineTo(b.exactCenterX(), b.bottom);
                path.lineTo(b.right, b.top);
                break;
            default:
                // Any value other than TOP or BOTTOM draws nothing.
                return;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Setting the paint's alpha replaces the alpha channel of the colour given to the
        // constructor.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the pixels outside the triangle are left transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
