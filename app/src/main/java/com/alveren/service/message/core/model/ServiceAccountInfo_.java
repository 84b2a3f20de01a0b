/*
 * Describes ServiceAccountInfo to ObjectBox: the store name, entity id 20, the cursor factory, an
 * id reader and one Property for each of the fifteen persisted fields. ObjectBox reads these
 * through the EntityInfo getters on the singleton __INSTANCE. ServiceAccountInfoCursor copies its
 * property ids from the static Property fields, and queries can use those fields as column
 * handles.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * 公共账号信息实体类的元信息
 */
public final class ServiceAccountInfo_ implements EntityInfo<ServiceAccountInfo> {

    public static final String __DB_NAME = "ServiceAccountInfo";

    /**
     * Reported by getEntityId; it differs from the 25 that PlatFormConfig_ uses.
     */
    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "ServiceAccountInfo";

    public static final Class<ServiceAccountInfo> __ENTITY_CLASS = ServiceAccountInfo.class;

    public static final CursorFactory<ServiceAccountInfo> __CURSOR_FACTORY = new ServiceAccountInfoCursor.Factory();

    /**
     * Stateless, so getIdGetter can hand out this one object to every caller.
     */
    static final ServiceAccountInfoIdGetter __ID_GETTER = new ServiceAccountInfoIdGetter();
    /**
     * Has to precede the Property fields: static fields initialize in text order and each Property
     * takes this instance.
     */
    public static final ServiceAccountInfo_ __INSTANCE = new ServiceAccountInfo_();
    /**
     * The primary key, at position 0 with property id 1; the true flag marks it as the id, and
     * __ID_PROPERTY refers to it.
     */
    public static final Property<ServiceAccountInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * These properties carry no converter, so each column holds the field's own type: String,
     * long, boolean or int.
     */
    public static final Property<ServiceAccountInfo> appId = new Property<>(
            __INSTANCE, 1, 2, String.class, "appId");
    public static final Property<ServiceAccountInfo> bigHeadIcon = new Property<>(
            __INSTANCE, 2, 3, String.class, "bigHeadIcon");
    public static final Property<ServiceAccountInfo> minHeadIcon = new Property<>(
            __INSTANCE, 3, 4, String.class, "minHeadIcon");

    public static final Property<ServiceAccountInfo> serviceAccountId = new Property<>(
            __INSTANCE, 4, 5, String.class, "serviceAccountId");
    public static final Property<ServiceAccountInfo> introduction = new Property<>(
            __INSTANCE, 5, 6, String.class, "introduction");
    public static final Property<ServiceAccountInfo> modifyTime = new Property<>(
            __INSTANCE, 6, 7, long.class, "modifyTime");
    public static final Property<ServiceAccountInfo> name = new Property<>(
            __INSTANCE, 7, 8, String.class, "name");
    public static final Property<ServiceAccountInfo> newRecord = new Property<>(
            __INSTANCE, 8, 9, boolean.class, "newRecord");
    public static final Property<ServiceAccountInfo> rightId = new Property<>(
            __INSTANCE, 9, 10, String.class, "rightId");
    public static final Property<ServiceAccountInfo> status = new Property<>(
            __INSTANCE, 10, 11, int.class, "status");
    public static final Property<ServiceAccountInfo> type = new Property<>(
            __INSTANCE, 11, 12, int.class, "type");
    /**
     * Positions run without gaps from 0 to 14, but property ids jump from 12 to 15 here and 13 and
     * 14 appear nowhere in this entity, so positionName, position and positionMessage must keep
     * ids 15, 16 and 17.
     */
    public static final Property<ServiceAccountInfo> positionName = new Property<>(
            __INSTANCE, 12, 15, String.class, "positionName");
    public static final Property<ServiceAccountInfo> position = new Property<>(
            __INSTANCE, 13, 16, int.class, "position");
    public static final Property<ServiceAccountInfo> positionMessage = new Property<>(
                 __INSTANCE, 14, 17, String.class, "positionMessage");
    @Override
    public io.objectbox.Property<ServiceAccountInfo>[] getAllProperties() {
        // Returns the shared static array, not a copy.
        return __ALL_PROPERTIES;
    }
    @Override
    public io.objectbox.Property<ServiceAccountInfo> getIdProperty() {
        return __ID_PROPERTY;
    }
    @Override
    public IdGetter<ServiceAccountInfo> getIdGetter() {
        return __ID_GETTER;
    }
    @Override
    public CursorFactory<ServiceAccountInfo> getCursorFactory() {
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
    @Override
    public Class<ServiceAccountInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }
    /**
     * Placed after the fields it lists because static initialization runs top to bottom; declared
     * earlier, it would fill the array with nulls. The order matches positions 0 to 14.
     */
    public static final io.objectbox.Property<ServiceAccountInfo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            appId,
            bigHeadIcon,
            minHeadIcon,
            serviceAccountId,
            introduction,
            modifyTime,
            name,
            newRecord,
            rightId,
            status,
            type,
            positionName,
            position,
            positionMessage
    };

    /**
     * Alias of id, declared after it so it holds the initialized Property.
     */
    public static final io.objectbox.Property<ServiceAccountInfo> __ID_PROPERTY = id;

    static final class ServiceAccountInfoIdGetter implements IdGetter<ServiceAccountInfo> {
        @Override
        public long getId(ServiceAccountInfo object) {
            // Reads the id from the entity, which before a put is the id the caller assigned, or
            // 0.
            return object.getId();
        }
    }

}
