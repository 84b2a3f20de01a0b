/*
 * A PagerAdapter base in which each page is a plain View from the subclass's getView. That view is
 * added to the container and also serves as the page key.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class MeetingPagerAdapter extends PagerAdapter {

    @Override
    public void destroyItem(final ViewGroup container, int position, final Object object) {
        // Removes the same view object that instantiateItem added and returned.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final View view = getView(container, position);
        container.addView(view);
        return view;
    }

    /**
     * 返回POSITION_NONE，notifyDataSetChanged时重建所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public abstract View getView(final ViewGroup container, int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

}
