/*
 * Stores and queries chat messages in ObjectBox, mostly filtered by the chatSessionEntityId
 * relation together with time, rcvId, messageType and msgType conditions. Lookups by uid go
 * through the chat-session operator from the SDK's ORM manager, and several methods use only the
 * first of the sessions it returns. Writes go through put and remove from BaseOperation; insertMsg
 * and the single-message updateMsg drop messages with a fake msgId. deleteMsg(List) also removes
 * image, file or voice extension records and deletes their local files when ConfigMgr reports them
 * as inner. The search methods pair an ObjectBox contains query with a lower-case indexOf check in
 * memory.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.ICMessage_;
import com.alveren.service.message.core.model.MessageType;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVoice;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息接口操作类
 */
public class ICMessageOperation extends BaseOperation<ICMessage> implements IICMessageOperation {
    public ICMessageOperation(Box<ICMessage> box) {
        super(box);

    }

    @Override
    public void inspectionErr() {
        // A message counts as broken when chatSessionEntityId is 0, meaning it is linked to no
        // session, and its messageType is not -2. Broken messages are removed through
        // deleteMsg(List), so their extensions and local files go too.
        List<ICMessage> errList = find(mBox.query().equal(ICMessage_.chatSessionEntityId, 0L).notEqual(ICMessage_.messageType, -2L).build());
        if (errList == null || errList.size() == 0) {
            return;
        }
        deleteMsg(errList);

    }

    @Override
    public long getFirstSessionRcvSeq(long sessionId) {

        // The query ascends by rcvId and keeps only positive values, so findFirst gives the
        // smallest positive receive sequence. For example, rcvIds {0, 7, 3} give 3. If no message
        // has a positive rcvId, the method returns 0.
        ICMessage first = findFirst(mBox.query().equal(ICMessage_.chatSessionEntityId, sessionId)
                .greater(ICMessage_.rcvId, 0).order(ICMessage_.rcvId).build());
        if (first != null) {
            LogUtil.d("id=", first.getRcvId());
            return first.getRcvId();
        }
        return 0;
    }

    @Override
    public void changeChatSession(ChatSessionEntity errSession, ChatSessionEntity rightSession) {
        //使用正确的会话id，去替换掉 错误的会话id
        //先 根据会话id 查询 需要 消息信息
        if (rightSession == null || rightSession.getId() == 0) {
            return;
        }
        // errSession is dereferenced without a null check. If it has no messages, the put is empty
        // but errSession is still removed below.
        List<ICMessage> result = find(mBox.query().equal(ICMessage_.chatSessionEntityId, errSession.getId()).build());
        for (ICMessage msg : result) {
            msg.setChatSessionEntity(rightSession);
        }
        put(result);
        //put后，需要删除掉 错误的会话
        CocoSDK.get().imOrmMgr().getChatSessionOperator().remove(errSession);
    }

    @Override
    public boolean hasSame(long chatSessionEntityId, long rcvSeq, String msgId) {
        //先按 rcvid 查找
        ICMessage byRcvId = findFirst(mBox.query().equal(ICMessage_.chatSessionEntityId, chatSessionEntityId)
                .equal(ICMessage_.rcvId, rcvSeq).greater(ICMessage_.rcvId, 0).build());
        // Because of the greater-than-zero condition, a rcvSeq of 0 or below never matches here,
        // and such messages are judged only by msgId.
        if (byRcvId != null) {
            LogUtil.d("hasSame    ",byRcvId);
            return true;
        }

        //再按照 msgid 查找
        if (!TextUtils.isEmpty(msgId)) {
            // The msgId lookup is not limited to chatSessionEntityId, so a case-sensitive match in
            // any session counts as a duplicate.
            byRcvId = findFirst(mBox.query().equal(ICMessage_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE).build());
            if (byRcvId != null) {
                LogUtil.d( "hasSame    ", byRcvId.toString());
                return true;
            }
        }
        return false;
    }

    @Override
    public ICMessage getMessage(long id) {
        return findFirst(mBox.query().equal(ICMessage_.id, id).build());
    }

    @Override
    public ICMessage getMessage(String id) {
        // The msgId match is exact and case-sensitive, and the first hit is returned, or null when
        // there is none.
        return findFirst(mBox.query().equal(ICMessage_.msgId, id, QueryBuilder.StringOrder.CASE_SENSITIVE).build());
    }

