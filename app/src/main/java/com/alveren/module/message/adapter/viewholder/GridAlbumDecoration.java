/*
 * Spaces the items of a grid RecyclerView so that each gap between columns and at both outer edges
 * is about gapHorizontal wide, and adds gapTop above every row except the first.
 */
package com.alveren.module.message.adapter.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description  RecyclerView 网格分割线 网格形式 (同等宽度间隔)
 */

public class GridAlbumDecoration extends RecyclerView.ItemDecoration {
    private int gapHorizontal;//水平间隔
    private int gapTop;//顶部间隔
    private int spanCount;

    public GridAlbumDecoration(int gapTop, int gapHorizontal, int spanCount) {
        this.gapTop = gapTop;
        this.gapHorizontal = gapHorizontal;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int allDecorationWidth = gapHorizontal * (spanCount + 1);
        // This is each item's share of all the horizontal gaps. For example, a gap of 10 with 3
        // columns gives 40/3 = 13, so the columns get left/right offsets of 10/3, 7/6 and 4/9, and
        // each inner gap is 3+7 = 10.
        int itemWidth = allDecorationWidth / spanCount;
        int index = pos % spanCount;
        //水平
        outRect.left = gapHorizontal * (index + 1) - index * itemWidth;
        outRect.right = (index + 1) * itemWidth - gapHorizontal * (index + 1);

        //顶部
        if (pos >= spanCount)
            outRect.top = gapTop;
    }
}
