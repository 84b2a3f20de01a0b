/*
 * Stands in for the SDK's storage backend by keeping every table in memory, once use() has set it
 * as the ORM manager's ormBase. Messages written by tests through add() and addPicture() go to one
 * list and are linked to the session the chat manager returns. Messages written by the SDK go to
 * two separate collections: one for inserts, and one keyed by msgId for updates. Chat queries look
 * up a session's id by its peer id, filter the test-written messages by that id, and sort them by
 * time. Sessions and pictures get increasing ids as they are stored.
 */
package com.alveren.service.message.core.sdk;

import com.alveren.service.message.cmimlib.orm.dao.IChatSessionEntityOperation;
import com.alveren.service.message.cmimlib.orm.dao.IGroupInfoOperation;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionImgOperation;
import com.alveren.service.message.cmimlib.orm.dao.IServiceAccountOperation;
import com.alveren.service.message.cmimlib.orm.empty.ChatSessionEntityOperation;
import com.alveren.service.message.cmimlib.orm.empty.GroupInfoOperation;
import com.alveren.service.message.cmimlib.orm.empty.ICMessageOperation;
import com.alveren.service.message.cmimlib.orm.empty.MsgExtensionImgOperation;
import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.alveren.service.message.cmimlib.orm.empty.ServiceAccountOperation;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.ServiceAccountInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Test support: the IM SDK's storage-less backend with its chat sessions, messages (texts and
 * pictures), the messages the SDK stores itself (such as the system session's friend requests, and each message it
 * receives, by its id), groups and service accounts kept in memory, answering the queries of the chat-record and
 * group-list screens and the offline sync's (the newest receive sequence) as the ObjectBox store does (tests may not
 * open that store). A session gets its id when it is first stored.
 */
public final class MemoryMessages extends OrmEmpty {
    /**
     * Keyed by the session's toUserId; its ids are assigned in insertChatSession.
     */
    private final Map<String, ChatSessionEntity> sessions = new ConcurrentHashMap<>();
    /**
     * Holds only messages added by tests, and only these are searched by the chat and session
     * queries.
     */
    private final List<ICMessage> messages = new CopyOnWriteArrayList<>();
    /**
     * Filled by the SDK's insertMsg; only getNewestMsg reads it.
     */
    private final List<ICMessage> inserted = new CopyOnWriteArrayList<>();
    /**
     * Keyed by msgId, so a later update of the same id replaces the earlier one; getMessage reads
     * only this map.
     */
    private final Map<String, ICMessage> updated = new ConcurrentHashMap<>();
    private final Map<String, GroupInfo> groups = new ConcurrentHashMap<>();
    /**
     * Keyed by the id insertImgMsg gives each picture.
     */
    private final Map<Long, MsgExtensionImg> pictures = new ConcurrentHashMap<>();
    private final Map<String, ServiceAccountInfo> accounts = new ConcurrentHashMap<>();

    /** The SDK signed in as uid on this backend, until SignedInSdk.signOut(). */
    public static MemoryMessages signIn(String uid, String name) {
        SignedInSdk.as(uid, name);
        return use();
    }

    /** This backend under the signed-in SDK (SignedInSdk), until SignedInSdk.signOut(). */
    public static MemoryMessages use() {
        // Each call installs a fresh, empty store, replacing the previous backend along with its
        // data.
        MemoryMessages store = new MemoryMessages();
        CocoSDK.get().imOrmMgr().ormBase = store;
        return store;
    }

    /** A stored text message of the chat, from senderId at time. */
    public ICMessage add(String chatId, String senderId, long time, String text) {
        // Message type 1 is used for text here.
        return store(chatId, new ICMessage.Builder().setMessageType(1).setTextContent(text).setSenderId(senderId).setTime(time).build());
    }

    /** A stored picture message of the chat, from senderId at time. */
    public ICMessage addPicture(String chatId, String senderId, long time) {
        // Type 2 is used for pictures. The extension is set after storing, on the same object the
        // list holds; it is not added to the pictures map.
        ICMessage message = store(chatId, new ICMessage.Builder().setMessageType(2).setSenderId(senderId).setTime(time).build());
        message.setExtensionObject(new MsgExtensionImg());
        return message;
    }

    private ICMessage store(String chatId, ICMessage message) {
        // The chat manager supplies the session. Queries compare that entity's id, so the message
        // is found only if its session has an id matching the one being queried.
        message.setChatSessionEntity(CocoSDK.get().chatManager().getChatSession(chatId).getChatSessionEntity());
        messages.add(message);
        return message;
    }

    /**
     * Matches messages by their session entity's id and returns a new list in the given order.
     */
    private List<ICMessage> of(long sessionId, Comparator<ICMessage> order) {
        return messages.stream().filter(m -> m.getChatSessionEntity().getId() == sessionId).sorted(order).collect(Collectors.toList());
    }

    /**
     * Ids handed out here start at 1, so -1 for an unknown chat matches no session stored through
     * this backend.
     */
    private long idOf(String chatId) {
        ChatSessionEntity session = sessions.get(chatId);
        return session == null ? -1 : session.getId();
    }

