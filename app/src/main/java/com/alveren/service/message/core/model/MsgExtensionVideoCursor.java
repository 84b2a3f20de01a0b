/*
 * Writes a MsgExtensionVideo into an ObjectBox store by passing its fields to the native cursor in
 * three collect calls, then stores the returned row id back on the entity. Property ids come from
 * MsgExtensionVideo_. The Factory lets the store create a cursor for a given transaction and
 * native cursor handle.
 */
package com.alveren.service.message.core.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MsgExtensionVideoCursor extends Cursor<MsgExtensionVideo> {
  private static final MsgExtensionVideo_.MsgExtensionVideoIdGetter ID_GETTER = MsgExtensionVideo_.__ID_GETTER;


  /**
   * These values are copied from the property descriptors when the class loads; for example,
   * fileName is 2 and videoFileMD5 is 15. The collect calls identify each column by this id, not
   * by its ordinal.
   */
  private final static int __ID_fileName = MsgExtensionVideo_.fileName.id;

  private final static int __ID_fileUrl = MsgExtensionVideo_.fileUrl.id;
  private final static int __ID_duration = MsgExtensionVideo_.duration.id;
  private final static int __ID_width = MsgExtensionVideo_.width.id;
  private final static int __ID_height = MsgExtensionVideo_.height.id;
  private final static int __ID_rotation = MsgExtensionVideo_.rotation.id;
  private final static int __ID_snapFileUrl = MsgExtensionVideo_.snapFileUrl.id;
  private final static int __ID_snapFileName = MsgExtensionVideo_.snapFileName.id;
  private final static int __ID_videoFileMD5 = MsgExtensionVideo_.videoFileMD5.id;
  private final static int __ID_taskFinished = MsgExtensionVideo_.taskFinished.id;
  private final static int __ID_taskFailed = MsgExtensionVideo_.taskFailed.id;
  private final static int __ID_direction = MsgExtensionVideo_.direction.id;

  public MsgExtensionVideoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MsgExtensionVideo_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(MsgExtensionVideo entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The entity ID (rowid)
   */
  @Override
  public long put(final MsgExtensionVideo entity) {

    java.lang.String fileName = entity.fileName;

    java.lang.String fileUrl = entity.fileUrl;

    java.lang.String duration = entity.duration;

    java.lang.String width = entity.width;


    // Flag 1 opens the row write, and the next call with flag 0 continues the same row. A null
    // string is passed with id 0, so that slot is skipped and the property is not written.
    collect400000(cursor, 0, 1,
        (fileName != null ? __ID_fileName : 0), fileName,
        (fileUrl != null ? __ID_fileUrl : 0), fileUrl,
        (duration != null ? __ID_duration : 0), duration,
        (width != null ? __ID_width : 0), width
    );
    java.lang.String height = entity.height;

    java.lang.String rotation = entity.rotation;

    java.lang.String snapFileUrl = entity.snapFileUrl;

    java.lang.String snapFileName = entity.snapFileName;

    collect400000(cursor, 0, 0,
        (height != null ? __ID_height : 0), height,
        (rotation != null ? __ID_rotation : 0), rotation,
        (snapFileUrl != null ? __ID_snapFileUrl : 0), snapFileUrl,
        (snapFileName != null ? __ID_snapFileName : 0), snapFileName
    );
    java.lang.String videoFileMD5 = entity.videoFileMD5;

    // Flag 2 completes the row and returns its id. An entity.id of 0 makes the store assign a new
    // id; any other value overwrites that row. direction widens into a long slot, and each boolean
    // becomes 1L or 0L, so a true taskFinished is stored as 1. The remaining slots with id 0 are
    // unused.
    long __assignedId = collect313311(cursor, entity.id, 2,
        (videoFileMD5 != null ? __ID_videoFileMD5 : 0), videoFileMD5,
        0, null,
        0, null,
        0, null,
        __ID_direction, entity.direction,
        __ID_taskFinished, entity.taskFinished ? 1L : 0L,
        __ID_taskFailed, entity.taskFailed ? 1L : 0L,
        0, 0,
        0, 0,
        0, 0,
        0, 0.0f,
        0, 0.0);
    // Writing the id back means a later put of the same object updates this row instead of
    // inserting another.
    entity.id = __assignedId;
    return __assignedId;

  }


  static final class Factory implements CursorFactory<MsgExtensionVideo> {
    @Override
    public Cursor<MsgExtensionVideo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MsgExtensionVideoCursor(tx, cursor, boxStore);
    }
  }
}
