/*
 * Reads and writes MailFolder rows in the MailFolder SQLite table through Room, as the
 * implementation of MailFolderDao. The constructor builds four reusable statements on the shared
 * RoomDatabase: an insert-or-replace, a delete and an update that both match on aliasName plus
 * mailAccount, and a delete of all folders of one account. The write methods run their statement
 * inside a begin, mark-successful, end transaction, so a thrown exception rolls the change back.
 * The read methods bind their arguments into a pooled RoomSQLiteQuery, run it, and copy each
 * cursor row into a new MailFolder column by column. Each method first checks it is not inside a
 * suspending transaction, and each read closes its cursor and releases its query in a finally
 * block.
 */
package com.alveren.cmail.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.cmail.db.model.MailFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapters and the shared delete statement are built once in the constructor and reused by
 * every later call, so one instance serves all calls against its database.
 */
public final class MailFolderDao_CmailDatabase_Impl implements MailFolderDao {
  /**
   * Opens every transaction and runs every query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes with an existing row on a unique or
   * primary key constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<MailFolder> __insertionAdapterOfMailFolder;

  /**
   * Deletes the single row whose aliasName and mailAccount both equal the given folder's values.
   */
  private final EntityDeletionOrUpdateAdapter<MailFolder> __deletionAdapterOfMailFolder;

  /**
   * Rewrites all seven columns of the row matched by aliasName and mailAccount.
   */
  private final EntityDeletionOrUpdateAdapter<MailFolder> __updateAdapterOfMailFolder;