    @Override
    public ICMessage getFirstUnReadMessage(int unReadCount, long sessionId) {
        // Takes the newest unReadCount messages of the session, skipping withdrawn ones and
        // messageType -1. With times 10, 20, 30, 40 and unReadCount 3, the result is 40, 30, 20,
        // and the method returns 20, the oldest unread message.
        List<ICMessage> ret = findLimit(mBox.query().equal(ICMessage_.chatSessionEntityId, sessionId)
                .notEqual(ICMessage_.state, ICMessageState.WITHDRAWAL.value())
                .notEqual(ICMessage_.messageType, -1L)
                .orderDesc(ICMessage_.time).build(), unReadCount);
        if (!ret.isEmpty()) {
            // If fewer messages exist than unReadCount, the oldest available one is returned.
            return ret.get(ret.size() - 1);
        }
        return null;
    }

    @Override
    public List<ICMessage> getMessages(int msgType) {
        // This filters on the msgType property, which is separate from the messageType property
        // used by most other queries here.
        return find(mBox.query().equal(ICMessage_.msgType, msgType).build());
    }

    @Override
    public List<ICMessage> getChatMessages(String uid) {
        ChatSessionEntity chatSession = getChatSession(uid);
        if (chatSession == null) {
            return new ArrayList<>();
        }
        // Messages come oldest first by time, and those with messageType -1 are left out.
        return find(mBox.query().equal(ICMessage_.chatSessionEntityId, chatSession.id).order(ICMessage_.time)
                .notEqual(ICMessage_.messageType, -1L).build());
    }

    @Override
    public List<ICMessage> getMsgListByRcv(long sessionId, long rcv) {
        // rcvId must be strictly greater than rcv, and results come newest first by time.
        return find(mBox.query().equal(ICMessage_.chatSessionEntityId, sessionId)
                .greater(ICMessage_.rcvId, rcv).orderDesc(ICMessage_.time).build());
    }

    @Override
    public List<ICMessage> getMessagesBySessionId(long sessionId) {
        return find(mBox.query().equal(ICMessage_.chatSessionEntityId, sessionId).build());
    }

