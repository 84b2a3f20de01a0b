/*
 * Stores and reads MailAttachment rows in the attachment_info table through the RoomDatabase
 * passed to the constructor. Writes use two statement adapters built once in the constructor: one
 * serves both insert overloads and the other serves update. Each write runs in its own
 * transaction, so a failed write leaves no partial change. Reads bind their arguments to a pooled
 * query, copy each cursor row into a new MailAttachment, and always close the cursor and return
 * the query to the pool. Every method first asserts that it is not running inside a suspending
 * transaction.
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
 * Holds no state besides the database handle and the two write adapters, all set once in the
 * constructor and never reassigned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MailAttachmentDao_CmailDatabase_Impl implements MailAttachmentDao {
  // All statements, cursors and transactions in this class go through this handle.
  private final RoomDatabase __db;

  // Supplies the INSERT statement and binds one MailAttachment to it per row written.
  private final EntityInsertionAdapter<MailAttachment> __insertionAdapterOfMailAttachment;

  // Supplies the UPDATE statement; handle() binds the item and executes it against the row whose
  // id matches.
  private final EntityDeletionOrUpdateAdapter<MailAttachment> __updateAdapterOfMailAttachment;

  public MailAttachmentDao_CmailDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that collides with an existing one on a unique constraint
    // replaces it instead of failing. Inserting the same attachment twice therefore overwrites the
    // stored row rather than throwing.
    this.__insertionAdapterOfMailAttachment = new EntityInsertionAdapter<MailAttachment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attachment_info` (`mailId`,`id`,`mailAccount`,`mailUid`,`attachmentName`,`attachmentIndex`,`fileSize`,`folderName`,`filePath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAttachment value) {
        // Slots 1 to 9 follow the column list in the query string, so reordering one without the
        // other writes values into the wrong columns. Nullable String fields go through bindNull
        // because bindString does not take null.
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
        // mailUid, attachmentIndex and fileSize are primitives, so they are always bound as
        // integers and never as NULL. The int fields widen to long here.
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
    // UPDATE OR ABORT undoes this statement's changes on a constraint violation and throws. The
    // exception leaves update() before setTransactionSuccessful, so the surrounding transaction
    // rolls back as well.
    this.__updateAdapterOfMailAttachment = new EntityDeletionOrUpdateAdapter<MailAttachment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `attachment_info` SET `mailId` = ?,`id` = ?,`mailAccount` = ?,`mailUid` = ?,`attachmentName` = ?,`attachmentIndex` = ?,`fileSize` = ?,`folderName` = ?,`filePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailAttachment value) {
        // Slots 1 to 9 rewrite every column, including id itself, in the same order as the SET
        // list.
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
        // Slot 10 is the WHERE key. It is the same id written to slot 2, so an update never
        // changes a row's id. With a null id, `id` = NULL is never true in SQL, so nothing is
        // updated and no error is raised.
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
    // The whole list shares one transaction. If the third of three rows throws,
    // setTransactionSuccessful is skipped and the first two rows are rolled back too. An empty
    // list commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailAttachment.insert(list);
      // Marks the transaction for commit only after every row succeeded. endTransaction in finally
      // then commits, or rolls back on an exception, and never leaves the transaction open.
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
      // A single item gets its own transaction, so a failure here undoes only this one row.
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
      // handle() returns the number of affected rows, which is discarded. A caller cannot tell an
      // update that matched no row from one that did.
      __updateAdapterOfMailAttachment.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MailAttachment> getMailAttachment(final long mailUid, final String folderName,
      final String mailAccount, final String attName, final int attIndex) {
    // All five conditions must hold. Because `=` against a bound NULL is never true, passing null
    // for folderName, mailAccount or attName yields an empty list, not rows whose column is NULL.
    // Several rows can still match, hence the list.
    final String _sql = "SELECT * FROM  attachment_info where mailUid = ? AND folderName =? AND mailAccount =? AND attachmentName =? AND attachmentIndex = ?";
    // acquire() takes a query with five argument slots from Room's shared pool. release() in the
    // finally block returns it, so the slot count must match the placeholders.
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
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The open cursor must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfMailUid = CursorUtil.getColumnIndexOrThrow(_cursor, "mailUid");
      final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentName");
      final int _cursorIndexOfAttachmentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentIndex");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      // getCount only sizes the list. With no matching rows the method returns an empty list,
      // never null.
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
        // Each row becomes a new MailAttachment filled field by field, so no returned object is
        // shared with another row.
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
      // The cursor is closed before the query goes back to the pool. Both steps run on success and
      // on any exception, including a failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MailAttachment> getMailAttachments(final String accountId, final String focasName,
      final long mailId) {
    // Matches like getMailAttachment but without the name and index conditions, returning every
    // attachment row of one mail in one folder and account.
    final String _sql = "SELECT * FROM  attachment_info where mailUid = ? AND folderName =? AND mailAccount =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments arrive in a different order from the slots: mailId fills slot 1 (mailUid),
    // focasName slot 2 (folderName), accountId slot 3 (mailAccount). For example,
    // getMailAttachments("a", "INBOX", 42) runs mailUid = 42 AND folderName = 'INBOX' AND
    // mailAccount = 'a'.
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
      // The query has no ORDER BY, so rows come back in whatever order SQLite yields them.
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
      // Cleanup also runs if building a MailAttachment throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
