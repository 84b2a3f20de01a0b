/*
 * Describes the CollectEmotion entity to ObjectBox: its name, entity id 1, three properties with
 * ids 1 to 3, the factory that makes a cursor for each transaction, and the id getter. The static
 * fields depend on each other by declaration order.
 */
package com.alveren.database;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "CollectEmotion"; ids and UIDs as in MyObjectBox.
 */
public final class CollectEmotion_ implements EntityInfo<CollectEmotion> {

    public static final String __DB_NAME = "CollectEmotion";

    /**
     * This value must match the entity id that the cursor and store model were built with.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "CollectEmotion";

    public static final Class<CollectEmotion> __ENTITY_CLASS = CollectEmotion.class;

    /**
     * Gives each transaction its own CollectEmotionCursor.
     */
    public static final CursorFactory<CollectEmotion> __CURSOR_FACTORY = new CollectEmotionCursor.Factory();

    @Internal
    static final CollectEmotionIdGetter __ID_GETTER = new CollectEmotionIdGetter();

    /**
     * It must be initialised before the Property fields below, which receive it as their entity;
     * if it were declared after them they would receive null.
     */
    public final static CollectEmotion_ __INSTANCE = new CollectEmotion_();

    /**
     * The arguments are entity, ordinal 0, property id 1, type, name, an id flag of true, and the
     * database name.
     */
    public final static Property<CollectEmotion> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<CollectEmotion> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    /**
     * Stored as a String, with StringListConverter mapping to and from the List type that the
     * entity field uses.
     */
    public final static Property<CollectEmotion> imagePaths = new Property<>(__INSTANCE, 2, 3, String.class, "imagePaths", false, "imagePaths", StringListConverter.class, List.class);

    /**
     * The array order follows the ordinals 0, 1 and 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CollectEmotion>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            imagePaths
    };

    public final static Property<CollectEmotion> __ID_PROPERTY = id;

    @Override
    public Class<CollectEmotion> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CollectEmotion>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CollectEmotion> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CollectEmotion> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CollectEmotion> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class CollectEmotionIdGetter implements IdGetter<CollectEmotion> {
        @Override
        public long getId(CollectEmotion object) {
            Long id = object.id;
            // A null id becomes 0, which ObjectBox reads as an object that has not been stored
            // yet.
            return id != null ? id : 0;
        }
    }

}
