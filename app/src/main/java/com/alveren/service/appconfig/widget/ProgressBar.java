/*
 * Draws a horizontal bar for a value held between 0 and 100. setProgress stores the value and
 * calls invalidate. Each onDraw then reads the current size into width, height and progressWidth,
 * and builds a fresh Paint. It fills the whole area with backgroundColor, fills the left
 * progressWidth pixels with the gradient from getShader, and finally calls drawText, which draws
 * nothing in this class.
 */
package com.alveren.service.appconfig.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自绘进度条基类（进度 0~100）。每次绘制先取尺寸（getDimension），再画进度（drawProgress）和文字（drawText），
 * 子类覆写这三步定制样式。
 */
public class ProgressBar extends View {
    protected Context context;
    protected Paint paint;
    protected int width;
    protected int height;
    protected int progress;
    protected float progressWidth;//进度条的长度
    protected int backgroundColor = Color.rgb(229, 229, 229);
    protected int textColor = Color.WHITE;
    protected int startFillColor = Color.rgb(72, 197, 255);
    protected int middleFillColor = Color.rgb(72, 197, 255);
    protected int endFillColor = Color.rgb(4, 95, 255);

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    /**
     * 进度取 0~100，超出的取边界值
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    protected void getDimension() {
        width = getWidth();
        height = getHeight();
        // At progress 40 on a 250-pixel view this gives 0.4 × 250 = 100 filled pixels. Before
        // layout getWidth() is 0, so nothing is filled.
        progressWidth = progress / 100.0f * width;
    }

    protected void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    protected float dip2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getDimension();
        // A new Paint on every pass keeps colour or shader changes made during an earlier frame
        // from carrying into this one.
        initPaint();
        drawProgress(canvas);
        drawText(canvas);
    }

    public void drawProgress(Canvas canvas) {
        paint.setColor(backgroundColor);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(getShader(progressWidth));
        canvas.drawRect(0, 0, progressWidth, height, paint);
        paint.setShader(null);
    }

    public void drawText(Canvas canvas) {
    }

    protected Shader getShader(float width) {
        // An end x of at least 1 keeps the gradient from having zero length at progress 0. Because
        // the gradient ends at the fill edge, endFillColor always sits at the end of the filled
        // part.
        return new LinearGradient(0, 0, Math.max(width, 1), 0, startFillColor, endFillColor, Shader.TileMode.CLAMP);
    }
}
