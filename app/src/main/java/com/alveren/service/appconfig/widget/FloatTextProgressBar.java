/*
 * Draws a horizontal progress bar along the bottom of the view, with a rounded box above it that
 * shows the percentage and points down with a triangle at the fill end. getDimension scales most
 * sizes from the view height and turns the 0–100 progress into a fill length, progressWidth, which
 * drawProgress, drawFloatRect and drawText all share. Each drawing method picks one of three
 * matching cases: the box pinned near the left edge, pinned near the right edge, or centred on the
 * fill end. drawProgress draws the track first and then calls drawFloatRect. Colors come from XML
 * attributes or the two setters.
 */
package com.alveren.service.appconfig.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.alveren.service.appconfig.R;

public class FloatTextProgressBar extends ProgressBar {
    private float progressHeight;//进度条高度
    private float floatRectWidth;//浮窗的宽度
    private float floatRectHeight;//浮窗的高度
    private float margin;//圆角矩形顶点的间距
    /**
     * Base width of the pointer triangle, set to two sevenths of the height in getDimension.
     */
    private float triangleWidth;
    private int triangleColor;
    private int rectColor;
    private int arrowPointColor;
    private float textSize;
    /**
     * Radius of the end dots and also the inset of the track from both sides, so the fill runs
     * over width - 2 * RoundRadius.
     */
    private float RoundRadius;

    /**
     * Reads no attributes, so triangleColor, rectColor and arrowPointColor stay 0 (fully
     * transparent) until set; arrowPointColor has no setter.
     */
    public FloatTextProgressBar(Context context) {
        super(context);
    }