    @Override
    public IChatSessionEntityOperation getChatSessionOperator() {
        return new ChatSessionEntityOperation() {
            @Override
            public ChatSessionEntity getChatSessionEntity(String chatId) {
                return sessions.get(chatId);
            }

            @Override
            public ChatSessionEntity insertChatSession(ChatSessionEntity entity) {
                // The id is one more than the number of stored sessions: the first stored gets 1,
                // the second 2.
                entity.setId(sessions.size() + 1L);
                sessions.put(entity.getToUserId(), entity);
                return entity;
            }

            @Override
            public long getLastPeerRcvSeq() {
                // the newest receive sequence of the one-to-one and service-account sessions (-1: none)
                return sessions.values().stream().filter(s -> s.getChatUserType() == ChatUserType.TOPEER
                        || s.getChatUserType() == ChatUserType.TOSERVICEACCOUNT).mapToLong(ChatSessionEntity::getLastRcvId).max().orElse(-1);
            }
        };
    }

    @Override
    public IMsgExtensionImgOperation getMsgExtensionImgOperation() {
        return new MsgExtensionImgOperation() {
            @Override
            public MsgExtensionImg getImgMsg(long id) {
                return pictures.get(id);
            }

            @Override
            public void insertImgMsg(MsgExtensionImg picture) {
                // Same numbering as sessions: the first picture gets 1, the next 2, and so on.
                picture.setId(pictures.size() + 1L);
                pictures.put(picture.getId(), picture);
            }
        };
    }

    @Override
    public IGroupInfoOperation getGroupInfoOperation() {
        return new GroupInfoOperation() {
            @Override
            public GroupInfo getGroupInfo(String groupId) {
                return groups.get(groupId);
            }

            @Override
            public List<GroupInfo> getGroupList() {
                // Returns a copy, so callers can change the list without touching the map; the
                // order is not defined.
                return new ArrayList<>(groups.values());
            }

            @Override
            public void updateGroupInfo(List<GroupInfo> list) {
                // Each entry goes through the single-item overload, so a group id seen again
                // replaces the stored info.
                list.forEach(this::updateGroupInfo);
            }

            @Override
            public void updateGroupInfo(GroupInfo info) {
                groups.put(info.groupId, info);
            }
        };
    }

    @Override
    public IServiceAccountOperation getServiceAccountOperation() {
        return new ServiceAccountOperation() {
            @Override
            public ServiceAccountInfo getServiceAccountInfo(String id) {
                return accounts.get(id);
            }

            @Override
            public void updateServiceAccountInfos(List<ServiceAccountInfo> infos) {
                // Keyed by service account id; a later entry with the same id replaces the earlier
                // one.
                infos.forEach(info -> accounts.put(info.getServiceAccountId(), info));
            }
        };
    }

    @Override
    public IICMessageOperation getICMessageOperator() {
        // Ascending by time; reversed() gives newest first.
        Comparator<ICMessage> oldestFirst = Comparator.comparingLong(ICMessage::getTime);
        return new ICMessageOperation() {
            @Override
            public void insertMsg(ICMessage message) {
                // Messages stored here are not seen by the chat or session queries below.
                inserted.add(message);
            }

            @Override
            public void updateMsg(ICMessage message) {
                // A message without a msgId is dropped without any error.
                if (message.getMsgId() != null) {
                    updated.put(message.getMsgId(), message);
                }
            }

            @Override
            public ICMessage getMessage(String msgId) {
                return updated.get(msgId);
            }

            @Override
            public List<ICMessage> getNewestMsg(int messageType, int count, boolean unreadOnly) {
                // Only messages of the given type are kept, and with unreadOnly only those whose
                // getMsgType() is 65536. The newest come first, capped at count: times 10, 30 and
                // 20 with count 2 give 30, then 20.
                return inserted.stream().filter(m -> m.getMessageType() == messageType && (!unreadOnly || m.getMsgType() == 65536))
                        .sorted(oldestFirst.reversed()).limit(count).collect(Collectors.toList());
            }

            @Override
            public List<ICMessage> getChatMessages(String chatId) {
                // Oldest first; an unknown chat id gives an empty list.
                return of(idOf(chatId), oldestFirst);
            }

            @Override
            public List<ICMessage> getMessagesBySessionId(long sessionId) {
                return of(sessionId, oldestFirst);
            }

            @Override
            public List<ICMessage> getMsgsByMessageType(String chatId, int messageType) {
                // Sorted newest first, then narrowed to the one type.
                return of(idOf(chatId), oldestFirst.reversed()).stream()
                        .filter(m -> m.getMessageType() == messageType).collect(Collectors.toList());
            }

            @Override
            public List<ICMessage> getMsgsByMessageTypes(String chatId, int[] messageTypes) {
                // Keeps messages matching any listed type, newest first; an empty array gives an
                // empty list.
                return of(idOf(chatId), oldestFirst.reversed()).stream()
                        .filter(m -> Arrays.stream(messageTypes).anyMatch(type -> type == m.getMessageType())).collect(Collectors.toList());
            }

            @Override
            public List<ICMessage> getGroupMessagesBySenderId(long sessionId, String senderId, long before, int count) {
                // Newest first, from this sender and strictly older than before, at most count of
                // them. Times 5, 8 and 12 with before 10 and count 1 give only the message at 8.
                // The result is copied into an ArrayList.
                return new ArrayList<>(of(sessionId, oldestFirst.reversed()).stream()
                        .filter(m -> senderId.equals(m.getSenderId()) && m.getTime() < before).limit(count).collect(Collectors.toList()));
            }
        };
    }
}
