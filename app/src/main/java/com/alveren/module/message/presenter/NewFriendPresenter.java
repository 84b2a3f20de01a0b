/*
 * Wraps two SDK calls for the new-friend screen: one pages friend requests back from a message
 * time, and the other finds the entire message id of the latest message for a given id.
 */
package com.alveren.module.message.presenter;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.FriendRequestList;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;

import java.util.List;

public class NewFriendPresenter{
    public List<FriendRequestList> loadMoreFriendRequestList(long msgTime, IResultListener<Boolean> listener ) {
        // The list comes back at once from the friend manager, and the listener is handed on
        // unchanged.
        return CocoSDK.get().contactManager().getFriendManager().loadMoreFriendRequestList(msgTime,listener);
    }

    public String getLastRequestMsg(String msgId) {
        List<ICMessage>msgList =  CocoSDK.get().imOrmMgr().getICMessageOperator().getLastMsg(msgId, -2, 1);
        // Only the first returned message is read; CollUtil.isEmpty is true for both null and
        // empty lists, so either one yields the empty string.
        if (!CollUtil.isEmpty(msgList)){
            return msgList.get(0).getMessageBody().getEntireMsgId();
        }
        return "";
    }
}
