/*
 * Describes the MyselfUserInfo entity to ObjectBox: its table and entity names, entity id 21, and
 * one Property per stored field. Each Property carries an ordinal, a model id, a Java type and,
 * for list fields, a converter class. The cursor reads the property ids from these fields when it
 * writes. The interface getters hand the same static values to the ObjectBox runtime. Only the id
 * property is flagged as the key, and its getter turns a missing id into 0.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.BusinessListConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;
import com.alveren.service.message.cmimlib.orm.objectBox.convert.WorkStatusListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * 在这里会看到EntityInfo, 它会指定实体对应的表名, 声明要拥有的所有属性
 */

public final class MyselfUserInfo_ implements EntityInfo<MyselfUserInfo> {

    /**
     * 数据库名字(表名)
     */
    public static final String __DB_NAME = "MyselfUserInfo";

    /**
     * 实体id
     */
    public static final int __ENTITY_ID = 21;

    /**
     * 实体名字 现在为表名.
     */
    public static final String __ENTITY_NAME = "MyselfUserInfo";

    public static final Class<MyselfUserInfo> __ENTITY_CLASS = MyselfUserInfo.class;

    /**
     * Creating the nested factory does not build a cursor. Cursors are made later by createCursor,
     * one per transaction handle.
     */
    public static final CursorFactory<MyselfUserInfo> __CURSOR_FACTORY = new MyselfUserInfoCursor.Factory();

    static final MyselfUserInfoIdGetter __ID_GETTER = new MyselfUserInfoIdGetter();

    /**
     * This line must stay above the Property fields. Static fields initialize in textual order,
     * and each Property is built with __INSTANCE, which would still be null if this line moved
     * below them.
     */
    public final static MyselfUserInfo_ __INSTANCE = new MyselfUserInfo_();

    /**
     * 把对应的字段配置好, 为每个字段设置序号和属性 id,
     * 指定 ID 字段,指定字段名.
     */
    public static final Property<MyselfUserInfo> uid = new Property<>(__INSTANCE, 0, 1, String.class, "uid");

    /**
     * uidHashCode and cocoId are declared int, yet the cursor passes them through long slots of
     * its final collect call.
     */
    public static final Property<MyselfUserInfo> uidHashCode = new Property<>(__INSTANCE, 1, 2, int.class, "uidHashCode");

    public static final Property<MyselfUserInfo> cocoId = new Property<>(__INSTANCE, 2, 3, int.class, "cocoId");

    public static final Property<MyselfUserInfo> sessionId = new Property<>(__INSTANCE, 3, 4, int.class, "sessionId");

    public static final Property<MyselfUserInfo> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");

    public static final Property<MyselfUserInfo> sex = new Property<>(__INSTANCE, 5, 6, String.class, "sex");

    public static final Property<MyselfUserInfo> accountType = new Property<>(__INSTANCE, 6, 7, String.class, "accountType");

    public static final Property<MyselfUserInfo> isValid = new Property<>(__INSTANCE, 7, 21, String.class, "isValid");

    public static final Property<MyselfUserInfo> mainCompany = new Property<>(__INSTANCE, 8, 8, String.class, "mainCompany");

    public static final Property<MyselfUserInfo> mainCompanyType = new Property<>(__INSTANCE, 9, 9, String.class, "mainCompanyType");

    public static final Property<MyselfUserInfo> portraitUrl = new Property<>(__INSTANCE, 10, 10, String.class, "portraitUrl");

    public static final Property<MyselfUserInfo> pinyin = new Property<>(__INSTANCE, 11, 20, String.class, "pinyin");


    /**
     * A converted property declares String.class as its stored type, then the converter class and
     * the Java-side type. The cursor stores the converter's string output under this property's
     * id, 11.
     */
    public static final Property<MyselfUserInfo> businessList = new Property<>(__INSTANCE, 12, 11,
            String.class, "businessList", false, "businessList", BusinessListConverter.class, ArrayList.class);

