/*
 * Describes the MsgExtensionVoice entity to ObjectBox: its database name, entity id, nine
 * persisted properties, the id property, and the cursor factory and id getter the store uses.
 * Query code refers to the static Property fields. The store reaches the same data through the
 * EntityInfo methods, which return these constants or the same literal values.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MsgExtensionVoice". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MsgExtensionVoice_ implements EntityInfo<MsgExtensionVoice> {

// Leading underscores for static properties to disambiguate relation names and prevent name clashes.

    public static final String __DB_NAME = "MsgExtensionVoice";

    /**
     * Must stay equal to the value returned by getEntityId below, since both identify this entity
     * in the ObjectBox model.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "MsgExtensionVoice";

    public static final Class<MsgExtensionVoice> __ENTITY_CLASS = MsgExtensionVoice.class;

    public static final CursorFactory<MsgExtensionVoice> __CURSOR_FACTORY = new MsgExtensionVoiceCursor.Factory();
    static final MsgExtensionVoiceIdGetter __ID_GETTER = new MsgExtensionVoiceIdGetter();

    /**
     * Created before the Property fields below, which pass it as their owning entity; static
     * initializers run in textual order, so moving this line after them would hand them null.
     */
    public final static MsgExtensionVoice_ __INSTANCE = new MsgExtensionVoice_();

    /**
     * Arguments are owner, ordinal (position in __ALL_PROPERTIES), model property id, Java type,
     * field name, an id flag set to true, and the database column name.
     */
    public final static Property<MsgExtensionVoice> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<MsgExtensionVoice> fileName = new Property<>(__INSTANCE, 1, 2, String.class, "fileName");

    /**
     * Model ids need not follow ordinal order: taskFinished is ordinal 2 but id 4, and no property
     * here uses id 3.
     */
    public final static Property<MsgExtensionVoice> taskFinished = new Property<>(__INSTANCE, 2, 4, boolean.class, "taskFinished");

    public final static Property<MsgExtensionVoice> taskFailed = new Property<>(__INSTANCE, 3, 5, boolean.class, "taskFailed");

    public final static Property<MsgExtensionVoice> direction = new Property<>(__INSTANCE, 4, 7, int.class, "direction");

    /**
     * fileUrl sits at ordinal 5 yet carries id 10, the highest model id in this entity.
     */
    public final static Property<MsgExtensionVoice> fileUrl = new Property<>(__INSTANCE, 5, 10, String.class, "fileUrl");

    public final static Property<MsgExtensionVoice> hasPlayed = new Property<>(__INSTANCE, 6, 6, boolean.class, "hasPlayed");

    public final static Property<MsgExtensionVoice> showVoiceText = new Property<>(__INSTANCE, 7, 8, boolean.class, "showVoiceText");

    public final static Property<MsgExtensionVoice> hasConverted = new Property<>(__INSTANCE, 8, 9, boolean.class, "hasConverted");

    /**
     * Element order must match each property's ordinal, so element i is the property whose ordinal
     * is i.
     */
    public final static Property<MsgExtensionVoice>[] __ALL_PROPERTIES = new Property[]{
            id,
            fileName,
            taskFinished,
            taskFailed,
            direction,
            fileUrl,
            hasPlayed,
            showVoiceText,
            hasConverted
    };

    public final static Property<MsgExtensionVoice> __ID_PROPERTY = id;

    @Override
    public Class<MsgExtensionVoice> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "MsgExtensionVoice";
    }

    @Override
    public Property<MsgExtensionVoice>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MsgExtensionVoice> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MsgExtensionVoice> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MsgExtensionVoice> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class MsgExtensionVoiceIdGetter implements IdGetter<MsgExtensionVoice> {
        @Override
        public long getId(MsgExtensionVoice object) {
            return object.id;
        }
    }

    @Override
    public int getEntityId() {
        return 5;
    }

    @Override
    public String getDbName() {
        return "MsgExtensionVoice";
    }

}