    @Override
    public List<ICMessage> getMessages(int msgType, String senderId) {
        // Unlike getMessages(int), this matches on messageType rather than msgType, and senderId
        // must match exactly and case-sensitively.
        return find(mBox.query().equal(ICMessage_.senderId, senderId, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(ICMessage_.messageType, msgType).build());
    }

    @Override
    public List<ICMessage> findUnreadMsg(long sessionId, long rcvId) {
        List<ICMessage> list;
        // A negative rcvId selects every message in the session whose msgType is above 65535. A
        // positive rcvId also requires rcvId to be at most that value: rcvId 5 becomes less(6),
        // which keeps rcvIds up to 5, including 0. An rcvId of exactly 0 returns an empty list.
        if (rcvId < 0) {
            //说明是全部
            list = find(mBox.query()
                    .equal(ICMessage_.chatSessionEntityId, sessionId)
                    .greater(ICMessage_.msgType, 65535L)
                    .build());
        } else if (rcvId > 0) {
            //获取 从原始 位置到 rcv的。结束位置 离散的 数据 (头部数据)
            list = find(mBox.query()
                    .equal(ICMessage_.chatSessionEntityId, sessionId)
                    .greater(ICMessage_.msgType, 65535L)
                    .less(ICMessage_.rcvId, rcvId + 1)
                    .build());
        } else {
            return new ArrayList<>();
        }
        return list;
    }

    @Override
    public void changeMsg(ICMessage msg) {
        // The stored copy is found by msgId, and only its time and rcvId are overwritten from the
        // incoming message. If no stored copy exists, nothing happens.
        ICMessage preMsg = findFirst(mBox.query().equal(ICMessage_.msgId, msg.getMsgId(), QueryBuilder.StringOrder.CASE_SENSITIVE).build());
        if (preMsg != null) {
            // A non-positive time on the incoming message falls back to its body's send time. The
            // save goes through updateMsg, so a fake msgId is still rejected there.
            if (msg.getTime() > 0) {
                preMsg.setTime(msg.getTime());
            } else {
                preMsg.setTime(msg.getMessageBody().getSendTime());
            }
            preMsg.setRcvId(msg.getMessageBody().getRcvSeq());
            updateMsg(preMsg);
        }
    }


    @Override
    public List<ICMessage> getGroupMessagesBySenderId(long sessionId, String senderId, long id, int count) {
        // The id argument is compared with the time property, so this returns up to count of the
        // sender's messages sent strictly before that time, newest first.
        return findLimit(mBox.query()
                .equal(ICMessage_.chatSessionEntityId, sessionId)
                .equal(ICMessage_.senderId, senderId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .less(ICMessage_.time, id)
                .orderDesc(ICMessage_.time)
                .build(), count);
    }

    @Override
    public List<ICMessage> getPageMessagesById(int limit, int offset) {
        // offset is compared with the database id, not with a row position. offset 100 and limit
        // 20 return up to 20 messages whose id is above 100.
        return findLimit(mBox.query().greater(ICMessage_.id, offset).build(), limit);
    }

    @Override
    public ICMessage getMessage(long sessionId, String content, boolean isfile, long sendTime, String platform) {

        List<ICMessage> list;
        // Candidates are picked by content first. With empty or null content, a file request keeps
        // only messages that have an extension object, and otherwise every message in the session
        // is a candidate. Non-empty content must equal textMessage exactly and case-sensitively.
        if (content == null || "".equals(content)) {
            if (isfile) {
                //只保留带扩展对象的消息
                list =
                        find(mBox.query()
                                .equal(ICMessage_.chatSessionEntityId, sessionId)
                                .notEqual(ICMessage_.extensionObjectId,0L)
                                .build());

            } else {
                list =
                        find(mBox.query()
                                .equal(ICMessage_.chatSessionEntityId, sessionId)
                                .build());
            }
        } else {
            list =
                    find(mBox.query()
                            .equal(ICMessage_.chatSessionEntityId, sessionId)
                            .equal(ICMessage_.textMessage, content, QueryBuilder.StringOrder.CASE_SENSITIVE)
                            .build());

        }
        if (CollUtil.isEmpty(list)){
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            // The send time must match exactly. When platform is the empty string, any
            // fromPlatform is accepted. The first matching candidate in query order is returned.
            if (list.get(i).getMessageBody().getSendTime() == sendTime && ("".equals(platform) ||list.get(i).getMessageBody().getFromPlatform().equals(platform))) {
                return list.get(i);
            }
        }
        return null;
    }

    @Override
    public List<ICMessage> getNewestMsg(String uid, int count, int direction) {
        ChatSessionEntity chatSession = getChatSession(uid);
        if (chatSession == null) {
            return new ArrayList<>();
        }
        QueryBuilder<ICMessage> queryBuilder = mBox.query().equal(ICMessage_.chatSessionEntityId, chatSession.getId()).orderDesc(ICMessage_.time);
        // direction 2 keeps sent messages and 3 keeps received ones; any other value keeps both.
        // Each case returns up to count messages, newest first.
        if (direction == 2) {
            return findLimit(queryBuilder.equal(ICMessage_.direction, ICMessageDirection.SEND.value()).build(), count);
        } else if (direction == 3) {
            return findLimit(queryBuilder.equal(ICMessage_.direction, ICMessageDirection.RECV.value()).build(), count);
        }
        return findLimit(queryBuilder.build(), count);

    }

    @Override
    public List<ICMessage> getNewestMsg(int msgType, int count, boolean entireMsg) {
        if (entireMsg) {
            // entireMsg adds a condition that msgType is exactly 65536.
            return findLimit(mBox.query().equal(ICMessage_.messageType, msgType).equal(ICMessage_.msgType, 65536L).orderDesc(ICMessage_.time).build(), count);
        }
        return findLimit(mBox.query().equal(ICMessage_.messageType, msgType).orderDesc(ICMessage_.time).build(), count);

    }

    @Override
    public List<ICMessage> getLastMsg(String fromId, int msgType, int count) {
        return findLimit(mBox.query().equal(ICMessage_.senderId, fromId, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(ICMessage_.messageType, msgType).orderDesc(ICMessage_.time).build(), count);

    }

    @Override
    public List<ICMessage> getMsgLtByTime(int msgType, int count, long time) {
        // Only messages strictly before time are kept, newest first, up to count, across all
        // sessions.
        return findLimit(mBox.query().equal(ICMessage_.messageType, msgType).less(ICMessage_.time, time).orderDesc(ICMessage_.time).build(), count);

    }

    @Override
    public List<ICMessage> getMsgLtByTime(String uid, int count, long time) {
        List<ChatSessionEntity> chatSession = getAllChatSession(uid);
        if (chatSession.isEmpty()) {
            return new ArrayList<>();
        }
        // Only the first session for uid is used. With times 1 to 10, time 8 and count 3, the
        // query gives 7, 6, 5, and the reverse below turns it into 5, 6, 7, oldest first.
        List<ICMessage> list = findLimit(mBox.query().equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId()).less(ICMessage_.time, time).orderDesc(ICMessage_.time).build(), count);
        Collections.reverse(list);
        return list;
    }

    @Override
    public List<ICMessage> getAllImgMsg(String uid) {
        List<ChatSessionEntity> chatSession = getAllChatSession(uid);
        if (chatSession.isEmpty()) {
            return new ArrayList<>();
        }
        // messageType 2 is read newest first and then reversed, so the list ends up oldest first.
        List<ICMessage> list = find(mBox.query().equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId()).equal(ICMessage_.messageType, 2L).orderDesc(ICMessage_.time).build());
        Collections.reverse(list);
        return list;
    }

    @Override
    public List<ICMessage> getLateMsgByTime(String uid, int limit, long time) {
        List<ChatSessionEntity> chatSession = getAllChatSession(uid);
        if (chatSession.isEmpty()) {
            return new ArrayList<>();
        }
        // A non-positive limit returns every message at or after time, since the query uses time -
        // 1. A positive limit uses a strict bound and, because the query sorts descending, takes
        // the newest messages after time, not the nearest ones. With times 1 to 10, time 5 and
        // limit 2, the query gives 10, 9, and the result is 9, 10.
        if (limit <= 0) {
            List<ICMessage> list = find(mBox.query().equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId())
                    .greater(ICMessage_.time, time - 1).orderDesc(ICMessage_.time).build());
            Collections.reverse(list);
            return list;
        } else {
            List<ICMessage> list = findLimit(mBox.query().equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId())
                    .greater(ICMessage_.time, time).orderDesc(ICMessage_.time).build(), limit);
            Collections.reverse(list);
            return list;
        }
    }


    @Override
    public void insertMsg(ICMessage message) {
        LogUtil.d("insertMsg    msg =",message.getPrintMsgId());
        // A message with a fake msgId is logged and never stored.
        if (message.isFakeMsgId()) {
            LogUtil.e("insertMsg() but fakeMsg"+message);
            return;
        }

        put(message);
    }

    @Override
    public void updateMsg(ICMessage msg) {
        LogUtil.d("updateMsg    msg =",msg.getPrintMsgId());
        if (msg.isFakeMsgId()) {
            LogUtil.e("insertMsg() but fakeMsg"+msg);
            return;
        }
        put(msg);
    }

    @Override
    public void updateMsg(List<ICMessage> msgs) {
        LogUtil.d("updateMsgs    ", msgs.size());
        // Unlike the single-message variant, this applies no fake-msgId check and puts the whole
        // list in one call.
        put(msgs);

    }

    @Override
    public void deleteMsg(ICMessage message) {
        // Only the message record is removed. Its extension record and local file stay, unlike
        // with deleteMsg(List).
        remove(message);
    }

    @Override
    public List<ICMessage> getMsgBySearchText(String uid, String content, int messageType) {
        List<ChatSessionEntity> chatSession = getAllChatSession(uid);
        if (chatSession.isEmpty()) {
            return  new ArrayList<>();
        }
        // The query matches case-insensitively. The lower-cased indexOf check below then decides
        // which of those matches are kept.
        List<ICMessage> tempMsgs=  find(mBox.query().contains(ICMessage_.searchText, content, QueryBuilder.StringOrder.CASE_INSENSITIVE).orderDesc(ICMessage_.time)
                .equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId())
                .equal(ICMessage_.messageType, messageType).build());


        // Matches keep the newest-first order of the query. getSearchText() is dereferenced for
        // each match, so a match whose searchText is null would throw.
        List<ICMessage> msgs = new ArrayList<>();
        for (int i = 0; i < tempMsgs.size(); i++) {
            int matchIndex = tempMsgs.get(i).getSearchText().toLowerCase().indexOf(content.toLowerCase());
            if (matchIndex >= 0) {
                msgs.add(tempMsgs.get(i));
            }
        }

        return msgs;
    }

    @Override
    public List<ICMessage> getMsgsByMessageType(String uid, int messageType) {

        List<ChatSessionEntity> chatSession = getAllChatSession(uid);
        if (chatSession.isEmpty()) {
            return  new ArrayList<>();
        }
        List<ICMessage> msgs = find(mBox.query().orderDesc(ICMessage_.time)
                .equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId())
                .equal(ICMessage_.messageType, messageType).build());

        List<ICMessage> tempMsg = new ArrayList<>();

        // Messages whose msgType carries the withdrawal flag or the sub-message flag are dropped,
        // and the newest-first order is kept.
        for (int i = 0; i < msgs.size(); i++) {
            if (!ICMessageType.hasType(msgs.get(i).getMsgType(), ICMessageType.TYPE_WITHDRAWAL) && !ICMessageType.hasType(msgs.get(i).getMsgType(), ICMessageType.TYPE_SUB_MSG)) {
                tempMsg.add(msgs.get(i));
            }
        }

        return tempMsg;
    }

    @Override
    public List<ICMessage> getMsgsByMessageTypes(String uid, int[] messageType) {
        List<ICMessage> tempMsg = new ArrayList<>();
        List<ChatSessionEntity> chatSession = getAllChatSession(uid);
        if (chatSession.isEmpty()) {
            return new ArrayList<>();

        }
        // Same as getMsgsByMessageType but with a set of messageType values matched through in().
        List<ICMessage> msgs = find(mBox.query().orderDesc(ICMessage_.time)
                .equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId())
                .in(ICMessage_.messageType, messageType).build());


        for (int i = 0; i < msgs.size(); i++) {
            if (!ICMessageType.hasType(msgs.get(i).getMsgType(), ICMessageType.TYPE_WITHDRAWAL) && !ICMessageType.hasType(msgs.get(i).getMsgType(), ICMessageType.TYPE_SUB_MSG)) {
                tempMsg.add(msgs.get(i));
            }
        }
        return tempMsg;
    }

    @Override
    public List<ICMessage> getMsgBySearchText(String uid, String content) {
        List<ChatSessionEntity> chatSession = getAllChatSession(uid);
        if (chatSession.isEmpty()) {
            return  new ArrayList<>();
        }
        // Only the first session for uid is searched, with messageType conditions for 1, 5 and 14
        // joined by or(). Results are then checked in memory the same way as in the three-argument
        // variant.
        List<ICMessage> tempMsgs=  find(mBox.query().contains(ICMessage_.searchText, content, QueryBuilder.StringOrder.CASE_INSENSITIVE).orderDesc(ICMessage_.time)
                .equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId())
                .equal(ICMessage_.messageType, 1L)
                .or()
                .equal(ICMessage_.messageType, 5L)
                .or()
                .equal(ICMessage_.messageType, 14L).build());


        List<ICMessage> msgs = new ArrayList<>();
        for (int i = 0; i < tempMsgs.size(); i++) {
            int matchIndex = tempMsgs.get(i).getSearchText().toLowerCase().indexOf(content.toLowerCase());
            if (matchIndex >= 0) {
                msgs.add(tempMsgs.get(i));
            }
        }

        return msgs;

    }

    @Override
    public List<ICMessage> getMsgByTextContent(String value, int count) {

        // Searches textMessage in every session with a case-sensitive contains, leaves out
        // messageType -1 and 10, and returns up to count newest first.
        return findLimit(mBox.query().contains(ICMessage_.textMessage, value, QueryBuilder.StringOrder.CASE_SENSITIVE).orderDesc(ICMessage_.time)
                .notEqual(ICMessage_.messageType, -1L)
                .notEqual(ICMessage_.messageType, 10L)
                .build(), count);
    }

    @Override
    public List<ICMessage> getMsgBySearchText(String value, int count) {
        // Unlike the uid-based variant, this searches all sessions case-sensitively and skips the
        // in-memory check.
        return findLimit(mBox.query().contains(ICMessage_.searchText, value, QueryBuilder.StringOrder.CASE_SENSITIVE).orderDesc(ICMessage_.time)
                .equal(ICMessage_.messageType, 1L)
                .or()
                .equal(ICMessage_.messageType, 5L)
                .or()
                .equal(ICMessage_.messageType, 14L).build(), count);
    }

    @Override
    public List<ICMessage> getMsgByMessageType(int messageType) {
        return find(mBox.query().equal(ICMessage_.messageType, messageType).build());
    }

    @Override
    public List<ICMessage> getMsgByTextAndSession(String value, int count) {
        List<ChatSessionEntity> chatSessionEntities = CocoSDK.get().imOrmMgr().getChatSessionOperator().getChatSessionEntities();
        List<ICMessage> res = new ArrayList<>();
        // Each session's toUserId is looked up again through getMsgBySearchText, which searches
        // the first session for that user id. Index 0 of its newest-first result is that session's
        // newest match.
        for (int i = 0; i < chatSessionEntities.size(); i++) {
            List<ICMessage> matchMsg = getMsgBySearchText(chatSessionEntities.get(i).getToUserId(), value);
            if (!CollUtil.isEmpty(matchMsg)) {
                LogUtil.d();
                res.add(matchMsg.get(0));
            }
        }
        // newest first
        Collections.sort(res, new Comparator<ICMessage>() {
            @Override
            public int compare(ICMessage o1, ICMessage o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        // For example, matches at times 50, 80 and 20 with count 2 sort to 80, 50, 20 and are cut
        // to 80, 50. subList returns a view backed by res rather than a copy.
        if(res.size() > count) {
            return res.subList(0, count);
        }else {
            return res;
        }
    }

    @Override
    public void deleteSessionMsg(String uid) {
        List<ChatSessionEntity> chatSession = getAllChatSession(uid);
        if (chatSession.isEmpty()) {
            return;
        }
        // All messages of the first session for uid are removed through deleteMsg(List), which
        // also cleans up their extensions and files. The session record itself is not removed.
        List<ICMessage> msgs = find(mBox.query().equal(ICMessage_.chatSessionEntityId, chatSession.get(0).getId()).build());
        deleteMsg(msgs);
    }


    /**
     * The extension is cast by messageType: image to MsgExtensionImg, file to MsgExtensionFile,
     * voice to MsgExtensionVoice. The cast requires the stored extension class to match
     * messageType, or it throws ClassCastException. Extensions of other message types are not
     * removed here.
     */
    public void deleteMsg(List<ICMessage> msgs) {
        for (ICMessage msg : msgs) {
            //删除消息时删除消息本体数据，同时如果存在文件，则需要删除对应本地文件;
            MsgExtensionObject messageBody = msg.getExtensionObject();
            if (messageBody != null) {
                String localFile = null;
                if (msg.getMessageType() == MessageType.IMAGE_MESSAGE) {
                    MsgExtensionImg msgExtensionImg = (MsgExtensionImg) messageBody;
                    localFile = msgExtensionImg.getImgFile();
                    CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation().remove(msgExtensionImg);
                } else if (msg.getMessageType() == MessageType.FILE_MESSAGE) {
                    MsgExtensionFile msgExtensionFile = (MsgExtensionFile) messageBody;
                    localFile = msgExtensionFile.getFileName();
                    CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().remove(msgExtensionFile);
                }else  if (msg.getMessageType() == MessageType.VOICE_MESSAGE) {
                    MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) messageBody;
                    localFile = msgExtensionVoice.getVoiceFileName();
                    CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation().remove(msgExtensionVoice);
                }
                if (localFile != null) {
                    // A local file is deleted only when it exists and ConfigMgr treats the path as
                    // inner. The boolean returned by File.delete() is ignored.
                    if (FileUtil.isFileExist(localFile) && isInnerFile(localFile)) {
                        File file = new File(localFile);
                        file.delete();
                    }

                }
            }
        }
        // Messages are removed in a single call after every extension and file has been handled.
        remove(msgs);
    }

    private boolean isInnerFile(String fileName) {
        return ConfigMgr.getInstance().isInnerFile(fileName);
    }

    /**
     * This returns a single session entity or null, while getAllChatSession returns a list that
     * callers here check with isEmpty.
     */
    private ChatSessionEntity getChatSession(String uid) {
        return CocoSDK.get().imOrmMgr().getChatSessionOperator().getChatSessionEntity(uid);
    }

    private List<ChatSessionEntity> getAllChatSession(String uid) {
        return CocoSDK.get().imOrmMgr().getChatSessionOperator().getAllChatSessionEntity(uid);
    }

    @Override
    public void readBatch(Runnable runnable) {
        // The runnable runs inside one ObjectBox read transaction, so every read it makes sees the
        // same snapshot of the store.
        mBox.getStore().runInReadTx(runnable);
    }
}
