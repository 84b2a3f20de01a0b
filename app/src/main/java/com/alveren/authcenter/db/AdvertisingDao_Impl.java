/*
 * Stores and reads AdvertisingData rows for AdvertisingDao: three statement adapters, built once
 * per DAO, bind an entity's fields to the insert, delete and update SQL, and each write runs them
 * inside its own transaction. The two queries bind their arguments to a pooled RoomSQLiteQuery,
 * read every row into a new AdvertisingData by column name, and release the statement afterwards.
 * All methods are suspend-style: they hand a Callable to CoroutinesRoom.execute with the caller's
 * Continuation and return either its result or the coroutine suspension marker.
 */
package com.alveren.authcenter.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.appst.bean.AdvertisingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room 2.6.1 implementation of AdvertisingDao over table `Advertising` (schema of AuthCenterDatabase_Impl).
 */
@SuppressWarnings("unchecked")
public final class AdvertisingDao_Impl implements AdvertisingDao {
  /**
   * Database that owns the statements, transactions and query execution for every method.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<AdvertisingData> __insertionAdapterOfAdvertisingData;

  private final EntityDeletionOrUpdateAdapter<AdvertisingData> __deletionAdapterOfAdvertisingData;

  /**
   * Used by update; it binds fourteen values, with the id appearing twice.
   */
  private final EntityDeletionOrUpdateAdapter<AdvertisingData> __updateAdapterOfAdvertisingData;

