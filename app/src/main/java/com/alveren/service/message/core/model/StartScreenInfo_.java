/*
 * Describes the StartScreenInfo entity to ObjectBox: its name, entity id, id and data properties,
 * id getter and cursor factory. StartScreenInfoCursor reads the data property's id and the id
 * getter from here. __INSTANCE is declared before the Property fields that pass it in, because
 * Java runs static initializers in order and a later declaration would hand them null.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.SplashScreenDataListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class StartScreenInfo_ implements EntityInfo<StartScreenInfo> {

    public static final String __DB_NAME = "StartScreenInfo";
    public static final int __ENTITY_ID = 31;
    public static final String __ENTITY_NAME = "StartScreenInfo";

    public static final Class<StartScreenInfo> __ENTITY_CLASS = StartScreenInfo.class;
    public static final CursorFactory<StartScreenInfo> __CURSOR_FACTORY = new StartScreenInfoCursor.Factory();
    static final StartScreenInfoIdGetter __ID_GETTER = new StartScreenInfoIdGetter();
    public static final StartScreenInfo_ __INSTANCE = new StartScreenInfo_();

    public static final Property<StartScreenInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 with property id 2. The last two arguments name the converter and the List type,
     * so the store sees a String column while the entity holds a List.
     */
    public static final Property<StartScreenInfo> data = new Property<>(__INSTANCE, 1, 2, String.class, "data",false,"data", SplashScreenDataListConverter.class, List.class);

    @SuppressWarnings("unchecked")
    public final static Property<StartScreenInfo>[] __ALL_PROPERTIES = new Property[]{
            id, data
    };

    public final static Property<StartScreenInfo> __ID_PROPERTY = id;

    @Override
    public Class<StartScreenInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // These literals repeat __ENTITY_NAME, __DB_NAME and __ENTITY_ID, so the getters and the
        // constants stay equal only while they are edited together.
        return "StartScreenInfo";
    }

    @Override
    public int getEntityId() {
        return 31;
    }

    @Override
    public Property<StartScreenInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StartScreenInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StartScreenInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StartScreenInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "StartScreenInfo";
    }

    static final class StartScreenInfoIdGetter implements IdGetter<StartScreenInfo> {
        @Override
        public long getId(StartScreenInfo object) {
            return object.getId();
        }
    }

}
