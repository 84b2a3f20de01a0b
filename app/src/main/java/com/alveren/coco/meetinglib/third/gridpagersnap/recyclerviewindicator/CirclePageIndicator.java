/*
 * Draws one dot per page and highlights the current one. The page count is the adapter's item
 * count divided by cells per page, rounded up, plus one when hasFirstPage is set. The scroll
 * listener added in setRecyclerView moves the highlight once scrolling stops. notifyDataSetChanged
 * must be called after the data or the first page changes.
 */
package com.alveren.coco.meetinglib.third.gridpagersnap.recyclerviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dots for the pages of the meeting: a first page for the shared screen or pinned video (when
 * there is one) and then one per page of the video grid.
 */
public class CirclePageIndicator extends BasePageIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView mRecyclerView;
    private int pageColumn = 1;
    private boolean hasFirstPage;
    private int currentItem;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getWidth() > 0) {
                    int page = rv.computeHorizontalScrollOffset() / rv.getWidth();
                    // The grid page comes from the settled offset, shifted by one when the first
                    // page comes before the grid.
                    setCurrentItemFromVp((hasFirstPage ? 1 : 0) + page);
                }
            }
        });
    }

    public boolean isRecyclerViewBind() {
        return mRecyclerView != null;
    }

    /** Cells per page of the grid. */
    public void setPageColumn(int pageColumn) {
        this.pageColumn = Math.max(1, pageColumn);
    }

    public void notifyDataSetChanged(boolean hasFirstPage) {
        this.hasFirstPage = hasFirstPage;
        // This keeps the highlight in range when pages disappear; with no pages at all it becomes
        // -1, so no dot is lit.
        currentItem = Math.min(currentItem, getPageCount() - 1);
        setVisibility(getPageCount() > 1 ? VISIBLE : GONE);
        invalidate();
    }

    public void setCurrentItemFromVp(int position) {
        currentItem = position;
        if (mVideoPageSelectedListener != null) {
            mVideoPageSelectedListener.onCurrentPage(position);
        }
        invalidate();
    }

    public int getPageCount() {
        int items = mRecyclerView == null || mRecyclerView.getAdapter() == null ? 0 : mRecyclerView.getAdapter().getItemCount();
        // Example: 10 items at 4 per page give 3 grid pages, or 4 pages with the first page.
        return (hasFirstPage ? 1 : 0) + (items + pageColumn - 1) / pageColumn;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count < 2) {
            return;
        }
        // The radius is a quarter of the view's height and dot centers are four radii apart, so
        // the row of dots is centered horizontally.
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        float start = getWidth() / 2f - gap * (count - 1) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentItem ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
