package com.alveren.module.message.chat.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.androidcommonutils.LogUtil;

/**
 * Vertical LinearLayoutManager for lists whose data changes while a layout runs (messages
 * arriving while the chat list lays out): the inconsistency RecyclerView reports then is logged
 * instead of crashing the screen, and the next layout pass shows the current data.
 */
public class LinearLayoutMgr extends LinearLayoutManager {

    public LinearLayoutMgr(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("LinearLayoutMgr", e);
        }
    }
}
