/*
 * Writes and reads rows of the Infors_APM table through SQLite statements built on Room's
 * RoomDatabase. The constructor builds three statement adapters: a REPLACE insert, an ABORT insert
 * and a delete by id. The write methods reuse them. Each write opens a transaction and marks it
 * successful only after the adapter returns. It ends the transaction in finally, so a thrown
 * exception rolls it back. The two reads run a SELECT, map each cursor row to an APMEventEntity
 * column by column, and convert DATE through DateConverter.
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

/**
 * Room DAO for the Infors_APM table; each write runs in its own transaction.
 */
public class APMEventDao_Impl implements APMEventDao {
  /**
   * The one database that all three adapters and both queries run against.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertAll. A row whose id already exists is replaced rather than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAPMEventEntity;

  /**
   * Used by insert. A conflicting id aborts the statement with an exception, so
   * setTransactionSuccessful is skipped and the transaction rolls back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAPMEventEntity_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAPMEventEntity;

  public APMEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPMEventEntity = new EntityInsertionAdapter<APMEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key to an entity
        // whose id was never set. For example, id 0 is bound as NULL and the row gets a new key,
        // while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `Infors_APM`(`id`,`CONTENT`,`EVENT_TYPE`,`DATE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APMEventEntity value) {
        stmt.bindLong(1, value.getId());
        // Each nullable column is checked and bound with bindNull when empty, instead of passing
        // null to bindString.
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
        // The Date is stored as epoch milliseconds, and a null Date is stored as NULL.
        _tmp = DateConverter.toTimestamp(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    // This adapter binds exactly like the first one. Only the conflict clause in the SQL differs.
    this.__insertionAdapterOfAPMEventEntity_1 = new EntityInsertionAdapter<APMEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Infors_APM`(`id`,`CONTENT`,`EVENT_TYPE`,`DATE`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APMEventEntity value) {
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
    this.__deletionAdapterOfAPMEventEntity = new EntityDeletionOrUpdateAdapter<APMEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the entity are ignored. An id that
        // is not in the table deletes nothing.
        return "DELETE FROM `Infors_APM` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APMEventEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<APMEventEntity> events) {
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so a failure partway leaves none of the
      // rows in place.
      __insertionAdapterOfAPMEventEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final APMEventEntity events) {
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id SQLite assigned.
      long _result = __insertionAdapterOfAPMEventEntity_1.insertAndReturnId(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final APMEventEntity user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAPMEventEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<APMEventEntity> user) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows each delete affected. For example, a list of three where one
      // row is already gone returns 2.
      _total +=__deletionAdapterOfAPMEventEntity.handleMultiple(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<APMEventEntity> getAll() {
    final String _sql = "SELECT * FROM Infors_APM";
    // The query object comes from a shared pool. It is returned to the pool by release in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("CONTENT");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("EVENT_TYPE");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("DATE");
      // The list is presized to the cursor's row count.
      final List<APMEventEntity> _result = new ArrayList<APMEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APMEventEntity _item;
        _item = new APMEventEntity();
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
        // getLong does not report NULL, so NULL is checked first. That keeps a missing time as a
        // null Date instead of a date made from a returned number.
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
  public List<APMEventEntity> getTopListEvents(final int count) {
    final String _sql = "SELECT * FROM Infors_APM LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The count fills the LIMIT placeholder. 0 returns an empty list, and a negative value means
    // no upper bound in SQLite.
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("CONTENT");
      final int _cursorIndexOfEventType = _cursor.getColumnIndexOrThrow("EVENT_TYPE");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("DATE");
      final List<APMEventEntity> _result = new ArrayList<APMEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APMEventEntity _item;
        _item = new APMEventEntity();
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
