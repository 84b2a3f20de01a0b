/*
 * Lists chat sessions under a single header row at position 0, shifting each content row back by
 * one to index mDatas. Session ids chosen in an earlier pass are held in mSelectDatas and pushed
 * into content holders when they are created and again when they bind. setSelectDatas refreshes
 * the list on the main thread from any caller thread.
 */
package com.alveren.module.message.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.BaseResendViewHolder;
import com.alveren.module.message.adapter.viewholder.ResendContentHolder;
import com.alveren.module.message.adapter.viewholder.ResendHeadHolder;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.HashSet;
import java.util.Set;

public class ResendListAdapter extends BaseRecyclerViewAdapter<BaseResendViewHolder,ChatSessionStateSnap> {
    private static final int RESEND_HEAD = 1;
    private static final int RESEND_CONTENT = 2;
    /**
     * Ids from the earlier selection; holders get them only while the set is non-empty.
     */
    protected Set<String> mSelectDatas = new HashSet<>();
    ResendHeadHolder.OnReSendHeadClick onReSendHeadClick;
    @Override
    public BaseResendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == RESEND_HEAD){
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.resend_recyle_head,parent , false);
            return new ResendHeadHolder(mView);
        }else {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_recycle_item,parent , false);
            ResendContentHolder holder = new ResendContentHolder(mView);
            holder.setSelectedListener(mOnItemSelectedListener);
            if(mSelectDatas != null && mSelectDatas.size() > 0 ){
                holder.setLastDatas(mSelectDatas);
            }
            return holder;
        }

    }

    @Override
    public int getItemCount() {
        // With no sessions only the header shows; with 3 sessions this returns 4 rows.
        return mDatas.isEmpty() ? 1 : 1 + mDatas.size();
    }

    public void setOnReSendHeadClick(ResendHeadHolder.OnReSendHeadClick onReSendHeadClick){
        this.onReSendHeadClick = onReSendHeadClick;
    }
    /**
     * 设置上次选择的数据
     */
    public void setSelectDatas(Set<String> selectDatas) {
        mSelectDatas = selectDatas;
        // notifyDataSetChanged has to run on the main thread, so callers on other threads get it
        // posted to the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            notifyDataSetChanged();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(BaseResendViewHolder holder, int position) {
        // Position 0 is the header, which only receives the head click callback and binds no
        // session.
        if(getItemViewType(position) == RESEND_CONTENT){
            if(mSelectDatas != null && mSelectDatas.size() > 0 ){
                ((ResendContentHolder)holder).setLastDatas(mSelectDatas);
            }
             // Content rows sit one after the header, so position 1 binds mDatas index 0.
             super.onBindViewHolder(holder,position - 1);
             // Only the last row hides its divider line; the rest show it.
             if(position == getItemCount() - 1){
                 ((ResendContentHolder)holder).hideLine();

             }else {
                 ((ResendContentHolder)holder).showLine();
             }
        }else {
            ((ResendHeadHolder)holder).setOnHeadClick(onReSendHeadClick);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return RESEND_HEAD;
        }else {
            return RESEND_CONTENT;
        }
    }
}
