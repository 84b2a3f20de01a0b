/*
 * Maps MailHeader objects to rows of the `MailHeader` table and back, using hand-written SQL on a
 * RoomDatabase. The constructor builds three statement adapters for insert, delete and update;
 * insert and update share bindAll, which fills 20 positional parameters from one header. Every
 * read goes through searchAll, which turns each cursor row into a header with read, and the
 * private helpers queryList, queryOne, queryLong and execute wrap raw SQL and varargs into those
 * paths. Every public method first asserts that no suspending transaction is open, and every write
 * runs inside its own transaction.
 */
package com.alveren.cmail.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alveren.cmail.db.Converters;
import com.alveren.cmail.db.model.MailHeader;
import com.alveren.cmail.db.model.SenderBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Room 2.6.1 implementation of MailHeaderDao over table `MailHeader` (schema of CmailDatabase_Impl).
 * The sender is stored in the address/name columns; receiver lists go through Converters and the
 * address-to-name maps are JSON text.
 */
public class MailHeaderDao_CmailDatabase_Impl implements MailHeaderDao {
  /**
   * The order here must match the parameter indices 1 to 20 in bindAll and the twenty placeholders
   * in the INSERT. A new column needs changes in this list, the UPDATE SET list, bindAll and read.
   */
  private static final String COLUMNS = "`id`,`uid`,`subject`,`from`,`timestamp`,`mailTime`,`attachmentCount`,`size`,`unseen`,`flagged`,`mailAccount`,`boxName`,`receiver`,`receiverBCC`,`receiverCC`,`receiverMap`,`receiverBCCMap`,`receiverCCMap`,`address`,`name`";

  private static final Gson GSON = new Gson();

  /**
   * One database handle is shared by all three adapters and by every query and write below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MailHeader> __insertionAdapterOfMailHeader;

  private final EntityDeletionOrUpdateAdapter<MailHeader> __deletionAdapterOfMailHeader;

  private final EntityDeletionOrUpdateAdapter<MailHeader> __updateAdapterOfMailHeader;

  public MailHeaderDao_CmailDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a header conflicting with an existing row on a unique key
    // overwrites that row instead of failing.
    this.__insertionAdapterOfMailHeader = new EntityInsertionAdapter<MailHeader>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MailHeader` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailHeader value) {
        bindAll(stmt, value);
      }
    };
    // Only the id is bound, so the other fields of the header passed in play no part in which row
    // is deleted.
    this.__deletionAdapterOfMailHeader = new EntityDeletionOrUpdateAdapter<MailHeader>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MailHeader` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailHeader value) {
        bindString(stmt, 1, value.getId());
      }
    };
    // The statement has 21 parameters. bindAll fills the 20 SET values and the 21st is the WHERE
    // id. If no row has that id, nothing changes. OR ABORT makes a constraint violation fail the
    // statement.
    this.__updateAdapterOfMailHeader = new EntityDeletionOrUpdateAdapter<MailHeader>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MailHeader` SET `id` = ?,`uid` = ?,`subject` = ?,`from` = ?,`timestamp` = ?,`mailTime` = ?,`attachmentCount` = ?,`size` = ?,`unseen` = ?,`flagged` = ?,`mailAccount` = ?,`boxName` = ?,`receiver` = ?,`receiverBCC` = ?,`receiverCC` = ?,`receiverMap` = ?,`receiverBCCMap` = ?,`receiverCCMap` = ?,`address` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MailHeader value) {
        bindAll(stmt, value);
        bindString(stmt, 21, value.getId());
      }
    };
  }

  /**
   * The platform's bindString rejects null, so null has to be bound explicitly as SQL NULL.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Parameter indices follow COLUMNS. Booleans are stored as 1 or 0 and receiver lists are
   * serialized by Converters. The three map fields are already strings and are stored as they are.
   */
  private static void bindAll(SupportSQLiteStatement stmt, MailHeader value) {
    bindString(stmt, 1, value.getId());
    stmt.bindLong(2, value.getUid());
    bindString(stmt, 3, value.getSubject());
    bindString(stmt, 4, value.getFrom());
    stmt.bindLong(5, value.getTimestamp());
    stmt.bindLong(6, value.getMailTime());
    stmt.bindLong(7, value.getAttachmentCount());
    stmt.bindLong(8, value.getSize());
    stmt.bindLong(9, value.isUnseen() ? 1 : 0);
    stmt.bindLong(10, value.isFlagged() ? 1 : 0);
    bindString(stmt, 11, value.getMailAccount());
    bindString(stmt, 12, value.getBoxName());
    bindString(stmt, 13, Converters.listToString(value.getReceiver()));
    bindString(stmt, 14, Converters.listToString(value.getReceiverBCC()));
    bindString(stmt, 15, Converters.listToString(value.getReceiverCC()));
    bindString(stmt, 16, value.getReceiverMap());
    bindString(stmt, 17, value.getReceiverBCCMap());
    bindString(stmt, 18, value.getReceiverCCMap());
    // A null sender stores NULL in both address and name. read then restores a null sender, so the
    // round trip keeps it null.
    final SenderBean sender = value.getSender();
    bindString(stmt, 19, sender == null ? null : sender.getAddress());
    bindString(stmt, 20, sender == null ? null : sender.getName());
  }

