/*
 * Lays letter bands over a RecyclerView in two passes that must agree. getItemOffsets pushes down
 * the first row of each non-negative group by topGap pixels, and onDraw paints the band and its
 * letter into exactly that space. Both passes decide "first in group" the same way, by comparing
 * the callback's group id for a row with the row above it.
 */
package com.alveren.module.message.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Letter sections of the contact and member lists: above the first row of each group (rows of
 * one group share getGroupId) a band with the group's first letter is drawn. A negative group id
 * (header rows, positions past the end) gets no band.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private static final int SECTION_COLOR = Color.parseColor("#F4F5F7");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final DecorationCallback callback;
    private final Paint paint;
    private final TextPaint textPaint;
    /**
     * Used both as the pushed-down offset and as the band height, so the band always fills the gap
     * without covering the row.
     */
    private final int topGap;
    private final int textMarginLeft;
    private final int textSize;

    public SectionDecoration(Context context, DecorationCallback callback) {
        this.callback = callback;
        paint = new Paint();
        paint.setColor(SECTION_COLOR);
        // Converted to whole pixels once; at a display where sp and dp both scale by 2 this gives
        // textSize 28, topGap 60 and textMarginLeft 32.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        topGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textMarginLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view that is no longer bound gives RecyclerView.NO_POSITION (-1), which is passed to
        // the callback as it is.
        int pos = parent.getChildAdapterPosition(view);
        outRect.top = callback.getGroupId(pos) >= 0 && isFirstInGroup(pos) ? topGap : 0;
    }

    private boolean isFirstInGroup(int pos) {
        // With group ids 2, 2, 5 for rows 0 to 2, rows 0 and 2 are first in their group and get a
        // band; row 1 does not.
        return pos == 0 || callback.getGroupId(pos - 1) != callback.getGroupId(pos);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (callback.getGroupId(position) < 0 || !isFirstInGroup(position)) {
                continue;
            }
            // The band sits in the topGap space that getItemOffsets reserved above this child.
            float top = view.getTop() - topGap;
            float bottom = view.getTop();
            c.drawRect(left, top, right, bottom, paint);
            // The baseline is raised by half the spare height: with topGap 30 and textSize 14 it
            // sits 8 pixels above the row top.
            c.drawText(String.valueOf(callback.getGroupFirstLine(position)), textMarginLeft + left, bottom - (topGap - textSize) / 2f, textPaint);
        }
    }

    /** What the list tells about a row: its group (same id, same section) and the section's letter. */
    public interface DecorationCallback {
        /**
         * Called with any adapter position, including -1 and the row before a given row.
         */
        long getGroupId(int pos);

        char getGroupFirstLine(int pos);
    }
}
