/*
 * Persists MailAttachment records in the attachment_info table of the RoomDatabase given at
 * construction and reads them back. The constructor builds an insert adapter, used by both insert
 * methods, and an update adapter, used by update. Each write is wrapped in a transaction that
 * commits only if the write completes. Both queries bind their arguments, walk the cursor into new
 * MailAttachment objects, and release the cursor and pooled query in finally. Every method checks
 * first that it is not inside a suspending transaction.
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

import com.alveren.cmail.db.model.MailAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only state is the database handle and two adapters, all final and fixed at construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MailAttachmentDao_CmailLocalDatabase_Impl implements MailAttachmentDao {
  // Every query, write and transaction below runs through this database.
  private final RoomDatabase __db;

  // Provides the INSERT text and binds a MailAttachment into it for each row inserted.
  private final EntityInsertionAdapter<MailAttachment> __insertionAdapterOfMailAttachment;

  // Provides the UPDATE text; handle() binds an item and runs the statement for the row with that
  // id.
  private final EntityDeletionOrUpdateAdapter<MailAttachment> __updateAdapterOfMailAttachment;

  public MailAttachmentDao_CmailLocalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Under INSERT OR REPLACE, a row that clashes with a stored row on a unique constraint
    // replaces it. Re-inserting an attachment overwrites it instead of raising a constraint error.
    this.__insertionAdapterOfMailAttachment = new EntityInsertionAdapter<MailAttachment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attachment_info` (`mailId`,`id`,`mailAccount`,`mailUid`,`attachmentName`,`attachmentIndex`,`fileSize`,`folderName`,`filePath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAttachment value) {
        // Bind positions 1 to 9 must stay in step with the column list above. String fields that
        // may be null use bindNull, since bindString rejects null.
        if (value.mailId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mailId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.mailAccount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mailAccount);
        }
        // The three primitive fields can never be NULL and are always bound as integers.
        // attachmentIndex and fileSize widen from int.
        stmt.bindLong(4, value.mailUid);
        if (value.attachmentName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.attachmentName);
        }
        stmt.bindLong(6, value.attachmentIndex);
        stmt.bindLong(7, value.fileSize);
        if (value.folderName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.folderName);
        }
        if (value.filePath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.filePath);
        }
      }
    };
    // With UPDATE OR ABORT, a constraint violation reverts this statement and throws. update()
    // then exits without setTransactionSuccessful, so its transaction rolls back.
    this.__updateAdapterOfMailAttachment = new EntityDeletionOrUpdateAdapter<MailAttachment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `attachment_info` SET `mailId` = ?,`id` = ?,`mailAccount` = ?,`mailUid` = ?,`attachmentName` = ?,`attachmentIndex` = ?,`fileSize` = ?,`folderName` = ?,`filePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAttachment value) {
        // Positions 1 to 9 assign every column in SET order, id included.
        if (value.mailId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mailId);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.mailAccount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mailAccount);
        }
        stmt.bindLong(4, value.mailUid);
        if (value.attachmentName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.attachmentName);
        }
        stmt.bindLong(6, value.attachmentIndex);
        stmt.bindLong(7, value.fileSize);
        if (value.folderName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.folderName);
        }
        if (value.filePath == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.filePath);
        }
        // Position 10 feeds WHERE `id` = ? with the same id bound at position 2, so the key is
        // never altered. A null id compares as never equal, so the statement changes no row and
        // reports no error.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final List<MailAttachment> list) {
    // One transaction covers the whole list. With five items, if the last throws, endTransaction
    // rolls back the four before it, so either all rows land or none do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailAttachment.insert(list);
      // The commit mark comes only after the adapter returns. The finally block always ends the
      // transaction, committing if marked and rolling back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MailAttachment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single-item overload opens its own transaction around one row.
      __insertionAdapterOfMailAttachment.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MailAttachment item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle() is ignored, so updating a missing id passes silently.
      __updateAdapterOfMailAttachment.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MailAttachment> getMailAttachment(final long mailUid, final String folderName,
      final String mailAccount, final String attName, final int attIndex) {
    // Each condition must match. A null folderName, mailAccount or attName binds NULL, which `=`
    // never matches, so the result is empty. The result is a list because nothing here prevents
    // several matching rows.
    final String _sql = "SELECT * FROM  attachment_info where mailUid = ? AND folderName =? AND mailAccount =? AND attachmentName =? AND attachmentIndex = ?";
    // Borrows a pooled query sized for five arguments. It is handed back by release() in finally,
    // and the number of bound slots must equal the five placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mailUid);
    _argIndex = 2;
    if (folderName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folderName);
    }
    _argIndex = 3;
    if (mailAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailAccount);
    }
    _argIndex = 4;
    if (attName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, attName);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, attIndex);
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, and has no cancellation signal. It stays
    // open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving columns by name up front makes the loop independent of the table's column order.
      // An absent column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfMailUid = CursorUtil.getColumnIndexOrThrow(_cursor, "mailUid");
      final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentName");
      final int _cursorIndexOfAttachmentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentIndex");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      // The row count is only a capacity hint. Zero matches returns an empty list rather than
      // null.
      final List<MailAttachment> _result = new ArrayList<MailAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailAttachment _item;
        final String _tmpMailId;
        _tmpMailId = _cursor.getString(_cursorIndexOfMailId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        final long _tmpMailUid;
        _tmpMailUid = _cursor.getLong(_cursorIndexOfMailUid);
        final String _tmpAttachmentName;
        _tmpAttachmentName = _cursor.getString(_cursorIndexOfAttachmentName);
        final int _tmpAttachmentIndex;
        _tmpAttachmentIndex = _cursor.getInt(_cursorIndexOfAttachmentIndex);
        final int _tmpFileSize;
        _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        final String _tmpFolderName;
        _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        // Each cursor row produces a fresh MailAttachment, whose fields are copied from the row.
        _item = new MailAttachment();
        _item.mailId = _tmpMailId;
        _item.id = _tmpId;
        _item.mailAccount = _tmpMailAccount;
        _item.mailUid = _tmpMailUid;
        _item.attachmentName = _tmpAttachmentName;
        _item.attachmentIndex = _tmpAttachmentIndex;
        _item.fileSize = _tmpFileSize;
        _item.folderName = _tmpFolderName;
        _item.filePath = _tmpFilePath;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MailAttachment> getMailAttachments(final String accountId, final String focasName,
      final long mailId) {
    // Drops the name and index filters, so every attachment of a given mail, folder and account is
    // returned.
    final String _sql = "SELECT * FROM  attachment_info where mailUid = ? AND folderName =? AND mailAccount =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Slot order differs from parameter order: mailId goes to slot 1, focasName to slot 2,
    // accountId to slot 3. For example, getMailAttachments("acct", "Sent", 7) filters mailUid = 7,
    // folderName = 'Sent', mailAccount = 'acct'.
    _statement.bindLong(_argIndex, mailId);
    _argIndex = 2;
    if (focasName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, focasName);
    }
    _argIndex = 3;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfMailUid = CursorUtil.getColumnIndexOrThrow(_cursor, "mailUid");
      final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentName");
      final int _cursorIndexOfAttachmentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentIndex");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      // Without ORDER BY, callers cannot rely on the order of the returned rows.
      final List<MailAttachment> _result = new ArrayList<MailAttachment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MailAttachment _item;
        final String _tmpMailId;
        _tmpMailId = _cursor.getString(_cursorIndexOfMailId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMailAccount;
        _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        final long _tmpMailUid;
        _tmpMailUid = _cursor.getLong(_cursorIndexOfMailUid);
        final String _tmpAttachmentName;
        _tmpAttachmentName = _cursor.getString(_cursorIndexOfAttachmentName);
        final int _tmpAttachmentIndex;
        _tmpAttachmentIndex = _cursor.getInt(_cursorIndexOfAttachmentIndex);
        final int _tmpFileSize;
        _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        final String _tmpFolderName;
        _tmpFolderName = _cursor.getString(_cursorIndexOfFolderName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item = new MailAttachment();
        _item.mailId = _tmpMailId;
        _item.id = _tmpId;
        _item.mailAccount = _tmpMailAccount;
        _item.mailUid = _tmpMailUid;
        _item.attachmentName = _tmpAttachmentName;
        _item.attachmentIndex = _tmpAttachmentIndex;
        _item.fileSize = _tmpFileSize;
        _item.folderName = _tmpFolderName;
        _item.filePath = _tmpFilePath;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query returns to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