    public FloatTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
    }

    public FloatTextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);

    }

    @Override
    protected void getDimension() {
        super.getDimension();
        // With a height of 140 px this gives a bar thickness of 17.5, a box 112 wide and about
        // 62.2 tall, a triangle base of 40 and a text size of 35.
        progressHeight = height / 8.0f;
        floatRectWidth = height / 5.0f * 4;
        floatRectHeight = height / 9.0f *4;
        triangleWidth = height / 7.0f *2;
        //圆角矩形顶点的间距
        margin = dip2px(3);

        textSize=height/4.0f;
        RoundRadius = progressHeight / 2.0f+dip2px(2);

        // Scales progress as a percentage of the inset track length; for example, progress 50 on a
        // 400 px wide view gives 0.5 * (400 - 2 * RoundRadius) = 200 - RoundRadius.
        progressWidth = (float)(progress / 100.0 * (width - RoundRadius * 2)) ;//进度条的长度
    }

    private void initAttr(AttributeSet attrs) {
        // Two styleable groups are read in turn, and each TypedArray is recycled before the next
        // is obtained; every color has a fallback, so missing attributes still draw.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.floatTextProgressBar);
        //三角形的颜色
        triangleColor = typedArray.getColor(R.styleable.floatTextProgressBar_triangleColor, Color.RED);
        //矩形的颜色
        rectColor = typedArray.getColor(R.styleable.floatTextProgressBar_rectColor, Color.rgb(122, 166, 255));
        typedArray.recycle();
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.progressBar);
        //进度条端点的小圆点
        arrowPointColor= typedArray.getColor(R.styleable.progressBar_arrowPointColor, Color.rgb(20, 123, 252));
        startFillColor = typedArray.getColor(R.styleable.progressBar_startFillColor, Color.rgb(72, 197, 255));
        middleFillColor = typedArray.getColor(R.styleable.progressBar_middleFillColor, Color.rgb(72, 197, 255));
        endFillColor = typedArray.getColor(R.styleable.progressBar_endFillColor, Color.rgb(4, 95, 255));
        typedArray.recycle();
    }

    @Override
    public void drawProgress(Canvas canvas) {
        // The full-length track is drawn first in the background color, so the fill and the dots
        // paint over it.
        paint.setColor(backgroundColor);
        RectF roundRect = new RectF(RoundRadius, height - progressHeight - RoundRadius, width - RoundRadius, height - RoundRadius);
        canvas.drawRoundRect(roundRect, progressHeight / 2, progressHeight / 2, paint);
        drawFloatRect(canvas);
        // Fill shorter than one dot diameter: no gradient is drawn, only the dot fixed at x = 2 *
        // RoundRadius so it stays inside the view.
        if (progressWidth <= RoundRadius * 2) {
            roundRect = new RectF(RoundRadius, height - progressHeight - RoundRadius, RoundRadius , height - RoundRadius);
            canvas.drawRoundRect(roundRect, progressHeight / 2, progressHeight / 2, paint);
            canvas.drawCircle(RoundRadius * 2, height - progressHeight / 2 - RoundRadius , RoundRadius, paint);
            initPaint();
            paint.setColor(arrowPointColor);
            canvas.drawCircle(RoundRadius* 2, height - progressHeight / 2 - RoundRadius , RoundRadius, paint);
        } else if (width - RoundRadius - progressWidth <= RoundRadius * 2) {

            // Fill end within one dot diameter of the track's right end: the fill rectangle is
            // extended by RoundRadius and the dot is pinned at width - 2 * RoundRadius.
            initPaint();
            //设置渐变
            paint.setShader(getShader(progressWidth));
            roundRect = new RectF(RoundRadius, height - progressHeight - RoundRadius, progressWidth + RoundRadius, height - RoundRadius);
            canvas.drawRoundRect(roundRect, progressHeight / 2, progressHeight / 2, paint);
            paint.setColor(endFillColor);
            canvas.drawCircle(width - RoundRadius* 2, height - progressHeight / 2 - RoundRadius , RoundRadius, paint);
            initPaint();
            paint.setColor(arrowPointColor);
            canvas.drawCircle(width - RoundRadius* 2, height - progressHeight / 2 - RoundRadius , RoundRadius, paint);
        }else {
            // Normal case: a gradient fill up to progressWidth and a dot centred on its end, drawn
            // first in endFillColor and then again in arrowPointColor.
            initPaint();
            //设置渐变
            paint.setShader(getShader(progressWidth));
            roundRect = new RectF(RoundRadius, height - progressHeight - RoundRadius, progressWidth , height - progressHeight / 2-dip2px(1));
            canvas.drawRoundRect(roundRect, progressHeight / 2, progressHeight / 2, paint);
            paint.setColor(endFillColor);
            canvas.drawCircle(progressWidth, height - progressHeight / 2 - RoundRadius , RoundRadius, paint);
            initPaint();
            paint.setColor(arrowPointColor);
            canvas.drawCircle(progressWidth, height - progressHeight / 2 - RoundRadius , RoundRadius, paint);
        }
    }

    /**
     * 设置进度渐变效果
     *
     * @param width
     * @return
     */
    @Override
    protected Shader getShader(float width) {
        float[] position = new float[]{0, 0.5f, 1};//颜色位置
        int[] colors = {startFillColor, middleFillColor, endFillColor};
        // The gradient spans 0 to the given width, so the end color lands on the fill's end;
        // MIRROR reflects the colors for any x beyond it.
        return new LinearGradient(0, 0, width, 0, colors, position, Shader.TileMode.MIRROR);
    }

    private void drawFloatRect(Canvas canvas) {
        // The box would cross the left margin if centred on the fill end (for a box 112 wide, when
        // progressWidth < 56 + margin), so it is pinned at x = margin.
        if (progressWidth < floatRectWidth / 2 + margin) {
            paint.setColor(rectColor);
            RectF floatRect = new RectF(margin, 0, margin + floatRectWidth, floatRectHeight);
            canvas.drawRoundRect(floatRect, dip2px(2), dip2px(2), paint);

            paint.setColor(triangleColor);
            //三角形
            Path trianglePath = new Path();
            // The triangle's top edge sits at 3/7 of the height, slightly above the box bottom at
            // 4/9, so the two overlap with no gap; its tip lies floatRectWidth / 5 lower.
            trianglePath.moveTo(margin + floatRectWidth / 2 - triangleWidth / 2, height/7.0f*3);
            trianglePath.lineTo(margin + floatRectWidth / 2 + triangleWidth / 2, height/7.0f*3);
            trianglePath.lineTo(margin + floatRectWidth / 2, floatRectWidth / 5.0f+height/7.0f*3);
            trianglePath.close();
            canvas.drawPath(trianglePath, paint);
        } else if (width - RoundRadius - progressWidth < floatRectWidth / 2 + margin) {
            paint.setColor(rectColor);
            RectF floatRect = new RectF(width - floatRectWidth - margin, 0, width - margin, floatRectHeight);
            canvas.drawRoundRect(floatRect, dip2px(2), dip2px(2), paint);
            paint.setColor(triangleColor);
            //三角形
            Path trianglePath = new Path();
            trianglePath.moveTo(width - margin - floatRectWidth / 2 - triangleWidth / 2, height/7.0f*3);
            trianglePath.lineTo(width - margin - floatRectWidth / 2 + triangleWidth / 2, height/7.0f*3);
            trianglePath.lineTo(width - margin - floatRectWidth / 2, floatRectWidth / 5.0f+height/7.0f*3);
            trianglePath.close();
            canvas.drawPath(trianglePath, paint);
        }else {
            paint.setColor(rectColor);
            // The box is centred on progressWidth, the same x at which drawProgress draws the dot
            // in its normal case.
            RectF floatRect = new RectF(progressWidth - floatRectWidth / 2, 0, progressWidth + floatRectWidth / 2, floatRectHeight);
            canvas.drawRoundRect(floatRect, dip2px(2), dip2px(2), paint);
            paint.setColor(triangleColor);
            //三角形
            Path trianglePath = new Path();
            trianglePath.moveTo(progressWidth - triangleWidth / 2, height/7.0f*3);
            trianglePath.lineTo(progressWidth + triangleWidth / 2, height/7.0f*3);
            trianglePath.lineTo(progressWidth , floatRectWidth / 5.0f+height/7.0f*3);
            trianglePath.close();
            canvas.drawPath(trianglePath, paint);
        }
    }


    @Override
    public void drawText(Canvas canvas) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // The text is measured so it can be centred in the box; the three branches match
        // drawFloatRect's cases, so the label and the box move together.
        float textWidth = paint.measureText(progress + "%");
        if (progressWidth< floatRectWidth / 2 +margin) {
            // A baseline at half the box height plus a quarter of the text size roughly centres
            // the digits vertically.
            canvas.drawText(progress + "%", margin + floatRectWidth / 2 - textWidth / 2,
                    floatRectHeight/2+textSize/4, paint);
        } else if (width-progressWidth-RoundRadius< floatRectWidth / 2 +margin) {
            canvas.drawText(progress + "%", width -margin-floatRectWidth / 2 - textWidth / 2,
                    floatRectHeight/2+textSize/4, paint);
        }else {
            canvas.drawText(progress + "%", progressWidth - textWidth / 2,
                    floatRectHeight/2+textSize/4, paint);
        }
    }

    public void setRectColor(int rectColor) {
        // Only stores the color; drawFloatRect reads it the next time it runs.
        this.rectColor = rectColor;
    }

    public void setTriangleColor(int triangleColor) {
        this.triangleColor = triangleColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
