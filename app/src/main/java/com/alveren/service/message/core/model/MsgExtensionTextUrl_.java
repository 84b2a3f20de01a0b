/*
 * Describes the MsgExtensionTextUrl entity to ObjectBox: one shared instance, four property
 * descriptors, the cursor factory and the id reader. Each EntityInfo getter returns one of these
 * static constants. The store and the cursor class look up property ids here when they read and
 * write rows.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;

public final class MsgExtensionTextUrl_ implements EntityInfo<MsgExtensionTextUrl> {
  public static final Class<MsgExtensionTextUrl> __ENTITY_CLASS = MsgExtensionTextUrl.class;
  public static final CursorFactory<MsgExtensionTextUrl> __CURSOR_FACTORY = new MsgExtensionTextUrlCursor.Factory();
  static final MsgExtensionTextUrlIdGetter __ID_GETTER = new MsgExtensionTextUrlIdGetter();
  /**
   * This field must be initialized before the property fields below. Each Property takes
   * __INSTANCE, and static initializers run in text order, so placed lower they would receive
   * null.
   */
  public static final MsgExtensionTextUrl_ __INSTANCE = new MsgExtensionTextUrl_();
  // region PROPERTIES
  public final static io.objectbox.Property<MsgExtensionTextUrl> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * The arguments are the ordinal, then the property id. For example, title has ordinal 1 but id
   * 2, and url has ordinal 3 but id 5. The ids are not contiguous, so they cannot be derived from
   * ordinals.
   */
  public final static io.objectbox.Property<MsgExtensionTextUrl> title = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "title");
  public final static io.objectbox.Property<MsgExtensionTextUrl> iconUrl = new io.objectbox.Property<>(__INSTANCE, 2, 4, String.class, "iconUrl");
  public final static io.objectbox.Property<MsgExtensionTextUrl> url = new io.objectbox.Property<>(__INSTANCE, 3, 5, String.class, "url");

  // endregion
  public static final io.objectbox.Property<MsgExtensionTextUrl>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      title,
      iconUrl,
      url
  };
  public static final io.objectbox.Property<MsgExtensionTextUrl> __ID_PROPERTY = id;
  public static final String __DB_NAME = "MsgExtensionTextUrl";
  public static final String __ENTITY_NAME = "MsgExtensionTextUrl";
  public static final int __ENTITY_ID = 23;

  @Override
  public Class<MsgExtensionTextUrl> getEntityClass() {
    return __ENTITY_CLASS;
  }

  static final class MsgExtensionTextUrlIdGetter implements io.objectbox.internal.IdGetter<MsgExtensionTextUrl> {
    @Override
    public long getId(MsgExtensionTextUrl object) {
      // Reads the field directly, so a null entity throws NullPointerException.
      return object.id;
    }
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public io.objectbox.Property<MsgExtensionTextUrl>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<MsgExtensionTextUrl> getIdProperty() {
    return __ID_PROPERTY;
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
  public CursorFactory<MsgExtensionTextUrl> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<MsgExtensionTextUrl> getIdGetter() {
    return __ID_GETTER;
  }
}
