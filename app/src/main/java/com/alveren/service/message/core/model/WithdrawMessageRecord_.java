/*
 * Describes the WithdrawMessageRecord entity to ObjectBox as entity id 34: a Long key and two
 * columns, the message id string and the long time. The cursor reads property ids 2 and 3 from
 * here and reuses the id getter, and the store reaches the cursor through __CURSOR_FACTORY. Static
 * fields initialize in text order, so __INSTANCE comes before the properties that reference it,
 * and the array and id property come last.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WithdrawMessageRecord_ implements EntityInfo<WithdrawMessageRecord> {

    public static final String __DB_NAME = "WithdrawMessageRecord";
    public static final int __ENTITY_ID = 34;
    public static final String __ENTITY_NAME = "WithdrawMessageRecord";

    public static final Class<WithdrawMessageRecord> __ENTITY_CLASS = WithdrawMessageRecord.class;

    public static final CursorFactory<WithdrawMessageRecord> __CURSOR_FACTORY = new WithdrawMessageRecordCursor.Factory();
    /**
     * Package-private; the cursor copies this same instance into its own ID_GETTER.
     */
    static final WithdrawMessageRecordIdGetter __ID_GETTER = new WithdrawMessageRecordIdGetter();

    public final static WithdrawMessageRecord_ __INSTANCE = new WithdrawMessageRecord_();

    /**
     * Ordinal 0 with model id 1. The true flag makes this the key property, and its database
     * column keeps the name id.
     */
    public static final Property<WithdrawMessageRecord> id =
        new Property<WithdrawMessageRecord>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public static final Property<WithdrawMessageRecord> entireMsgIdNeededWithdraw =
        new Property<WithdrawMessageRecord>(__INSTANCE, 1, 2, String.class, "entireMsgIdNeededWithdraw");

    /**
     * A primitive long, so withdrawTime has no null state, and the cursor always writes it, even
     * when it is 0.
     */
    public static final Property<WithdrawMessageRecord> withdrawTime =
        new Property<WithdrawMessageRecord>(__INSTANCE, 2, 3, long.class, "withdrawTime");

    @Override
    public Class<WithdrawMessageRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<WithdrawMessageRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WithdrawMessageRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WithdrawMessageRecord> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WithdrawMessageRecord> getCursorFactory() {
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

    static final class WithdrawMessageRecordIdGetter implements IdGetter<WithdrawMessageRecord> {
        @Override
        public long getId(WithdrawMessageRecord object) {
            Long id = object.getId();
            // Maps an unsaved record's null id to 0, the same value the cursor sends for a new
            // object.
            return id != null ? id.longValue() : 0;
        }
    }

    /**
     * The order must match the ordinals 0, 1 and 2, and the array must follow the three property
     * fields so none of its elements is null.
     */
    public static final Property<WithdrawMessageRecord>[] __ALL_PROPERTIES = new Property[] {
        id,
        entireMsgIdNeededWithdraw,
        withdrawTime
    };

    public static final Property<WithdrawMessageRecord> __ID_PROPERTY = id;

}
