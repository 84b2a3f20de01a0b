/*
 * Draws one dot per page of the attached ViewPager's adapter, in a row centered in the view, with
 * the current item opaque white and the rest translucent. Page selection redraws through a
 * listener. A changed page count needs refresh, which also hides the view when there are fewer
 * than two pages, including a missing pager or adapter.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots under the audio meeting pages: one per page, the current one bright; hidden for one page.
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        refresh();
    }

    /** Call after the page count changed. */
    public void refresh() {
        int count = pageCount();
        setVisibility(count > 1 ? VISIBLE : GONE);
        invalidate();
    }

    private int pageCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        // This guard also means mViewPager is non-null below, since a count of two or more needs a
        // pager.
        if (count < 2) {
            return;
        }
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        // Centers are 4 radii apart around the middle. Height 16 and width 200 give radius 4 and
        // gap 16, so three pages get centers at 84, 100 and 116.
        float start = getWidth() / 2f - gap * (count - 1) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == mViewPager.getCurrentItem() ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
