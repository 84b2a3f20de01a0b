/*
 * Describes the LostMessage entity to ObjectBox: its name, its entity id, three properties, and
 * the cursor factory and id getter the store uses to write and identify objects. The static fields
 * are built once when the class loads, and the EntityInfo methods only return them.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LostMessage_ implements EntityInfo<LostMessage> {

    public static final String __DB_NAME = "LostMessage";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "LostMessage";

    public static final Class<LostMessage> __ENTITY_CLASS = LostMessage.class;

    public static final CursorFactory<LostMessage> __CURSOR_FACTORY = new LostMessageCursor.Factory();

    static final LostMessage_.LostMessageIdGetter __ID_GETTER = new LostMessage_.LostMessageIdGetter();

    // Must be created before the properties, which reference it
    public static final LostMessage_ __INSTANCE = new LostMessage_();

    /**
     * The id is a boxed Long, so a new object may carry null. The true argument marks this as the
     * id property.
     */
    public static final Property<LostMessage> id = new Property<>(
            __INSTANCE,
            0,
            1,
            Long.class,
            "id",
            true,
            "id");

    /**
     * The arguments are the ordinal (the position in __ALL_PROPERTIES), the property id, the Java
     * type and the name. The cursor tags each stored value with this property id.
     */
    public static final Property<LostMessage> userId = new Property<>(
            __INSTANCE,
            1,
            2,
            String.class,
            "userId");

    public static final Property<LostMessage> rcvId = new Property<>(
            __INSTANCE,
            2,
            3,
            long.class,
            "rcvId");

    @SuppressWarnings("unchecked")
    public static final Property<LostMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            rcvId
    };

    public static final Property<LostMessage> __ID_PROPERTY = id;


    @Override
    public Class<LostMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<LostMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<LostMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<LostMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LostMessage> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Maps a null id to 0, the same value the cursor passes for objects that have not been stored
     * yet.
     */
    static final class LostMessageIdGetter implements IdGetter<LostMessage> {
        @Override
        public long getId(LostMessage object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }


}
