/*
 * Implements RecentContactDao by hand with one cached insertion adapter and one pooled
 * single-argument query. The insert writes the name, address and timestamp of every contact in a
 * single transaction. The lookup maps at most one row and returns null when the address has no
 * row.
 */
package com.alveren.cmail.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.cmail.db.model.RecentContactModel;

import java.util.List;

/**
 * Room 2.6.1 implementation of RecentContactDao over table `recentContacts` (keyed by address).
 */
public class RecentContactDao_CmailDatabase_Impl implements RecentContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentContactModel> __insertionAdapterOfRecentContactModel;

  public RecentContactDao_CmailDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE overwrites an existing row when a contact conflicts with it, so re-inserting an
    // address refreshes its name and timestamp.
    this.__insertionAdapterOfRecentContactModel = new EntityInsertionAdapter<RecentContactModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recentContacts` (`name`,`address`,`timestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentContactModel value) {
        // Null name and address are bound as SQL NULL, because the platform bindString rejects
        // null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        stmt.bindLong(3, value.getTimestamp());
      }
    };
  }

  @Override
  public void insert(final List<RecentContactModel> contacts) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any insert throws, the transaction is never
    // marked successful and none of the rows remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentContactModel.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RecentContactModel query(final String address) {
    final String _sql = "select * from recentContacts where address == ?";
    // A pooled statement with one argument slot. It must be released, which happens in the finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (address == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecentContactModel _result;
      // Only the first row is read; with no match the result is null.
      if (_cursor.moveToFirst()) {
        _result = new RecentContactModel();
        // getColumnIndexOrThrow throws if the result lacks the column, so a missing column fails
        // here instead of yielding null.
        _result.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
        _result.setAddress(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "address")));
        _result.setTimestamp(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
