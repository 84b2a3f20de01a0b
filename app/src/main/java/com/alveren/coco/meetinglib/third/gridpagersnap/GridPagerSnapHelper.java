/*
 * Makes a RecyclerView stop only at page boundaries, treating the view's width as one page and row
 * × column items as one page. All three SnapHelper hooks read the scroll offset of the
 * RecyclerView kept by attachToRecyclerView. A width of zero turns snapping off.
 */
package com.alveren.coco.meetinglib.third.gridpagersnap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a horizontal grid a whole page (row x column cells) at a time.
 */
public class GridPagerSnapHelper extends SnapHelper {
    private int row = 1;
    private int column = 1;
    private RecyclerView mRecyclerView;

    public GridPagerSnapHelper setRow(int row) {
        this.row = row;
        return this;
    }

    public GridPagerSnapHelper setColumn(int column) {
        this.column = column;
        return this;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        mRecyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private int pageWidth() {
        return mRecyclerView == null ? 0 : mRecyclerView.getWidth();
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int width = pageWidth();
        int position = layoutManager.getPosition(targetView);
        // Example: row 2 and column 4 give 8 items per page, so position 9 is on page 1; with
        // width 1080 and offset 900, the view scrolls 180 px more.
        int page = position / (row * column);
        int offset = mRecyclerView.computeHorizontalScrollOffset();
        return new int[]{page * width - offset, 0};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        int width = pageWidth();
        if (width == 0 || layoutManager.getChildCount() == 0) {
            return null;
        }
        // The nearest page is found by rounding: offset 600 over width 1080 is 0.56, which rounds
        // to page 1. The first item of that page, capped at the last item, stands for it.
        int page = Math.round(mRecyclerView.computeHorizontalScrollOffset() / (float) width);
        return layoutManager.findViewByPosition(Math.min(page * row * column, layoutManager.getItemCount() - 1));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int width = pageWidth();
        if (width == 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = mRecyclerView.computeHorizontalScrollOffset() / width;
        if (velocityX > 0) {
            page++;
        }
        // A positive velocity moves one page forward from the floored page. The page count is
        // rounded up and the target is clamped to it: 20 items at 8 per page give 3 pages, so a
        // fling past page 2 stays on page 2.
        int pages = (layoutManager.getItemCount() + row * column - 1) / (row * column);
        page = Math.max(0, Math.min(page, pages - 1));
        return page * row * column;
    }
}
