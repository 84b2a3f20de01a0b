/*
 * Implements MailPhrasesDao against one RoomDatabase as a batch upsert into phrases_info, a delete
 * by exact content, and a read of every content string. The upsert adapter and the delete
 * statement are built once in the constructor and reused on every call. Each write runs in its own
 * transaction, while the read runs outside one.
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
public final class MailPhrasesDao_CmailDatabase_Impl implements MailPhrasesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MailPhrases> __insertionAdapterOfMailPhrases;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MailPhrasesDao_CmailDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailPhrases = new EntityInsertionAdapter<MailPhrases>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a phrase with id 0 is inserted without an explicit
        // id, while any other id is written as given; OR REPLACE overwrites a row that conflicts
        // on a key.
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
    // One compiled DELETE is shared across calls; delete() acquires it and must release it
    // afterwards.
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
      // Returns the row ids in the same order as info; the whole list is written in one
      // transaction, so a failure partway through writes none of it.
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
    // A null content binds NULL, and content=NULL matches no row, so nothing is deleted.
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
      // Release comes after the transaction ends and runs even on failure, so later deletes can
      // acquire the statement again.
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
      // The list is presized to the row count; column 0 is content because it is the only column
      // selected, and a NULL content is added as null.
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
