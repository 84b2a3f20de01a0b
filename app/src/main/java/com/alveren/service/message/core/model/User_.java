/*
 * Supplies ObjectBox with the metadata of the User entity: the four properties id, token, uid and
 * isCachedV1, the key property, and the cursor factory and id getter used for reading and writing.
 * The static fields are ordered so that __INSTANCE exists before the properties that point to it,
 * and the property array is built last.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class User_ implements EntityInfo<User> {

    public static final String __DB_NAME = "User";
    public static final int __ENTITY_ID = 14;
    public static final String __ENTITY_NAME = "User";

    public static final Class<User> __ENTITY_CLASS = User.class;

    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    public final static User_ __INSTANCE = new User_();

    /**
     * Ordinal 0 and model id 1. The ordinals 0 to 3 follow declaration order, while the model ids
     * 1, 5, 3 and 6 do not.
     */
    public static final Property<User> id =
        new Property<User>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public static final Property<User> token = new Property<User>(__INSTANCE, 1, 5, String.class, "token");

    public static final Property<User> uid = new Property<User>(__INSTANCE, 2, 3, String.class, "uid");

    /**
     * A primitive boolean, so it has no null value.
     */
    public static final Property<User> isCachedV1 = new Property<User>(__INSTANCE, 3, 6, boolean.class, "isCachedV1");

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            // Reads the id field directly rather than through a getter; a null id, meaning not yet
            // stored, is returned as 0.
            Long id = object.id;
            return id != null ? id.longValue() : 0;
        }
    }

    /**
     * Must come after the four property fields, or its elements would be null when the array is
     * built.
     */
    public static final Property<User>[] __ALL_PROPERTIES = new Property[] {
             id,
             token,
             uid,
             isCachedV1
    };

    public static final Property<User> __ID_PROPERTY = id ;

}
