/*
 * Describes the UserInfoV3 entity to ObjectBox: its entity id and names, the id getter, the cursor
 * factory and a Property for each of its 14 fields. Each Property holds its position in
 * __ALL_PROPERTIES and its property id in the model, and UserInfoV3Cursor copies those ids into
 * its constants. The interface methods only return these static fields.
 */
package com.alveren.service.message.core.model;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.BusinessListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;

public final class UserInfoV3_ implements EntityInfo<UserInfoV3> {

  public static final String __DB_NAME = "UserInfoV3";

  /**
   * Entity id in the store model, returned by getEntityId.
   */
  public static final int __ENTITY_ID = 22;

  public static final String __ENTITY_NAME = "UserInfoV3";

  public static final Class<UserInfoV3> __ENTITY_CLASS = UserInfoV3.class;

  /**
   * One shared factory, returned by getCursorFactory.
   */
  public static final CursorFactory<UserInfoV3> __CURSOR_FACTORY = new UserInfoV3Cursor.Factory();
  
  static final UserInfoV3IdGetter __ID_GETTER = new UserInfoV3IdGetter();

  /**
   * Must come before the Property fields below: static fields initialize in textual order and each
   * Property is given __INSTANCE, so moving this lower would pass them null.
   */
  public final static UserInfoV3_ __INSTANCE = new UserInfoV3_();

  /**
   * Arguments are the owning entity, the ordinal (position in __ALL_PROPERTIES), the property id
   * the cursor writes to, the Java type and the name; for uid the ordinal is 0 and the id is 1.
   */
  public final static Property<UserInfoV3> uid = new Property<>(__INSTANCE, 0, 1, String.class, "uid");
  
  public final static Property<UserInfoV3> uidHashCode = new Property<>(__INSTANCE, 1, 2, int.class, "uidHashCode");
  
  public final static Property<UserInfoV3> cocoId = new Property<>(__INSTANCE, 2, 3, int.class, "cocoId");
  
  public final static Property<UserInfoV3> sessionId = new Property<>(__INSTANCE, 3, 4, int.class, "sessionId");
  
  public final static Property<UserInfoV3> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");
  
  public final static Property<UserInfoV3> sex = new Property<>(__INSTANCE, 5, 6, String.class, "sex");
  
  public final static Property<UserInfoV3> accountType = new Property<>(__INSTANCE, 6, 7, String.class, "accountType");
  
  /**
   * Ordinal and id diverge here: isValid is at position 7 but has id 14, so code that addresses
   * stored values must use .id, not the position.
   */
  public final static Property<UserInfoV3> isValid = new Property<>(__INSTANCE, 7, 14, String.class, "isValid");
  
  public final static Property<UserInfoV3> mainCompany = new Property<>(__INSTANCE, 8, 8, String.class, "mainCompany");
  
  public final static Property<UserInfoV3> mainCompanyType = new Property<>(__INSTANCE, 9, 9, String.class, "mainCompanyType");
  
  public final static Property<UserInfoV3> portraitUrl = new Property<>(__INSTANCE, 10, 10, String.class, "portraitUrl");
  
  public final static Property<UserInfoV3> pinyin = new Property<>(__INSTANCE, 11, 13, String.class, "pinyin");
  
  /**
   * Stored as a String that BusinessListConverter maps to and from the entity's ArrayList; false
   * marks it as not the id property.
   */
  public final static Property<UserInfoV3> businessList = new Property<>(__INSTANCE, 12, 11, String.class, "businessList", false, "businessList", BusinessListConverter.class, ArrayList.class);
  
  /**
   * true marks this as the id property: a long with ordinal 13 and property id 12.
   */
  public final static Property<UserInfoV3> id = new Property<>(__INSTANCE, 13, 12, long.class, "id", true, "id");
  
  /**
   * Lists the properties in ordinal order, 0 through 13, so index n holds the property with
   * ordinal n.
   */
  @SuppressWarnings("unchecked")
  public final static Property<UserInfoV3>[] __ALL_PROPERTIES = new Property[]{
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
      id
  };
  
  /**
   * The same object as id, returned by getIdProperty.
   */
  public final static Property<UserInfoV3> __ID_PROPERTY = id;
  
  @Override
  public Property<UserInfoV3> getIdProperty() {
    return __ID_PROPERTY;
  }
  
  @Override
  public Property<UserInfoV3>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }
  
  @Override
  public IdGetter<UserInfoV3> getIdGetter() {
    return __ID_GETTER;
  }
  
  @Override
  public CursorFactory<UserInfoV3> getCursorFactory() {
    return __CURSOR_FACTORY;
  }
  
  @Override
  public Class<UserInfoV3> getEntityClass() {
    return __ENTITY_CLASS;
  }
  
  @Override
  public String getDbName() {
    return __DB_NAME;
  }
  
  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }
  
  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }
  
  /**
   * Reads the public id field directly; getIdGetter and UserInfoV3Cursor.getId both go through
   * this class.
   */
  static final class UserInfoV3IdGetter implements IdGetter<UserInfoV3> {
    @Override
    public long getId(UserInfoV3 object) {
      return object.id;
    }
  }

}
