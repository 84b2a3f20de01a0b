/*
 * Describes the stored ICMessage entity to ObjectBox. It lists every column as a Property with its
 * position, model id, stored type and optional converter, names the id column, and links
 * chatSessionEntityId to ChatSessionEntity through a RelationInfo. It also hands out the id getter
 * and the cursor factory that builds ICMessageCursor. The interface methods only return these
 * static values, and the single __INSTANCE is passed to every Property and to ICMessageCursor's
 * constructor.
 */
package com.alveren.service.message.core.model;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "ICMessage".
 */
@SuppressWarnings("unchecked")
public final class ICMessage_ implements EntityInfo<ICMessage> {

    public final static Class<ICMessage> __ENTITY_CLASS = ICMessage.class;
    public final static CursorFactory<ICMessage> __CURSOR_FACTORY = new ICMessageCursor.Factory();
    static final ICMessageIdGetter __ID_GETTER = new ICMessageIdGetter();
    /**
     * __INSTANCE must stay declared before the properties: each Property is built with it during
     * static initialization and would receive null if it came later.
     */
    public final static ICMessage_ __INSTANCE = new ICMessage_();
    /**
     * The second argument counts 0 to 18 in the order of __ALL_PROPERTIES, while the third is the
     * id ICMessageCursor reads through .id to address the column; the two differ for each field,
     * for example subMsgIdList sits at 4 with id 21.
     */
    public final static Property<ICMessage> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    /**
     * Converter properties give the stored type first and the field type last: state and direction
     * are kept as int, messageBody as byte[] and subMsgIdList as a String.
     */
    public final static Property<ICMessage> state = new Property<>(__INSTANCE, 1, 2, int.class, "state", false, "state", ICMessage.ICMessageStateConverter.class, ICMessageState.class);
    public final static Property<ICMessage> messageType = new Property<>(__INSTANCE, 2, 3, int.class, "messageType");
    public final static Property<ICMessage> textMessage = new Property<>(__INSTANCE, 3, 4, String.class, "textMessage");
    public final static Property<ICMessage> subMsgIdList = new Property<>(__INSTANCE, 4, 21, String.class, "subMsgIdList", false, "subMsgIdList", StringListConverter.class, List.class);
    public final static Property<ICMessage> searchText = new Property<>(__INSTANCE, 5, 19, String.class, "searchText");
    public final static Property<ICMessage> messageBody = new Property<>(__INSTANCE, 6, 5, byte[].class, "messageBody", false, "messageBody", ICMessage.ProtocolMsgConverter.class, MessageProtocol.Message.class);
    public final static Property<ICMessage> extensionObjectId = new Property<>(__INSTANCE, 7, 6, long.class, "extensionObjectId");
    public final static Property<ICMessage> direction = new Property<>(__INSTANCE, 8, 7, int.class, "direction", false, "direction", ICMessage.ICMessageDirectionConverter.class, ICMessageDirection.class);
    public final static Property<ICMessage> time = new Property<>(__INSTANCE, 9, 8, long.class, "time");
    public final static Property<ICMessage> withDrawTime = new Property<>(__INSTANCE, 10, 22, long.class, "withDrawTime");
    public final static Property<ICMessage> msgType = new Property<>(__INSTANCE, 11, 12, int.class, "msgType");
    public final static Property<ICMessage> msgId = new Property<>(__INSTANCE, 12, 13, String.class, "msgId");
    public final static Property<ICMessage> rcvId = new Property<>(__INSTANCE, 13, 14, long.class, "rcvId");
    public final static Property<ICMessage> sendEntireMsgId = new Property<>(__INSTANCE, 14, 15, String.class, "sendEntireMsgId");
    public final static Property<ICMessage> senderId = new Property<>(__INSTANCE, 15, 17, String.class, "senderId");
    public final static Property<ICMessage> version = new Property<>(__INSTANCE, 16, 18, int.class, "version");
    public final static Property<ICMessage> lastRecvMsgTime = new Property<>(__INSTANCE, 17, 16, long.class, "lastRecvMsgTime");
    public final static Property<ICMessage> chatSessionEntityId = new Property<>(__INSTANCE, 18, 11, long.class, "chatSessionEntityId", true);
    /**
     * Holds each property once, in ordinal order; getAllProperties returns this array.
     */
    public final static Property<ICMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            state,
            messageType,
            textMessage,
            subMsgIdList,
            searchText,
            messageBody,
            extensionObjectId,
            direction,
            time,
            withDrawTime,
            msgType,
            msgId,
            rcvId,
            sendEntireMsgId,
            senderId,
            version,
            lastRecvMsgTime,
            chatSessionEntityId
    };
    public final static Property<ICMessage> __ID_PROPERTY = id;
    /**
     * Ties the chatSessionEntityId column to ChatSessionEntity_, and the getter returns the ToOne
     * field of whichever ICMessage it is given.
     */
    public final static RelationInfo<ICMessage, ChatSessionEntity> chatSessionEntity = new RelationInfo<>(__INSTANCE, ChatSessionEntity_.__INSTANCE, chatSessionEntityId, new ToOneGetter<ICMessage, ChatSessionEntity>() {
        @Override
        public ToOne<ChatSessionEntity> getToOne(ICMessage entity) {
            return entity.chatSessionEntity;
        }
    });
    public final static String __DB_NAME = "ICMessage";
    public final static int __ENTITY_ID = 7;
    public final static String __ENTITY_NAME = "ICMessage";

    /**
     * Returns 0 when id is null, as it is for an object not yet put; ICMessageCursor.getId
     * delegates here.
     */
    static final class ICMessageIdGetter implements IdGetter<ICMessage> {
        @Override
        public long getId(ICMessage object) {
            Long id = object.id;
            return id != null ? id : 0;
        }
    }

    @Override
    public Class<ICMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ICMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ICMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ICMessage> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Supplies the single ICMessageCursor.Factory created in the static fields above.
     */
    @Override
    public CursorFactory<ICMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
}
