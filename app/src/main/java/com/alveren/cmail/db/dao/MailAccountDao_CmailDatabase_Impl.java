/*
 * Reads and writes rows of the MailAccount table through Room for one database handle that all
 * methods share. Each write method runs its adapter inside its own transaction on that handle.
 * Each read method borrows a pooled query, binds its argument, walks the cursor into MailAccount
 * objects or strings, and then closes the cursor and releases the query. The three adapters are
 * built once in the constructor and reused on every call, so their SQL and binding order must stay
 * in step with the table's columns.
 */
package com.alveren.cmail.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.cmail.db.model.MailAccount;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MailAccountDao_CmailDatabase_Impl implements MailAccountDao {
  // Database handle used by every method for transactions and cursor queries.
  private final RoomDatabase __db;

  // Writes a whole MailAccount as one row, using the column order fixed in its INSERT statement.
  private final EntityInsertionAdapter<MailAccount> __insertionAdapterOfMailAccount;

  // Deletes by the mailAccount column alone; no other field of the passed object affects which row
  // goes.
  private final EntityDeletionOrUpdateAdapter<MailAccount> __deletionAdapterOfMailAccount;

  // Rewrites every column of the row whose mailAccount equals the object's own mailAccount.
  private final EntityDeletionOrUpdateAdapter<MailAccount> __updateAdapterOfMailAccount;

  public MailAccountDao_CmailDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailAccount = new EntityInsertionAdapter<MailAccount>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a row clashes on a unique or primary-key constraint, it is
        // removed and this row takes its place instead of the insert failing.
        return "INSERT OR REPLACE INTO `MailAccount` (`userId`,`mailAccount`,`lastLogin`,`company`,`accountType`,`accountState`,`masterAccount`,`existCount`,`recentCount`,`expungeCount`,`mailSign`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAccount value) {
        // Placeholders are 1-based and follow the column list above: userId is 1 and mailSign is
        // 11. Reordering either side without the other writes values into the wrong columns.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.mailAccount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mailAccount);
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastLogin());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        // The two int fields and the three long counts are all bound as SQLite integers.
        stmt.bindLong(5, value.getAccountType());
        stmt.bindLong(6, value.getAccountState());
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below treat any nonzero value as true.
        _tmp = value.isMasterAccount() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getExistCount());
        stmt.bindLong(9, value.getRecentCount());
        stmt.bindLong(10, value.getExpungeCount());
        if (value.getMailSign() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMailSign());
        }
      }
    };
    this.__deletionAdapterOfMailAccount = new EntityDeletionOrUpdateAdapter<MailAccount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MailAccount` WHERE `mailAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAccount value) {
        // When mailAccount is null, the WHERE clause compares against NULL, which is never true in
        // SQL, so no row is deleted.
        if (value.mailAccount == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mailAccount);
        }
      }
    };
    this.__updateAdapterOfMailAccount = new EntityDeletionOrUpdateAdapter<MailAccount>(__db) {
      @Override
      public String createQuery() {
        // The new mailAccount value and the WHERE key both come from the same field, so this
        // statement cannot move a row to a new mailAccount. For example, an object holding "a"
        // only ever rewrites the row already keyed "a". OR REPLACE lets a clash on another unique
        // column replace the clashing row.
        return "UPDATE OR REPLACE `MailAccount` SET `userId` = ?,`mailAccount` = ?,`lastLogin` = ?,`company` = ?,`accountType` = ?,`accountState` = ?,`masterAccount` = ?,`existCount` = ?,`recentCount` = ?,`expungeCount` = ?,`mailSign` = ? WHERE `mailAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAccount value) {
        // Indices 1 to 11 bind the SET values in the same order as the insert adapter; index 12
        // binds the WHERE key.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.mailAccount == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mailAccount);
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastLogin());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompany());
        }
        stmt.bindLong(5, value.getAccountType());
        stmt.bindLong(6, value.getAccountState());
        final int _tmp;
        _tmp = value.isMasterAccount() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getExistCount());
        stmt.bindLong(9, value.getRecentCount());
        stmt.bindLong(10, value.getExpungeCount());
        if (value.getMailSign() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMailSign());
        }
        // Bound last because the WHERE placeholder comes after all eleven SET placeholders.
        if (value.mailAccount == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.mailAccount);
        }
      }
    };
  }

  @Override
  public long insertMailAccount(MailAccount item) {
    // Throws when called from a context that belongs to a suspending transaction, rather than
    // blocking on the database there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfMailAccount.insertAndReturnId(item);
      // Marking success only after the insert means an exception skips this line, and
      // endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertMailAccount(List<MailAccount> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids come back in the same order as the list. Because all rows share one transaction, a
      // failure partway through undoes every earlier insert in the batch.
      long[] _result = __insertionAdapterOfMailAccount.insertAndReturnIdsArray(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMailAccount(MailAccount item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped here, so callers cannot tell
      // whether any row matched.
      __deletionAdapterOfMailAccount.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMailAccount(MailAccount item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has this mailAccount, otherwise
      // the count of matched rows.
      _total +=__updateAdapterOfMailAccount.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMailAccounts(List<MailAccount> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is updated inside this single transaction, so one failure rolls back the whole
      // batch; the combined row count is discarded.
      __updateAdapterOfMailAccount.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MailAccount queryByMailAccount(String mailaccount) {
    // With no ORDER BY, the row chosen below is unspecified when more than one row matches.
    final String _sql = "SELECT * FROM MailAccount WHERE mailAccount == ?";
    // Takes a query object from a shared pool sized for one argument; it must be released after
    // use and not touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the comparison with NULL, which never matches, so this method then
    // returns null.
    if (mailaccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailaccount);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is rather than a copied one, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * gives no fixed order; a missing column
      // throws here instead of reading the wrong field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfAccountState = CursorUtil.getColumnIndexOrThrow(_cursor, "accountState");
      final int _cursorIndexOfMasterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccount");
      final int _cursorIndexOfExistCount = CursorUtil.getColumnIndexOrThrow(_cursor, "existCount");
      final int _cursorIndexOfRecentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCount");
      final int _cursorIndexOfExpungeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "expungeCount");
      final int _cursorIndexOfMailSign = CursorUtil.getColumnIndexOrThrow(_cursor, "mailSign");
      final MailAccount _result;
      // Only the first row is read. An empty result gives null, so callers must check before use.
      if(_cursor.moveToFirst()) {
        _result = new MailAccount();
        // getString yields null for a NULL column, while getInt and getLong yield 0, so NULL
        // counts and flags read back as 0 or false.
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        // mailAccount is written directly as a field, matching how the adapters read it.
        _result.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _result.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        _result.setCompany(_cursor.getString(_cursorIndexOfCompany));
        _result.setAccountType(_cursor.getInt(_cursorIndexOfAccountType));
        _result.setAccountState(_cursor.getInt(_cursorIndexOfAccountState));
        _result.setMasterAccount(_cursor.getInt(_cursorIndexOfMasterAccount) != 0);
        _result.setExistCount(_cursor.getLong(_cursorIndexOfExistCount));
        _result.setRecentCount(_cursor.getLong(_cursorIndexOfRecentCount));
        _result.setExpungeCount(_cursor.getLong(_cursorIndexOfExpungeCount));
        _result.setMailSign(_cursor.getString(_cursorIndexOfMailSign));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MailAccount getMasterAccount(boolean masterAccount) {
    // Passing true usually finds the master row, but passing false returns an arbitrary non-master
    // row, because only the first match is kept.
    final String _sql = "SELECT * FROM MailAccount WHERE masterAccount == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Uses the same 1/0 encoding as the insert and update adapters, so the comparison matches the
    // stored values.
    _tmp = masterAccount ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfAccountState = CursorUtil.getColumnIndexOrThrow(_cursor, "accountState");
      final int _cursorIndexOfMasterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccount");
      final int _cursorIndexOfExistCount = CursorUtil.getColumnIndexOrThrow(_cursor, "existCount");
      final int _cursorIndexOfRecentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCount");
      final int _cursorIndexOfExpungeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "expungeCount");
      final int _cursorIndexOfMailSign = CursorUtil.getColumnIndexOrThrow(_cursor, "mailSign");
      final MailAccount _result;
      if(_cursor.moveToFirst()) {
        _result = new MailAccount();
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _result.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        _result.setCompany(_cursor.getString(_cursorIndexOfCompany));
        _result.setAccountType(_cursor.getInt(_cursorIndexOfAccountType));
        _result.setAccountState(_cursor.getInt(_cursorIndexOfAccountState));
        _result.setMasterAccount(_cursor.getInt(_cursorIndexOfMasterAccount) != 0);
        _result.setExistCount(_cursor.getLong(_cursorIndexOfExistCount));
        _result.setRecentCount(_cursor.getLong(_cursorIndexOfRecentCount));
        _result.setExpungeCount(_cursor.getLong(_cursorIndexOfExpungeCount));
        _result.setMailSign(_cursor.getString(_cursorIndexOfMailSign));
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
  public List<MailAccount> queryByUserId(String userId) {
    // A null userId matches nothing and yields an empty list, not null.
    final String _sql = "SELECT * FROM MailAccount WHERE userId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfAccountState = CursorUtil.getColumnIndexOrThrow(_cursor, "accountState");
      final int _cursorIndexOfMasterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccount");
      final int _cursorIndexOfExistCount = CursorUtil.getColumnIndexOrThrow(_cursor, "existCount");
      final int _cursorIndexOfRecentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCount");
      final int _cursorIndexOfExpungeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "expungeCount");
      final int _cursorIndexOfMailSign = CursorUtil.getColumnIndexOrThrow(_cursor, "mailSign");
      // getCount is used only to size the list up front; the loop below still adds each row one by
      // one.
      final List<MailAccount> _result = new ArrayList<MailAccount>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final MailAccount _item;
        _item = new MailAccount();
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        _item.setCompany(_cursor.getString(_cursorIndexOfCompany));
        _item.setAccountType(_cursor.getInt(_cursorIndexOfAccountType));
        _item.setAccountState(_cursor.getInt(_cursorIndexOfAccountState));
        _item.setMasterAccount(_cursor.getInt(_cursorIndexOfMasterAccount) != 0);
        _item.setExistCount(_cursor.getLong(_cursorIndexOfExistCount));
        _item.setRecentCount(_cursor.getLong(_cursorIndexOfRecentCount));
        _item.setExpungeCount(_cursor.getLong(_cursorIndexOfExpungeCount));
        _item.setMailSign(_cursor.getString(_cursorIndexOfMailSign));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMailSign(String mailaccount) {
    // Only one column is selected, so its value is read at index 0 below.
    final String _sql = "select mailSign from MailAccount where mailAccount ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mailaccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailaccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no account matches and when the stored signature is NULL; callers
      // cannot tell these two cases apart from the result.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public List<String> getMailListByUserId(String userId) {
    // Returns only the mailAccount strings, in unspecified order; a null userId gives an empty
    // list.
    final String _sql = "select mailAccount from MailAccount where userId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index 0 is the single selected column; a NULL mailAccount appears as a null entry in the
      // list.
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

  @Override
  public List<String> queryActiveAccount() {
    // The literal 1 is fixed in the SQL, so the pooled query is acquired with zero arguments and
    // nothing is bound.
    final String _sql = "select mailAccount from MailAccount where accountState == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table or no row with accountState 1 gives an empty list, never null.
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

  @Override
  public List<MailAccount> queryAllAccount() {
    // Reads every row with no filter and no ORDER BY, so list order is whatever SQLite returns.
    final String _sql = "select * from MailAccount";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfAccountState = CursorUtil.getColumnIndexOrThrow(_cursor, "accountState");
      final int _cursorIndexOfMasterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "masterAccount");
      final int _cursorIndexOfExistCount = CursorUtil.getColumnIndexOrThrow(_cursor, "existCount");
      final int _cursorIndexOfRecentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCount");
      final int _cursorIndexOfExpungeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "expungeCount");
      final int _cursorIndexOfMailSign = CursorUtil.getColumnIndexOrThrow(_cursor, "mailSign");
      // Each row becomes a new MailAccount filled through the same column mapping as the
      // single-row queries, so a change to the table has to be made in all four mapping blocks.
      final List<MailAccount> _result = new ArrayList<MailAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailAccount _item;
        _item = new MailAccount();
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _item.setLastLogin(_cursor.getString(_cursorIndexOfLastLogin));
        _item.setCompany(_cursor.getString(_cursorIndexOfCompany));
        _item.setAccountType(_cursor.getInt(_cursorIndexOfAccountType));
        _item.setAccountState(_cursor.getInt(_cursorIndexOfAccountState));
        _item.setMasterAccount(_cursor.getInt(_cursorIndexOfMasterAccount) != 0);
        _item.setExistCount(_cursor.getLong(_cursorIndexOfExistCount));
        _item.setRecentCount(_cursor.getLong(_cursorIndexOfRecentCount));
        _item.setExpungeCount(_cursor.getLong(_cursorIndexOfExpungeCount));
        _item.setMailSign(_cursor.getString(_cursorIndexOfMailSign));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
