/*
 * Maps EventEntity objects to rows of the Infors table and back, using Room statement adapters for
 * writes and raw cursors for reads. The constructor prepares three reusable statements: two
 * inserts that differ only in their conflict policy, and one delete by id. Each write method runs
 * inside its own transaction, so a failure rolls back the whole call. The two read methods map
 * columns to fields in the same way, turning the DATE integer back into a Date through
 * DateConverter.
 */
package com.cm.android.infors.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  /**
   * Backs insertAll. When an id clashes, the existing row is replaced instead of the insert
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventEntity;

  /**
   * Backs insert. When an id clashes, the statement aborts with a constraint error instead of
   * overwriting the row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventEntity_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEventEntity;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite's AUTOINCREMENT assigns a fresh id.
        // For example, an entity with id 0 becomes a new row, while an entity with id 7 overwrites
        // row 7.
        return "INSERT OR REPLACE INTO `Infors`(`id`,`CONTENT`,`EVENT_TYPE`,`DATE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        // Indexes 1 to 4 follow the column list in createQuery. A null content or event type is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventType());
        }
        final Long _tmp;
        // DATE stores whatever DateConverter.toTimestamp returns. A null result is bound as NULL,
        // which lets the read methods map it back to a null Date.
        _tmp = DateConverter.toTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfEventEntity_1 = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // Same statement as the one above, but with ABORT. Inserting an entity whose nonzero id
        // already exists raises a constraint error and leaves the stored row untouched.
        return "INSERT OR ABORT INTO `Infors`(`id`,`CONTENT`,`EVENT_TYPE`,`DATE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventType());
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so rows are matched purely by primary key and the entity's other
        // fields play no part.
        return "DELETE FROM `Infors` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<EventEntity> events) {
    // setTransactionSuccessful is reached only when every insert in the list succeeds. An
    // exception skips it, and endTransaction then rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EventEntity events) {
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned, which is the new AUTOINCREMENT value when the
      // entity's id was 0.
      long _result = __insertionAdapterOfEventEntity_1.insertAndReturnId(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EventEntity user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<EventEntity> user) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each delete affected, so an entity whose id is absent adds
      // 0. For example, deleting three entities of which only one is stored returns 1.
      _total +=__deletionAdapterOfEventEntity.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventEntity> getAll() {
    final String _sql = "SELECT * FROM Infors";
    // The query object comes from Room's shared pool. It is released in the finally block, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if the
      // table lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("CONTENT");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("EVENT_TYPE");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("DATE");
      // getCount sizes the list up front. An empty table yields an empty list, never null.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventEntity _item;
        _item = new EventEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final Date _tmpTime;
        final Long _tmp;
        // A NULL DATE is kept as a null Long, so DateConverter.toDate receives null instead of 0.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = DateConverter.toDate(_tmp);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventEntity> getTopListEvents(final int count) {
    // With no ORDER BY, the rows returned are whichever SQLite yields first. A count of 0 returns
    // an empty list, and a negative count removes the limit.
    final String _sql = "SELECT * FROM Infors LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("CONTENT");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("EVENT_TYPE");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("DATE");
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      // Rows are mapped to entities exactly as in getAll.
      while(_cursor.moveToNext()) {
        final EventEntity _item;
        _item = new EventEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final Date _tmpTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = DateConverter.toDate(_tmp);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
