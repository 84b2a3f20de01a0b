/*
 * Shows the selected contact entries as key-value pairs, inflating the base adapter's layout for
 * each. Its setOnViewItemListener and setData overrides only forward to the base class.
 */
package com.alveren.module.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.adapter.viewholder.RecycleviewSelectedHolder;
import com.alveren.module.message.model.KVBean;
import com.alveren.service.message.core.model.ContactInfo;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.List;

public class RecycleviewSelectedAdapter extends BaseSelectedAdapter<KVBean<String,ContactInfo>> {

    @Override
    public void setOnViewItemListener(OnRecyclerViewItemClickListener<KVBean<String,ContactInfo>> onViewItemListener) {
        super.setOnViewItemListener(onViewItemListener);
    }

    @Override
    public void setData(List<KVBean<String,ContactInfo>> datas) {
        super.setData(datas);
    }

    /**
     * The item listener is copied into each holder when it is created, so setOnViewItemListener
     * has to run before the holders are built to reach them.
     */
    @Override
    public BaseViewHolder<KVBean<String,ContactInfo>> onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(getLayout(),parent , false);
        RecycleviewSelectedHolder holder = new RecycleviewSelectedHolder(mView);
        holder.setListener(mOnViewItemListener);
        return holder;
    }
}