    /**
     * The true flag marks id as the entity key. Its Long type allows null, and both the id getter
     * and the cursor send null as 0.
     */
    public static final Property<MyselfUserInfo> id = new Property<>(__INSTANCE, 13, 12, Long.class,
            "id", true, "id");

    public static final Property<MyselfUserInfo> serverToken = new Property<>(__INSTANCE, 14, 13, String.class, "serverToken");

    public static final Property<MyselfUserInfo> pushSwitch = new Property<>(__INSTANCE, 15, 14, String.class, "pushSwitch");

    /**
     * The cursor writes booleans as the int 1 or 0.
     */
    public static final Property<MyselfUserInfo> alwaysPush = new Property<>(__INSTANCE, 16, 18, boolean.class, "alwaysPush");

    public static final Property<MyselfUserInfo> msgWithDrawOver2Min = new Property<>(__INSTANCE, 17, 23, boolean.class, "msgWithDrawOver2Min");

    public static final Property<MyselfUserInfo> mainCompanyBu = new Property<>(__INSTANCE, 18, 17, String.class, "mainCompanyBu");

    public static final Property<MyselfUserInfo> deviceId = new Property<>(__INSTANCE, 19, 25, String.class, "deviceId");

    public static final Property<MyselfUserInfo> updateTime = new Property<>(__INSTANCE, 20, 19, long.class, "updateTime");

    public static final Property<MyselfUserInfo> topChat = new Property<>(__INSTANCE, 21, 15,
            String.class, "topChat", false, "topChat", StringListConverter.class, List.class);

    public static final Property<MyselfUserInfo> notDisturb = new Property<>(__INSTANCE, 22, 16,
            String.class, "notDisturb", false, "notDisturb", StringListConverter.class, List.class);

    public static final Property<MyselfUserInfo> maskForLaterChat = new Property<>(__INSTANCE, 23, 26,
            String.class, "maskForLaterChat", false, "maskForLaterChat", StringListConverter.class, List.class);

    public static final Property<MyselfUserInfo> workStatusJson = new Property<>(__INSTANCE, 24, 24, String.class, "workStatusJson");

    /**
     * workStatusList is a converted list stored as a string, kept apart from workStatusJson, which
     * is a plain string property with its own id, 24.
     */
    public static final Property<MyselfUserInfo> workStatusList = new Property<>(__INSTANCE, 25, 22,
            String.class, "workStatusList", false, "workStatusList", WorkStatusListConverter.class, ArrayList.class);


    /**
     * 把所有字段都放到一个Property的数组里面
     */
    //noinspection unchecked
    public final static Property<MyselfUserInfo>[] __ALL_PROPERTIES = new Property[] {
            uid,
            uidHashCode,
            cocoId,
            sessionId,
            name,
            sex,
            accountType,
            isValid,
            mainCompany,
            mainCompanyType,
            portraitUrl,
            pinyin,
            businessList,
            id,
            serverToken,
            pushSwitch,
            alwaysPush,
            msgWithDrawOver2Min,
            mainCompanyBu,
            deviceId,
            updateTime,
            topChat,
            notDisturb,
            maskForLaterChat,
            workStatusJson,
            workStatusList,
    };

    /**
     * This is the same object as id above. getIdProperty and position 13 of __ALL_PROPERTIES
     * therefore refer to one Property.
     */
    public final static Property<MyselfUserInfo> __ID_PROPERTY = id;

    @Override
    public Class<MyselfUserInfo> getEntityClass() {
        // Each getter returns a shared static value, so every caller receives the same instances.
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
    public Property<MyselfUserInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MyselfUserInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<MyselfUserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MyselfUserInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * 读取实体的 ID, 为 null 时返回 0
     */
    static final class MyselfUserInfoIdGetter implements IdGetter<MyselfUserInfo> {
        @Override
        public long getId(MyselfUserInfo object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
