/*
 * Maps MailFolder objects to and from the MailFolder table of a Room database, implementing
 * MailFolderDao. The constructor builds the write helpers once and keeps them for later calls: an
 * insert that replaces on conflict, a delete and an update that both locate a row by aliasName and
 * mailAccount, and a shared delete-by-account statement. Each write method first asserts it is not
 * inside a suspending transaction, then runs its helper inside a database transaction that is
 * marked successful only if the helper returns, so a thrown exception rolls the write back. Each
 * query binds its arguments, copies cursor columns into new MailFolder objects through their
 * setters, and closes the cursor and releases the query in a finally block.
 */
package com.alveren.cmail.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Keeps no per-call state beyond the database; the four helper fields are built in the constructor
 * and reused by every call, so the SQL text is not rebuilt for each write.
 */
public final class MailFolderDao_CmailLocalDatabase_Impl implements MailFolderDao {
  /**
   * Database that every transaction, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes all seven columns with INSERT OR REPLACE, so a folder whose row conflicts with an
   * existing one on a uniqueness constraint replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<MailFolder> __insertionAdapterOfMailFolder;

  /**
   * Deletes the row whose aliasName and mailAccount equal those of the given folder; the folder's
   * other fields play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<MailFolder> __deletionAdapterOfMailFolder;

  /**
   * Rewrites all columns of the row located by the folder's aliasName and mailAccount.
   */
  private final EntityDeletionOrUpdateAdapter<MailFolder> __updateAdapterOfMailFolder;

