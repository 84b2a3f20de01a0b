/*
 * Describes ChatSessionEntity to ObjectBox: its entity name, its model id, the 22 persisted
 * properties with their types and converters, the id property, the cursor factory and an id
 * getter. The static Property constants also serve as query handles, for example
 * ChatSessionEntity_.toUserId in a QueryBuilder condition. Each EntityInfo getter only returns one
 * of these static constants, so all state here is fixed once the class is loaded.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.ChatAtListConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.ChatUserTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.LinkedList;

/**
 * Properties for entity "ChatSessionEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChatSessionEntity_ implements EntityInfo<ChatSessionEntity> {

    // Leading underscores for static constants to avoid naming conflicts with properties

    public static final String __ENTITY_NAME = "ChatSessionEntity";

    public static final String __DB_NAME = "ChatSessionEntity";

    /**
     * Entity id in the ObjectBox model, returned by getEntityId; it ties this class to its stored
     * entity, so it must match the model's id for this entity.
     */
    public static final int __ENTITY_ID = 2;

    public static final Class<ChatSessionEntity> __ENTITY_CLASS = ChatSessionEntity.class;

    /**
     * One shared factory, returned by getCursorFactory, that builds the cursor ObjectBox uses to
     * read and write ChatSessionEntity rows.
     */
    public static final CursorFactory<ChatSessionEntity> __CURSOR_FACTORY = new ChatSessionEntityCursor.Factory();

    static final ChatSessionEntityIdGetter __ID_GETTER = new ChatSessionEntityIdGetter();

    /**
     * Must stay above the Property fields: static fields initialise in source order and each
     * Property below takes __INSTANCE, so placing this line after them would pass null to every
     * Property.
     */
    public final static ChatSessionEntity_ __INSTANCE = new ChatSessionEntity_();

    /**
     * Arguments are entity info, ordinal (the index in __ALL_PROPERTIES), model property id, Java
     * type and name; the id variant adds true for the id flag and the database name. The boxed
     * Long lets an unsaved entity hold null, which the id getter turns into 0.
     */
    public final static Property<ChatSessionEntity> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<ChatSessionEntity> toUserId = new Property<>(__INSTANCE, 1, 3, String.class, "toUserId");

    public final static Property<ChatSessionEntity> unReadMsgNum = new Property<>(__INSTANCE, 2, 4, int.class, "unReadMsgNum");

    public final static Property<ChatSessionEntity> isNotDisturb = new Property<>(__INSTANCE, 3, 5, boolean.class, "isNotDisturb");

    public final static Property<ChatSessionEntity> priority = new Property<>(__INSTANCE, 4, 6, int.class, "priority");

    /**
     * Ordinals run 0 to 21 in declaration order, but model property ids do not: maskForLater
     * carries 24 between priority (6) and lastTime (7), and ids 2, 15 and 22 appear nowhere. The
     * model id names the stored column, so it must not be renumbered to look tidy.
     */
    public final static Property<ChatSessionEntity> maskForLater = new Property<>(__INSTANCE, 5, 24, int.class, "maskForLater");

    public final static Property<ChatSessionEntity> lastTime = new Property<>(__INSTANCE, 6, 7, long.class, "lastTime");

    public final static Property<ChatSessionEntity> topMsgTime = new Property<>(__INSTANCE, 7, 21, long.class, "topMsgTime");

    public final static Property<ChatSessionEntity> maskForLaterTime = new Property<>(__INSTANCE, 8, 25, long.class, "maskForLaterTime");

    public final static Property<ChatSessionEntity> toUserNickname = new Property<>(__INSTANCE, 9, 8, String.class, "toUserNickname");

    public final static Property<ChatSessionEntity> toUserPortrait = new Property<>(__INSTANCE, 10, 9, String.class, "toUserPortrait");

    /**
     * Stored as an int column; ChatUserTypeConverter maps between that int and the ChatUserType
     * field on the entity, and the last two arguments name the converter and the entity-side type.
     */
    public final static Property<ChatSessionEntity> chatUserType = new Property<>(__INSTANCE, 11, 10, int.class, "chatUserType", false, "chatUserType", ChatUserTypeConverter.class, ChatUserType.class);

    public final static Property<ChatSessionEntity> lastSendMsgTime = new Property<>(__INSTANCE, 12, 11, long.class, "lastSendMsgTime");

    public final static Property<ChatSessionEntity> lastRecvMsgTime = new Property<>(__INSTANCE, 13, 12, long.class, "lastRecvMsgTime");

    public final static Property<ChatSessionEntity> lastRcvId = new Property<>(__INSTANCE, 14, 13, long.class, "lastRcvId");

    public final static Property<ChatSessionEntity> flag = new Property<>(__INSTANCE, 15, 14, long.class, "flag");

    public final static Property<ChatSessionEntity> lastMsg = new Property<>(__INSTANCE, 16, 16, String.class, "lastMsg");

    /**
     * Stored as a String column that ChatAtListConverter turns into the LinkedList held by the
     * entity, and back again.
     */
    public final static Property<ChatSessionEntity> atMsgList = new Property<>(__INSTANCE, 17, 17, String.class, "atMsgList", false, "atMsgList", ChatAtListConverter.class, LinkedList.class);

    public final static Property<ChatSessionEntity> isInVisible = new Property<>(__INSTANCE, 18, 18, boolean.class, "isInVisible");

    public final static Property<ChatSessionEntity> hasDraft = new Property<>(__INSTANCE, 19, 23, boolean.class, "hasDraft");

    public final static Property<ChatSessionEntity> lastReadRcv = new Property<>(__INSTANCE, 20, 19, long.class, "lastReadRcv");

    public final static Property<ChatSessionEntity> rcvSource = new Property<>(__INSTANCE, 21, 20, String.class, "rcvSource");

    /**
     * Element i must be the Property whose ordinal is i, so a new property takes the next ordinal
     * and is appended at the end; there are 22 entries.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChatSessionEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            toUserId,
            unReadMsgNum,
            isNotDisturb,
            priority,
            maskForLater,
            lastTime,
            topMsgTime,
            maskForLaterTime,
            toUserNickname,
            toUserPortrait,
            chatUserType,
            lastSendMsgTime,
            lastRecvMsgTime,
            lastRcvId,
            flag,
            lastMsg,
            atMsgList,
            isInVisible,
            hasDraft,
            lastReadRcv,
            rcvSource
    };

    public final static Property<ChatSessionEntity> __ID_PROPERTY = id;

    @Override
    public Class<ChatSessionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<ChatSessionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatSessionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatSessionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<ChatSessionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class ChatSessionEntityIdGetter implements IdGetter<ChatSessionEntity> {
        @Override
        public long getId(ChatSessionEntity object) {
            // A null id means the entity has not been put yet; ObjectBox reads 0 as a new object
            // and assigns an id on put.
            Long id = object.id;
            return id != null ? id : 0;
        }
    }

}
