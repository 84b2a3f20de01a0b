/*
 * Offsets grid items so that outer margins and column gaps all equal gap while every column gives
 * up the same width; rows after the first get gap above them.
 */
package com.alveren.module.message.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class WorkStatusDecoration extends RecyclerView.ItemDecoration {

    private int gap;
    private int columnCount;

    public WorkStatusDecoration(int gap, int columnCount) {
        this.gap = gap;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // 按所在列分配左右间距，使各列宽度相等
        int spac = (columnCount + 1) * gap / columnCount;
        // With gap 12 and 3 columns, spac is 16, and columns 0, 1, 2 get left/right 12/4, 8/8,
        // 4/12, each summing to 16; columnCount must be above 0.
        outRect.left = gap * (position % columnCount + 1) - (position % columnCount) * spac;
        outRect.right = spac * (position % columnCount + 1) - (position % columnCount + 1) * gap;

        // 第一行以外的条目设置顶部间距
        if (position >= columnCount)
            outRect.top = gap;
    }
}
