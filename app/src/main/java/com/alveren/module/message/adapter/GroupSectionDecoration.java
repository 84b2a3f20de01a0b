/*
 * Draws a coloured header band with a title above the first row of each section in a RecyclerView,
 * taking sections and titles from GroupDecorationCallback. getItemOffsets reserves topGap pixels
 * above each row whose section id differs from the row before it. onDraw then paints the band and
 * title into that gap for the visible children. Negative ids and id 64 get no header. Sizes come
 * from dimension resources and switch to a larger text and gap when the app's font delta setting
 * is 1.
 */
package com.alveren.module.message.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.modimbase.AppSetting;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;

public class GroupSectionDecoration extends RecyclerView.ItemDecoration {

    private GroupDecorationCallback callback;
    private Paint paint;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    /**
     * Height of the header band in pixels, which is also the top offset given to a section's first
     * row.
     */
    private int topGap;
    private int textMarginLeft;
    private int textSize;

    public GroupSectionDecoration(Context context, GroupDecorationCallback callback) {
       this(context,callback, R.color.colorContactSection);
    }

    /**
     * resId is the colour resource for the band; the two-argument constructor passes
     * R.color.colorContactSection.
     */
    public GroupSectionDecoration(Context context, GroupDecorationCallback callback,int resId) {
        Resources resources = context.getResources();
        this.callback = callback;

        paint = new Paint();
        paint.setColor(resources.getColor(resId));

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        int fontDelta = AppSetting.getDeltaFontSize();
        textSize = (int) ApplicationUtils.getResources().getDimension(R.dimen.sp_14);
        topGap = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_30);
        // Only a delta of exactly 1 selects the larger sizes; any other value keeps the sp_14 and
        // dp_30 defaults.
        if (fontDelta == 1) {
            textSize = (int) ApplicationUtils.getResources().getDimension(R.dimen.sp_19);
            topGap = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_38);
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(resources.getColor(R.color.textColor));
        textPaint.getFontMetrics(fontMetrics);
        textPaint.setTextAlign(Paint.Align.LEFT);

        fontMetrics = new Paint.FontMetrics();

        textMarginLeft = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        long id = callback.getSectionId(pos);
        // A negative id leaves outRect as super set it, and id 64 forces a zero top, so neither
        // row gets a header gap.
        if (id < 0) {
            return;
        } else if (id == 64) {
            outRect.top = 0;
            return;
        }
        // Example: ids 1, 1, 0 give gaps at positions 0 and 2 only.
        if (pos == 0 || isFirstInGroup(pos)) {
            outRect.top = topGap;
        } else {
            outRect.top = 0;
        }
    }

    /**
     * A row opens a section when it is the first row or its id differs from the row above; ids are
     * compared, not titles.
     */
    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            return callback.getSectionId(pos - 1) != callback.getSectionId(pos);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The band spans the parent's width between its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            long id = callback.getSectionId(position);
            // A negative id ends drawing for this pass, so children after it in the loop get no
            // header either.
            if (id < 0) {
                return;
            }

            String groupDes = "" + callback.getSectionDes(position);
            if (id != 64 && (position == 0 || isFirstInGroup(position))) {
                // The band fills the gap that getItemOffsets left above the row.
                float top = view.getTop() - topGap;
                float bottom = view.getTop();
                c.drawRect(left, top, right, bottom, paint);
                // The text baseline sits (topGap - textSize) / 2 above the row top. With topGap 30
                // and textSize 14 that is 8 pixels above, which roughly centres the text in the
                // band.
                c.drawText(groupDes, textMarginLeft + left, bottom - (topGap - textSize) / 2  , textPaint);
            }
        }
    }

    public interface GroupDecorationCallback {
        String getSectionDes(int pos);

        long getSectionId(int pos);
    }
}