  /**
   * Builds the three statement adapters against the given database for the write methods below.
   */
  public AdvertisingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertisingData = new EntityInsertionAdapter<AdvertisingData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes an insert that conflicts with an existing row on a uniqueness
        // constraint replace that row instead of failing; the thirteen placeholders follow the
        // column list in this order, which bind must match.
        return "INSERT OR REPLACE INTO `Advertising` (`attrAppId`,`attrType`,`attrValue`,`coverUrl`,`hits`,`id`,`name`,`remark`,`status`,`tenantId`,`type`,`weight`,`notShow`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertisingData value) {
        // Each nullable field binds SQL NULL when absent; strings use bindString, and the Integer
        // fields hits, status and weight use bindLong.
        if (value.getAttrAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAttrAppId());
        }
        if (value.getAttrType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttrType());
        }
        if (value.getAttrValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttrValue());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverUrl());
        }
        if (value.getHits() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHits());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatus());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantId());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWeight());
        }
        // notShow is stored as 1 for true and 0 for false, matching how the queries compare it.
        stmt.bindLong(13, value.getNotShow() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfAdvertisingData = new EntityDeletionOrUpdateAdapter<AdvertisingData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; the other fields of the passed entity play no part.
        return "DELETE FROM `Advertising` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertisingData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAdvertisingData = new EntityDeletionOrUpdateAdapter<AdvertisingData>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column of the row whose id equals the entity's id; OR REPLACE lets an
        // update that breaks a uniqueness constraint remove the conflicting row instead of
        // aborting.
        return "UPDATE OR REPLACE `Advertising` SET `attrAppId` = ?,`attrType` = ?,`attrValue` = ?,`coverUrl` = ?,`hits` = ?,`id` = ?,`name` = ?,`remark` = ?,`status` = ?,`tenantId` = ?,`type` = ?,`weight` = ?,`notShow` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvertisingData value) {
        if (value.getAttrAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAttrAppId());
        }
        if (value.getAttrType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttrType());
        }
        if (value.getAttrValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttrValue());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverUrl());
        }
        if (value.getHits() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHits());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatus());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantId());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWeight());
        }
        stmt.bindLong(13, value.getNotShow() ? 1 : 0);
        // The id is bound twice: as parameter 6 for the new value and parameter 14 for the WHERE
        // clause, so an entity with a null id matches no row, since id = NULL is never true in
        // SQL.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final AdvertisingData list, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional, so Room runs it on its transaction executor;
    // an exception before setTransactionSuccessful makes endTransaction roll the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdvertisingData.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AdvertisingData data, final Continuation<? super Unit> continuation) {
    // Same transactional pattern as insert: the update only commits if handle returns without
    // throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE and returns the number of rows changed, which is ignored, so
          // updating an id that is not stored completes without error.
          __updateAdapterOfAdvertisingData.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AdvertisingData data, final Continuation<? super Unit> continuation) {
    // Each write opens its own transaction, so two calls made one after another commit separately.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deleting an entity whose id is not stored changes nothing and still completes
          // normally.
          __deletionAdapterOfAdvertisingData.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final List<AdvertisingData> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All listed rows are deleted inside one transaction, so a failure part way leaves every
          // row in place; an empty list does nothing.
          __deletionAdapterOfAdvertisingData.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAdvertisingData(final String type, final boolean notShow, final int status, final Continuation<? super List<AdvertisingData>> continuation) {
    // Keeps rows matching type and notShow and drops those whose status equals the argument; rows
    // with a NULL status are dropped too, since NULL != 3 is not true, and ordering by weight is
    // ascending with NULL weights first, as SQLite sorts them.
    final String _sql = "select * from Advertising where type = ? and notShow = ? and status != ? order by weight";
    // Takes a pooled statement with room for three arguments; the release in the finally below
    // hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null type binds NULL, and type = NULL is never true in SQL, so the query then returns an
    // empty list rather than rows whose type is null.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // The boolean argument is bound as 1 or 0 to match how the adapters store notShow.
    _statement.bindLong(2, notShow ? 1 : 0);
    _statement.bindLong(3, status);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks the query as non-transactional, so Room runs it on its query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdvertisingData>>() {
      @Override
      public List<AdvertisingData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because select * gives no fixed column order;
          // getColumnIndexOrThrow fails at once if a column is missing from the table.
          final int _cursorIndexOfAttrAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "attrAppId");
          final int _cursorIndexOfAttrType = CursorUtil.getColumnIndexOrThrow(_cursor, "attrType");
          final int _cursorIndexOfAttrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "attrValue");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notShow");
          // Pre-sized to the row count; no matching rows gives an empty list, never null.
          final List<AdvertisingData> _result = new ArrayList<AdvertisingData>(_cursor.getCount());
          // Rows are appended as read, so the list keeps the ascending weight order from the SQL.
          while (_cursor.moveToNext()) {
            // Each nullable column is checked with isNull first so that SQL NULL maps to null in
            // the entity.
            final String _tmpAttrAppId = _cursor.isNull(_cursorIndexOfAttrAppId) ? null : _cursor.getString(_cursorIndexOfAttrAppId);
            final String _tmpAttrType = _cursor.isNull(_cursorIndexOfAttrType) ? null : _cursor.getString(_cursorIndexOfAttrType);
            final String _tmpAttrValue = _cursor.isNull(_cursorIndexOfAttrValue) ? null : _cursor.getString(_cursorIndexOfAttrValue);
            final String _tmpCoverUrl = _cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl);
            final Integer _tmpHits = _cursor.isNull(_cursorIndexOfHits) ? null : _cursor.getInt(_cursorIndexOfHits);
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpRemark = _cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark);
            final Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTenantId = _cursor.isNull(_cursorIndexOfTenantId) ? null : _cursor.getString(_cursorIndexOfTenantId);
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            final Integer _tmpWeight = _cursor.isNull(_cursorIndexOfWeight) ? null : _cursor.getInt(_cursorIndexOfWeight);
            // notShow is read as an int without a null check, and any non-zero value means true.
            final boolean _tmpNotShow = _cursor.getInt(_cursorIndexOfNotShow) != 0;
            // The constructor takes the thirteen values in the same column order as the INSERT
            // statement.
            _result.add(new AdvertisingData(_tmpAttrAppId,_tmpAttrType,_tmpAttrValue,_tmpCoverUrl,_tmpHits,_tmpId,_tmpName,_tmpRemark,_tmpStatus,_tmpTenantId,_tmpType,_tmpWeight,_tmpNotShow));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement run even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllAdvertisingData(final Continuation<? super List<AdvertisingData>> continuation) {
    // Same mapping as getAdvertisingData with the filter fixed in the SQL: every type, notShow
    // false, and status other than 4, with NULL status rows also excluded.
    final String _sql = "select * from Advertising where notShow = 0 and status != 4 order by weight";
    // There are no arguments to bind, so the statement is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction with a cancellation signal, as in getAdvertisingData.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AdvertisingData>>() {
      @Override
      public List<AdvertisingData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAttrAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "attrAppId");
          final int _cursorIndexOfAttrType = CursorUtil.getColumnIndexOrThrow(_cursor, "attrType");
          final int _cursorIndexOfAttrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "attrValue");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfNotShow = CursorUtil.getColumnIndexOrThrow(_cursor, "notShow");
          final List<AdvertisingData> _result = new ArrayList<AdvertisingData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpAttrAppId = _cursor.isNull(_cursorIndexOfAttrAppId) ? null : _cursor.getString(_cursorIndexOfAttrAppId);
            final String _tmpAttrType = _cursor.isNull(_cursorIndexOfAttrType) ? null : _cursor.getString(_cursorIndexOfAttrType);
            final String _tmpAttrValue = _cursor.isNull(_cursorIndexOfAttrValue) ? null : _cursor.getString(_cursorIndexOfAttrValue);
            final String _tmpCoverUrl = _cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl);
            final Integer _tmpHits = _cursor.isNull(_cursorIndexOfHits) ? null : _cursor.getInt(_cursorIndexOfHits);
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpRemark = _cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark);
            final Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTenantId = _cursor.isNull(_cursorIndexOfTenantId) ? null : _cursor.getString(_cursorIndexOfTenantId);
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            final Integer _tmpWeight = _cursor.isNull(_cursorIndexOfWeight) ? null : _cursor.getInt(_cursorIndexOfWeight);
            final boolean _tmpNotShow = _cursor.getInt(_cursorIndexOfNotShow) != 0;
            _result.add(new AdvertisingData(_tmpAttrAppId,_tmpAttrType,_tmpAttrValue,_tmpCoverUrl,_tmpHits,_tmpId,_tmpName,_tmpRemark,_tmpStatus,_tmpTenantId,_tmpType,_tmpWeight,_tmpNotShow));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed, since every column maps directly to String, Integer or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
