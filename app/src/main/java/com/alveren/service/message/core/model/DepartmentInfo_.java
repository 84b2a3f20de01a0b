/*
 * Describes the DepartmentInfo entity to ObjectBox: database name, model entity id 17, the cursor
 * factory used for writes, the id getter, and a Property for each persisted field that queries can
 * also reference. Each Property's second argument is its ordinal in __ALL_PROPERTIES and the third
 * its model property id, so organizeNo is ordinal 1 with property id 10. Unlike the other entities
 * here, the id is a boxed Long, which both the id getter and DepartmentInfoCursor map from null to
 * 0. DepartmentInfoCursor reads its column ids from these constants when it writes rows.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.DepartmentListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "DepartmentInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DepartmentInfo_ implements EntityInfo<DepartmentInfo> {

    public static final String __DB_NAME = "DepartmentInfo";
    public static final int __ENTITY_ID = 17;
    public static final String __ENTITY_NAME = "DepartmentInfo";
    public static final Class<DepartmentInfo> __ENTITY_CLASS = DepartmentInfo.class;
    public static final CursorFactory<DepartmentInfo> __CURSOR_FACTORY = new DepartmentInfoCursor.Factory();
    static final DepartmentInfoIdGetter __ID_GETTER = new DepartmentInfoIdGetter();
    /**
     * Has to precede the Property fields, which pass __INSTANCE to their constructors; static
     * initializers run in order, so a later position would hand them null.
     */
    public static final DepartmentInfo_ __INSTANCE = new DepartmentInfo_();
    /**
     * Typed Long.class rather than long.class because the entity field is a boxed Long that can be
     * null before the first put.
     */
    public static final Property<DepartmentInfo> id = new Property<>(__INSTANCE, 0, 17, Long.class, "id", true, "id");
    public static final Property<DepartmentInfo> organizeNo = new Property<>(__INSTANCE, 1, 10, String.class, "organizeNo");
    public static final Property<DepartmentInfo> organizeName = new Property<>(__INSTANCE, 2, 11, String.class, "organizeName");
    public static final Property<DepartmentInfo> parentDepartment = new Property<>(__INSTANCE, 3, 4, String.class, "parentDepartment");
    public static final Property<DepartmentInfo> parentOrganizeNo = new Property<>(__INSTANCE, 4, 12, String.class, "parentOrganizeNo");
    public static final Property<DepartmentInfo> businessUnit = new Property<>(__INSTANCE, 5, 14, String.class, "businessUnit");
    public static final Property<DepartmentInfo> businessName = new Property<>(__INSTANCE, 6, 15, String.class, "businessName");
    /**
     * Stored as a String column while the entity holds a List; DepartmentListConverter performs
     * the conversion, the same converter class the cursor applies on put.
     */
    public static final Property<DepartmentInfo> organizeList = new Property<>(__INSTANCE, 7, 6, String.class, "organizeList",
            false, "organizeList", DepartmentListConverter.class, List.class);
    public static final Property<DepartmentInfo> count = new Property<>(__INSTANCE, 8, 7, int.class, "count");
    public static final Property<DepartmentInfo> level = new Property<>(__INSTANCE, 9, 8, int.class, "level");
    public static final Property<DepartmentInfo> flag = new Property<>(__INSTANCE, 10, 9, int.class, "flag");
    /**
     * Array order has to follow the ordinals given above, from id at 0 to flag at 10.
     */
    public static final Property<DepartmentInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            organizeNo,
            organizeName,
            parentDepartment,
            parentOrganizeNo,
            businessUnit,
            businessName,
            organizeList,
            count,
            level,
            flag
    };
    public static final Property<DepartmentInfo> __ID_PROPERTY = id;

    @Override
    public Class<DepartmentInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Property<DepartmentInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DepartmentInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DepartmentInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DepartmentInfo> getCursorFactory() {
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

    static final class DepartmentInfoIdGetter implements IdGetter<DepartmentInfo> {
        @Override
        public long getId(DepartmentInfo object) {
            // A null id, as on an entity not yet put, is reported as 0, so callers get a primitive
            // value in every case.
            Long id = object.id;
            return id != null ? id : 0;
        }
    }
}
