/*
 * Generic adapter for the list of already selected items. It fixes the item layout to
 * create_group_selected_recycle_item, and its listener and data overrides only forward to the base
 * class.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.List;

public class BaseSelectedAdapter<DT> extends BaseRecyclerViewAdapter<BaseViewHolder<DT>, DT> {
    @Override
    protected int getLayout() {
        return R.layout.create_group_selected_recycle_item;
    }

    @Override
    public void setOnViewItemListener(OnRecyclerViewItemClickListener<DT> listener) {
        super.setOnViewItemListener(listener);
    }

    @Override
    public void setData(List<DT> data) {
        super.setData(data);
    }


}
