/*
 * Draws a circular progress indicator whose look comes from attributes read once in the
 * constructor. onSizeChanged works out circleBounds from the view size and the stroke widths.
 * onDraw then paints the fill, the rim, the bar arc and the centred text into those bounds;
 * setProgress and setText only store a value and invalidate. Until the first layout, the bounds
 * are all zero.
 */
package com.alveren.modimbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alveren.modimbase.R;

/**
 * Round progress view: a rim circle, a bar arc over it from 12 o'clock clockwise, and a text in
 * the centre. Progress is given in degrees (0 to 360), the text as is (for example "50%").
 */
public class ProgressWheel extends View {

    /**
     * Bar sweep in degrees, kept within 0..360 by setProgress.
     */
    private int progress = 0;
    private String text = "";

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    /**
     * Stroke widths in px; the wider of the two sets how far the circle is inset.
     */
    private int barWidth;
    private int rimWidth;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
        // Defaults to 3 dp, truncated to whole px: at density 2.75 that gives 8 px.
        barWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_pwBarWidth, (int) (3 * density));
        rimWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_pwRimWidth, (int) (3 * density));
        barPaint.setColor(a.getColor(R.styleable.ProgressWheel_pwBarColor, Color.WHITE));
        rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_pwRimColor, 0x66FFFFFF));
        circlePaint.setColor(a.getColor(R.styleable.ProgressWheel_pwCircleColor, Color.TRANSPARENT));
        textPaint.setColor(a.getColor(R.styleable.ProgressWheel_pwTextColor, Color.WHITE));
        textPaint.setTextSize(a.getDimension(R.styleable.ProgressWheel_pwTextSize, 12 * density));
        String attrText = a.getString(R.styleable.ProgressWheel_pwText);
        // Every value is read before the recycle, since the TypedArray must not be used after it;
        // a missing pwText keeps the empty default.
        a.recycle();
        if (attrText != null) {
            text = attrText;
        }
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress degrees of the bar, clamped to 0..360
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped: 400 gives a full ring and -5 gives none.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    public void setText(String text) {
        // Null becomes an empty string, so drawText always gets a string.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle is the largest square centred in the padded area, inset by the wider stroke.
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        int side = Math.min(contentW, contentH);
        float inset = Math.max(barWidth, rimWidth) / 2f;
        // Example: w=100, h=80, no padding, a 6 px bar and a 3 px rim give side 80 and inset 3, so
        // the bounds run from 13,3 to 87,77 and the 6 px stroke ends exactly at the square's edge.
        float left = getPaddingLeft() + (contentW - side) / 2f + inset;
        float top = getPaddingTop() + (contentH - side) / 2f + inset;
        circleBounds.set(left, top, left + side - 2 * inset, top + side - 2 * inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fill first, then rim, then bar, so the bar is drawn over the rim; a start of -90 is 12
        // o'clock, and a positive sweep goes clockwise.
        canvas.drawArc(circleBounds, 360, 360, false, circlePaint);
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        canvas.drawArc(circleBounds, -90, progress, false, barPaint);
        // Baseline shifted so the text is centred vertically.
        float textY = circleBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        // With ascent -11 and descent 3, the baseline sits 4 px below the centre, which puts the
        // middle of the glyphs on the centre line.
        canvas.drawText(text, circleBounds.centerX(), textY, textPaint);
    }
}
