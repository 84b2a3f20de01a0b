/*
 * Stores and reads MailAccount rows in a Room-managed SQLite table through one shared
 * RoomDatabase. The constructor builds three statement adapters: insert-or-replace, delete keyed
 * on mailAccount, and update keyed on mailAccount. Each adapter binds an entity's fields to
 * numbered placeholders in a fixed column order. Every write method wraps its adapter call in a
 * transaction and marks it successful only after the call returns, so a thrown exception rolls the
 * work back. Every read method binds its argument into a pooled RoomSQLiteQuery, runs it, and maps
 * the cursor rows to MailAccount objects or strings. It then closes the cursor and releases the
 * statement in a finally block. All methods are blocking calls that first assert they are not
 * running inside a suspending transaction.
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
public final class MailAccountDao_CmailLocalDatabase_Impl implements MailAccountDao {
  // Shared database handle; every adapter, transaction and query in this class runs against it.
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, a row that conflicts on a unique or primary-key constraint is deleted
  // and the new row takes its place instead of failing.
  private final EntityInsertionAdapter<MailAccount> __insertionAdapterOfMailAccount;

  // Deletes match on the mailAccount column alone, so only that field of the passed entity
  // matters.
  private final EntityDeletionOrUpdateAdapter<MailAccount> __deletionAdapterOfMailAccount;

  // Update statement whose WHERE clause also keys on mailAccount; its binder fills twelve
  // placeholders rather than eleven.
  private final EntityDeletionOrUpdateAdapter<MailAccount> __updateAdapterOfMailAccount;

  public MailAccountDao_CmailLocalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailAccount = new EntityInsertionAdapter<MailAccount>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 11, and bind below must use the same
        // order; reordering one without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `MailAccount` (`userId`,`mailAccount`,`lastLogin`,`company`,`accountType`,`accountState`,`masterAccount`,`existCount`,`recentCount`,`expungeCount`,`mailSign`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAccount value) {
        // bindString is called only with non-null values; a null field is written as SQL NULL
        // through bindNull instead.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // mailAccount is read as a public field, while the other columns go through getters.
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
        // Primitive fields need no null check and are widened to long for binding.
        stmt.bindLong(5, value.getAccountType());
        stmt.bindLong(6, value.getAccountState());
        final int _tmp;
        // The boolean is stored as an integer: true is written as 1 and false as 0, and the read
        // paths treat any non-zero value as true.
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
        // A null key binds NULL, and `= NULL` is never true in SQL, so deleting an entity with a
        // null mailAccount removes no rows.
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
        // UPDATE OR REPLACE resolves a constraint conflict by deleting the conflicting row.
        // Because the SET value and the WHERE key both come from the same mailAccount field, this
        // statement can never change an account's key, only its other columns.
        return "UPDATE OR REPLACE `MailAccount` SET `userId` = ?,`mailAccount` = ?,`lastLogin` = ?,`company` = ?,`accountType` = ?,`accountState` = ?,`masterAccount` = ?,`existCount` = ?,`recentCount` = ?,`expungeCount` = ?,`mailSign` = ? WHERE `mailAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAccount value) {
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
        // Placeholder 12 is the WHERE key, bound from the same field as placeholder 2.
        if (value.mailAccount == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.mailAccount);
        }
      }
    };
  }

  @Override
  public long insertMailAccount(final MailAccount account) {
    // Guards against running this blocking call while a suspending transaction is open on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; under REPLACE, a conflicting old row is
      // removed and the id refers to the newly inserted one.
      long _result = __insertionAdapterOfMailAccount.insertAndReturnId(account);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs; without the earlier setTransactionSuccessful (for example
      // after an exception), the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertMailAccount(final List<MailAccount> mailAccountList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per list element, in list order; an empty list yields an empty array.
      long[] _result = __insertionAdapterOfMailAccount.insertAndReturnIdsArray(mailAccountList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMailAccount(final MailAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but that count is discarded here, so deleting
      // an account that is not stored completes silently.
      __deletionAdapterOfMailAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMailAccount(final MailAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is the affected-row count: 1 when a stored row has this mailAccount, 0 when
      // none does or the key is null.
      _total +=__updateAdapterOfMailAccount.handle(account);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMailAccounts(final List<MailAccount> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The statement runs once per element inside one transaction. If any element throws,
      // setTransactionSuccessful is skipped and the updates already applied in this call are
      // rolled back as well.
      __updateAdapterOfMailAccount.handleMultiple(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MailAccount queryByMailAccount(final String mailAccount) {
    final String _sql = "SELECT * FROM MailAccount WHERE mailAccount == ?";
    // Takes a statement with one argument slot from Room's pool; it must be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `== NULL` matches no row, so a null mailAccount always
    // yields a null result.
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading rows; getColumnIndexOrThrow
      // throws if the table lacks one of these columns.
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
      // Only the first matching row is read; any further rows are ignored, and an empty result
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new MailAccount();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        _result.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        final String _tmpLastLogin;
        _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        _result.setLastLogin(_tmpLastLogin);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final int _tmpAccountType;
        _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
        _result.setAccountType(_tmpAccountType);
        final int _tmpAccountState;
        _tmpAccountState = _cursor.getInt(_cursorIndexOfAccountState);
        _result.setAccountState(_tmpAccountState);
        final boolean _tmpMasterAccount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMasterAccount);
        // Reverses the write-side encoding: a stored 1 becomes true, 0 becomes false, and any
        // other non-zero value also becomes true.
        _tmpMasterAccount = _tmp != 0;
        _result.setMasterAccount(_tmpMasterAccount);
        final long _tmpExistCount;
        _tmpExistCount = _cursor.getLong(_cursorIndexOfExistCount);
        _result.setExistCount(_tmpExistCount);
        final long _tmpRecentCount;
        _tmpRecentCount = _cursor.getLong(_cursorIndexOfRecentCount);
        _result.setRecentCount(_tmpRecentCount);
        final long _tmpExpungeCount;
        _tmpExpungeCount = _cursor.getLong(_cursorIndexOfExpungeCount);
        _result.setExpungeCount(_tmpExpungeCount);
        final String _tmpMailSign;
        _tmpMailSign = _cursor.getString(_cursorIndexOfMailSign);
        _result.setMailSign(_tmpMailSign);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MailAccount getMasterAccount(final boolean masterAccount) {
    final String _sql = "SELECT * FROM MailAccount WHERE masterAccount == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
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
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        _result.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        final String _tmpLastLogin;
        _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        _result.setLastLogin(_tmpLastLogin);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _result.setCompany(_tmpCompany);
        final int _tmpAccountType;
        _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
        _result.setAccountType(_tmpAccountType);
        final int _tmpAccountState;
        _tmpAccountState = _cursor.getInt(_cursorIndexOfAccountState);
        _result.setAccountState(_tmpAccountState);
        final boolean _tmpMasterAccount;
        // Named _tmp_1 because _tmp is already declared earlier in this method for the bound
        // argument.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMasterAccount);
        _tmpMasterAccount = _tmp_1 != 0;
        _result.setMasterAccount(_tmpMasterAccount);
        final long _tmpExistCount;
        _tmpExistCount = _cursor.getLong(_cursorIndexOfExistCount);
        _result.setExistCount(_tmpExistCount);
        final long _tmpRecentCount;
        _tmpRecentCount = _cursor.getLong(_cursorIndexOfRecentCount);
        _result.setRecentCount(_tmpRecentCount);
        final long _tmpExpungeCount;
        _tmpExpungeCount = _cursor.getLong(_cursorIndexOfExpungeCount);
        _result.setExpungeCount(_tmpExpungeCount);
        final String _tmpMailSign;
        _tmpMailSign = _cursor.getString(_cursorIndexOfMailSign);
        _result.setMailSign(_tmpMailSign);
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
  public List<MailAccount> queryByUserId(final String userId) {
    // Unlike the single-row lookups, this returns every row for the user; a null userId matches
    // nothing and gives an empty list.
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
      // The list is pre-sized to the row count and is empty rather than null when nothing matches.
      final List<MailAccount> _result = new ArrayList<MailAccount>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final MailAccount _item;
        _item = new MailAccount();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _item.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        final String _tmpLastLogin;
        _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        _item.setLastLogin(_tmpLastLogin);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _item.setCompany(_tmpCompany);
        final int _tmpAccountType;
        _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpAccountState;
        _tmpAccountState = _cursor.getInt(_cursorIndexOfAccountState);
        _item.setAccountState(_tmpAccountState);
        final boolean _tmpMasterAccount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMasterAccount);
        _tmpMasterAccount = _tmp != 0;
        _item.setMasterAccount(_tmpMasterAccount);
        final long _tmpExistCount;
        _tmpExistCount = _cursor.getLong(_cursorIndexOfExistCount);
        _item.setExistCount(_tmpExistCount);
        final long _tmpRecentCount;
        _tmpRecentCount = _cursor.getLong(_cursorIndexOfRecentCount);
        _item.setRecentCount(_tmpRecentCount);
        final long _tmpExpungeCount;
        _tmpExpungeCount = _cursor.getLong(_cursorIndexOfExpungeCount);
        _item.setExpungeCount(_tmpExpungeCount);
        final String _tmpMailSign;
        _tmpMailSign = _cursor.getString(_cursorIndexOfMailSign);
        _item.setMailSign(_tmpMailSign);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getMailSign(final String mailAccount) {
    // Reads the single selected column at index 0. A null return is ambiguous: it means either
    // that no account matches or that the stored mailSign is NULL.
    final String _sql = "select mailSign from MailAccount where mailAccount ==?";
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
      final String _result;
      if(_cursor.moveToFirst()) {
        // With several matching rows, only the first row's signature is returned.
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
  public List<String> getMailListByUserId(final String userId) {
    // Returns only the mailAccount strings, one per matching row, without building MailAccount
    // objects.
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
    // The state value 1 is a literal in the SQL, so the statement is acquired with zero argument
    // slots and nothing is bound.
    final String _sql = "select mailAccount from MailAccount where accountState == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
    // No WHERE or ORDER BY clause is used, so every row is returned in whatever order SQLite
    // produces.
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
      final List<MailAccount> _result = new ArrayList<MailAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailAccount _item;
        _item = new MailAccount();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _item.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        final String _tmpLastLogin;
        _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        _item.setLastLogin(_tmpLastLogin);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _item.setCompany(_tmpCompany);
        final int _tmpAccountType;
        _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
        _item.setAccountType(_tmpAccountType);
        final int _tmpAccountState;
        _tmpAccountState = _cursor.getInt(_cursorIndexOfAccountState);
        _item.setAccountState(_tmpAccountState);
        final boolean _tmpMasterAccount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMasterAccount);
        _tmpMasterAccount = _tmp != 0;
        _item.setMasterAccount(_tmpMasterAccount);
        final long _tmpExistCount;
        _tmpExistCount = _cursor.getLong(_cursorIndexOfExistCount);
        _item.setExistCount(_tmpExistCount);
        final long _tmpRecentCount;
        _tmpRecentCount = _cursor.getLong(_cursorIndexOfRecentCount);
        _item.setRecentCount(_tmpRecentCount);
        final long _tmpExpungeCount;
        _tmpExpungeCount = _cursor.getLong(_cursorIndexOfExpungeCount);
        _item.setExpungeCount(_tmpExpungeCount);
        final String _tmpMailSign;
        _tmpMailSign = _cursor.getString(_cursorIndexOfMailSign);
        _item.setMailSign(_tmpMailSign);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