  /**
   * Compiled once and lent out through acquire and release, so repeated account deletes reuse one
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMailFolders;

  public MailFolderDao_CmailDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailFolder = new EntityInsertionAdapter<MailFolder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MailFolder` (`folderType`,`name`,`aliasName`,`folderKey`,`mailAccount`,`unreadCount`,`totalCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailFolder value) {
        // Bind positions must follow the column order in createQuery: 1 folderType, 2 name, 3
        // aliasName, 4 folderKey, 5 mailAccount, 6 unreadCount, 7 totalCount. String fields are
        // checked first and stored as SQL NULL when they are null.
        stmt.bindLong(1, value.getFolderType());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAliasName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAliasName());
        }
        if (value.getFolderKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderKey());
        }
        if (value.getMailAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMailAccount());
        }
        // The two counts are bound as 64-bit integers, so a long count keeps its full value in the
        // row.
        stmt.bindLong(6, value.getUnreadCount());
        stmt.bindLong(7, value.getTotalCount());
      }
    };
    this.__deletionAdapterOfMailFolder = new EntityDeletionOrUpdateAdapter<MailFolder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MailFolder` WHERE `aliasName` = ? AND `mailAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailFolder value) {
        // Only the two key fields are bound. If either is null, NULL is bound, and since a
        // comparison with NULL is never true in SQL, no row is deleted.
        if (value.getAliasName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAliasName());
        }
        if (value.getMailAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMailAccount());
        }
      }
    };
    this.__updateAdapterOfMailFolder = new EntityDeletionOrUpdateAdapter<MailFolder>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause takes aliasName and mailAccount from the same object as the SET clause,
        // so those two columns are written back with the values they already had. In effect only
        // folderType, name, folderKey and the counts change. OR REPLACE makes a constraint clash
        // remove the other row instead of aborting.
        return "UPDATE OR REPLACE `MailFolder` SET `folderType` = ?,`name` = ?,`aliasName` = ?,`folderKey` = ?,`mailAccount` = ?,`unreadCount` = ?,`totalCount` = ? WHERE `aliasName` = ? AND `mailAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailFolder value) {
        stmt.bindLong(1, value.getFolderType());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAliasName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAliasName());
        }
        if (value.getFolderKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFolderKey());
        }
        if (value.getMailAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMailAccount());
        }
        stmt.bindLong(6, value.getUnreadCount());
        stmt.bindLong(7, value.getTotalCount());
        // Positions 8 and 9 repeat aliasName and mailAccount for the WHERE clause. For example, a
        // folder with aliasName "Inbox" and mailAccount "a@x" binds "Inbox" at 3 and 8 and "a@x"
        // at 5 and 9.
        if (value.getAliasName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAliasName());
        }
        if (value.getMailAccount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMailAccount());
        }
      }
    };
    this.__preparedStmtOfDeleteMailFolders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every folder row of one account. In SQLite, == is the same equality test as =.
        final String _query = "delete from MailFolder where mailAccount == ?";
        return _query;
      }
    };
  }

  @Override
  public long insertFolder(final MailFolder folder) {
    // Room's check that this blocking call is not made inside a suspending transaction. It fails
    // with an exception rather than risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replacing row, or -1 if the insert did not
      // happen.
      long _result = __insertionAdapterOfMailFolder.insertAndReturnId(folder);
      // Marks the transaction for commit. If the insert throws, this step is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertFolder(final List<MailFolder> folderList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every folder is stored or, on an
      // exception, none are. The ids come back in list order, and an empty list gives an empty
      // array.
      long[] _result = __insertionAdapterOfMailFolder.insertAndReturnIdsArray(folderList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFolder(final MailFolder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it affected, but that count is dropped here. A folder with no
      // matching row simply changes nothing.
      __deletionAdapterOfMailFolder.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFolderList(final MailFolder folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this folder's aliasName and mailAccount, nothing is updated and no row is
      // inserted.
      __updateAdapterOfMailFolder.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMailFolders(final String MailAccount) {
    __db.assertNotSuspendingTransaction();
    // The statement acquired here must be handed back through release, which the finally block
    // does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMailFolders.acquire();
    int _argIndex = 1;
    // A null account binds NULL, and because the comparison never matches, the call deletes
    // nothing and returns 0.
    if (MailAccount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, MailAccount);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed. For example, an account with five folders yields 5,
      // and a second call yields 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement goes back to the shared holder, so it is not
      // lent to another caller while still in use.
      __db.endTransaction();
      __preparedStmtOfDeleteMailFolders.release(_stmt);
    }
  }

  @Override
  public List<MailFolder> queryAll() {
    final String _sql = "select * from MailFolder";
    // Takes a query with no arguments from Room's pool. It is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first. The null argument means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop, so the column order of
      // select * does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFolderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "folderKey");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<MailFolder> _result = new ArrayList<MailFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailFolder _item;
        _item = new MailFolder();
        final int _tmpFolderType;
        // getInt and getLong return 0 for a NULL numeric column, while getString returns null for
        // a NULL text column. A stored NULL therefore reaches the setters as 0 or null.
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        _item.setAliasName(_tmpAliasName);
        final String _tmpFolderKey;
        _tmpFolderKey = _cursor.getString(_cursorIndexOfFolderKey);
        _item.setFolderKey(_tmpFolderKey);
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _item.setMailAccount(_tmpMailAccount);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpTotalCount;
        _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        _item.setTotalCount(_tmpTotalCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MailFolder> queryByMailAccount(final String MailAccount) {
    // Filters rows by one account. A null account binds NULL and so returns an empty list.
    final String _sql = "select * from MailFolder where mailAccount == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (MailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MailAccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFolderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "folderKey");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      // Rows are mapped the same way as in queryAll, one new MailFolder per row, in the order the
      // cursor returns them.
      final List<MailFolder> _result = new ArrayList<MailFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailFolder _item;
        _item = new MailFolder();
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item.setFolderType(_tmpFolderType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        _item.setAliasName(_tmpAliasName);
        final String _tmpFolderKey;
        _tmpFolderKey = _cursor.getString(_cursorIndexOfFolderKey);
        _item.setFolderKey(_tmpFolderKey);
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _item.setMailAccount(_tmpMailAccount);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpTotalCount;
        _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        _item.setTotalCount(_tmpTotalCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MailFolder> queryByMailAccounts(final List<String> mailAccountList) {
    // The IN list is built at call time because its placeholder count equals the list size. For
    // example, three accounts give "select * from MailFolder where mailAccount IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from MailFolder where mailAccount IN (");
    final int _inputSize = mailAccountList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no other parameters, so the argument count is just the list size. Three accounts
    // make 3 slots, filled at positions 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each account fills the next position in list order. A null entry binds NULL, which matches
    // no row.
    for (String _item : mailAccountList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFolderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "folderKey");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      // Each row becomes one list entry. An account that appears twice in the list still matches
      // each row only once, because IN is a membership test.
      final List<MailFolder> _result = new ArrayList<MailFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailFolder _item_1;
        _item_1 = new MailFolder();
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _item_1.setFolderType(_tmpFolderType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        _item_1.setAliasName(_tmpAliasName);
        final String _tmpFolderKey;
        _tmpFolderKey = _cursor.getString(_cursorIndexOfFolderKey);
        _item_1.setFolderKey(_tmpFolderKey);
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _item_1.setMailAccount(_tmpMailAccount);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item_1.setUnreadCount(_tmpUnreadCount);
        final long _tmpTotalCount;
        _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        _item_1.setTotalCount(_tmpTotalCount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MailFolder queryByMailAccounts(final String mailAccount, final String folderKey) {
    // Looks up a single folder by account and folderKey, and returns null when there is no match.
    final String _sql = "select * from MailFolder where mailAccount ==? and folderKey ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    // The second placeholder always takes folderKey, whatever was bound first.
    _argIndex = 2;
    if (folderKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFolderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "folderKey");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final MailFolder _result;
      // Only the first row is mapped. With no ORDER BY, which row comes first among several
      // matches is up to SQLite. With no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = new MailFolder();
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _result.setFolderType(_tmpFolderType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        _result.setAliasName(_tmpAliasName);
        final String _tmpFolderKey;
        _tmpFolderKey = _cursor.getString(_cursorIndexOfFolderKey);
        _result.setFolderKey(_tmpFolderKey);
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _result.setMailAccount(_tmpMailAccount);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final long _tmpTotalCount;
        _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        _result.setTotalCount(_tmpTotalCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MailFolder queryFolderKey(final String mailAccount, final String aliasName) {
    // Same single-row lookup as the folderKey version, but matching on aliasName.
    final String _sql = "select * from MailFolder where mailAccount ==? and aliasName ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    _argIndex = 2;
    if (aliasName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, aliasName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFolderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "folderKey");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final MailFolder _result;
      // A missing account or alias name gives null, so callers must check the result before using
      // it.
      if(_cursor.moveToFirst()) {
        _result = new MailFolder();
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _result.setFolderType(_tmpFolderType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        _result.setAliasName(_tmpAliasName);
        final String _tmpFolderKey;
        _tmpFolderKey = _cursor.getString(_cursorIndexOfFolderKey);
        _result.setFolderKey(_tmpFolderKey);
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _result.setMailAccount(_tmpMailAccount);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final long _tmpTotalCount;
        _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        _result.setTotalCount(_tmpTotalCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MailFolder queryFolderKey(final String mailAccount, final String aliasName,
      final String... folderKeys) {
    // Builds a substring search: the text between '%' and '%' is joined with the SQLite ||
    // operator into a LIKE pattern. In SQLite, LIKE ignores case for ASCII letters by default.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from MailFolder where mailAccount ==");
    _stringBuilder.append("?");
    _stringBuilder.append(" and (folderKey like  '%' || ");
    final int _inputSize = folderKeys.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" || '%' or aliasName  like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')");
    final String _sql = _stringBuilder.toString();
    // The count is one slot for mailAccount, one for aliasName, and one per folder key. For
    // example, a single key gives 3.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    // Folder keys fill the positions right after mailAccount, starting at 2.
    int _argIndex_1 = 2;
    for (String _item : folderKeys) {
      if (_item == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindString(_argIndex_1, _item);
      }
      _argIndex_1 ++;
    }
    // aliasName goes last, at position 2 plus the number of keys. With one key that is position 3,
    // matching the last ? in the built SQL.
    _argIndex_1 = 1 + 1 + _inputSize;
    if (aliasName == null) {
      _statement.bindNull(_argIndex_1);
    } else {
      _statement.bindString(_argIndex_1, aliasName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFolderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "folderKey");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      final MailFolder _result;
      // Only the first matching row is returned, so a broad pattern that matches several folders
      // yields whichever SQLite produces first. No match gives null.
      if(_cursor.moveToFirst()) {
        _result = new MailFolder();
        final int _tmpFolderType;
        _tmpFolderType = _cursor.getInt(_cursorIndexOfFolderType);
        _result.setFolderType(_tmpFolderType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAliasName;
        _tmpAliasName = _cursor.getString(_cursorIndexOfAliasName);
        _result.setAliasName(_tmpAliasName);
        final String _tmpFolderKey;
        _tmpFolderKey = _cursor.getString(_cursorIndexOfFolderKey);
        _result.setFolderKey(_tmpFolderKey);
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _result.setMailAccount(_tmpMailAccount);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final long _tmpTotalCount;
        _tmpTotalCount = _cursor.getLong(_cursorIndexOfTotalCount);
        _result.setTotalCount(_tmpTotalCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here frees both even when mapping the row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
