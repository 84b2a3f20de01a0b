/*
 * Describes the MsgExtensionCombineMsgFile entity to ObjectBox: entity id 27, twelve properties,
 * the cursor factory and the id getter. Each Property pairs an ordinal, its position in
 * __ALL_PROPERTIES, with a property id that the cursor uses to tag stored values. The EntityInfo
 * methods only return these static fields, so the metadata is fixed once the class loads.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MsgExtensionCombineMsgFile_ implements EntityInfo<MsgExtensionCombineMsgFile> {

    public static final String __DB_NAME = "MsgExtensionCombineMsgFile";

    public static final int __ENTITY_ID = 27;

    public static final String __ENTITY_NAME = "MsgExtensionCombineMsgFile";

    public static final Class<MsgExtensionCombineMsgFile> __ENTITY_CLASS = MsgExtensionCombineMsgFile.class;

    public static final CursorFactory<MsgExtensionCombineMsgFile> __CURSOR_FACTORY = new MsgExtensionCombineMsgFileCursor.Factory();

    static final MsgExtensionCombineMsgFile_.MsgExtensionCombineMsgFileIdGetter __ID_GETTER = new MsgExtensionCombineMsgFile_.MsgExtensionCombineMsgFileIdGetter();

    // Must be created before the properties, which reference it
    public static final MsgExtensionCombineMsgFile_ __INSTANCE = new MsgExtensionCombineMsgFile_();

    /**
     * The id is a primitive long, so an unsaved object holds 0 rather than null. The true argument
     * marks this as the id property.
     */
    public static final Property<MsgExtensionCombineMsgFile> id = new Property<>(
            __INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");


    public static final Property<MsgExtensionCombineMsgFile> fileName = new Property<>(
            __INSTANCE,
            1,
            2,
            String.class,
            "fileName");


    /**
     * Ordinal 2 pairs with property id 11. Property ids need not follow ordinal order, and
     * fileEncypted (12) and fileDecyptPath (13) also sit out of sequence. The cursor writes by
     * property id, so changing an id sends values to a different stored property.
     */
    public static final Property<MsgExtensionCombineMsgFile> fileEncrytPath = new Property<>(
            __INSTANCE,
            2,
            11,
            String.class,
            "fileEncrytPath");


    public static final Property<MsgExtensionCombineMsgFile> fileDecyptPath = new Property<>(
            __INSTANCE,
            3,
            13,
            String.class,
            "fileDecyptPath");


    /**
     * The cursor stores booleans as integers, 1 for true and 0 for false.
     */
    public static final Property<MsgExtensionCombineMsgFile> taskFinished = new Property<>(
            __INSTANCE,
            4,
            4,
            boolean.class,
            "taskFinished");


    public static final Property<MsgExtensionCombineMsgFile> taskFailed = new Property<>(
            __INSTANCE,
            5,
            5,
            boolean.class,
            "taskFailed");

    public static final Property<MsgExtensionCombineMsgFile> fileEncypted = new Property<>(
            __INSTANCE,
            6,
            12,
            boolean.class,
            "fileEncypted");


    public static final Property<MsgExtensionCombineMsgFile> fileSize = new Property<>(
            __INSTANCE,
            7,
            6,
            long.class,
            "fileSize");


    /**
     * Declared as int, but the cursor passes it in one of its long slots.
     */
    public static final Property<MsgExtensionCombineMsgFile> direction = new Property<>(
            __INSTANCE,
            8,
            7,
            int.class,
            "direction");


    public static final Property<MsgExtensionCombineMsgFile> fileUrl = new Property<>(
            __INSTANCE,
            9,
            8,
            String.class,
            "fileUrl");


    public static final Property<MsgExtensionCombineMsgFile> suffixName = new Property<>(
            __INSTANCE,
            10,
            9,
            String.class,
            "suffixName");

    public static final Property<MsgExtensionCombineMsgFile> fileType = new Property<>(
            __INSTANCE,
            11,
            10,
            String.class,
            "fileType");


    /**
     * The array lists the properties in ordinal order, 0 through 11, so each ordinal is also that
     * property's index here.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MsgExtensionCombineMsgFile>[] __ALL_PROPERTIES = new Property[]{
            id,
            fileName,
            fileEncrytPath,
            fileDecyptPath,
            taskFinished,
            taskFailed,
            fileEncypted,
            fileSize,
            direction,
            fileUrl,
            suffixName,
            fileType
    };

    /**
     * Aliases id, so getIdProperty and __ALL_PROPERTIES[0] return the same object.
     */
    public static final Property<MsgExtensionCombineMsgFile> __ID_PROPERTY = id;


    @Override
    public Class<MsgExtensionCombineMsgFile> getEntityClass() {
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
    public Property<MsgExtensionCombineMsgFile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<MsgExtensionCombineMsgFile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MsgExtensionCombineMsgFile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MsgExtensionCombineMsgFile> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the field as it is. Because the id is a primitive, there is no null to map, and 0
     * stands for an object not yet stored.
     */
    static final class MsgExtensionCombineMsgFileIdGetter implements IdGetter<MsgExtensionCombineMsgFile> {
        @Override
        public long getId(MsgExtensionCombineMsgFile object) {
            return object.id;
        }
    }


}
