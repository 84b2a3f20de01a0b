/*
 * Provides MailPhrasesDao for a RoomDatabase by upserting phrase batches into phrases_info,
 * deleting rows whose content matches exactly, and listing every stored content string. The
 * constructor builds the upsert adapter and the shared delete statement once, and later calls
 * reuse them. Writes are each wrapped in a transaction, while the read is not.
 */
package com.alveren.cmail.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.cmail.db.model.MailPhrases;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MailPhrasesDao_CmailLocalDatabase_Impl implements MailPhrasesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MailPhrases> __insertionAdapterOfMailPhrases;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MailPhrasesDao_CmailLocalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailPhrases = new EntityInsertionAdapter<MailPhrases>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so such a phrase goes in without an explicit id while a
        // nonzero id is kept; OR REPLACE lets the new row overwrite one that conflicts on a key.
        return "INSERT OR REPLACE INTO `phrases_info` (`id`,`content`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailPhrases value) {
        stmt.bindLong(1, value.id);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
      }
    };
    // The DELETE is compiled once and handed out by acquire(); every acquire must be paired with
    // release().
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM phrases_info where  content=?";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final List<MailPhrases> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the order of info, and one transaction covers the whole list, so
      // either every row is written or none is.
      final long[] _result = __insertionAdapterOfMailPhrases.insertAndReturnIdsArray(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String content) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding NULL for a null content deletes nothing, because content=NULL is never true in SQL.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, even when the delete throws, which keeps
      // it available to the next call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<String> queryPhrases() {
    final String _sql = "SELECT content FROM phrases_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count; index 0 is content as the only selected
      // column, and a NULL content becomes a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
