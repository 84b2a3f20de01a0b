/*
 * Describes the UserInfo entity to the ObjectBox store. It gives the database name, the entity id,
 * the 28 stored properties and which one is the key, plus the cursor factory and id getter the
 * store uses to read and write rows. Each Property pairs an ordinal, which is its index in
 * __ALL_PROPERTIES, with a model property id. The EntityInfo getters only return these static
 * values. Static fields initialize top to bottom, so __INSTANCE must exist before the properties
 * that reference it, and the array and id property can only be built after every property.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.AccountSetConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.DepartmentConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StaffInfoConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.UserinfoConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UserInfo_ implements EntityInfo<UserInfo> {

    public static final String __DB_NAME = "UserInfo";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "UserInfo";

    public static final Class<UserInfo> __ENTITY_CLASS = UserInfo.class;

    public static final CursorFactory<UserInfo> __CURSOR_FACTORY = new UserInfoCursor.Factory();
    /**
     * One stateless id getter shared by every lookup; it is package-private, so other classes in
     * this package can reach it.
     */
    static final UserInfoIdGetter __ID_GETTER = new UserInfoIdGetter();

    public final static UserInfo_ __INSTANCE = new UserInfo_();

    /**
     * The arguments are the owning entity, the ordinal (0 here, its slot in __ALL_PROPERTIES), the
     * model property id (22) and the Java type and name. Ordinals run 0 to 27 in declaration
     * order, but the ids are not contiguous: companyName has id 40, between ids 32 and 34.
     */
    public static final Property<UserInfo> uid = new Property<UserInfo>(__INSTANCE, 0, 22, String.class, "uid");

    public static final Property<UserInfo> userName = new Property<UserInfo>(__INSTANCE, 1, 23, String.class, "userName");

    public static final Property<UserInfo> nickname = new Property<UserInfo>(__INSTANCE, 2, 24, String.class, "nickname");

    /**
     * sessionId, like relation, is a primitive int, so it has no null state, unlike the String
     * properties.
     */
    public static final Property<UserInfo> sessionId = new Property<UserInfo>(__INSTANCE, 3, 25, int.class, "sessionId");

    public static final Property<UserInfo> portraitUrl = new Property<UserInfo>(__INSTANCE, 4, 26, String.class, "portraitUrl");

    public static final Property<UserInfo> userId = new Property<UserInfo>(__INSTANCE, 5, 27, String.class, "userId");

    public static final Property<UserInfo> department = new Property<UserInfo>(__INSTANCE, 6, 30, String.class, "department");

    public static final Property<UserInfo> mobile = new Property<UserInfo>(__INSTANCE, 7, 31, String.class, "mobile");

    public static final Property<UserInfo> relation = new Property<UserInfo>(__INSTANCE, 8, 32, int.class, "relation");

    public static final Property<UserInfo> companyName = new Property<UserInfo>(__INSTANCE, 9, 40, String.class, "companyName");

    public static final Property<UserInfo> mainCompany = new Property<UserInfo>(__INSTANCE, 10, 34, String.class, "mainCompany");

    public static final Property<UserInfo> email = new Property<UserInfo>(__INSTANCE, 11, 35, String.class, "email");

    public static final Property<UserInfo> gender = new Property<UserInfo>(__INSTANCE, 12, 36, String.class, "gender");

    public static final Property<UserInfo> emplId = new Property<UserInfo>(__INSTANCE, 13, 37, String.class, "emplId");

    public static final Property<UserInfo> cocoId = new Property<UserInfo>(__INSTANCE, 14, 38, String.class, "cocoId");

    public static final Property<UserInfo> parentDepartment = new Property<UserInfo>(__INSTANCE, 15, 43, String.class, "parentDepartment");

    /**
     * Kept in a string column: the converter turns the entity's ArrayList value into a String on
     * write and back on read. The false flag marks it as not the key, and the second name is the
     * database column name, the same as the property name here.
     */
    public static final Property<UserInfo> accountSet =
        new Property<UserInfo>(__INSTANCE, 16, 39, String.class, "accountSet", false, "accountSet", AccountSetConverter.class, ArrayList.class);

    public static final Property<UserInfo> companyCode = new Property<UserInfo>(__INSTANCE, 17, 44, String.class, "companyCode");

    public static final Property<UserInfo> isValid = new Property<UserInfo>(__INSTANCE, 18, 51, String.class, "isValid");

    public static final Property<UserInfo> departmentCodes =
        new Property<UserInfo>(__INSTANCE, 19, 42, String.class, "departmentCodes", false, "departmentCodes", DepartmentConverter.class, ArrayList.class);

    /**
     * The only property built with the id flag set to true, so it is the key that getIdProperty
     * returns; it is a nullable Long, and the id getter maps its null to 0.
     */
    public static final Property<UserInfo> id =
        new Property<UserInfo>(__INSTANCE, 20, 1, Long.class, "id", true, "id");

    public static final Property<UserInfo> refreshToken = new Property<UserInfo>(__INSTANCE, 21, 29, String.class, "refreshToken");

    public static final Property<UserInfo> serverToken = new Property<UserInfo>(__INSTANCE, 22, 41, String.class, "serverToken");

    public static final Property<UserInfo> topChat =
        new Property<UserInfo>(__INSTANCE, 23, 46, String.class, "topChat", false, "topChat", StringListConverter.class, List.class);

    public static final Property<UserInfo> notDisturb =
        new Property<UserInfo>(__INSTANCE, 24, 47, String.class, "notDisturb", false, "notDisturb", StringListConverter.class, List.class);

    /**
     * userInfos and staffInfos hold Map values converted to strings, while topChat and notDisturb
     * hold List values through StringListConverter.
     */
    public static final Property<UserInfo> userInfos =
        new Property<UserInfo>(__INSTANCE, 25, 48, String.class, "userInfos", false, "userInfos", UserinfoConverter.class, Map.class);

    public static final Property<UserInfo> staffInfos =
        new Property<UserInfo>(__INSTANCE, 26, 49, String.class, "staffInfos", false, "staffInfos", StaffInfoConverter.class, Map.class);

    public static final Property<UserInfo> pushSwitch = new Property<UserInfo>(__INSTANCE, 27, 50, String.class, "pushSwitch");

    @Override
    public Class<UserInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<UserInfo>[] getAllProperties() {
        // Returns the shared array itself, so a caller that writes into it changes the metadata
        // seen everywhere.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserInfo> getCursorFactory() {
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

    static final class UserInfoIdGetter implements IdGetter<UserInfo> {
        @Override
        public long getId(UserInfo object) {
            Long id = object.getId();
            // A null id means the object has not been stored yet. It is reported as 0, which
            // ObjectBox treats as a new object that gets an id on put.
            return id != null ? id.longValue() : 0;
        }
    }

    /**
     * Declared after all properties because static fields initialize in text order; if it came
     * earlier, every element would still be null. The order here must match each property's
     * ordinal.
     */
    public static final Property<UserInfo>[] __ALL_PROPERTIES = new Property[] {
             uid ,
             userName ,
             nickname ,
             sessionId ,
             portraitUrl ,
             userId ,
             department ,
             mobile ,
             relation ,
             companyName ,
             mainCompany ,
             email ,
             gender ,
             emplId ,
             cocoId ,
             parentDepartment ,
             accountSet ,
             companyCode ,
             isValid ,
             departmentCodes ,
             id ,
             refreshToken ,
             serverToken ,
             topChat ,
             notDisturb ,
             userInfos ,
             staffInfos ,
             pushSwitch
    };

    /**
     * Must follow id for the same reason; declared earlier, it would hold null.
     */
    public static final Property<UserInfo> __ID_PROPERTY = id ;

}
