/*
 * Stores TobeSend records in the SQLite table TobeSend through Room and reads them back; each
 * record is a mail account name plus an embedded MailBody. On write, the MailBody is flattened
 * into fifteen columns beside mailAccount, and Converters turns its lists and attachment objects
 * into strings. On read, the matching Converters parsers rebuild the body column by column. Every
 * method runs on the RoomDatabase passed to the constructor, and each write method wraps its
 * single statement in a transaction on it. Rows are addressed by the pair of mailAccount and
 * originUid, taken either from an entity or from arguments.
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

/**
 * Implements TobeSendDao with blocking calls. Each method first calls
 * assertNotSuspendingTransaction, so none of them may be called from inside a suspending Room
 * transaction.
 */
public final class TobeSendDao_CmailDatabase_Impl implements TobeSendDao {
    /**
     * All statements and transactions here run against this database. The three statement holders
     * below are built on it, so they share its connection and transaction state.
     */
    private final RoomDatabase __db;

    /**
     * Builds and binds the INSERT OR REPLACE statement behind insertTobeSend. The compiled
     * statement is kept and reused across calls.
     */
    private final EntityInsertionAdapter<TobeSend> __insertionAdapterOfTobeSend;

    /**
     * Binds an entity's originUid and mailAccount into the DELETE statement behind deleteTobeSend.
     */
    private final EntityDeletionOrUpdateAdapter<TobeSend> __deletionAdapterOfTobeSend;

