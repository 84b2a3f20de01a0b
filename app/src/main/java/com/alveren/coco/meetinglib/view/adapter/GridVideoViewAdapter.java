/*
 * A VideoItemAdapter for grid video tiles. It keeps the base view creation and binding and counts
 * items from the inherited mUsers list. Its overrides of customizedInit and notifyUiChanged have
 * empty bodies, so those calls change nothing here.
 */
package com.alveren.coco.meetinglib.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.meetinglib.bean.UserStatus;

import java.util.HashMap;
import java.util.List;

public class GridVideoViewAdapter extends VideoItemAdapter {


    public GridVideoViewAdapter(Context context,int meetingMode, List<UserStatus> statusList) {
        super(context,meetingMode,statusList);
    }

    /**
     * Returns the floor of the square root, for example 10 gives 3 and 16 gives 4.
     */
    private int getNearestSqrt(int value) {
        return (int) Math.sqrt(value);
    }

    @Override
    protected void customizedInit(List<UserStatus> uids, boolean force) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);

    }

    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    @Override
    public void notifyUiChanged(List<UserStatus> uids, int maxVideo, HashMap<Integer, Integer> status, HashMap<Integer, Integer> volume) {

    }
}
