/*
 * Describes the MsgExtensionFile entity to ObjectBox: its names, entity id 8, the nine Property
 * objects used in queries and by MsgExtensionFileCursor, the id property, the IdGetter and the
 * CursorFactory. The store reads these through the EntityInfo methods, which only return the
 * static fields or literals equal to them. The static fields depend on their declaration order,
 * because every Property is built with __INSTANCE.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MsgExtensionFile". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MsgExtensionFile_ implements EntityInfo<MsgExtensionFile> {

    public static final String __DB_NAME = "MsgExtensionFile";

    /**
     * getEntityId returns the literal 8, so the two must change together. The same holds for the
     * names repeated in getEntityName and getDbName.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "MsgExtensionFile";

    public static final Class<MsgExtensionFile> __ENTITY_CLASS = MsgExtensionFile.class;

    public static final CursorFactory<MsgExtensionFile> __CURSOR_FACTORY = new MsgExtensionFileCursor.Factory();

    /**
     * MsgExtensionFileCursor copies this into its own ID_GETTER, so the cursor and the store read
     * the id through one instance.
     */
    final static MsgExtensionFileIdGetter __ID_GETTER = new MsgExtensionFileIdGetter();

    /**
     * This must stay above the Property fields, because each of them receives __INSTANCE as its
     * entity. Static fields initialize in source order, so moving this line below them would hand
     * them null.
     */
    public final static MsgExtensionFile_ __INSTANCE = new MsgExtensionFile_();

    /**
     * The arguments are the entity, the ordinal, the property id, the Java type and the name. The
     * true and the second "id" mark this as the id property and give its database name.
     */
    public static final io.objectbox.Property<MsgExtensionFile> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<MsgExtensionFile> fileName =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "fileName");

    /**
     * From here the ordinal and the property id differ: taskFinished sits at position 2 but has id
     * 4, and the cursor writes by id.
     */
    public static final io.objectbox.Property<MsgExtensionFile> taskFinished =
            new io.objectbox.Property<>(__INSTANCE, 2, 4, boolean.class, "taskFinished");

    public static final io.objectbox.Property<MsgExtensionFile> taskFailed =
            new io.objectbox.Property<>(__INSTANCE, 3, 5, boolean.class, "taskFailed");

    public static final io.objectbox.Property<MsgExtensionFile> fileSize =
            new io.objectbox.Property<>(__INSTANCE, 4, 6, long.class, "fileSize");

    public static final io.objectbox.Property<MsgExtensionFile> direction =
            new io.objectbox.Property<>(__INSTANCE, 5, 7, int.class, "direction");

    public static final io.objectbox.Property<MsgExtensionFile> fileUrl =
            new io.objectbox.Property<>(__INSTANCE, 6, 8, String.class, "fileUrl");

    public static final io.objectbox.Property<MsgExtensionFile> suffixName =
            new io.objectbox.Property<>(__INSTANCE, 7, 9, String.class, "suffixName");

    public static final io.objectbox.Property<MsgExtensionFile> fileType =
            new io.objectbox.Property<>(__INSTANCE, 8, 10, String.class, "fileType");

    /**
     * Entries follow the ordinals 0 to 8 given to the constructors above, so a new property needs
     * both a constructor and its place here.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<MsgExtensionFile>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            fileName,
            taskFinished,
            taskFailed,
            fileSize,
            direction,
            fileUrl,
            suffixName,
            fileType
    };

    public static final io.objectbox.Property<MsgExtensionFile> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "MsgExtensionFile";
    }

    @Override
    public String getDbName() {
        return "MsgExtensionFile";
    }

    @Override
    public Class<MsgExtensionFile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public io.objectbox.Property<MsgExtensionFile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<MsgExtensionFile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MsgExtensionFile> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MsgExtensionFile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field directly. getIdGetter hands this to the store, and the cursor's
     * getId delegates to the same instance.
     */
    static final class MsgExtensionFileIdGetter implements IdGetter<MsgExtensionFile> {
        @Override
        public long getId(MsgExtensionFile object) {
            return object.id;
        }
    }
}
