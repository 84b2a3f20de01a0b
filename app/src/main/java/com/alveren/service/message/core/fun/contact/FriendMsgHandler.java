/*
 * Processes incoming system messages of the "friendRequest" chat session. onReceiveSystemMsg drops
 * ACK, type-2, duplicate, non-JSON and unrelated messages, parses the JSON body into a string map,
 * and dispatches on its subType to the apply, reply or delete handler. Each handler stores a
 * record built by getIcMsgByProto in that session, then calls back into FriendManager to refresh
 * data and fire noticeFriendUpdate with "1", "2" or "4". The reply path also posts a generated
 * text message into the one-to-one session with the other user. Offline apply messages defer the
 * friend-request refresh through DelayHandler, which is created inside executeOnMainThread.
 */
package com.alveren.service.message.core.fun.contact;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.chat.SystemChatSession;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 处理来自于 friendRequest 会话的新消息
 */
public class FriendMsgHandler implements SystemChatSession.ISystemMsgListener {
    /**
     * Created asynchronously by initHandler, so it can still be null right after construction;
     * handleApplyMsg checks for that before use.
     */
    private DelayHandler mHandler;
    /**
     * Source of the SDK objects (chat sessions, storage, contacts) and target of every friend
     * update notification.
     */
    private FriendManager friendMgr;

    FriendMsgHandler(FriendManager friendManager) {
        this.friendMgr = friendManager;
        initHandler();
    }

