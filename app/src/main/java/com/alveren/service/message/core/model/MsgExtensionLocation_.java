/*
 * Describes the MsgExtensionLocation entity to ObjectBox: its database and entity names, its
 * entity id, its six stored properties, which property is the id, how to read an entity's id, and
 * which cursor factory makes cursors for it. Each getter returns one of the static constants
 * below. Those constants depend on static initialisation order. __INSTANCE must exist before the
 * Property fields that point to it. __ALL_PROPERTIES and __ID_PROPERTY must come after the
 * properties they list.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MsgExtensionLocation_ implements EntityInfo<MsgExtensionLocation> {

@Override
public Class<MsgExtensionLocation> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getDbName() {
    return __DB_NAME;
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
public Property<MsgExtensionLocation>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<MsgExtensionLocation> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public IdGetter<MsgExtensionLocation> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<MsgExtensionLocation> getCursorFactory() {
    return __CURSOR_FACTORY;
}

/**
 * Reads the id field directly, so the entity's id field must stay visible to this package. A null
 * entity throws NullPointerException.
 */
static final class MsgExtensionLocationIdGetter implements IdGetter<MsgExtensionLocation> {
   @Override
   public long getId(MsgExtensionLocation object) {
       return object.id;
   }
}

    public static final String __DB_NAME = "MsgExtensionLocation";
    public static final String __ENTITY_NAME = "MsgExtensionLocation";
    public static final int __ENTITY_ID = 33;
    public static final Class<MsgExtensionLocation> __ENTITY_CLASS = MsgExtensionLocation.class;

    public static final CursorFactory<MsgExtensionLocation> __CURSOR_FACTORY = new MsgExtensionLocationCursor.Factory();
    static final MsgExtensionLocationIdGetter __ID_GETTER = new MsgExtensionLocationIdGetter();
    public static final MsgExtensionLocation_ __INSTANCE = new MsgExtensionLocation_();

    /**
     * The two numbers are the property's position in __ALL_PROPERTIES (0 to 5) and its property
     * id. The true flag marks this column as the entity's id.
     */
    public static final Property<MsgExtensionLocation> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<MsgExtensionLocation> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<MsgExtensionLocation> address = new Property<>(__INSTANCE, 2, 3, String.class, "address");

    public static final Property<MsgExtensionLocation> latitude = new Property<>(__INSTANCE, 3, 4, double.class, "latitude");

    public static final Property<MsgExtensionLocation> longitude = new Property<>(__INSTANCE, 4, 5, double.class, "longitude");

    public static final Property<MsgExtensionLocation> locationImgPath = new Property<>(__INSTANCE, 5, 6, String.class, "locationImgPath");

    /**
     * Listed in the same order as the position each Property was given, so index 3 is latitude.
     * getAllProperties hands out this same array, not a copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MsgExtensionLocation>[] __ALL_PROPERTIES = new Property[]{
        id,
        name,
        address,
        latitude,
        longitude,
        locationImgPath
    };

    public static final Property<MsgExtensionLocation> __ID_PROPERTY = id;

}
