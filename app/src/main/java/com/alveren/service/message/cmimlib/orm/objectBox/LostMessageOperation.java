/*
 * Tracks gaps in received message sequence numbers by storing one LostMessage row per missing
 * receive id, tagged with the chat it belongs to. Gaps are recorded either as a contiguous range
 * or as an explicit id list. They are cleared one receive id at a time, matching both id and chat.
 * The overload that takes a protocol message decides which chat id to match from the message type.
 * All reads and writes go through the inherited find, put and remove helpers on mBox.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.orm.dao.ILostMsgOperation;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.model.LostMessage;
import com.alveren.service.message.core.model.LostMessage_;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class LostMessageOperation extends BaseOperation<LostMessage> implements ILostMsgOperation {


    public LostMessageOperation(Box<LostMessage> box) {

        super(box);
    }


    @Override
    public List<LostMessage> getLostMsg() {
        // Returns every stored row for all chats, with no filter or ordering.
        return find(mBox.query().build());
    }


    @Override
    public void deleteLost(String toUserId, long rcvId) {


        // Both conditions must hold, so the same rcvId recorded under another chat is kept; the
        // userId match is case-sensitive.
        List<LostMessage> result = find(mBox.query()
                .equal(LostMessage_.rcvId, rcvId)
                .equal(LostMessage_.userId, toUserId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build());

        LogUtil.d("isNull=", result == null ? "null" : result.size(), ",rcvId=", rcvId, ",userId=", CocoSDK.get().imOrmMgr().getCurrentUserId(), ",toUserId=", toUserId);

        // A null result from find skips removal.
        if (result != null)
            remove(result);
    }



    @Override
    public void deleteLost(MessageProtocol.Message icMsg) {


        // Group messages are matched under the group's local id, converted from the server
        // receiver id; all other types use the current user's id.
        if (icMsg.getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {

            deleteLost(GroupManager.serverIdToLocalId(icMsg.getReceiverId()), icMsg.getRcvSeq());

        } else {
            deleteLost(CocoSDK.get().imOrmMgr().getCurrentUserId(), icMsg.getRcvSeq());
            // When sender and receiver are the same and a target receive sequence is present, that
            // second sequence is cleared as well.
            if (icMsg.getReceiverId().equals(icMsg.getSenderId()) && icMsg.hasTargetRcvSeq())
                deleteLost(CocoSDK.get().imOrmMgr().getCurrentUserId(), icMsg.getTargetRcvSeq());
        }


    }


    @Override
    public void insertLostMsg(String chatID, long beginLossRcvId, long size) {

        // A null or empty chat id records nothing.
        if (TextUtils.isEmpty(chatID))
            return;

        // Ids run from beginLossRcvId to beginLossRcvId + size - 1; for example, begin 100 and
        // size 3 store 100, 101 and 102. A negative size makes the ArrayList constructor throw.
        List<LostMessage> messages = new ArrayList<>((int) size);

        for (int i = 0; i < size; i++) {

            LostMessage lostMessage = new LostMessage();
            lostMessage.setUserId(chatID);
            lostMessage.setRcvId(i + beginLossRcvId);
            messages.add(lostMessage);

        }

        // The whole range is handed to put in a single call.
        put(messages);

    }


    @Override
    public void insertLostMsg(String chatID, List<Long> rcvIdList) {


        // A null or empty chat id records nothing; otherwise rcvIdList must not be null.
        if (TextUtils.isEmpty(chatID))
            return;


        // Each list element becomes its own LostMessage object, in list order, duplicates
        // included.
        List<LostMessage> messages = new ArrayList<>(rcvIdList.size());

        for (int i = 0; i < rcvIdList.size(); i++) {

            LostMessage lostMessage = new LostMessage();
            lostMessage.setUserId(chatID);
            lostMessage.setRcvId(rcvIdList.get(i));
            messages.add(lostMessage);

        }

        put(messages);
    }
}
