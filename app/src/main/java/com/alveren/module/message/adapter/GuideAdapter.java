package com.alveren.module.message.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the guide and splash screens: each page is one of the given views, shown in list order.
 */
public class GuideAdapter extends PagerAdapter {

    private List<View> mViewList = new ArrayList<>();

    /**
     * A null list shows no pages.
     */
    public void setViewList(List<View> viewList) {
        mViewList = viewList == null ? new ArrayList<View>() : viewList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A page view may still sit in the pager from an earlier pass; it can only have one parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
