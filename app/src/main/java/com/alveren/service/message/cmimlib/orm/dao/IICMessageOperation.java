/*
 * Message table contract and the broadest DAO here. It covers lookups by database id, by uuid, or
 * by a full session, direction, rcvSeq and uuid key, along with paged, sequence and time-bounded
 * reads, type filters, text search, writes, deletes and moving messages between chat sessions.
 * Session ids appear as int, long and String across overloads, so callers must match each
 * overload's type exactly.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ICMessage;

import java.util.List;

/**
 * consult {@link IBaseOperation}
 */
public interface IICMessageOperation extends IBaseOperation<ICMessage> {

    /**
     * Sender filter values: TYPE_ALL is 1, TYPE_ME is 2, TYPE_OTHER is 3. As interface fields they
     * are implicitly public static final.
     */
    int TYPE_ME = 2, TYPE_OTHER = 3, TYPE_ALL = 1;

    void readBatch(final Runnable action);

    void inspectionErr();

    ICMessage getMessage(final long id);

    ICMessage getMessage(final String uuId);

    /**
     * The most specific lookup, combining session id, peer, direction, receive sequence and uuid
     * in one call.
     */
    ICMessage getMessage(final long sessionId, final String sessionTo, final boolean isIn, final long rcvSeq, final String uuId);

    List<ICMessage> getMessages(final int sessionId);

    List<ICMessage> getMessages(final int sessionId, final String sessionTo);

    long getFirstSessionRcvSeq(final long localSessionId);

    ICMessage getFirstUnReadMessage(final int dbSessionId, final long clearFlag);

    List<ICMessage> getPageMessagesById(final int localId, final int sessionId);

    List<ICMessage> getChatMessages(String rangeLocalId);

    List<ICMessage> getMsgListByRcv(long rcvSeq, long localId);

    List<ICMessage> getMsgLtByTime(String uid, int limit, long time);

    /**
     * This overload filters by message type instead of uid; both take a row limit and a time
     * bound.
     */
    List<ICMessage> getMsgLtByTime(int msgType, int limit, long time);

    List<ICMessage> getLateMsgByTime(String uid, int limit, long time);

    List<ICMessage> getMessagesBySessionId(long sessionId);

    List<ICMessage> getAllImgMsg(String sessionId);

    List<ICMessage> getLastMsg(String sessionId, int count, int msgType);

    List<ICMessage> getNewestMsg(int sessionId, int count, boolean isIn);

    List<ICMessage> getNewestMsg(String sessionId, int count, int msgType);

    List<ICMessage> findUnreadMsg(long msgSeq, long localId);

    void updateMsg(ICMessage message);

    void updateMsg(List<ICMessage> message);

    void changeMsg(ICMessage message);

    void insertMsg(ICMessage message);

    void deleteMsg(ICMessage message);

    void deleteSessionMsg(String sessionTo);

    boolean hasSame(long seq, long localId, String uuId);

    void changeChatSession(ChatSessionEntity entity, ChatSessionEntity newEntity);

    List<ICMessage> getMsgByMessageType(int type);

    /**
     * Accepts several int type codes at once, while getMsgsByMessageType below takes a single one.
     */
    List<ICMessage> getMsgsByMessageTypes(String sessionTo, int[] types);

    List<ICMessage> getMsgsByMessageType(String sessionTo, int type);

    List<ICMessage> getMsgByTextAndSession(String text, int status);

    List<ICMessage> getGroupMessagesBySenderId(long sessionTo, String senderId, long seq, int sessionId);

    List<ICMessage> getMsgByTextContent(String content, int status);

    List<ICMessage> getMsgBySearchText(String searchParm, int sessionType);

    /**
     * Three search overloads filter by session type, by message type, or by both. Here messageType
     * is a String, whereas the other type filters take an int.
     */
    List<ICMessage> getMsgBySearchText(String searchParm, String messageType);

    List<ICMessage> getMsgBySearchText(String searchParm, String messageType, int sessionType);

}
