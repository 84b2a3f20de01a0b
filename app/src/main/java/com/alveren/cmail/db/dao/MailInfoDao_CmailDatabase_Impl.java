/*
 * Runs the mail_info operations against a RoomDatabase with hand-bound SQL and maps cursor rows
 * onto MailInfo fields by column name. insert writes one row through a prepared INSERT OR REPLACE
 * adapter. getMailInfo returns the first row matching three keys, or null. getMailAllInfo reads
 * the rows for one id and gathers their distinct ids into a map of empty lists. The private helper
 * then fills those lists from attachment_info, and the first row plus its list becomes a
 * MailDetail. All reads and writes share the one __db handle.
 */
package com.alveren.cmail.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.cmail.db.model.MailAttachment;
import com.alveren.cmail.db.model.MailDetail;
import com.alveren.cmail.db.model.MailInfo;

import java.util.ArrayList;
import java.util.Set;

/**
 * Each method checks that it is not inside a suspending transaction, then either opens its own
 * transaction or runs a single query.
 */
public final class MailInfoDao_CmailDatabase_Impl implements MailInfoDao {
  /**
   * Database handle shared by every method and by the insertion adapter; every method opens
   * transactions and runs queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO instance, so the INSERT statement text is built only once.
   */
  private final EntityInsertionAdapter<MailInfo> __insertionAdapterOfMailInfo;

