/*
 * Draws a filled right triangle in the view's top-left corner, with the right angle at the origin,
 * in a fixed light blue. Each constructor creates the path and paint once, and every draw reuses
 * them.
 */
package com.alveren.module.message.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class UpperTriangle extends View {
    private Path path;
    private Paint paint;

    public UpperTriangle(Context context) {
        super(context);
        path = new Path();
        paint = new Paint();
    }

    public UpperTriangle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        path = new Path();
        paint = new Paint();
    }

    public UpperTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        path = new Path();
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        // The second leg also uses the width, so the triangle's legs are equal whatever the view's
        // height.
        path.lineTo(0, w);
        path.lineTo(0, 0);
        path.close();

        paint.setColor(Color.parseColor("#C0D5F9"));
        canvas.drawPath(path, paint);
    }
}
