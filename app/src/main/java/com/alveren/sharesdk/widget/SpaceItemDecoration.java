/*
 * Gives each RecyclerView item a 34-pixel gap on its left and right, but removes the left gap at
 * adapter position 0 and the right gap at position mColumnCount - 1, so the first and last items
 * sit flush with the outer edges.
 */
package com.alveren.sharesdk.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
     
    private Activity mContext;
    private int mColumnCount;
 
    public SpaceItemDecoration(Activity context, int columnCount) {
        mContext = context;
        mColumnCount = columnCount;
    }
 
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = 34;
        outRect.right = 34;    // 间距，单位为像素

        // 第一个条目的左边不设置间距，和中间 item 和其他条目布局对齐
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.left = 0;
        }
        // 最后一个条目的右边不设置间距，和中间 item 和其他条目布局对齐
        if(parent.getChildAdapterPosition(view) == mColumnCount - 1){
            // With mColumnCount 4, only position 3 loses its right gap; any later position keeps
            // both 34-pixel gaps.
            outRect.right = 0;
        }
    }
}
