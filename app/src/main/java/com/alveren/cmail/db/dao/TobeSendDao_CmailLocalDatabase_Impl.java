/*
 * Saves, deletes and reads TobeSend rows in a table of the same name on a Room database. A row
 * holds the mail account in one column and the nested MailBody spread over fifteen more. On
 * insert, Converters turn the body's lists and attachment objects into strings; the three queries
 * reverse this, building a MailBody and then wrapping it with the account. Writes run inside a
 * transaction on the shared RoomDatabase, and each public method first asserts that it is not
 * running inside a suspending transaction. The deletes and the single-row lookup match rows on
 * account and originUid.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.cmail.db.Converters;
import com.alveren.cmail.db.model.TobeSend;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TobeSendDao_CmailLocalDatabase_Impl implements TobeSendDao {
  /**
   * Database shared by every adapter and statement below; all transactions and cursors come from
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one entity per call; because the SQL is INSERT OR REPLACE, a row that clashes on a
   * unique or primary key replaces the stored row instead of making the insert fail.
   */
  private final EntityInsertionAdapter<TobeSend> __insertionAdapterOfTobeSend;

  /**
   * Deletes the row that matches an entity's originUid and account, both read from the object
   * passed in.
   */
  private final EntityDeletionOrUpdateAdapter<TobeSend> __deletionAdapterOfTobeSend;

  /**
   * Reusable delete statement driven by raw account and originUid values; callers must pair each
   * acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only stores the database and defines the SQL and binding for each adapter; nothing is read or
   * written until a method runs.
   */
  public TobeSendDao_CmailLocalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTobeSend = new EntityInsertionAdapter<TobeSend>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 is the account and 2 to 16 are
        // MailBody fields in this exact order, so adding or moving a column means changing both
        // this list and bind.
        return "INSERT OR REPLACE INTO `TobeSend` (`mailAccount`,`appendAttachment`,`appendRelatedItem`,`content`,`Size`,`originAttachment`,`originUid`,`attachmentCount`,`originBoxName`,`uid`,`mailTime`,`subject`,`receiver`,`receiverBCC`,`receiverCC`,`attachmentFile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TobeSend value) {
        // Each nullable string goes through bindNull instead of bindString, so a missing value is
        // stored as SQL NULL.
        if (value.getMailAccount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMailAccount());
        }
        final TobeSend.MailBody _tmpMailBody = value.getMailBody();
        // A present body is written field by field; a null body goes to the else branch, which
        // stores NULL in all fifteen body columns.
        if (_tmpMailBody != null) {
          // Converter output can be null, so it gets the same null check as plain strings.
          final String _tmp = Converters.AppendAttToString(_tmpMailBody.getAppendAttachment());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
          final String _tmp_1 = Converters.AppendAttToString(_tmpMailBody.getAppendRelatedItem());
          if (_tmp_1 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp_1);
          }
          if (_tmpMailBody.getContent() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpMailBody.getContent());
          }
          // Primitive getters cannot be null, so Size, originUid, attachmentCount, uid and
          // mailTime are bound straight away with no check.
          stmt.bindLong(5, _tmpMailBody.getSize());
          final String _tmp_2 = Converters.listIntToString(_tmpMailBody.getOriginAttachment());
          if (_tmp_2 == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp_2);
          }
          stmt.bindLong(7, _tmpMailBody.getOriginUid());
          stmt.bindLong(8, _tmpMailBody.getAttachmentCount());
          if (_tmpMailBody.getOriginBoxName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpMailBody.getOriginBoxName());
          }
          stmt.bindLong(10, _tmpMailBody.getUid());
          stmt.bindLong(11, _tmpMailBody.getMailTime());
          if (_tmpMailBody.getSubject() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMailBody.getSubject());
          }
          // Receiver, BCC and CC all use the same list converter, and each is stored in its own
          // column.
          final String _tmp_3 = Converters.listToString(_tmpMailBody.getReceiver());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          final String _tmp_4 = Converters.listToString(_tmpMailBody.getReceiverBCC());
          if (_tmp_4 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_4);
          }
          final String _tmp_5 = Converters.listToString(_tmpMailBody.getReceiverCC());
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_5);
          }
          final String _tmp_6 = Converters.listStringToString(_tmpMailBody.getAttachmentFile());
          if (_tmp_6 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_6);
          }
        } else {
          // With no MailBody, columns 2 to 16 are all NULL, numeric ones included, and only the
          // account carries a value.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfTobeSend = new EntityDeletionOrUpdateAdapter<TobeSend>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is originUid and placeholder 2 is the account, which is the reverse of the
        // raw delete statement below.
        return "DELETE FROM `TobeSend` WHERE `originUid` = ? AND `mailAccount` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TobeSend value) {
        // The account is bound to index 2 before index 1 is set; only the indexes matter, not the
        // order of the calls.
        if (value.getMailAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMailAccount());
        }
        final TobeSend.MailBody _tmpMailBody = value.getMailBody();
        // With a null body, originUid is bound as NULL, and `originUid = NULL` is never true in
        // SQL, so that call deletes no row.
        if (_tmpMailBody != null) {
          stmt.bindLong(1, _tmpMailBody.getOriginUid());
        } else {
          stmt.bindNull(1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Here the account is the first placeholder and originUid the second; `==` is SQLite's
        // equality operator.
        final String _query = "DELETE  FROM TobeSend where   mailAccount ==? and originUid ==?";
        return _query;
      }
    };
  }

  @Override
  public long insertTobeSend(TobeSend message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTobeSend.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTobeSend(TobeSend item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTobeSend.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String account, final long originUid) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder and bound before the transaction begins;
    // release in the finally block hands it back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (account == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, originUid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public TobeSend queryTobeSend(final String mailAccount, final long originUid) {
    final String _sql = "select * from TobeSend where mailAccount ==? and originUid ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null account is bound as NULL, and `mailAccount == NULL` never matches in SQL, so a null
    // account always yields null here.
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, originUid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; if the result lacks a
      // named column, getColumnIndexOrThrow throws instead of reading the wrong field.
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfAppendAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "appendAttachment");
      final int _cursorIndexOfAppendRelatedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "appendRelatedItem");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "Size");
      final int _cursorIndexOfOriginAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "originAttachment");
      final int _cursorIndexOfOriginUid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUid");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentCount");
      final int _cursorIndexOfOriginBoxName = CursorUtil.getColumnIndexOrThrow(_cursor, "originBoxName");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfReceiverBCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverBCC");
      final int _cursorIndexOfReceiverCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverCC");
      final int _cursorIndexOfAttachmentFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentFile");
      final TobeSend _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to
      // the null return.
      if(_cursor.moveToFirst()) {
        final TobeSend.MailBody _tmpMailBody;
        // The body is rebuilt first from the stored columns, each serialized one passing back
        // through its Converters counterpart; the outer TobeSend is made afterwards and given the
        // account and this body.
        _tmpMailBody = new TobeSend.MailBody();
        _tmpMailBody.setAppendAttachment(Converters.stringToAppendAtt(_cursor.getString(_cursorIndexOfAppendAttachment)));
        _tmpMailBody.setAppendRelatedItem(Converters.stringToAppendAtt(_cursor.getString(_cursorIndexOfAppendRelatedItem)));
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _tmpMailBody.setContent(_tmpContent);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _tmpMailBody.setSize(_tmpSize);
        java.util.List<Integer> _tmpOriginAttachment;
        _tmpOriginAttachment = Converters.StringToListInt(_cursor.getString(_cursorIndexOfOriginAttachment));
        _tmpMailBody.setOriginAttachment(_tmpOriginAttachment);
        final long _tmpOriginUid;
        _tmpOriginUid = _cursor.getLong(_cursorIndexOfOriginUid);
        _tmpMailBody.setOriginUid(_tmpOriginUid);
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        _tmpMailBody.setAttachmentCount(_tmpAttachmentCount);
        final String _tmpOriginBoxName;
        _tmpOriginBoxName = _cursor.getString(_cursorIndexOfOriginBoxName);
        _tmpMailBody.setOriginBoxName(_tmpOriginBoxName);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _tmpMailBody.setUid(_tmpUid);
        final long _tmpMailTime;
        _tmpMailTime = _cursor.getLong(_cursorIndexOfMailTime);
        _tmpMailBody.setMailTime(_tmpMailTime);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _tmpMailBody.setSubject(_tmpSubject);
        _tmpMailBody.setReceiver(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiver)));
        _tmpMailBody.setReceiverBCC(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiverBCC)));
        _tmpMailBody.setReceiverCC(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiverCC)));
        java.util.List<String> _tmpAttachmentFile;
        _tmpAttachmentFile = Converters.StringToListStr(_cursor.getString(_cursorIndexOfAttachmentFile));
        _tmpMailBody.setAttachmentFile(_tmpAttachmentFile);
        _result = new TobeSend();
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _result.setMailAccount(_tmpMailAccount);
        _result.setMailBody(_tmpMailBody);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when a conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TobeSend> queryTobeSendByMail(final String mailAccount) {
    final String _sql = "select * from TobeSend where mailAccount == ? order by originUid desc";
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
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfAppendAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "appendAttachment");
      final int _cursorIndexOfAppendRelatedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "appendRelatedItem");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "Size");
      final int _cursorIndexOfOriginAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "originAttachment");
      final int _cursorIndexOfOriginUid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUid");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentCount");
      final int _cursorIndexOfOriginBoxName = CursorUtil.getColumnIndexOrThrow(_cursor, "originBoxName");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfReceiverBCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverBCC");
      final int _cursorIndexOfReceiverCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverCC");
      final int _cursorIndexOfAttachmentFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentFile");
      // The list is sized to the cursor's row count so that adding rows does not make it grow.
      final List<TobeSend> _result = new ArrayList<TobeSend>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits every row exactly once and
      // leaves the list empty when there are none.
      while(_cursor.moveToNext()) {
        final TobeSend _item;
        final TobeSend.MailBody _tmpMailBody;
        _tmpMailBody = new TobeSend.MailBody();
        _tmpMailBody.setAppendAttachment(Converters.stringToAppendAtt(_cursor.getString(_cursorIndexOfAppendAttachment)));
        _tmpMailBody.setAppendRelatedItem(Converters.stringToAppendAtt(_cursor.getString(_cursorIndexOfAppendRelatedItem)));
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _tmpMailBody.setContent(_tmpContent);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _tmpMailBody.setSize(_tmpSize);
        java.util.List<Integer> _tmpOriginAttachment;
        _tmpOriginAttachment = Converters.StringToListInt(_cursor.getString(_cursorIndexOfOriginAttachment));
        _tmpMailBody.setOriginAttachment(_tmpOriginAttachment);
        final long _tmpOriginUid;
        _tmpOriginUid = _cursor.getLong(_cursorIndexOfOriginUid);
        _tmpMailBody.setOriginUid(_tmpOriginUid);
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        _tmpMailBody.setAttachmentCount(_tmpAttachmentCount);
        final String _tmpOriginBoxName;
        _tmpOriginBoxName = _cursor.getString(_cursorIndexOfOriginBoxName);
        _tmpMailBody.setOriginBoxName(_tmpOriginBoxName);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _tmpMailBody.setUid(_tmpUid);
        final long _tmpMailTime;
        _tmpMailTime = _cursor.getLong(_cursorIndexOfMailTime);
        _tmpMailBody.setMailTime(_tmpMailTime);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _tmpMailBody.setSubject(_tmpSubject);
        _tmpMailBody.setReceiver(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiver)));
        _tmpMailBody.setReceiverBCC(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiverBCC)));
        _tmpMailBody.setReceiverCC(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiverCC)));
        java.util.List<String> _tmpAttachmentFile;
        _tmpAttachmentFile = Converters.StringToListStr(_cursor.getString(_cursorIndexOfAttachmentFile));
        _tmpMailBody.setAttachmentFile(_tmpAttachmentFile);
        // Each row gets a fresh TobeSend and MailBody, so list entries share no body object.
        _item = new TobeSend();
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _item.setMailAccount(_tmpMailAccount);
        _item.setMailBody(_tmpMailBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TobeSend> queryAllTobeSendByMail(String mailAccount, long originUid) {
    // The `>` is strict, so the row whose originUid equals the argument is left out; rows are
    // ordered by mailTime, not originUid.
    final String _sql = "select * from TobeSend where mailAccount ==? and originUid > ? ORDER BY mailTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, originUid);
    __db.assertNotSuspendingTransaction();
    // The cursor and the statement are both closed in the finally block below, so callers get a
    // complete list and no open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfAppendAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "appendAttachment");
      final int _cursorIndexOfAppendRelatedItem = CursorUtil.getColumnIndexOrThrow(_cursor, "appendRelatedItem");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "Size");
      final int _cursorIndexOfOriginAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "originAttachment");
      final int _cursorIndexOfOriginUid = CursorUtil.getColumnIndexOrThrow(_cursor, "originUid");
      final int _cursorIndexOfAttachmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentCount");
      final int _cursorIndexOfOriginBoxName = CursorUtil.getColumnIndexOrThrow(_cursor, "originBoxName");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMailTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mailTime");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfReceiverBCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverBCC");
      final int _cursorIndexOfReceiverCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverCC");
      final int _cursorIndexOfAttachmentFile = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentFile");
      // Presized the same way as in queryTobeSendByMail; an empty result returns an empty list.
      final List<TobeSend> _result = new ArrayList<TobeSend>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TobeSend _item;
        final TobeSend.MailBody _tmpMailBody;
        _tmpMailBody = new TobeSend.MailBody();
        _tmpMailBody.setAppendAttachment(Converters.stringToAppendAtt(_cursor.getString(_cursorIndexOfAppendAttachment)));
        _tmpMailBody.setAppendRelatedItem(Converters.stringToAppendAtt(_cursor.getString(_cursorIndexOfAppendRelatedItem)));
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _tmpMailBody.setContent(_tmpContent);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _tmpMailBody.setSize(_tmpSize);
        java.util.List<Integer> _tmpOriginAttachment;
        _tmpOriginAttachment = Converters.StringToListInt(_cursor.getString(_cursorIndexOfOriginAttachment));
        _tmpMailBody.setOriginAttachment(_tmpOriginAttachment);
        final long _tmpOriginUid;
        _tmpOriginUid = _cursor.getLong(_cursorIndexOfOriginUid);
        _tmpMailBody.setOriginUid(_tmpOriginUid);
        final int _tmpAttachmentCount;
        _tmpAttachmentCount = _cursor.getInt(_cursorIndexOfAttachmentCount);
        _tmpMailBody.setAttachmentCount(_tmpAttachmentCount);
        final String _tmpOriginBoxName;
        _tmpOriginBoxName = _cursor.getString(_cursorIndexOfOriginBoxName);
        _tmpMailBody.setOriginBoxName(_tmpOriginBoxName);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _tmpMailBody.setUid(_tmpUid);
        final long _tmpMailTime;
        _tmpMailTime = _cursor.getLong(_cursorIndexOfMailTime);
        _tmpMailBody.setMailTime(_tmpMailTime);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _tmpMailBody.setSubject(_tmpSubject);
        _tmpMailBody.setReceiver(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiver)));
        _tmpMailBody.setReceiverBCC(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiverBCC)));
        _tmpMailBody.setReceiverCC(Converters.stringToReceiverBean(_cursor.getString(_cursorIndexOfReceiverCC)));
        java.util.List<String> _tmpAttachmentFile;
        _tmpAttachmentFile = Converters.StringToListStr(_cursor.getString(_cursorIndexOfAttachmentFile));
        _tmpMailBody.setAttachmentFile(_tmpAttachmentFile);
        // The wrapper is filled only after the body is complete, matching the order used by the
        // other two queries.
        _item = new TobeSend();
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _item.setMailAccount(_tmpMailAccount);
        _item.setMailBody(_tmpMailBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query's resources whether the
      // loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
