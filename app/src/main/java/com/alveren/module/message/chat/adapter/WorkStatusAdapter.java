/*
 * Shows work status options as equal-height rows whose height is derived from the screen width. It
 * tracks a single selected position and passes it, with a click callback, to each holder before
 * the base class binds data. Changing the selection through setLastSelectPos refreshes every row.
 */
package com.alveren.module.message.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.WorkStatusViewHolder;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

public class WorkStatusAdapter extends BaseRecyclerViewAdapter<WorkStatusViewHolder, WorkStatusInfo> {
    /**
     * Starts at 0, so the first option counts as selected until told otherwise.
     */
    private int lastSelectPos = 0;

    @Override
    public WorkStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_status, parent, false);
        // Height is screen width minus four dp_16 gaps, divided by three; for example 1080 minus
        // 4×48 gives 888, which divided by 3 is 296.
        int itemHeight = (int) ((UIUtils.getScreenWidth() - ApplicationUtils.getResources().getDimension(R.dimen.dp_16) * 4) / 3f);
        inflate.getLayoutParams().height = itemHeight;
        WorkStatusViewHolder viewHolder = new WorkStatusViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WorkStatusViewHolder holder, int position) {
        holder.setOnItemClick(onItemClick);
        holder.setLastSelectPos(lastSelectPos);
        // Base binding runs after the holder already has its callback and selected position.
        super.onBindViewHolder(holder, position);
        LogUtil.d("onBindViewHolder lastSelectPos:  ", lastSelectPos);
    }

    WorkStatusViewHolder.OnItemClick onItemClick;

    public void setOnItemClick(WorkStatusViewHolder.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setLastSelectPos(int currselectPos) {
        // Returns early on an unchanged position to avoid a needless full redraw.
        if (lastSelectPos == currselectPos) return;
        this.lastSelectPos = currselectPos;
        // A full refresh lets both the previously and newly selected rows redraw.
        notifyDataSetChanged();
    }

    public int getLastSelectPos() {
        return lastSelectPos;
    }

}
