/*
 * Supplies ObjectBox with the EmotionGroupConfig entity's metadata: database name, model entity id
 * 28, the cursor factory for writes, an id getter, and Property constants that queries can use.
 * The entity has a primitive long id and three data fields, of which body is held as a List and
 * stored as a String through EmotionGroupBeanConverter. For these properties ordinal and property
 * id differ by exactly one, id being ordinal 0 with property id 1.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.EmotionGroupBeanConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "EmotionGroupConfig". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EmotionGroupConfig_ implements EntityInfo<EmotionGroupConfig> {

    public static final String __DB_NAME = "EmotionGroupConfig";
    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = "EmotionGroupConfig";
    public static final Class<EmotionGroupConfig> __ENTITY_CLASS = EmotionGroupConfig.class;
    public static final CursorFactory<EmotionGroupConfig> __CURSOR_FACTORY = new EmotionGroupConfigCursor.Factory();
    static final EmotionGroupConfigIdGetter __ID_GETTER = new EmotionGroupConfigIdGetter();
    /**
     * Declared ahead of the Property constants because each of them passes __INSTANCE on
     * construction, and static fields initialize top to bottom.
     */
    public static final EmotionGroupConfig_ __INSTANCE = new EmotionGroupConfig_();
    public static final Property<EmotionGroupConfig> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<EmotionGroupConfig> code = new Property<>(__INSTANCE, 1, 2, String.class, "code");
    public static final Property<EmotionGroupConfig> message = new Property<>(__INSTANCE, 2, 3, String.class, "message");
    public static final Property<EmotionGroupConfig> body = new Property<>(__INSTANCE, 3, 4, String.class, "body",
            false, "body", EmotionGroupBeanConverter.class, List.class);
    /**
     * Element positions match the ordinals 0 to 3 passed to each Property above.
     */
    public static final Property<EmotionGroupConfig>[] __ALL_PROPERTIES = new Property[]{
            id,
            code,
            message,
            body
    };
    public static final Property<EmotionGroupConfig> __ID_PROPERTY = id;

    @Override
    public Class<EmotionGroupConfig> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Property<EmotionGroupConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EmotionGroupConfig> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EmotionGroupConfig> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EmotionGroupConfig> getCursorFactory() {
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

    static final class EmotionGroupConfigIdGetter implements IdGetter<EmotionGroupConfig> {
        @Override
        public long getId(EmotionGroupConfig object) {
            // Delegates to getId(); the primitive long id needs no null check, unlike
            // DepartmentInfo's boxed id.
            return object.getId();
        }
    }
}