  public MailInfoDao_CmailDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMailInfo = new EntityInsertionAdapter<MailInfo>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders follow the column order listed here; bind must fill index n with the
        // field for the n-th column.
        return "INSERT OR REPLACE INTO `mail_info` (`mailAccount`,`id`,`mailUid`,`folderName`,`sender`,`sendername`,`receivers`,`receiversCC`,`receiversBCC`,`subject`,`timeStamp`,`receivTime`,`hasReaded`,`hasflaged`,`hasAttachments`,`emailPath`,`emailSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailInfo value) {
        if (value.mailAccount == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.mailAccount);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        // mailUid, timeStamp, receivTime and emailSize are bound as integers directly, with no
        // null case.
        stmt.bindLong(3, value.mailUid);
        if (value.folderName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.folderName);
        }
        if (value.sender == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sender);
        }
        if (value.sendername == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sendername);
        }
        if (value.receivers == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.receivers);
        }
        if (value.receiversCC == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.receiversCC);
        }
        if (value.receiversBCC == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.receiversBCC);
        }
        if (value.subject == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.subject);
        }
        stmt.bindLong(11, value.timeStamp);
        stmt.bindLong(12, value.receivTime);
        // Booleans are stored as 1 or 0, so hasReaded == true binds 1 into column 13; the readers
        // turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.hasReaded ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasflaged ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.hasAttachments ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.emailPath == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.emailPath);
        }
        stmt.bindLong(17, value.emailSize);
      }
    };
  }

  @Override
  public void insert(MailInfo mailInfo) {
    // Rejects a call made from within a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailInfo.insert(mailInfo);
      // Marks the transaction as committed; if insert throws first, this line is skipped and
      // endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MailInfo getMailInfo(String mailAccount, int uid, String folderName) {
    final String _sql = "SELECT * FROM mail_info WHERE mailUid == ? AND folderName ==? AND mailAccount ==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound in placeholder order (uid, folderName, mailAccount), which differs from
    // the parameter order, so index 1 is uid even though mailAccount is the first parameter.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    // A null folderName or mailAccount binds NULL, and an == comparison with NULL is never true in
    // SQL, so such a call finds no row and returns null.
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
    __db.assertNotSuspendingTransaction();
    // A plain read with no transaction around it, since only one statement runs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, and a missing column throws
      // instead of silently reading the wrong position.
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMailUid = CursorUtil.getColumnIndexOrThrow(_cursor, "mailUid");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSendername = CursorUtil.getColumnIndexOrThrow(_cursor, "sendername");
      final int _cursorIndexOfReceivers = CursorUtil.getColumnIndexOrThrow(_cursor, "receivers");
      final int _cursorIndexOfReceiversCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiversCC");
      final int _cursorIndexOfReceiversBCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiversBCC");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfReceivTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivTime");
      final int _cursorIndexOfHasReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReaded");
      final int _cursorIndexOfHasflaged = CursorUtil.getColumnIndexOrThrow(_cursor, "hasflaged");
      final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
      final int _cursorIndexOfEmailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "emailPath");
      final int _cursorIndexOfEmailSize = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSize");
      final MailInfo _result;
      // moveToFirst is false for an empty result, which yields null rather than an empty MailInfo.
      if(_cursor.moveToFirst()) {
        _result = new MailInfo();
        _result.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.mailUid = _cursor.getLong(_cursorIndexOfMailUid);
        _result.folderName = _cursor.getString(_cursorIndexOfFolderName);
        _result.sender = _cursor.getString(_cursorIndexOfSender);
        _result.sendername = _cursor.getString(_cursorIndexOfSendername);
        _result.receivers = _cursor.getString(_cursorIndexOfReceivers);
        _result.receiversCC = _cursor.getString(_cursorIndexOfReceiversCC);
        _result.receiversBCC = _cursor.getString(_cursorIndexOfReceiversBCC);
        _result.subject = _cursor.getString(_cursorIndexOfSubject);
        _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.receivTime = _cursor.getLong(_cursorIndexOfReceivTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasReaded);
        // Any non-zero stored value reads back as true, e.g. 1 → true and 0 → false.
        _result.hasReaded = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasflaged);
        _result.hasflaged = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAttachments);
        _result.hasAttachments = _tmp_2 != 0;
        _result.emailPath = _cursor.getString(_cursorIndexOfEmailPath);
        _result.emailSize = _cursor.getLong(_cursorIndexOfEmailSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup throws,
      // so acquire can reuse the statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MailDetail getMailAllInfo(String id) {
    final String _sql = "select * from mail_info where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The main query and the attachment query both run inside one transaction, so both see the
    // same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mailAccount");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMailUid = CursorUtil.getColumnIndexOrThrow(_cursor, "mailUid");
        final int _cursorIndexOfFolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "folderName");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
        final int _cursorIndexOfSendername = CursorUtil.getColumnIndexOrThrow(_cursor, "sendername");
        final int _cursorIndexOfReceivers = CursorUtil.getColumnIndexOrThrow(_cursor, "receivers");
        final int _cursorIndexOfReceiversCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiversCC");
        final int _cursorIndexOfReceiversBCC = CursorUtil.getColumnIndexOrThrow(_cursor, "receiversBCC");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfReceivTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivTime");
        final int _cursorIndexOfHasReaded = CursorUtil.getColumnIndexOrThrow(_cursor, "hasReaded");
        final int _cursorIndexOfHasflaged = CursorUtil.getColumnIndexOrThrow(_cursor, "hasflaged");
        final int _cursorIndexOfHasAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAttachments");
        final int _cursorIndexOfEmailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "emailPath");
        final int _cursorIndexOfEmailSize = CursorUtil.getColumnIndexOrThrow(_cursor, "emailSize");
        // Keys are mail ids and values are the lists the helper fills; insertion here only creates
        // empty lists.
        final ArrayMap<String, ArrayList<MailAttachment>> _collectionAttachmentInfo = new ArrayMap<String, ArrayList<MailAttachment>>();
        // First pass: every distinct non-null id gets exactly one list, even when several rows
        // share the id.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<MailAttachment> _tmpRelation = _collectionAttachmentInfo.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<MailAttachment>();
              _collectionAttachmentInfo.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinds to before the first row so the same cursor can be read again after the
        // attachment fetch.
        _cursor.moveToPosition(-1);
        // Fills the lists in place; the map keeps the same list objects, so later lookups see the
        // added attachments.
        __fetchRelationshipattachmentInfoAscomCmftCmailDbModelMailAttachment(_collectionAttachmentInfo);
        final MailDetail _result;
        // Only the first row becomes the result, so extra rows with the same id contribute only to
        // the attachment lookup.
        if(_cursor.moveToFirst()) {
          final MailInfo _tmpMailInfo;
          // MailInfo is left null only when every column of the row is NULL; a single non-null
          // column is enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfMailAccount) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMailUid) && _cursor.isNull(_cursorIndexOfFolderName) && _cursor.isNull(_cursorIndexOfSender) && _cursor.isNull(_cursorIndexOfSendername) && _cursor.isNull(_cursorIndexOfReceivers) && _cursor.isNull(_cursorIndexOfReceiversCC) && _cursor.isNull(_cursorIndexOfReceiversBCC) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfReceivTime) && _cursor.isNull(_cursorIndexOfHasReaded) && _cursor.isNull(_cursorIndexOfHasflaged) && _cursor.isNull(_cursorIndexOfHasAttachments) && _cursor.isNull(_cursorIndexOfEmailPath) && _cursor.isNull(_cursorIndexOfEmailSize))) {
            _tmpMailInfo = new MailInfo();
            _tmpMailInfo.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
            _tmpMailInfo.id = _cursor.getString(_cursorIndexOfId);
            _tmpMailInfo.mailUid = _cursor.getLong(_cursorIndexOfMailUid);
            _tmpMailInfo.folderName = _cursor.getString(_cursorIndexOfFolderName);
            _tmpMailInfo.sender = _cursor.getString(_cursorIndexOfSender);
            _tmpMailInfo.sendername = _cursor.getString(_cursorIndexOfSendername);
            _tmpMailInfo.receivers = _cursor.getString(_cursorIndexOfReceivers);
            _tmpMailInfo.receiversCC = _cursor.getString(_cursorIndexOfReceiversCC);
            _tmpMailInfo.receiversBCC = _cursor.getString(_cursorIndexOfReceiversBCC);
            _tmpMailInfo.subject = _cursor.getString(_cursorIndexOfSubject);
            _tmpMailInfo.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _tmpMailInfo.receivTime = _cursor.getLong(_cursorIndexOfReceivTime);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasReaded);
            _tmpMailInfo.hasReaded = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasflaged);
            _tmpMailInfo.hasflaged = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasAttachments);
            _tmpMailInfo.hasAttachments = _tmp_2 != 0;
            _tmpMailInfo.emailPath = _cursor.getString(_cursorIndexOfEmailPath);
            _tmpMailInfo.emailSize = _cursor.getLong(_cursorIndexOfEmailSize);
          }  else  {
            _tmpMailInfo = null;
          }
          final ArrayList<MailAttachment> _tmpMailAttachmentList;
          // The list is never null: a null id or an id without an entry gets a new empty list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            ArrayList<MailAttachment> _tmpMailAttachmentListInner = _collectionAttachmentInfo.get(_cursor.getString(_cursorIndexOfId));
            if (_tmpMailAttachmentListInner == null) {
              _tmpMailAttachmentListInner = new ArrayList<MailAttachment>();
            }
            _tmpMailAttachmentList = _tmpMailAttachmentListInner;
          }  else  {
            _tmpMailAttachmentList = new ArrayList<MailAttachment>();
          }
          _result = new MailDetail();
          _result.mailInfo = _tmpMailInfo;
          _result.mailAttachmentList = _tmpMailAttachmentList;
        } else {
          _result = null;
        }
        // Commits the read transaction only after the result has been built; an exception skips
        // this and endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds each attachment_info row whose mailId is a key of _map to that key's list, using one IN
   * query per batch of keys.
   */
  private void __fetchRelationshipattachmentInfoAscomCmftCmailDbModelMailAttachment(
      final ArrayMap<String, ArrayList<MailAttachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means no query at all, and the lists stay empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits oversized key sets into batches no larger than the bind-parameter limit and recurses
    // once per batch; e.g. with limit L and 2L + 5 keys, three queries run with L, L and 5
    // placeholders.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MailAttachment>> _tmpInnerMap = new ArrayMap<String, ArrayList<MailAttachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so rows added through a batch land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentInfoAscomCmftCmailDbModelMailAttachment(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MailAttachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentInfoAscomCmftCmailDbModelMailAttachment(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the nine attachment columns for every row whose mailId is in the key set; no ORDER
    // BY is given, so each list follows whatever order the cursor returns.
    _stringBuilder.append("SELECT `mailId`,`id`,`mailAccount`,`mailUid`,`attachmentName`,`attachmentIndex`,`fileSize`,`folderName`,`filePath` FROM `attachment_info` WHERE `mailId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one "?" per key, e.g. three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order starting at index 1, which matches the placeholders
    // one to one.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without a mailId column no row can be
      // matched, so the lists are left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mailId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMailId = CursorUtil.getColumnIndex(_cursor, "mailId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndex(_cursor, "mailAccount");
      final int _cursorIndexOfMailUid = CursorUtil.getColumnIndex(_cursor, "mailUid");
      final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndex(_cursor, "attachmentName");
      final int _cursorIndexOfAttachmentIndex = CursorUtil.getColumnIndex(_cursor, "attachmentIndex");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndex(_cursor, "fileSize");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folderName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
      // One attachment per row; a mail with several attachment rows gets one list entry for each
      // of them.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row whose mailId is null or not a key is skipped rather than creating a new list.
          final ArrayList<MailAttachment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MailAttachment _item_1;
            _item_1 = new MailAttachment();
            // Each field is copied only if its column exists in the cursor; otherwise it keeps the
            // default value of a new MailAttachment.
            if (_cursorIndexOfMailId != -1) {
              _item_1.mailId = _cursor.getString(_cursorIndexOfMailId);
            }
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursorIndexOfMailAccount != -1) {
              _item_1.mailAccount = _cursor.getString(_cursorIndexOfMailAccount);
            }
            if (_cursorIndexOfMailUid != -1) {
              _item_1.mailUid = _cursor.getLong(_cursorIndexOfMailUid);
            }
            if (_cursorIndexOfAttachmentName != -1) {
              _item_1.attachmentName = _cursor.getString(_cursorIndexOfAttachmentName);
            }
            if (_cursorIndexOfAttachmentIndex != -1) {
              _item_1.attachmentIndex = _cursor.getInt(_cursorIndexOfAttachmentIndex);
            }
            if (_cursorIndexOfFileSize != -1) {
              // fileSize is read as an int, so the stored value must fit in 32 bits to come back
              // unchanged.
              _item_1.fileSize = _cursor.getInt(_cursorIndexOfFileSize);
            }
            if (_cursorIndexOfFolderName != -1) {
              _item_1.folderName = _cursor.getString(_cursorIndexOfFolderName);
            }
            if (_cursorIndexOfFilePath != -1) {
              _item_1.filePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the attachment cursor even when a read throws partway, keeping the attachments
      // already added.
      _cursor.close();
    }
  }
}
