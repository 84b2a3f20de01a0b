/*
 * Describes the ContactInfo entity to the ObjectBox runtime: its database name, its model entity
 * id, the cursor factory that writes rows, the id getter, and one Property per persisted field,
 * which queries also use to name columns. Each Property pairs an ordinal, its index in
 * __ALL_PROPERTIES, with a model property id; for uid those are 0 and 22. Four fields are stored
 * through converters, so their column type differs from the entity's field type. All members are
 * static constants created during class initialization, and the EntityInfo getters hand them back
 * unchanged.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.AccountSetConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.CharIntConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.DepartmentConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties for entity "ContactInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ContactInfo_ implements EntityInfo<ContactInfo> {

    public static final String __DB_NAME = "ContactInfo";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "ContactInfo";
    public static final Class<ContactInfo> __ENTITY_CLASS = ContactInfo.class;
    public static final CursorFactory<ContactInfo> __CURSOR_FACTORY = new ContactInfoCursor.Factory();
    static final ContactInfoIdGetter __ID_GETTER = new ContactInfoIdGetter();
    /**
     * Must be initialized before the Property fields below, because each passes __INSTANCE to its
     * constructor and Java runs static initializers in textual order; placed lower, those
     * properties would receive a null entity.
     */
    public static final ContactInfo_ __INSTANCE = new ContactInfo_();
    public static final Property<ContactInfo> uid = new Property<>(__INSTANCE, 0, 22, String.class, "uid");
    public static final Property<ContactInfo> userName = new Property<>(__INSTANCE, 1, 15, String.class, "userName");
    public static final Property<ContactInfo> nickname = new Property<>(__INSTANCE, 2, 4, String.class, "nickname");
    public static final Property<ContactInfo> sessionId = new Property<>(__INSTANCE, 3, 25, int.class, "sessionId");
    public static final Property<ContactInfo> portraitUrl = new Property<>(__INSTANCE, 4, 29, String.class, "portraitUrl");
    public static final Property<ContactInfo> userId = new Property<>(__INSTANCE, 5, 30, String.class, "userId");
    public static final Property<ContactInfo> department = new Property<>(__INSTANCE, 6, 13, String.class, "department");
    public static final Property<ContactInfo> mobile = new Property<>(__INSTANCE, 7, 10, String.class, "mobile");
    public static final Property<ContactInfo> relation = new Property<>(__INSTANCE, 8, 7, int.class, "relation");
    public static final Property<ContactInfo> companyName = new Property<>(__INSTANCE, 9, 33, String.class, "companyName");
    public static final Property<ContactInfo> mainCompany = new Property<>(__INSTANCE, 10, 27, String.class, "mainCompany");
    public static final Property<ContactInfo> email = new Property<>(__INSTANCE, 11, 11, String.class, "email");
    public static final Property<ContactInfo> gender = new Property<>(__INSTANCE, 12, 26, String.class, "gender");
    public static final Property<ContactInfo> emplId = new Property<>(__INSTANCE, 13, 23, String.class, "emplId");
    public static final Property<ContactInfo> cocoId = new Property<>(__INSTANCE, 14, 24, String.class, "cocoId");
    public static final Property<ContactInfo> parentDepartment = new Property<>(__INSTANCE, 15, 37, String.class, "parentDepartment");
    /**
     * accountSet is an ArrayList on the entity but a String column; AccountSetConverter translates
     * between the two on every read and write.
     */
    public static final Property<ContactInfo> accountSet = new Property<>(__INSTANCE, 16, 28, String.class, "accountSet",
            false, "accountSet", AccountSetConverter.class, ArrayList.class);
    public static final Property<ContactInfo> companyCode = new Property<>(__INSTANCE, 17, 38, String.class, "companyCode");
    public static final Property<ContactInfo> isValid = new Property<>(__INSTANCE, 18, 39, String.class, "isValid");
    public static final Property<ContactInfo> departmentCodes = new Property<>(__INSTANCE, 19, 36, String.class, "departmentCodes",
            false, "departmentCodes", DepartmentConverter.class, ArrayList.class);
    /**
     * The only property flagged as id (the true argument); its model property id is 1 although it
     * sits at ordinal 20, so ordinal and property id must not be confused when fields are added.
     */
    public static final Property<ContactInfo> id = new Property<>(__INSTANCE, 20, 1, long.class, "id", true, "id");
    /**
     * familyPinyin is a Character on the entity, stored as an int column via CharIntConverter, so
     * queries on this property work with int values rather than chars.
     */
    public static final Property<ContactInfo> familyPinyin = new Property<>(__INSTANCE, 21, 21, int.class, "familyPinyin",
            false, "familyPinyin", CharIntConverter.class, Character.class);
    public static final Property<ContactInfo> firstNamePinyin = new Property<>(__INSTANCE, 22, 9, String.class, "firstNamePinyin");
    public static final Property<ContactInfo> titles = new Property<>(__INSTANCE, 23, 35, String.class, "titles",
            false, "titles", StringListConverter.class, List.class);
    public static final Property<ContactInfo> deleteCount = new Property<>(__INSTANCE, 24, 34, int.class, "deleteCount");
    /**
     * Array order must match each Property's ordinal argument: uid is element 0 and deleteCount
     * element 24, with no gaps.
     */
    public static final Property<ContactInfo>[] __ALL_PROPERTIES = new Property[]{
            uid,
            userName,
            nickname,
            sessionId,
            portraitUrl,
            userId,
            department,
            mobile,
            relation,
            companyName,
            mainCompany,
            email,
            gender,
            emplId,
            cocoId,
            parentDepartment,
            accountSet,
            companyCode,
            isValid,
            departmentCodes,
            id,
            familyPinyin,
            firstNamePinyin,
            titles,
            deleteCount
    };
    /**
     * Declared after id so it picks up the already initialized id property rather than null.
     */
    public static final Property<ContactInfo> __ID_PROPERTY = id;

    @Override
    public Class<ContactInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Property<ContactInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ContactInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ContactInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ContactInfo> getCursorFactory() {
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

    /**
     * Reads the public long id field directly with no null handling, since the id column is a
     * primitive long, unlike DepartmentInfo whose boxed Long needs a null check.
     */
    static final class ContactInfoIdGetter implements IdGetter<ContactInfo> {
        @Override
        public long getId(ContactInfo object) {
            return object.id;
        }
    }
}
