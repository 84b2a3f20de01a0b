/*
 * Reads and writes mail_info rows for one RoomDatabase, and builds a mail row together with its
 * attachment_info rows. A single insertion adapter, built in the constructor, turns a MailInfo
 * into the 17 bound values of an upsert. The read methods map cursor columns back onto MailInfo
 * fields, with the three flags stored as 0/1 integers. getMailAllInfo runs inside one transaction:
 * it collects the id of every matching row, passes those ids to the private attachment fetch, and
 * then builds the MailDetail from the first row.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MailInfoDao_CmailLocalDatabase_Impl implements MailInfoDao {
  // Every statement runs against this database, and the insertion adapter below is tied to the
  // same instance.
  private final RoomDatabase __db;

  // Built once per DAO and reused by every insert() call; it holds both the upsert SQL and the
  // MailInfo-to-parameter mapping.
  private final EntityInsertionAdapter<MailInfo> __insertionAdapterOfMailInfo;

  public MailInfoDao_CmailLocalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the SQL and the parameter indexes in bind() must stay in step:
    // mailAccount is 1, id is 2, and so on up to emailSize at 17.
    this.__insertionAdapterOfMailInfo = new EntityInsertionAdapter<MailInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and replaced
        // by the new values, so the insert does not fail.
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
        // Booleans are stored as integers, so true binds 1 and false binds 0; the read paths turn
        // any nonzero value back into true.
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
  public void insert(final MailInfo mailInfo) {
    // Fails fast when called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMailInfo.insert(mailInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MailInfo getMailInfo(final String mailAccount, final int mailUid, final String folderName) {
    final String _sql = "SELECT * FROM mail_info WHERE mailUid == ? AND folderName ==? AND mailAccount ==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Parameters follow the placeholder order in the SQL, not the order of the method arguments:
    // mailUid is 1, folderName is 2 and mailAccount is 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mailUid);
    _argIndex = 2;
    // A null folder or account binds NULL, and == NULL is never true in SQL, so such a call finds
    // no row and returns null.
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once before any reading; a missing column throws
      // IllegalArgumentException instead of silently reading the wrong field.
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
      // Only the first row is mapped, and any further matches are ignored.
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
      // The cursor is closed and the pooled query object released even when mapping throws, so
      // later calls can reuse the RoomSQLiteQuery.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MailDetail getMailAllInfo(final String mailId) {
    final String _sql = "select * from mail_info where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mailId binds NULL, which = never matches, so the result is null.
    if (mailId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mailId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the mail_info read and the follow-up attachment_info read consistent,
    // so no write can land between them.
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
        // Maps each mail id to the list its attachments will be added to; ArrayMap keys are
        // unique, so rows with the same id share one list.
        final ArrayMap<String, ArrayList<MailAttachment>> _collectionattachmentInfo = new ArrayMap<String, ArrayList<MailAttachment>>();
        // First pass over the cursor: every non-null id is registered with an empty list, so the
        // attachment fetch knows which mail ids to query.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<MailAttachment> _tmpAttachmentInfoCollection = _collectionattachmentInfo.get(_tmpKey);
            if (_tmpAttachmentInfoCollection == null) {
              _tmpAttachmentInfoCollection = new ArrayList<MailAttachment>();
              _collectionattachmentInfo.put(_tmpKey, _tmpAttachmentInfoCollection);
            }
          }
        }
        // Rewinds to before the first row, so that moveToFirst below starts the second pass at the
        // beginning.
        _cursor.moveToPosition(-1);
        // Fills the registered lists in place; after this call each id holds all of its attachment
        // rows.
        __fetchRelationshipattachmentInfoAscomCmftCmailDbModelMailAttachment(_collectionattachmentInfo);
        final MailDetail _result;
        // Only the first row becomes the result, even when several rows share the id.
        if(_cursor.moveToFirst()) {
          final MailInfo _tmpMailInfo;
          // MailInfo stays null only when all 17 columns are NULL; a row with any non-null column
          // is mapped in full.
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
          // The attachment list is never null: a null id, or an id with no registered list, yields
          // an empty ArrayList.
          ArrayList<MailAttachment> _tmpAttachmentInfoCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpAttachmentInfoCollection_1 = _collectionattachmentInfo.get(_tmpKey_1);
          }
          if (_tmpAttachmentInfoCollection_1 == null) {
            _tmpAttachmentInfoCollection_1 =  new ArrayList<MailAttachment>();
          }
          _result = new MailDetail();
          _result.mailInfo = _tmpMailInfo;
          _result.mailAttachmentList = _tmpAttachmentInfoCollection_1;
        } else {
          _result = null;
        }
        // Marks the transaction successful before returning, so the outer finally commits; if
        // anything above threw, it rolls back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally frees the cursor and the pooled query before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Appends attachment_info rows to the list registered for their mailId in _map, changing the
  // lists the caller already holds; an empty map issues no query.
  private void __fetchRelationshipattachmentInfoAscomCmftCmailDbModelMailAttachment(
      final ArrayMap<String, ArrayList<MailAttachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999
    if (_map.size() > 999) {
      // Each batch map shares the caller's list objects, so rows fetched through it land in _map's
      // lists. For 2100 keys, the loop recurses with 999 keys, then 999 keys, and after the loop
      // the remaining 102 keys.
      ArrayMap<String, ArrayList<MailAttachment>> _tmpInnerMap = new ArrayMap<String, ArrayList<MailAttachment>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch is full it is queried and a fresh map is started; reusing the old map would
        // query its keys a second time.
        if (_tmpIndex == 999) {
          __fetchRelationshipattachmentInfoAscomCmftCmailDbModelMailAttachment(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MailAttachment>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch. When the key count is an exact multiple of 999, _tmpIndex
      // is 0 here and nothing remains.
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentInfoAscomCmftCmailDbModelMailAttachment(_tmpInnerMap);
      }
      return;
    }
    // Builds WHERE mailId IN (...) with one placeholder per key; for example, three keys give IN
    // (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mailId`,`id`,`mailAccount`,`mailUid`,`attachmentName`,`attachmentIndex`,`fileSize`,`folderName`,`filePath` FROM `attachment_info` WHERE `mailId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, which is harmless because IN does not depend on
    // order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a mailId column in the result, no row can be matched to a list, so nothing is
      // added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mailId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMailId = CursorUtil.getColumnIndex(_cursor, "mailId");
      // The other columns are optional: a missing one gives -1, and the matching MailAttachment
      // field keeps its default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfMailAccount = CursorUtil.getColumnIndex(_cursor, "mailAccount");
      final int _cursorIndexOfMailUid = CursorUtil.getColumnIndex(_cursor, "mailUid");
      final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndex(_cursor, "attachmentName");
      final int _cursorIndexOfAttachmentIndex = CursorUtil.getColumnIndex(_cursor, "attachmentIndex");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndex(_cursor, "fileSize");
      final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folderName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Rows with a null mailId, or with a mailId that is not a key of this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MailAttachment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MailAttachment _item_1;
            _item_1 = new MailAttachment();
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
      _cursor.close();
    }
  }
}
