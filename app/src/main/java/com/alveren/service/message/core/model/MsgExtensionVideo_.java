/*
 * Declares the ObjectBox metadata for MsgExtensionVideo: thirteen property descriptors, the
 * entity's names and id, the cursor factory and the id getter. Each EntityInfo getter returns one
 * of these as a static constant, and __ALL_PROPERTIES lists the properties in ordinal order.
 * MsgExtensionVideoCursor reads __ID_GETTER and each property's id from this class when it writes
 * a row. Changing a property id here therefore changes which column the cursor writes that value
 * into.
 */
package com.alveren.service.message.core.model;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;

public final class MsgExtensionVideo_ implements EntityInfo<MsgExtensionVideo> {
  public static final Class<MsgExtensionVideo> __ENTITY_CLASS = MsgExtensionVideo.class;
  public static final CursorFactory<MsgExtensionVideo> __CURSOR_FACTORY = new MsgExtensionVideoCursor.Factory();
  /**
   * This field is package-private so MsgExtensionVideoCursor can reuse this same getter instead of
   * building its own.
   */
  static final MsgExtensionVideoIdGetter __ID_GETTER = new MsgExtensionVideoIdGetter();
  /**
   * This field is created before the property fields because each Property constructor receives
   * __INSTANCE. Static fields initialize top to bottom, so placed lower they would get null.
   */
  public static final MsgExtensionVideo_ __INSTANCE = new MsgExtensionVideo_();
  // region PROPERTIES
  public final static io.objectbox.Property<MsgExtensionVideo> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * The arguments are the ordinal, then the property id. fileName is ordinal 1 and id 2, and id 3
   * is not used by any property.
   */
  public final static io.objectbox.Property<MsgExtensionVideo> fileName = new io.objectbox.Property<>(__INSTANCE, 1, 2, java.lang.String.class, "fileName");
  /**
   * Both flags are declared boolean.class, though the cursor passes them as 1L or 0L in long
   * slots.
   */
  public final static io.objectbox.Property<MsgExtensionVideo> taskFinished = new io.objectbox.Property<>(__INSTANCE, 2, 4, boolean.class, "taskFinished");
  public final static io.objectbox.Property<MsgExtensionVideo> taskFailed = new io.objectbox.Property<>(__INSTANCE, 3, 5, boolean.class, "taskFailed");
  /**
   * direction is an int, but the cursor writes it through a long slot, which widens it without
   * changing its value.
   */
  public final static io.objectbox.Property<MsgExtensionVideo> direction = new io.objectbox.Property<>(__INSTANCE, 4, 6, int.class, "direction");
  public final static io.objectbox.Property<MsgExtensionVideo> fileUrl = new io.objectbox.Property<>(__INSTANCE, 5, 7, java.lang.String.class, "fileUrl");
  public final static io.objectbox.Property<MsgExtensionVideo> duration = new io.objectbox.Property<>(__INSTANCE, 6, 8, java.lang.String.class, "duration");
  public final static io.objectbox.Property<MsgExtensionVideo> width = new io.objectbox.Property<>(__INSTANCE, 7, 9, java.lang.String.class, "width");
  public final static io.objectbox.Property<MsgExtensionVideo> height = new io.objectbox.Property<>(__INSTANCE, 8, 10, java.lang.String.class, "height");
  public final static io.objectbox.Property<MsgExtensionVideo> rotation = new io.objectbox.Property<>(__INSTANCE, 9, 11, java.lang.String.class, "rotation");
  /**
   * Ordinal 10 maps to id 13, with id 12 unused. From here the gap between ordinal and id grows to
   * three, so videoFileMD5 is ordinal 12 but id 15.
   */
  public final static io.objectbox.Property<MsgExtensionVideo> snapFileUrl = new io.objectbox.Property<>(__INSTANCE, 10, 13, java.lang.String.class, "snapFileUrl");
  public final static io.objectbox.Property<MsgExtensionVideo> snapFileName = new io.objectbox.Property<>(__INSTANCE, 11, 14, java.lang.String.class, "snapFileName");
  public final static io.objectbox.Property<MsgExtensionVideo> videoFileMD5 = new io.objectbox.Property<>(__INSTANCE, 12, 15, java.lang.String.class, "videoFileMD5");

  // endregion
  public static final io.objectbox.Property<MsgExtensionVideo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      fileName,
      taskFinished,
      taskFailed,
      direction,
      fileUrl,
      duration,
      width,
      height,
      rotation,
      snapFileUrl,
      snapFileName,
      videoFileMD5
  };
  /**
   * id is the only property constructed with the id flag set, and it is the one the id getter
   * reads.
   */
  public static final io.objectbox.Property<MsgExtensionVideo> __ID_PROPERTY = id;
  public static final String __DB_NAME = "MsgExtensionVideo";
  public static final String __ENTITY_NAME = "MsgExtensionVideo";
  public static final int __ENTITY_ID = 24;

  @Override
  public Class<MsgExtensionVideo> getEntityClass() {
    return __ENTITY_CLASS;
  }

  static final class MsgExtensionVideoIdGetter implements io.objectbox.internal.IdGetter<MsgExtensionVideo> {
    @Override
    public long getId(MsgExtensionVideo object) {
      // Reads the field directly, so a null entity throws NullPointerException.
      return object.id;
    }
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public io.objectbox.Property<MsgExtensionVideo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<MsgExtensionVideo> getIdProperty() {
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
  public CursorFactory<MsgExtensionVideo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<MsgExtensionVideo> getIdGetter() {
    return __ID_GETTER;
  }
}
