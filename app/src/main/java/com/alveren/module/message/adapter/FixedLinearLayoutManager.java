package com.alveren.module.message.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.androidcommonutils.LogUtil;

/**
 * LinearLayoutManager whose layout survives the list changing under it (the resend list is
 * refreshed from contact callbacks): the inconsistency is logged instead of crashing.
 */
public class FixedLinearLayoutManager extends LinearLayoutManager {

    public FixedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("FixedLinearLayoutManager", e);
        }
    }
}