  /**
   * Deletes every folder of one account; it is acquired and released per call in deleteMailFolders
   * rather than created each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMailFolders;

  public MailFolderDao_CmailLocalDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailFolder = new EntityInsertionAdapter<MailFolder>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MailFolder` (`folderType`,`name`,`aliasName`,`folderKey`,`mailAccount`,`unreadCount`,`totalCount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MailFolder value) {
        // Parameter indexes follow the column order of the INSERT: 1 folderType, 2 name, 3
        // aliasName, 4 folderKey, 5 mailAccount, 6 unreadCount, 7 totalCount. Each string is
        // checked and written with bindNull when null, so a null field is stored as SQL NULL.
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
        // Both counts are bound as 64-bit integers and are read back with getLong in every query
        // below.
        stmt.bindLong(6, value.getUnreadCount());
        stmt.bindLong(7, value.getTotalCount());
      }
    };
    this.__deletionAdapterOfMailFolder = new EntityDeletionOrUpdateAdapter<MailFolder>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQL equality is never true against NULL, so a folder whose aliasName or mailAccount is
        // null matches no row and this delete removes nothing.
        return "DELETE FROM `MailFolder` WHERE `aliasName` = ? AND `mailAccount` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MailFolder value) {
        // Index 1 is aliasName and index 2 is mailAccount, in the order of the WHERE clause.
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
      @NonNull
      public String createQuery() {
        // The row is located by the folder's own aliasName and mailAccount, and those same values
        // are written back in SET, so this update never moves a folder to a different alias or
        // account. OR REPLACE means a constraint conflict from the new values deletes the
        // conflicting row instead of aborting.
        return "UPDATE OR REPLACE `MailFolder` SET `folderType` = ?,`name` = ?,`aliasName` = ?,`folderKey` = ?,`mailAccount` = ?,`unreadCount` = ?,`totalCount` = ? WHERE `aliasName` = ? AND `mailAccount` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final MailFolder value) {
        // Indexes 1 to 7 bind the SET values in the same column order as the insert adapter.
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
        // Indexes 8 and 9 repeat aliasName and mailAccount for the WHERE clause. For a folder with
        // aliasName Inbox on account A, the SET writes Inbox and A and the WHERE matches Inbox and
        // A.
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
      @NonNull
      public String createQuery() {
        // Uses SQLite's == equality; a null account binds NULL, which matches nothing, so no row
        // is deleted.
        final String _query = "delete from MailFolder where mailAccount == ?";
        return _query;
      }
    };
  }

  @Override
  public long insertFolder(final MailFolder folder) {
    // Fails fast if called from within a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMailFolder.insertAndReturnId(folder);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertFolder(final List<MailFolder> folder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMailFolder.insertAndReturnIdsArray(folder);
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
      // A null aliasName or mailAccount leaves the WHERE clause unknown, so such a folder updates
      // no row.
      __updateAdapterOfMailFolder.handle(folder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMailFolders(final String mailAccount) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and handed out here. It is bound before the
    // transaction begins and released only after endTransaction, so a later call can reuse it even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMailFolders.acquire();
    int _argIndex = 1;
    if (mailAccount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mailAccount);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected, which becomes the
      // result after commit.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMailFolders.release(_stmt);
    }
  }

  @Override
  public List<MailFolder> queryAll() {
    final String _sql = "select * from MailFolder";
    // Declares zero arguments because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns, so a renamed column must be changed here as well
      // as in the SQL.
      final int _cursorIndexOfFolderType = CursorUtil.getColumnIndexOrThrow(_cursor, "folderType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasName");
      final int _cursorIndexOfFolderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "folderKey");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
      // Presized to the row count so the list does not grow while it is filled.
      final List<MailFolder> _result = new ArrayList<MailFolder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailFolder _item;
        // Each row gets a fresh MailFolder filled through its setters; getString returns null for
        // a NULL text column, so fields stored with bindNull come back as null.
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
      // The cursor is closed and the query released even when a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MailFolder> queryByMailAccount(final String mailAccount) {
    final String _sql = "select * from MailFolder where mailAccount == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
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
  public List<MailFolder> queryByMailAccounts(final List<String> mailAccounts) {
    // Builds the IN list with one placeholder per account: for three accounts the SQL ends in IN
    // (?,?,?) and _argCount is 3. A null list throws at size() before any query runs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from MailFolder where mailAccount IN (");
    final int _inputSize = mailAccounts.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 counts fixed placeholders outside the IN list; this query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Indexes run from 1 to n in list order. A null element binds NULL and so matches no row, and
    // a repeated account only repeats a placeholder, since IN does not return a row more than
    // once.
    for (String _item : mailAccounts) {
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
    final String _sql = "select * from MailFolder where mailAccount ==? and folderKey ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    // folderKey always takes the second placeholder, after mailAccount.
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
      // moveToFirst returns false when there is no row, which gives a null result rather than an
      // exception.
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
    final String _sql = "select * from MailFolder where mailAccount ==? and aliasName ==?";
    // Two arguments are declared: mailAccount at index 1 and aliasName at index 2.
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
      // Only the first row is mapped; a null argument binds NULL, which matches nothing, so the
      // result is then null.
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
  public MailFolder queryFolderKey(final String mailAccount, final String name,
      final String... folderKey) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from MailFolder where mailAccount ==");
    _stringBuilder.append("?");
    // With one key the fragment becomes folderKey like '%' || ? || '%', so a key of box matches
    // folderKey values such as Inbox or Outbox. SQLite LIKE ignores case for ASCII letters by
    // default, and a % or _ inside an argument acts as a wildcard.
    _stringBuilder.append(" and (folderKey like  '%' || ");
    final int _inputSize = folderKey.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" || '%' or aliasName  like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')");
    final String _sql = _stringBuilder.toString();
    // One slot for the account, one per folder key and one for name: a single key gives 1 + 1 + 1
    // = 3 arguments.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The account is compared with ==, not LIKE, so it must match exactly; a null account matches
    // no row.
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    _argIndex = 2;
    // Folder keys take indexes from 2 upward in argument order, right after the account.
    for (String _item : folderKey) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // name is bound after all keys, at 2 + n; with one key that is index 3, the placeholder inside
    // the aliasName LIKE.
    _argIndex = 2 + _inputSize;
    // A null name binds NULL and makes the aliasName LIKE unknown, so only the folderKey branch of
    // the OR can then select a row.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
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
      // Only the first matching row is mapped, and the SQL sets no order among several matches;
      // with no match the result is null.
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
      // The cursor and the query are released on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
