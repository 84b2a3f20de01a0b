/*
 * Stores ICMessage objects through ObjectBox. The store gets this cursor from the nested Factory,
 * and getId reads the key through ICMessage_'s id getter. put first saves a pending chat-session
 * target, then passes every field in three native collect calls: the first is flagged
 * PUT_FLAG_FIRST, and the last is flagged PUT_FLAG_COMPLETE and carries the id. Enum, list and
 * protocol-message fields go through converters held by each cursor, and the id the store assigns
 * is written back into the entity.
 */
package com.alveren.service.message.core.model;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Cursor class for {@link ICMessage}. Do not instantiate directly.
 */
@SuppressWarnings("unused")
public final class ICMessageCursor extends Cursor<ICMessage> {
    /**
     * Each cursor has its own converters. They turn state and direction into ints, the sub-message
     * id list into a String and the message body into bytes, matching the stored types declared in
     * ICMessage_.
     */
    private final ICMessage.ICMessageStateConverter stateConverter = new ICMessage.ICMessageStateConverter();

    private final StringListConverter subMsgIdListConverter = new StringListConverter();

    private final ICMessage.ProtocolMsgConverter messageBodyConverter = new ICMessage.ProtocolMsgConverter();

    private final ICMessage.ICMessageDirectionConverter directionConverter = new ICMessage.ICMessageDirectionConverter();

    /**
     * Property ids are read once from ICMessage_, and put addresses each column by them, so they
     * must match the model declared there.
     */
    private final static int __ID_state = ICMessage_.state.id;
    private final static int __ID_messageType = ICMessage_.messageType.id;
    private final static int __ID_textMessage = ICMessage_.textMessage.id;
    private final static int __ID_subMsgIdList = ICMessage_.subMsgIdList.id;
    private final static int __ID_searchText = ICMessage_.searchText.id;
    private final static int __ID_messageBody = ICMessage_.messageBody.id;
    private final static int __ID_extensionObjectId = ICMessage_.extensionObjectId.id;
    private final static int __ID_direction = ICMessage_.direction.id;
    private final static int __ID_time = ICMessage_.time.id;
    private final static int __ID_withDrawTime = ICMessage_.withDrawTime.id;
    private final static int __ID_msgType = ICMessage_.msgType.id;
    private final static int __ID_msgId = ICMessage_.msgId.id;
    private final static int __ID_rcvId = ICMessage_.rcvId.id;
    private final static int __ID_sendEntireMsgId = ICMessage_.sendEntireMsgId.id;
    private final static int __ID_senderId = ICMessage_.senderId.id;
    private final static int __ID_version = ICMessage_.version.id;
    private final static int __ID_lastRecvMsgTime = ICMessage_.lastRecvMsgTime.id;
    private final static int __ID_chatSessionEntityId = ICMessage_.chatSessionEntityId.id;

    public ICMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ICMessage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ICMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ICMessage entity) {

        // marshal to-one properties (chatSessionEntity)
        ToOne<ChatSessionEntity> chatSessionEntityToOne = entity.chatSessionEntity;
        // A new or changed target is put through its own cursor before this object, so its id is
        // known when getTargetId is read for the last collect call; the finally closes that cursor
        // even if the put throws.
        if (chatSessionEntityToOne != null && chatSessionEntityToOne.internalRequiresPutTarget()) {
            Cursor<ChatSessionEntity> targetCursor = getRelationTargetCursor(ChatSessionEntity.class);
            try {
                chatSessionEntityToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String textMessage = entity.textMessage;
        // A null field gets property id 0, and the collect call skips any slot whose id is 0, so
        // nothing is written for it; each nullable field below follows the same pattern.
        int __id3 = textMessage != null ? __ID_textMessage : 0;

        List<String> subMsgIdList = entity.getSubMsgIdList();
        int __id4 = subMsgIdList != null ? __ID_subMsgIdList : 0;

        String searchText = entity.searchText;
        int __id5 = searchText != null ? __ID_searchText : 0;

        String msgId = entity.getMsgId();
        int __id13 = msgId != null ? __ID_msgId : 0;

        MessageProtocol.Message messageBody = entity.messageBody;
        int __id7 = messageBody != null ? __ID_messageBody : 0;

        // The first call carries the String and byte fields, passes 0 as the id and sets
        // PUT_FLAG_FIRST; unused slots are given id 0 and null.
        collect430000(cursor, 0, PUT_FLAG_FIRST,
                __id3, textMessage, __id4, __id4 != 0 ? subMsgIdListConverter.convertToDatabaseValue(subMsgIdList) : null, __id5, searchText,
                __id13, msgId, __id7, __id7 != 0 ? messageBodyConverter.convertToDatabaseValue(messageBody) : null, 0, null, 0, null);

        String sendEntireMsgId = entity.getSendEntireMsgId();
        int __id15 = sendEntireMsgId != null ? __ID_sendEntireMsgId : 0;

        String senderId = entity.getSenderId();
        int __id18 = senderId != null ? __ID_senderId : 0;

        ICMessageState state = entity.state;
        int __id2 = state != null ? __ID_state : 0;

        ICMessageDirection direction = entity.direction;
        int __id9 = direction != null ? __ID_direction : 0;

        // The middle call has no flag. Longs and plain ints are always sent with their ids, so a
        // value of 0 is stored too, while the enum slots carry the converted int only when the
        // enum is non-null.
        collect313311(cursor, 0, 0,
                __id15, sendEntireMsgId,__id18, senderId, 0, null, 0, null,
                __ID_extensionObjectId, entity.extensionObjectId, __ID_time, entity.time, __ID_withDrawTime, entity.withDrawTime,
                __id2, __id2 != 0 ? stateConverter.convertToDatabaseValue(state) : 0, __ID_messageType, entity.messageType,
                __id9, __id9 != 0 ? directionConverter.convertToDatabaseValue(direction) : 0, 0, 0, 0, 0);

        Long id = entity.id;
        // Only this call sends the id, 0 for a new object, together with PUT_FLAG_COMPLETE; it
        // returns the id actually used, such as a fresh one when entity.id was null.
        long __assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
                0, null, 0, null,  0, null, 0, null,
                __ID_rcvId, entity.getRcvId(), __ID_lastRecvMsgTime, entity.lastRecvMsgTime,
                __ID_chatSessionEntityId, entity.chatSessionEntity.getTargetId(), __ID_msgType, entity.getMsgType(), __ID_version, entity.version,
                0, 0, 0, 0, 0, 0);
        entity.id = __assignedId;

        attachEntity(entity);
        return __assignedId;
    }


    private void attachEntity(ICMessage entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Reached through ICMessage_.__CURSOR_FACTORY; each cursor it builds is bound to one
     * transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<ICMessage> {
        @Override
        public Cursor<ICMessage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ICMessageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ICMessage_.ICMessageIdGetter ID_GETTER = ICMessage_.__ID_GETTER;

}