    private void initHandler() {
        // Handler's no-argument constructor binds to the looper of the thread that runs it, so the
        // handler is built inside the Runnable passed to executeOnMainThread rather than directly
        // here.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                mHandler = new DelayHandler(FriendMsgHandler.this);
            }
        });
    }

    @Override
    public void onReceiveSystemMsg(ICMessage msg) {

        // Filter order decides what touches the session: ACK and type-2 messages return before any
        // change, while the receive-sequence update below runs before the duplicate check, so
        // duplicates still update it.
        if (msg.getMessageBody().getMessageType() == MessageProtocol.MessageType.ACK_MESSAGE) {
            LogUtil.d("  过滤掉ACK的系统消息    id =", msg.getMsgId());
            return;
        }

        if (msg.getMsgType() == 2) {
            LogUtil.d("  过滤掉历史消息    id =", msg.getMsgId());
            return;
        }
        LogUtil.d("onReceiveSystemMsg   enter  Friend    icMessage =", msg.toString());

        final MessageProtocol.Message message = msg.getMessageBody();
        // The system session is looked up by the fixed id "friendRequest", and its entity is
        // marked invisible for every message that passes the first two filters.
        ChatSession systemChatSession = friendMgr.getCocoSDK().chatManager().getChatSession("friendRequest");

        systemChatSession.getChatSessionEntity().setInVisible(true);   //非首次的时候是否也需要重复

        LogUtil.d("onReceiveSystemMsg_新RcvId ", message.getRcvSeq(), "消息是", message.toString());
        systemChatSession.getChatSessionEntity().updateRcv(message.getRcvSeq(), message,true);  //是这个系统消息会话的rcvId更新  但是不用多次通知


        // A duplicate is a stored message with the same session id, receive sequence and full
        // message id; nothing after this point runs for it.
        boolean isDuplicate = friendMgr.getCocoSDK().imOrmMgr().getICMessageOperator().
                hasSame(systemChatSession.getChatSessionEntity().getId(), message.getRcvSeq(), message.getEntireMsgId());
        if (isDuplicate) {
            LogUtil.d("isDuplicate");
            return;
        }
        if (message.getContentType() != MessageProtocol.ContentType.JSON_MESSAGE) {
            LogUtil.w("receive a non-system message");
            return;
        }

        MessageProtocol.SysMessageType sysMsgType = message.getSysMessageType();
        // Only FRIEND_REPLY and FREEND_APPLY system types continue; any other type returns
        // silently.
        if (sysMsgType != MessageProtocol.SysMessageType.FRIEND_REPLY &&
                sysMsgType != MessageProtocol.SysMessageType.FREEND_APPLY) {
            return;
        }
        Gson gson = new Gson();
        Map<String, String> jsonmap = gson.fromJson(message.getJsonContent(), new TypeToken<Map<String, String>>() {
        }.getType());

        // A body that parses to null, or has no subType key, is dropped.
        if (jsonmap == null || !jsonmap.containsKey("subType")) {
            return;
        }

        // subType "1" goes to handleApplyMsg, "2" to handleReplyMsg, "4" to handleDeleteMsg; any
        // other value, such as "3", has no effect.
        if (TextUtils.equals(jsonmap.get("subType"), "1")) {
            handleApplyMsg(msg, message, systemChatSession, jsonmap);
        } else if (TextUtils.equals(jsonmap.get("subType"), "2")) {
            handleReplyMsg(msg, message, systemChatSession, jsonmap);
        } else if (TextUtils.equals(jsonmap.get("subType"), "4")) {
            handleDeleteMsg(message, systemChatSession, jsonmap);
        }

    }

    /**
     * 处理删除好友的消息
     */
    void handleDeleteMsg(MessageProtocol.Message message, ChatSession systemChatSession, Map<String, String> jsonmap) {

        String updateTipsId ;
        // Picks the user on the other side. Example: own uid "u1", operator "u1", counterPartId
        // "u2" gives "u2"; operator "u3" gives "u3".
        if(TextUtils.equals(jsonmap.get("operator"),friendMgr.getCocoSDK().getUserInfo().getUid())){
            updateTipsId  = jsonmap.get("counterPartId");
        }else{
            updateTipsId  = jsonmap.get("operator");
        }
        if (TextUtils.isEmpty(updateTipsId)) {
            LogUtil.e("服务器数据结构异常  ", message.getJsonContent());
            return;
        }
        // The deletion record goes into the friendRequest session under the full message id, with
        // the other user as sender.
        ICMessage systemMsg = getIcMsgByProto(message);
        systemMsg.setSenderId(updateTipsId);
        systemMsg.setMsgId(message.getEntireMsgId());
        systemMsg.addMsgType(ICMessageType.TYPE_FRINED_DELETE);
        systemMsg.setChatSessionEntity(systemChatSession.getChatSessionEntity());

        LogUtil.d("接到删除好友的消息   FriendRequest   消息写入数据库  message =",systemMsg);
        friendMgr.getCocoSDK().imOrmMgr().getICMessageOperator().insertMsg(systemMsg);

        // The server's send time is passed on, not the local clock.
        friendMgr.handleDeleteFriend(updateTipsId,message.getSendTime());

        friendMgr.noticeFriendUpdate("4", updateTipsId);

    }

    /**
     * 处理系统会话来的同意加好友消息
     */
    void handleReplyMsg(ICMessage msg, MessageProtocol.Message message, ChatSession systemChatSession, Map<String, String> jsonmap) {
        LogUtil.d("接到对方已同意加好友的消息   FriendRequest   insertFriendConfirmMessage  message =", msg);
        String senderId = jsonmap.get("proposer");
        String counterPartId = jsonmap.get("counterPartId");
        // Without counterPartId nothing is stored, updated or notified.
        if (counterPartId == null) {
            return;
        }
        // If the current user was the proposer, the other party is counterPartId. Otherwise the
        // proposer is the other party, and the stored request message named by friendRequestMsg,
        // if any, gains TYPE_HANDLED.
        if (TextUtils.equals(senderId, friendMgr.getCocoSDK().getUserInfo().getUid())) {
            senderId = counterPartId;
        } else { //对方发送的同意通知   要把好友请求消息变成已读
            String requestMsgId = jsonmap.get("friendRequestMsg");
            if (!TextUtils.isEmpty(requestMsgId)) {
                ICMessage icMessage = friendMgr.getCocoSDK().imOrmMgr().getICMessageOperator().getMessage(requestMsgId);
                if (icMessage != null) {

                    icMessage.addMsgType(ICMessageType.TYPE_HANDLED);
                    friendMgr.getCocoSDK().imOrmMgr().getICMessageOperator().updateMsg(icMessage);
                }
            }
        }
        // Order of steps: the generated chat message is posted, friend data reloaded, and flag 2
        // cleared from the counterpart's session in the chat manager and in the stored entity;
        // only then is the reply record stored and listeners notified.
        insertFriendConfirmMessage(msg.getMessageBody());
        friendMgr.initData();
        //把之前删除好友的标志去除
        friendMgr.getCocoSDK().chatManager().delChatSessionFlag(counterPartId,2L);
        //把 ChatSession 中标记的删除好友的Flag去除
        ChatSessionEntity c  =  friendMgr.getCocoSDK().imOrmMgr().getChatSessionOperator().getChatSessionEntity(counterPartId);
        if(c !=null ){
            c.deleteFlag(2L);
            friendMgr.getCocoSDK().imOrmMgr().getChatSessionOperator()
                    .updateChatSession(c);
        }

        // Stored under the full message id, while the generated chat message uses that id plus
        // "f", so the two ids always differ.
        ICMessage systemMsg = getIcMsgByProto(message);
        systemMsg.setSenderId(senderId);
        systemMsg.setMsgId(message.getEntireMsgId());
        systemMsg.setChatSessionEntity(systemChatSession.getChatSessionEntity());
        systemMsg.addMsgType(ICMessageType.TYPE_FRINED_REPLY);
        LogUtil.d("接到同意加好友的消息   FriendRequest   消息写入数据库  message =", systemMsg);
        friendMgr.getCocoSDK().imOrmMgr().getICMessageOperator().insertMsg(systemMsg);

        // This passes the resolved senderId, which is the other party's id.
        friendMgr.noticeFriendUpdate("2", senderId);

    }

    /**
     * 处理系统消息发来的新的加好友的消息
     */
    void handleApplyMsg(ICMessage msg, MessageProtocol.Message message, ChatSession systemChatSession, Map<String, String> jsonmap) {
        LogUtil.d("接到请求加好友的消息   FriendRequest onReceiveSystemMsg userId =", jsonmap.get("proposer"));
        // Requests whose proposer is the current user are ignored.
        if (TextUtils.equals(friendMgr.getCocoSDK().getUserInfo().getUid(), jsonmap.get("proposer"))) {
            return;
        }


        ICMessage systemMsg = getIcMsgByProto(message);
        systemMsg.setChatSessionEntity(systemChatSession.getChatSessionEntity());
        systemMsg.setSenderId(jsonmap.get("proposer"));  //这几消息是对方发来的
        systemMsg.setMsgId(message.getEntireMsgId());
        systemMsg.addMsgType(ICMessageType.TYPE_FRINED_APPLY);  //消息类型 好友请求

        // When the server already reports the message as HANDLED, the record is stored without
        // TYPE_UNREAD and with TYPE_HANDLED.
        if (msg.getMessageBody().getMessageState() == MessageProtocol.MessageState.HANDLED) {//系统消息 如果消息已经在别的设备处理了  就去除未处理的flg
            systemMsg.delMsgType(ICMessageType.TYPE_UNREAD);//去除未处理的flg
            systemMsg.addMsgType(ICMessageType.TYPE_HANDLED);
        }


        LogUtil.d("接到请求加好友的消息   FriendRequest   消息写入数据库  message =", systemMsg.toString());
        friendMgr.getCocoSDK().imOrmMgr().getICMessageOperator().insertMsg(systemMsg);


        // Offline messages defer the request-list refresh by 10000 ms. Each one queues another
        // delayed refresh, since earlier ones are not removed, and the delayed notification
        // carries an empty user id. Live messages refresh and notify at once with the proposer's
        // id.
        if (ICMessageType.hasType(msg.getMsgType(), ICMessageType.TYPE_OFFLINE)) {
            // Posts handler creation again if the constructor's asynchronous creation has not
            // happened yet.
            if (mHandler == null) {
                initHandler();
            }
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessageDelayed(100, 10000);
                }
            });
        } else {
            friendMgr.getCocoSDK().contactManager().getFriendRequestList(true);
            friendMgr.noticeFriendUpdate("1", jsonmap.get("proposer"));

        }


    }

    /**
     * 把Pb消息转换成 ICMessage
     */
    private ICMessage getIcMsgByProto(MessageProtocol.Message message) {
        // Builds only the part that every stored system record shares: the body, message type -2,
        // the send time and, below, the receive sequence. Callers then set the sender, id, session
        // and type flags.
        ICMessage icMessage = new ICMessage.Builder().
                setMessageBoy(message).
                setMessageType(-2).
                setTime(message.getSendTime()).build();
        icMessage.setRcvId(message.getRcvSeq());
        return icMessage;
    }

    /**
     * Posts a locally generated text message into the one-to-one session with the other user after
     * a friend reply, parsing the JSON body again itself.
     */
    private void insertFriendConfirmMessage(MessageProtocol.Message message) {

        if (message.getJsonContent() == null) {
            return;
        }

        Gson gson = new Gson();
        Map<String, String> jsonmap = gson.fromJson(message.getJsonContent(), new TypeToken<Map<String, String>>() {
        }.getType());
        String senderId = jsonmap.get("proposer");
        String counterPartId = jsonmap.get("counterPartId");
        final String proposerName = jsonmap.get("proposerName");
        // Default text embeds proposerName through String.format. When the current user was the
        // proposer, the other user is counterPartId and a fixed text with no name is used instead.
        String jsonContent = String.format(ApplicationUtils.getResources().getString(R.string.have_add_he_you_can_start_chat), proposerName);
        if (TextUtils.equals(senderId, friendMgr.getCocoSDK().getUserInfo().getUid())) {
            senderId = counterPartId;
            jsonContent = ApplicationUtils.getResources().getString(R.string.other_have_add_you_can_start_chat);
        }
        if (TextUtils.isEmpty(senderId)) {
            LogUtil.e("程序异常   senderId == null");
            return;
        }
        LogUtil.d("插入假消息 FriendRequest  senderId =", senderId);
        // Example: full message id "m7" gives "m7f". The generated message keeps the receive
        // sequence and send time of the system message.
        ICMessage fakeMsg = getFakeMsg(message.getSendTime(), jsonContent, message.getEntireMsgId() + "f", message.getRcvSeq());

        ChatSession chatSession = friendMgr.getCocoSDK().chatManager().getChatSession(senderId);

        // The session entity is written before handleReceiveMsg delivers the generated message
        // into that session.
        friendMgr.getCocoSDK().imOrmMgr().getChatSessionOperator()
                .updateChatSession(chatSession.getChatSessionEntity());


        chatSession.handleReceiveMsg(fakeMsg);


    }

    /**
     * Creates an unread, received text message with message type -1 and msgType 16, using whatever
     * id, time and receive id the caller passes.
     */
    private ICMessage getFakeMsg(long sendtime, String jsonContent, String msgId, long rcvId) {
        ICMessage message = new ICMessage.Builder()
                .setMessageState(ICMessageState.UNREADED)
                .setMessageType(-1)
                .setMessageDirection(ICMessageDirection.RECV)
                .build();

        message.setTextMessage(jsonContent);
        message.setTime(sendtime);
        message.setRcvId(rcvId);
        message.setMsgId(msgId);
        message.setMsgType(16);
        return message;
    }

    /**
     * Holds FriendMsgHandler through a WeakReference, so a queued delayed message does not keep it
     * reachable; once it is collected, handleMessage does nothing. The message's what value is not
     * read, so any message triggers the refresh.
     */
    static class DelayHandler extends Handler {
        WeakReference referent;

        public DelayHandler(FriendMsgHandler friendMsgHandler) {
            referent = new WeakReference(friendMsgHandler);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (referent != null && referent.get() instanceof FriendMsgHandler) {
                FriendMsgHandler handler = (FriendMsgHandler) referent.get();
                handler.friendMgr.getCocoSDK().contactManager().getFriendRequestList(true);
                // The delayed message carries no user, so the notification passes an empty id.
                handler.friendMgr.noticeFriendUpdate("1", "");

            }
        }
    }
}
