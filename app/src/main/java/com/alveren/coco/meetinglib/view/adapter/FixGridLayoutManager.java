/*
 * A GridLayoutManager whose child layout pass catches an IndexOutOfBoundsException and logs it.
 * Other exception types still propagate.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc 重写GridLayoutManager的onLayoutChildren，捕获布局子View时抛出的IndexOutOfBoundsException，规避异常
 */

public class FixGridLayoutManager extends GridLayoutManager {

    private static final String TAG = "FixGridLayoutManager";

    public FixGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public FixGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FixGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren()", e);
        }
    }
}
