/*
 * Lists the messages inside a combined forwarded-message record. The list passed to the
 * constructor drives item count, view type and binding. ViewHolderCreater builds a holder per
 * remapped message type. Each bind pushes the receiver id, message level and preceding message
 * into the holder before its data, then attaches the click callback.
 */
package com.alveren.module.message.adapter;

import android.view.ViewGroup;

import com.alveren.module.message.adapter.combineMsgViewHolder.BaseCombineMsgViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ViewHolderCreater;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 合并转发的消息list
 */
public class ChatCombineMsgRecordAdapter extends BaseRecyclerViewAdapter<BaseCombineMsgViewHolder, ICMessage> {

    /**
     * This list, not the base class mDatas, backs getItemCount, getItemViewType and
     * onBindViewHolder.
     */
    private List<ICMessage> data;

    private String toUserId;
    private BaseCombineMsgViewHolder.OnMsgContentClick msgContentClick;
    /**
     * 消息等级
     */
    private int msgLevel;

    public ChatCombineMsgRecordAdapter(List<ICMessage> data, String toUserId) {
        super();
        this.data = data;
        this.toUserId = toUserId;
    }

    @Override
    public BaseCombineMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return ViewHolderCreater.createViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getRealMsgType(data.get(position));
    }

    //重新设置一下item类型，文件类型特殊处理
    private int getRealMsgType(ICMessage data) {
        if (ICMessageType.hasType(data.getMsgType(), 2097152)) {
            return 21;
        } else if (data.getMessageType() == 23) {
            return 1;
        }
        return data.getMessageType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(BaseCombineMsgViewHolder holder, int position) {
        // The base bind runs first. The receiver, level and previous message are set before
        // bindData, and the click callback is set last.
        super.onBindViewHolder(holder, position);
        LogUtil.d(" onBindViewHolder", toUserId);
        holder.setToUserId(toUserId);
        holder.setMsgLevel(msgLevel);
        // For position 0 this asks for index -1, which yields an empty ICMessage instead of null.
        holder.setLastMsg(getlastData(position - 1));
        holder.bindData(data.get(position));
        holder.setMsgClick(msgContentClick);
    }

    /**
     * Any index outside 0 to size-1, or a null list, returns a fresh empty ICMessage.
     */
    private ICMessage getlastData(int position) {
        if (data != null && position < data.size() && position >= 0) {
            return data.get(position);
        } else {
            return new ICMessage();
        }

    }

    public void setMsgContentClick(BaseCombineMsgViewHolder.OnMsgContentClick msgContentClick) {
        this.msgContentClick = msgContentClick;
    }

    public void setMsgLevel(int msgLevel) {
        this.msgLevel = msgLevel;
    }
}
