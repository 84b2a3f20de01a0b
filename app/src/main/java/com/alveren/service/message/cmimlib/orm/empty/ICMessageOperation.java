/*
 * Every method ignores its arguments, so null or out-of-range input never fails here, and no call
 * affects a later one. Whatever insertMsg, put or updateMsg receive is never seen by getMessage,
 * find or the search methods. readBatch returns without running its runnable.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ICMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * No-op message store: writes are ignored, list queries return new empty lists, single-message
 * lookups return null and numeric results are zero.
 */
public class ICMessageOperation implements IICMessageOperation {
    @Override
    public List<ICMessage> getNewestMsg(String myImId, int fileType, int num) {
        // A fresh list on each call, so a caller adding to it changes nothing shared.
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getNewestMsg(int sessionId, int num, boolean group) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getLastMsg(String agentIMId, int fileType, int startLimitMsgIndex) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgLtByTime(int msgType, int limit, long time) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgLtByTime(String uid, int limit, long time) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getLateMsgByTime(String uid, int limit, long time) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getAllImgMsg(String id) {
        return new ArrayList<>();
    }

    /**
     * Search text of any length, even empty, matches nothing.
     */
    @Override
    public List<ICMessage> getMsgBySearchText(String myId, String searchText, int id) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgsByMessageType(String myUserId, int messageType) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgsByMessageTypes(String myUserId, int[] messageContentTypes) {
        // An empty list is returned for any content types array, including null or empty.
        return  new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgBySearchText(String myId, String searchText) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgBySearchText(String myId, int mode) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgByTextContent(String text, int mode) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgByMessageType(int mode) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgByTextAndSession(String text, int sessionId) {
        return new ArrayList<>();
    }

    /**
     * There is no paging: every offset gives an empty page, so a loop that pages until it gets an
     * empty result stops after the first call.
     */
    @Override
    public List<ICMessage> getMessages(int offset) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getChatMessages(String sessionId) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMsgListByRcv(long rcvId, long size) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMessagesBySessionId(long id) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getMessages(int type, String sessionId) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getGroupMessagesBySenderId(long offset, String sessionId, long size, int receiveId) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> getPageMessagesById(int id, int size) {
        return new ArrayList<>();
    }

    /**
     * Empty for any session and rcvId, including the negative rcvId that the ObjectBox store
     * treats as the whole session.
     */
    @Override
    public List<ICMessage> findUnreadMsg(long unremoval, long tid) {
        return new ArrayList<>();
    }

    /**
     * The query object is never inspected, so any query, even null, yields an empty list.
     */
    @Override
    public List<ICMessage> find(Object query) {
        return new ArrayList<>();
    }

    @Override
    public List<ICMessage> findLimit(Object query, long num) {
        return new ArrayList<>();
    }

    /**
     * Neither session is read, and no session is removed.
     */
    @Override
    public void changeChatSession(ChatSessionEntity newSession, ChatSessionEntity oldSession) {

    }

    /**
     * No time or rcvId is updated on any stored message.
     */
    @Override
    public void changeMsg(ICMessage message) {

    }

    @Override
    public void deleteMsg(ICMessage message) {

    }

    /**
     * Nothing is deleted for any session id, including null.
     */
    @Override
    public void deleteSessionMsg(String sessionId) {

    }

    /**
     * Null for any query, the same result a lookup gets when it finds no row.
     */
    @Override
    public ICMessage findFirst(Object query) {
        return null;
    }

    @Override
    public long getFirstSessionRcvSeq(long sessionId) {
        // Zero is returned as the first receive sequence for every session.
        return 0;
    }

    @Override
    public ICMessage getFirstUnReadMessage(int offset, long sessionId) {
        // Returns null for any offset and session, so no unread message is ever found.
        return null;
    }

    @Override
    public ICMessage getMessage(long sessionId) {
        return null;
    }

    /**
     * Null whatever the session, sender, read flag, time or recipient.
     */
    @Override
    public ICMessage getMessage(long sessionId,String fromID,boolean isReaded,long time,String toId) {
        return null;
    }

    /**
     * Null for any msg id string.
     */
    @Override
    public ICMessage getMessage(String my_id) {
        return null;
    }

    @Override
    public boolean hasSame(long sendTime, long toID, String my_id) {
        // Always false, so a duplicate check against this store never finds an existing message.
        return false;
    }

    /**
     * The message is discarded, so getMessage and findFirst still return null for it afterwards.
     */
    @Override
    public void insertMsg(ICMessage message) {

    }

    /**
     * No orphaned messages are looked for or removed.
     */
    @Override
    public void inspectionErr() {

    }

    /**
     * The runnable is never invoked, so reads a caller places inside it do not happen.
     */
    @Override
    public void readBatch(Runnable run) {

    }

    @Override
    public void updateMsg(ICMessage message) {

    }

    /**
     * The list, null or not, is never iterated.
     */
    @Override
    public void updateMsg(List<ICMessage> icMessageList) {

    }

    @Override
    public void put(ICMessage object) {

    }

    /**
     * Discarded, like the single-message put.
     */
    @Override
    public void put(List<ICMessage> object) {

    }

    @Override
    public void remove(ICMessage object) {

    }

    /**
     * Nothing is removed, since nothing was ever kept.
     */
    @Override
    public void remove(List<ICMessage> object) {

    }
}
