/*
 * Describes the MsgExtensionImg entity to ObjectBox: its names, entity id 1, the twenty-four
 * Property objects used in queries and by MsgExtensionImgCursor, the id property, the IdGetter and
 * the CursorFactory. The EntityInfo methods only return these static fields or literals equal to
 * them. Each Property carries both an ordinal, its position in __ALL_PROPERTIES, and a property
 * id, which the cursor uses when writing; here the two differ widely. The fields rely on Java's
 * source-order static initialization, because every Property is built with __INSTANCE.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MsgExtensionImg". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MsgExtensionImg_ implements EntityInfo<MsgExtensionImg> {

    public static final String __DB_NAME = "MsgExtensionImg";

    /**
     * getEntityId returns the literal 1 and must match this. getEntityName and getDbName likewise
     * repeat the two names as literals.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "MsgExtensionImg";

    public static final Class<MsgExtensionImg> __ENTITY_CLASS = MsgExtensionImg.class;

    public static final CursorFactory<MsgExtensionImg> __CURSOR_FACTORY = new MsgExtensionImgCursor.Factory();

    /**
     * MsgExtensionImgCursor copies this into its ID_GETTER, so the cursor and the store read the
     * same id field.
     */
    final static MsgExtensionImgIdGetter __ID_GETTER = new MsgExtensionImgIdGetter();

    /**
     * This must stay above the Property fields, because they receive __INSTANCE as their entity. A
     * field declared later would still be null when they are built.
     */
    public final static MsgExtensionImg_ __INSTANCE = new MsgExtensionImg_();

    /**
     * The arguments are the entity, the ordinal, the property id, the type and the name. The true
     * and the trailing "id" mark the id property and give its database name.
     */
    public static final io.objectbox.Property<MsgExtensionImg> id =
            new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<MsgExtensionImg> imgFile =
            new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "imgFile");

    public static final io.objectbox.Property<MsgExtensionImg> fileId =
            new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "fileId");

    public static final io.objectbox.Property<MsgExtensionImg> taskFinished =
            new io.objectbox.Property<>(__INSTANCE, 3, 4, boolean.class, "taskFinished");

    public static final io.objectbox.Property<MsgExtensionImg> taskFailed =
            new io.objectbox.Property<>(__INSTANCE, 4, 5, boolean.class, "taskFailed");

    public static final io.objectbox.Property<MsgExtensionImg> direction =
            new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "direction");

    public static final io.objectbox.Property<MsgExtensionImg> taskNum =
            new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "taskNum");

    /**
     * clickedGif has ordinal 7 but property id 31. The cursor's __ID_clickedGif resolves to 31, so
     * a property's position here and the id the store sees are independent of each other.
     */
    public static final io.objectbox.Property<MsgExtensionImg> clickedGif =
            new io.objectbox.Property<>(__INSTANCE, 7, 31, boolean.class, "clickedGif");

    public static final io.objectbox.Property<MsgExtensionImg> locaFileInvaid =
            new io.objectbox.Property<>(__INSTANCE, 8, 26, boolean.class, "locaFileInvaid");

    public static final io.objectbox.Property<MsgExtensionImg> normalTaskResult =
            new io.objectbox.Property<>(__INSTANCE, 9, 18, boolean.class, "normalTaskResult");

    public static final io.objectbox.Property<MsgExtensionImg> originTaskResult =
            new io.objectbox.Property<>(__INSTANCE, 10, 20, boolean.class, "originTaskResult");

    /**
     * From here the string ids fall below the ordinals: normalImgId is ordinal 11 but id 8, and
     * normalImgW is ordinal 15 but id 12.
     */
    public static final io.objectbox.Property<MsgExtensionImg> normalImgId =
            new io.objectbox.Property<>(__INSTANCE, 11, 8, String.class, "normalImgId");

    public static final io.objectbox.Property<MsgExtensionImg> originalImgId =
            new io.objectbox.Property<>(__INSTANCE, 12, 9, String.class, "originalImgId");

    public static final io.objectbox.Property<MsgExtensionImg> normalImgFile =
            new io.objectbox.Property<>(__INSTANCE, 13, 10, String.class, "normalImgFile");

    public static final io.objectbox.Property<MsgExtensionImg> originImgFile =
            new io.objectbox.Property<>(__INSTANCE, 14, 11, String.class, "originImgFile");

    public static final io.objectbox.Property<MsgExtensionImg> normalImgW =
            new io.objectbox.Property<>(__INSTANCE, 15, 12, int.class, "normalImgW");

    public static final io.objectbox.Property<MsgExtensionImg> normalImgH =
            new io.objectbox.Property<>(__INSTANCE, 16, 13, int.class, "normalImgH");

    public static final io.objectbox.Property<MsgExtensionImg> originalImgW =
            new io.objectbox.Property<>(__INSTANCE, 17, 14, int.class, "originalImgW");

    public static final io.objectbox.Property<MsgExtensionImg> originalImgH =
            new io.objectbox.Property<>(__INSTANCE, 18, 15, int.class, "originalImgH");

    public static final io.objectbox.Property<MsgExtensionImg> originalImgSize =
            new io.objectbox.Property<>(__INSTANCE, 19, 16, long.class, "originalImgSize");

    public static final io.objectbox.Property<MsgExtensionImg> smallImgUrl =
            new io.objectbox.Property<>(__INSTANCE, 20, 21, String.class, "smallImgUrl");

    public static final io.objectbox.Property<MsgExtensionImg> normalImgUrl =
            new io.objectbox.Property<>(__INSTANCE, 21, 22, String.class, "normalImgUrl");

    public static final io.objectbox.Property<MsgExtensionImg> originalImgUrl =
            new io.objectbox.Property<>(__INSTANCE, 22, 24, String.class, "originalImgUrl");

    public static final io.objectbox.Property<MsgExtensionImg> extraInfo =
            new io.objectbox.Property<>(__INSTANCE, 23, 30, String.class, "extraInfo");

    /**
     * The entries are ordered by ordinal, 0 through 23, matching the second constructor argument;
     * the property ids above do not follow this order.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<MsgExtensionImg>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            imgFile,
            fileId,
            taskFinished,
            taskFailed,
            direction,
            taskNum,
            clickedGif,
            locaFileInvaid,
            normalTaskResult,
            originTaskResult,
            normalImgId,
            originalImgId,
            normalImgFile,
            originImgFile,
            normalImgW,
            normalImgH,
            originalImgW,
            originalImgH,
            originalImgSize,
            smallImgUrl,
            normalImgUrl,
            originalImgUrl,
            extraInfo
    };

    public static final io.objectbox.Property<MsgExtensionImg> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "MsgExtensionImg";
    }

    @Override
    public String getDbName() {
        return "MsgExtensionImg";
    }

    @Override
    public Class<MsgExtensionImg> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public io.objectbox.Property<MsgExtensionImg>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<MsgExtensionImg> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MsgExtensionImg> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MsgExtensionImg> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the public id field as it is. getIdGetter hands this to the store, and
     * MsgExtensionImgCursor.getId delegates to the same instance.
     */
    static final class MsgExtensionImgIdGetter implements IdGetter<MsgExtensionImg> {
        @Override
        public long getId(MsgExtensionImg object) {
            return object.id;
        }
    }
}
