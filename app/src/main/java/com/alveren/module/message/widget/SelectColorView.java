/*
 * Round color swatch: each onDraw reads the current size, draws an outline ring when selected,
 * fills a circle with the chosen color, and when selected draws a check image over the middle half
 * of the view. The image is decoded on the first selected draw and recycled on the next unselected
 * draw. setColor and setSelectColor store the value and request a redraw.
 */
package com.alveren.module.message.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SelectColorView extends View {

    private Paint backBackgroundPaint;

    private Paint colorPaint;

    private Paint bitmapPaint;

    /**
     * Default 0 is fully transparent, so the inner circle shows nothing until setColor is called.
     */
    private int color = 0;

    private Bitmap mBitmap;

    private int length;

    private int width;

    private int height;

    private boolean selectColor;

    public SelectColorView(Context context) {
        super(context);
        init();
    }

    public SelectColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SelectColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        backBackgroundPaint = new Paint();
        backBackgroundPaint.setColor(Color.parseColor("#E4E4E4"));
        backBackgroundPaint.setAntiAlias(true);
        backBackgroundPaint.setStrokeWidth(ApplicationUtils.getResources().getDimension(R.dimen.dp_1));
        backBackgroundPaint.setStyle(Paint.Style.STROKE);

        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
        colorPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        LogUtil.e("onDraw()" + selectColor);

        width = getWidth();
        height = getHeight();
        // The shorter side bounds both circles; e.g. 100x80 gives length 80, centre (50, 40) and
        // an inner radius of 40 minus dp_3.
        length = Math.min(width, height);

        if (selectColor) {
            drawBackground(canvas);
        }

        drawColor(canvas);

        drawForeground(canvas);

    }

    /**
     * 绘制选中标记，未选中时回收图片
     */
    private void drawForeground(Canvas canvas) {

        if (selectColor) {
            if (mBitmap == null)
                mBitmap = NBSBitmapFactoryInstrumentation.decodeResource(ApplicationUtils.getResources(), R.drawable.ic_color_select);
            // Middle half of the view: for 100x80 the rect runs from (25, 20) to (75, 60), and the
            // bitmap is scaled into it.
            Rect rect = new Rect(getWidth() / 4, getHeight() / 4, getWidth() - getWidth() / 4, getHeight() - getHeight() / 4);
            canvas.drawBitmap(mBitmap, null, rect, bitmapPaint);
        } else {
            // The bitmap is freed only by a redraw with selectColor false, which
            // setSelectColor(false) requests.
            if (mBitmap != null) {
                mBitmap.recycle();
                mBitmap = null;
            }
        }

    }

    private void drawColor(Canvas canvas) {
        colorPaint.setColor(color);
        canvas.drawCircle(width * 1.0f / 2, height * 1.0f / 2, length * 1.0f / 2 - ApplicationUtils.getResources().getDimension(R.dimen.dp_3), colorPaint);
    }


    private void drawBackground(Canvas canvas) {
        // Radius is half the shorter side minus dp_1 with a dp_1 stroke, so the ring sits just
        // inside the view edge and outside the dp_3-inset color circle.
        canvas.drawCircle(width * 1.0f / 2, height * 1.0f / 2, length * 1.0f / 2 - ApplicationUtils.getResources().getDimension(R.dimen.dp_1), backBackgroundPaint);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setSelectColor(boolean selectColor) {
        this.selectColor = selectColor;
        // postInvalidate, unlike invalidate in setColor, can be called from a non-UI thread.
        postInvalidate();
    }

}
