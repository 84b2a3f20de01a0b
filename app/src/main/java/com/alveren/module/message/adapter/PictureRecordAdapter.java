/*
 * Shows picture records as fixed-height grid cells. It sizes each cell from the screen width at
 * creation time, and it attaches the item listener again on every bind.
 */
package com.alveren.module.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.PictureRecordViewHolder;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

public class PictureRecordAdapter extends BaseRecyclerViewAdapter<PictureRecordViewHolder,MsgExtensionObject> {
    @Override
    public PictureRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_record_item,parent , false);
        // Splits the screen width into four columns after taking off five gaps; if one gap
        // converts to 20 px, a 1080 px screen gives (1080 - 100) / 4 = 245 px per cell.
        int cellHeight = (UIUtils.getScreenWidth() - UIUtils.dip2px(parent.getContext() , ApplicationUtils.getResources().getDimension(R.dimen.dp_16))*5)/4;
        mView.getLayoutParams().height = cellHeight;
        return new PictureRecordViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(PictureRecordViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base bind, so the listener set when this adapter binds is the one the
        // holder uses.
        holder.setListener(mOnViewItemListener);
    }
}