  /**
   * CursorUtil.getColumnIndex gives -1 when the result set lacks the column. A query that selects
   * fewer columns therefore yields null here instead of throwing.
   */
  private static String string(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndex(cursor, column);
    return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * An absent column yields 0, which read also turns into false for the unseen and flagged flags.
   */
  private static long number(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndex(cursor, column);
    return index == -1 ? 0 : cursor.getLong(index);
  }

  /**
   * Fills one header from the current cursor row, looking up each column by name, so column order
   * in the query does not matter. A sender is created only when address or name is non-null. For
   * example, address set and name NULL gives a sender whose name is null.
   */
  private static MailHeader read(Cursor cursor) {
    final MailHeader item = new MailHeader();
    item.setId(string(cursor, "id"));
    item.setUid(number(cursor, "uid"));
    item.setSubject(string(cursor, "subject"));
    item.setFrom(string(cursor, "from"));
    item.setTimestamp(number(cursor, "timestamp"));
    item.setMailTime(number(cursor, "mailTime"));
    // The stored long is narrowed to int, so values beyond the int range lose their high bits.
    item.setAttachmentCount((int) number(cursor, "attachmentCount"));
    item.setSize(number(cursor, "size"));
    item.setUnseen(number(cursor, "unseen") != 0);
    item.setFlagged(number(cursor, "flagged") != 0);
    item.setMailAccount(string(cursor, "mailAccount"));
    item.setBoxName(string(cursor, "boxName"));
    item.setReceiver(Converters.stringToReceiverBean(string(cursor, "receiver")));
    item.setReceiverBCC(Converters.stringToReceiverBean(string(cursor, "receiverBCC")));
    item.setReceiverCC(Converters.stringToReceiverBean(string(cursor, "receiverCC")));
    item.setReceiverMap(string(cursor, "receiverMap"));
    item.setReceiverBCCMap(string(cursor, "receiverBCCMap"));
    item.setReceiverCCMap(string(cursor, "receiverCCMap"));
    final String address = string(cursor, "address");
    final String name = string(cursor, "name");
    if (address != null || name != null) {
      final SenderBean sender = new SenderBean();
      sender.setAddress(address);
      sender.setName(name);
      item.setSender(sender);
    }
    return item;
  }

  /**
   * Runs any caller-built query whose columns use this table's names; missing columns fall back to
   * null or 0 as in read. The list is presized from the row count, and the cursor is closed even
   * if mapping throws.
   */
  @Override
  public List<MailHeader> searchAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<MailHeader> _result = new ArrayList<MailHeader>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * SimpleSQLiteQuery binds the varargs positionally, so their order must match the ? placeholders
   * in the SQL.
   */
  private List<MailHeader> queryList(String sql, Object... args) {
    return searchAll(new SimpleSQLiteQuery(sql, args));
  }

  /**
   * Reads every matching row and returns the first, or null when none matches. The SQL passed in
   * carries no LIMIT.
   */
  private MailHeader queryOne(String sql, Object... args) {
    final List<MailHeader> list = queryList(sql, args);
    return list.isEmpty() ? null : list.get(0);
  }

  /**
   * Returns column 0 of the first row, or 0 when the result has no rows. Used for count, max and
   * min results.
   */
  private long queryLong(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, new SimpleSQLiteQuery(sql, args), false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Compiles, binds and runs one UPDATE or DELETE in a transaction and returns the number of rows
   * affected. If executeUpdateDelete throws, endTransaction runs without setTransactionSuccessful
   * and rolls back. An IOException from closing the statement is dropped, so it never hides the
   * result.
   */
  private int execute(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    try {
      SimpleSQLiteQuery.bind(_stmt, args);
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Returns the SQLite row id of the inserted or replaced row.
   */
  @Override
  public long insertMailHeader(final MailHeader mailHeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMailHeader.insertAndReturnId(mailHeader);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All inserts share one transaction, and the returned ids follow the order of the input list.
   */
  @Override
  public long[] insertMailHeaders(final List<MailHeader> mailHeaders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMailHeader.insertAndReturnIdsArray(mailHeaders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMailHeader(final MailHeader mailHeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned by handle is discarded, so deleting a missing header does
      // not fail.
      __deletionAdapterOfMailHeader.handle(mailHeader);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMailHeaders(final List<MailHeader> mailHeaders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMailHeader.handleMultiple(mailHeaders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMailHeaders(final List<MailHeader> mailHeaders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any UPDATE that aborts throws out of handleMultiple. The transaction then ends
      // unsuccessfully and the earlier updates in the batch are rolled back too.
      __updateAdapterOfMailHeader.handleMultiple(mailHeaders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This overload, unlike the list one, removes every header of the account and returns how many
   * rows went.
   */
  @Override
  public int deleteMailHeaders(final String mailAccount) {
    return execute("delete from MailHeader where mailAccount == ?", mailAccount);
  }

  @Override
  public int deleteAllMailHeaderInFolder(final String mailAccount, final String boxName) {
    return execute("delete from MailHeader where mailAccount == ? and boxName == ?", mailAccount, boxName);
  }

  @Override
  public List<MailHeader> queryMailHeaders(final String mailAccount, final String boxName, final List<Long> uidList) {
    // Adds one ? per uid and appends the uids after account and box. For example, uidList [5, 9]
    // gives "uid in (?,?)" with args [account, box, 5, 9]. uidList must be non-null.
    final StringBuilder _sql = new StringBuilder("select * from MailHeader where mailAccount == ? and boxName == ? and uid in (");
    final List<Object> _args = new ArrayList<Object>();
    _args.add(mailAccount);
    _args.add(boxName);
    for (int _i = 0; _i < uidList.size(); _i++) {
      _sql.append(_i == 0 ? "?" : ",?");
      _args.add(uidList.get(_i));
    }
    _sql.append(")");
    return queryList(_sql.toString(), _args.toArray());
  }

  @Override
  public List<MailHeader> searchMailHeadersByFlagged(final String boxName, final long uid, final String mailAccount, final boolean flagged, final int size) {
    // SimpleSQLiteQuery binds Boolean as 1 or 0, matching how bindAll stores flags. uid > ?
    // combined with DESC and LIMIT returns the highest uids, not those just above uid. For
    // example, uids 1 to 10 with uid 3 and size 4 give 10, 9, 8, 7.
    return queryList("select * from MailHeader where boxName == ? and uid > ? and mailAccount == ? and flagged == ? ORDER BY uid DESC LIMIT ?", boxName, uid, mailAccount, flagged, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByFlagged(final long uid, final String mailAccount, final boolean flagged, final int size) {
    // Without a boxName filter, this spans every folder of the account.
    return queryList("select * from MailHeader where uid > ? and mailAccount == ? and flagged == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, flagged, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByAttachment(final String boxName, final long uid, final String mailAccount, final int size) {
    // Only headers with at least one attachment match. Paging is the same as in the flagged search
    // above.
    return queryList("select * from MailHeader where boxName == ? and uid > ? and mailAccount == ? and attachmentCount > 0 ORDER BY uid DESC LIMIT ?", boxName, uid, mailAccount, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByAttachmentEarly(final String boxName, final long uid, final String mailAccount, final int size) {
    // uid < ? pages backwards: uids 1 to 10 with uid 7 and size 3 give 6, 5, 4.
    return queryList("select * from MailHeader where boxName == ? and uid < ? and mailAccount == ? and attachmentCount > 0 ORDER BY uid DESC LIMIT ?", boxName, uid, mailAccount, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByUnseen(final String boxName, final long uid, final String mailAccount, final boolean unseen, final int size) {
    return queryList("select * from MailHeader where boxName == ? and uid > ? and mailAccount == ? and unseen == ? ORDER BY uid DESC LIMIT ?", boxName, uid, mailAccount, unseen, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByUnseen(final long uid, final String mailAccount, final boolean unseen, final int size) {
    return queryList("select * from MailHeader where uid > ? and mailAccount == ? and unseen == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, unseen, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByUnseenEarly(final long uid, final String mailAccount, final boolean unseen, final int size) {
    // Backward page of unseen or seen headers across all folders of the account.
    return queryList("select * from MailHeader where uid < ? and mailAccount == ? and unseen == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, unseen, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByUnseenWithFlag(final long uid, final String mailAccount, final boolean unseen, final boolean flagged, final int size) {
    return queryList("select * from MailHeader where uid > ? and mailAccount == ? and unseen == ? and flagged == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, unseen, flagged, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByUnseenWithFlagEarly(final long uid, final String mailAccount, final boolean unseen, final boolean flagged, final int size) {
    // Both flags must match, with the same backward paging below uid.
    return queryList("select * from MailHeader where uid < ? and mailAccount == ? and unseen == ? and flagged == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, unseen, flagged, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByAttachmentWithUnseen(final long uid, final String mailAccount, final boolean unseen, final int size) {
    return queryList("select * from MailHeader where uid > ? and mailAccount == ? and attachmentCount > 0 and unseen == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, unseen, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByAttachmentWithUnseenEarly(final long uid, final String mailAccount, final boolean unseen, final int size) {
    return queryList("select * from MailHeader where uid < ? and mailAccount == ? and attachmentCount > 0 and unseen == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, unseen, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByAttachmentWithFlagged(final long uid, final String mailAccount, final boolean flagged, final int size) {
    return queryList("select * from MailHeader where uid > ? and mailAccount == ? and attachmentCount > 0 and flagged == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, flagged, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByAttachmentWithFlaggedEarly(final long uid, final String mailAccount, final boolean flagged, final int size) {
    return queryList("select * from MailHeader where uid < ? and mailAccount == ? and attachmentCount > 0 and flagged == ? ORDER BY uid DESC LIMIT ?", uid, mailAccount, flagged, size);
  }

  @Override
  public List<MailHeader> searchAllMailHeadersByUnseenWithLimit(final String mailAccount, final boolean unseen, final int size) {
    // Orders by mailTime, not uid, across all of the account's folders, so the result is the
    // newest `size` headers by mail time.
    return queryList("select * from MailHeader where mailAccount == ? and unseen == ? ORDER BY mailTime DESC LIMIT ?", mailAccount, unseen, size);
  }

  @Override
  public List<MailHeader> searchMailHeadersByFlaggedWithLimit(final String mailAccount, final boolean flagged, final int size) {
    return queryList("select * from MailHeader where mailAccount == ? and flagged == ? ORDER BY mailTime DESC LIMIT ?", mailAccount, flagged, size);
  }

  @Override
  public List<MailHeader> queryMailHeaders(final String mailAccount, final String boxName, final int size) {
    // The newest `size` headers of one folder, ordered by descending uid.
    return queryList("select * from MailHeader where mailAccount == ? and boxName == ? ORDER BY uid DESC LIMIT ?", mailAccount, boxName, size);
  }

  @Override
  public MailHeader queryByid(final String id) {
    // Returns null when no row has this id.
    return queryOne("select * from MailHeader where id == ?", id);
  }

  @Override
  public long searchMailCount(final String mailAccount) {
    // count(*) always yields exactly one row, so the value is 0 for an account with no headers.
    return queryLong("select count(*) from MailHeader where mailAccount == ?", mailAccount);
  }

  @Override
  public long searchBoxMailCount(final String mailAccount, final String boxName) {
    return queryLong("select count(*) from MailHeader where mailAccount == ? and boxName == ?", mailAccount, boxName);
  }

  @Override
  public long searchMaxUidByMailAccount(final String mailAccount, final String boxName) {
    // Over no rows, max yields a single NULL, and ifnull turns it into 0. An empty folder
    // therefore reports 0.
    return queryLong("select ifnull(max(uid), 0) from MailHeader where mailAccount == ? and boxName == ?", mailAccount, boxName);
  }

  @Override
  public long searchMinUidByMailAccount(final String mailAccount, final String boxName) {
    // Like the max query, an empty folder gives 0 here, so 0 cannot tell an empty folder from a
    // stored uid of 0.
    return queryLong("select ifnull(min(uid), 0) from MailHeader where mailAccount == ? and boxName == ?", mailAccount, boxName);
  }
}
