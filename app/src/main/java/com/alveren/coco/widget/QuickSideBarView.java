/*
 * Draws a fixed index of 27 entries in equal vertical slots and turns touches into slot indices.
 * onDraw and onTouchEvent both divide the padded height by the entry count through itemHeight, so
 * a drawn letter and the touch area that selects it always line up. The choose field is shared:
 * touch handling sets it, and drawing reads it to highlight one entry. The listener gets
 * onLetterChanged only when the slot under the finger changes, and onLetterTouching on every down,
 * move, up or cancel.
 */
package com.alveren.coco.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Side index bar of the A-Z lists: draws the letters top to bottom, and while a finger is on it
 * reports the letter under the finger (with its index and the finger's y) to the listener.
 */
public class QuickSideBarView extends View {

    /**
     * The list order is both the top-to-bottom drawing order and the index passed to the listener,
     * so reordering it changes both.
     */
    private static final List<String> LETTERS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnQuickSideBarTouchListener listener;
    /**
     * Index of the letter under the finger, -1 when none.
     */
    private int choose = -1;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Height of one slot in pixels. For example, a 540 px tall view with no padding gives 540
        // / 27 = 20 px per letter.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        for (int i = 0; i < LETTERS.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF2D7BF2") : Color.parseColor("#FF666666"));
            // The baseline is the slot centre minus half of (descent + ascent); ascent is
            // negative, so this lowers the baseline and the glyphs sit vertically centred in the
            // slot.
            float y = getPaddingTop() + h * i + h / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        // The cast truncates toward zero. With 20 px slots and no padding, y = 65 gives 3.25 and
        // index 3 ("D"). A y slightly above the padding also truncates to 0.
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamping keeps a finger dragged above or below the bar on "A" or "#" rather than
                // indexing past the list.
                index = Math.max(0, Math.min(LETTERS.size() - 1, index));
                // Because up and cancel reset choose to -1, touching the same letter again after a
                // release still counts as a change and is reported.
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS.get(index), index, y);
                    }
                    invalidate();
                }
                // Sent on every down and move event, not only on letter changes.
                if (listener != null) {
                    listener.onLetterTouching(true);
                }
                // Returning true on ACTION_DOWN is what makes the view receive the following move
                // and up events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight; the invalidate below redraws every letter in the normal
                // colour.
                choose = -1;
                if (listener != null) {
                    listener.onLetterTouching(false);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