    /**
     * Shared DELETE statement behind delete(String, long), which takes the key values as arguments
     * rather than reading them from an entity.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public TobeSendDao_CmailDatabase_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTobeSend = new EntityInsertionAdapter<TobeSend>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert that clashes with an existing row on a unique or
                // primary-key constraint removes that row and writes this one, so re-inserting a
                // record updates it instead of failing. The sixteen placeholders follow the column
                // list in order, and bind must fill them at the same positions.
                return "INSERT OR REPLACE INTO `TobeSend` (`mailAccount`,`appendAttachment`,`appendRelatedItem`,`content`,`Size`,`originAttachment`,`originUid`,`attachmentCount`,`originBoxName`,`uid`,`mailTime`,`subject`,`receiver`,`receiverBCC`,`receiverCC`,`attachmentFile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TobeSend value) {
                // Position 1 is the only column taken from TobeSend itself. Positions 2 to 16 all
                // come from its MailBody.
                if (value.getMailAccount() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMailAccount());
                }
                // A null MailBody is allowed. The else branch then binds NULL to all fifteen body
                // columns, so the row keeps only its account.
                final TobeSend.MailBody _tmpMailBody = value.getMailBody();
                if (_tmpMailBody != null) {
                    // SQLite cannot hold these attachment objects and lists directly, so
                    // Converters turns them into strings first. A null result from a converter is
                    // stored as NULL.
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
                    // Size, originUid, attachmentCount, uid and mailTime are bound with bindLong
                    // and have no null branch, unlike the string columns.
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
                    // NULL is bound explicitly to every body column, including the numeric ones
                    // such as Size, originUid and uid. A row without a body therefore stores NULL
                    // in those columns rather than zero.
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
                // Matches a row on originUid and mailAccount. bind fills these two placeholders in
                // that order, which is the reverse of the argument order of the standalone delete
                // method.
                return "DELETE FROM `TobeSend` WHERE `originUid` = ? AND `mailAccount` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TobeSend value) {
                // Without a MailBody the originUid placeholder gets NULL. Since originUid = NULL
                // is never true in SQL, such an entity deletes no row.
                final TobeSend.MailBody _tmpMailBody = value.getMailBody();
                if (_tmpMailBody != null) {
                    stmt.bindLong(1, _tmpMailBody.getOriginUid());
                } else {
                    stmt.bindNull(1);
                }
                // A null account likewise binds NULL and matches no stored row.
                if (value.getMailAccount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMailAccount());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has the same effect as the DELETE above, with the placeholders in the other
                // order: mailAccount is bound first and originUid second. SQLite accepts == as
                // equality.
                final String _query = "DELETE  FROM TobeSend where   mailAccount ==? and originUid ==?";
                return _query;
            }
        };
    }

    @Override
    public long insertTobeSend(TobeSend info) {
        // Room rejects this blocking call if it is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The transaction makes the write atomic. If it is nested in an outer transaction, the
        // write only lands when the outer one commits.
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the written row, or -1 if the insert failed. After a
            // replace, it is the rowid of the newly written row.
            long _result = __insertionAdapterOfTobeSend.insertAndReturnId(info);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs even if the insert throws. If setTransactionSuccessful was not reached, the
            // transaction is rolled back.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteTobeSend(TobeSend info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds this entity and runs the DELETE once. Matching no row is not an error.
            __deletionAdapterOfTobeSend.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String userAccount, long originUid) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement. It is released in the finally block so the next
        // call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        if (userAccount == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userAccount);
        }
        // Both values are bound before the transaction starts; binding alone does not touch the
        // table.
        _stmt.bindLong(2, originUid);
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded, so the caller cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and also runs on failure, returning the statement
            // to its shared slot.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public TobeSend queryTobeSend(String userAccount, long originUid) {
        // Looks up one row by account and originUid. A null userAccount binds NULL, which matches
        // no row, so the method then returns null.
        final String _sql = "select * from TobeSend where mailAccount ==? and originUid ==?";
        // Takes a pooled query object sized for two arguments. The finally block releases it back
        // to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userAccount == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userAccount);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, originUid);
        __db.assertNotSuspendingTransaction();
        // Runs the read without an explicit transaction, without copying the cursor and with no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before any row is read. The query selects
            // every column, and a column missing from the table would throw here.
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
            // Only the first row is read. If several rows shared this account and originUid, the
            // rest would be ignored.
            if(_cursor.moveToFirst()) {
                final TobeSend.MailBody _tmpMailBody;
                // A MailBody is always created here. A row inserted with a null body therefore
                // comes back with a non-null body built from NULL columns, not with a null body.
                _tmpMailBody = new TobeSend.MailBody();
                _tmpMailBody.setAppendAttachment(Converters.stringToAppendAtt(_cursor.getString(_cursorIndexOfAppendAttachment)));
                _tmpMailBody.setAppendRelatedItem(Converters.stringToAppendAtt(_cursor.getString(_cursorIndexOfAppendRelatedItem)));
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _tmpMailBody.setContent(_tmpContent);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _tmpMailBody.setSize(_tmpSize);
                final java.util.List<Integer> _tmpOriginAttachment;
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
                // uid is read with getInt although it was written with bindLong, so the entity
                // holds it as an int.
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
                final java.util.List<String> _tmpAttachmentFile;
                _tmpAttachmentFile = Converters.StringToListStr(_cursor.getString(_cursorIndexOfAttachmentFile));
                _tmpMailBody.setAttachmentFile(_tmpAttachmentFile);
                // The TobeSend is created after its body is complete. It then receives the account
                // from the mailAccount column and the finished body.
                _result = new TobeSend();
                final String _tmpMailAccount;
                _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
                _result.setMailAccount(_tmpMailAccount);
                _result.setMailBody(_tmpMailBody);
            } else {
                // When no row matches, the method returns null rather than an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen on both normal return and
            // exception.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TobeSend> queryTobeSendByMail(String userAccount) {
        // Lists every row for one account, highest originUid first. For stored originUids 3, 7 and
        // 5, the rows come back as 7, 5, 3.
        final String _sql = "select * from TobeSend where mailAccount == ? order by originUid desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userAccount == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userAccount);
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
            // The list is presized to the cursor's row count. When nothing matches, the method
            // returns an empty list, never null.
            final List<TobeSend> _result = new ArrayList<TobeSend>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            // Each row is mapped the same way as in queryTobeSend.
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
                final List<Integer> _tmpOriginAttachment;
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
                final List<String> _tmpAttachmentFile;
                _tmpAttachmentFile = Converters.StringToListStr(_cursor.getString(_cursorIndexOfAttachmentFile));
                _tmpMailBody.setAttachmentFile(_tmpAttachmentFile);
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
    public List<TobeSend> queryAllTobeSendByMail(String userAccount, long originUid) {
        // Returns the account's rows whose originUid is strictly greater than the argument, newest
        // mailTime first. With originUid 100, rows at 100 and below are left out, while rows at
        // 101 and 250 are kept and ordered by mailTime, not by uid.
        final String _sql = "select * from TobeSend where mailAccount ==? and originUid > ? ORDER BY mailTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userAccount == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userAccount);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, originUid);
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
            // As in queryTobeSendByMail, the result is an empty list when nothing matches.
            final List<TobeSend> _result = new ArrayList<TobeSend>(_cursor.getCount());
            // Each row builds its own MailBody and TobeSend, so no two list entries share one of
            // these instances.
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
                final List<Integer> _tmpOriginAttachment;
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
                final List<String> _tmpAttachmentFile;
                _tmpAttachmentFile = Converters.StringToListStr(_cursor.getString(_cursorIndexOfAttachmentFile));
                _tmpMailBody.setAttachmentFile(_tmpAttachmentFile);
                _item = new TobeSend();
                final String _tmpMailAccount;
                _tmpMailAccount = _cursor.getString(_cursorIndexOfMailAccount);
                _item.setMailAccount(_tmpMailAccount);
                _item.setMailBody(_tmpMailBody);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and pooled query are released here even if a converter throws while a row
            // is being mapped.
            _cursor.close();
            _statement.release();
        }
    }
}
