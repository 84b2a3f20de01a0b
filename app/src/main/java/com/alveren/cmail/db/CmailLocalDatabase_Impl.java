/*
 * Defines the local SQLite schema for mail accounts, folders, messages, headers, attachments,
 * phrases, outgoing mail and recent contacts, and hands out one DAO per entity over that schema.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, validate and open
 * the eight tables. The helper it returns serves every connection the Room base class makes.
 * onOpen turns foreign keys on and prepares the invalidation tracker, whose table list from
 * createInvalidationTracker names the same eight tables. clearAllTables empties all of them in one
 * transaction. The DAO getters each build their DAO once, on first call, and share it across
 * threads through a volatile field and a lock on this instance.
 */
package com.alveren.cmail.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alveren.cmail.db.dao.MailAccountDao;
import com.alveren.cmail.db.dao.MailAccountDao_CmailLocalDatabase_Impl;
import com.alveren.cmail.db.dao.MailAttachmentDao;
import com.alveren.cmail.db.dao.MailAttachmentDao_CmailLocalDatabase_Impl;
import com.alveren.cmail.db.dao.MailFolderDao;
import com.alveren.cmail.db.dao.MailFolderDao_CmailLocalDatabase_Impl;
import com.alveren.cmail.db.dao.MailHeaderDao;
import com.alveren.cmail.db.dao.MailHeaderDao_CmailLocalDatabase_Impl;
import com.alveren.cmail.db.dao.MailInfoDao;
import com.alveren.cmail.db.dao.MailInfoDao_CmailLocalDatabase_Impl;
import com.alveren.cmail.db.dao.MailPhrasesDao;
import com.alveren.cmail.db.dao.MailPhrasesDao_CmailLocalDatabase_Impl;
import com.alveren.cmail.db.dao.RecentContactDao;
import com.alveren.cmail.db.dao.RecentContactDao_CmailLocalDatabase_Impl;
import com.alveren.cmail.db.dao.TobeSendDao;
import com.alveren.cmail.db.dao.TobeSendDao_CmailLocalDatabase_Impl;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database for the abstract CmailLocalDatabase. Each abstract DAO accessor is answered
 * with the matching *_CmailLocalDatabase_Impl built against this instance, so all DAOs share one
 * open helper, one transaction scope and one invalidation tracker.
 */
@NBSInstrumented
@SuppressWarnings("unchecked")
public final class CmailLocalDatabase_Impl extends CmailLocalDatabase {
  /**
   * Cached DAO, null until getMailAccountDao first runs. It is volatile so that a thread taking
   * the unsynchronized fast path in the getter sees a fully constructed object, not a
   * half-initialized one. The other seven DAO fields follow the same rule with their own getters.
   */
  private volatile MailAccountDao _mailAccountDao;

  /**
   * Backs getMailFolderDao; once set it is never replaced for the life of this database object.
   */
  private volatile MailFolderDao _mailFolderDao;

  /**
   * Backs getMailInfoDao, which works on the mail_info table.
   */
  private volatile MailInfoDao _mailInfoDao;

  private volatile MailPhrasesDao _mailPhrasesDao;

  /**
   * Backs mailAttachmentDao, which works on the attachment_info table; like mailPhrasesDao, its
   * name comes from the overridden abstract method.
   */
  private volatile MailAttachmentDao _mailAttachmentDao;

  /**
   * Backs getMailHeaderDao, which works on the MailHeader table.
   */
  private volatile MailHeaderDao _mailHeaderDao;

  /**
   * Backs getRecentContactDao, which works on the recentContacts table.
   */
  private volatile RecentContactDao _recentContactDao;

  /**
   * Backs getTobeSendDao, which works on the TobeSend table.
   */
  private volatile TobeSendDao _tobeSendDao;

  /**
   * The Room base class calls this with its configuration. The helper returned here opens the file
   * named configuration.name and reports lifecycle events to the RoomOpenHelper callback built
   * below. RoomOpenHelper chooses which delegate method runs: createAllTables and then onCreate
   * for a new file, migrations or dropAllTables for an older version, and onValidateSchema to
   * check the tables against the expected layout.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 8 is the schema version handed to the SQLite open helper, which keeps it in the
    // file's user_version. Raising it needs a matching migration in the configuration, or
    // RoomOpenHelper falls back to dropAllTables or fails, depending on how the configuration was
    // built. The first hash string passed after the delegate must equal the value createAllTables
    // writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs on a fresh file, or right after dropAllTables, so every statement uses IF NOT EXISTS
      // and no data needs converting. Each statement appears twice. If the handle is an android
      // SQLiteDatabase, it goes through NBSSQLiteInstrumentation.execSQL; otherwise it goes
      // through the handle's own execSQL. Both branches carry identical SQL, so a schema edit must
      // change both strings and be mirrored in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLiteDatabase is a final class that does not implement SupportSQLiteDatabase, so a
        // direct instanceof test would not compile. Widening to Object first makes the check
        // legal.
        if((Object) _db instanceof SQLiteDatabase) {
          // MailFolder rows are keyed by the pair (aliasName, mailAccount), so one alias can exist
          // once per account. The foreign key names MailAccount before that table is created;
          // SQLite allows this because it resolves foreign keys when rows are written, not when
          // tables are created. With enforcement on, deleting an account removes its folders, and
          // changing an account's mailAccount value rewrites theirs.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `MailFolder` (`folderType` INTEGER NOT NULL, `name` TEXT, `aliasName` TEXT NOT NULL, `folderKey` TEXT, `mailAccount` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, PRIMARY KEY(`aliasName`, `mailAccount`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `MailFolder` (`folderType` INTEGER NOT NULL, `name` TEXT, `aliasName` TEXT NOT NULL, `folderKey` TEXT, `mailAccount` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, PRIMARY KEY(`aliasName`, `mailAccount`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // Indexes the foreign key column, so cascades and per-account lookups find child rows
          // without scanning the whole table. The same pattern is repeated for each child table
          // below.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_MailFolder_mailAccount` ON `MailFolder` (`mailAccount`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MailFolder_mailAccount` ON `MailFolder` (`mailAccount`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // MailAccount is the parent of every foreign key in this schema, and mailAccount is its
          // only key, so there is one row per account string. Its NOT NULL integer counters have
          // no DEFAULT, so every insert must supply them.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `MailAccount` (`userId` TEXT NOT NULL, `mailAccount` TEXT NOT NULL, `lastLogin` TEXT, `company` TEXT, `accountType` INTEGER NOT NULL, `accountState` INTEGER NOT NULL, `masterAccount` INTEGER NOT NULL, `existCount` INTEGER NOT NULL, `recentCount` INTEGER NOT NULL, `expungeCount` INTEGER NOT NULL, `mailSign` TEXT, PRIMARY KEY(`mailAccount`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `MailAccount` (`userId` TEXT NOT NULL, `mailAccount` TEXT NOT NULL, `lastLogin` TEXT, `company` TEXT, `accountType` INTEGER NOT NULL, `accountState` INTEGER NOT NULL, `masterAccount` INTEGER NOT NULL, `existCount` INTEGER NOT NULL, `recentCount` INTEGER NOT NULL, `expungeCount` INTEGER NOT NULL, `mailSign` TEXT, PRIMARY KEY(`mailAccount`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // attachment_info is keyed by its own id text. mailId and mailUid are plain columns with
          // no foreign key to mail_info, so deleting a mail row leaves its attachments here; only
          // deleting the account cascades to them.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `attachment_info` (`mailId` TEXT NOT NULL, `id` TEXT NOT NULL, `mailAccount` TEXT NOT NULL, `mailUid` INTEGER NOT NULL, `attachmentName` TEXT, `attachmentIndex` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `folderName` TEXT, `filePath` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_info` (`mailId` TEXT NOT NULL, `id` TEXT NOT NULL, `mailAccount` TEXT NOT NULL, `mailUid` INTEGER NOT NULL, `attachmentName` TEXT, `attachmentIndex` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `folderName` TEXT, `filePath` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // This and the next two indexes are single-column and non-unique, so several attachments
          // may share one mailId, one account or one mailUid.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_attachment_info_mailId` ON `attachment_info` (`mailId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_info_mailId` ON `attachment_info` (`mailId`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_attachment_info_mailAccount` ON `attachment_info` (`mailAccount`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_info_mailAccount` ON `attachment_info` (`mailAccount`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_attachment_info_mailUid` ON `attachment_info` (`mailUid`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_info_mailUid` ON `attachment_info` (`mailUid`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // mail_info has one row per id. mailUid and folderName get non-unique indexes below, so
          // the same uid may appear in several folders or accounts.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `mail_info` (`mailAccount` TEXT NOT NULL, `id` TEXT NOT NULL, `mailUid` INTEGER NOT NULL, `folderName` TEXT, `sender` TEXT, `sendername` TEXT, `receivers` TEXT, `receiversCC` TEXT, `receiversBCC` TEXT, `subject` TEXT, `timeStamp` INTEGER NOT NULL, `receivTime` INTEGER NOT NULL, `hasReaded` INTEGER NOT NULL, `hasflaged` INTEGER NOT NULL, `hasAttachments` INTEGER NOT NULL, `emailPath` TEXT, `emailSize` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `mail_info` (`mailAccount` TEXT NOT NULL, `id` TEXT NOT NULL, `mailUid` INTEGER NOT NULL, `folderName` TEXT, `sender` TEXT, `sendername` TEXT, `receivers` TEXT, `receiversCC` TEXT, `receiversBCC` TEXT, `subject` TEXT, `timeStamp` INTEGER NOT NULL, `receivTime` INTEGER NOT NULL, `hasReaded` INTEGER NOT NULL, `hasflaged` INTEGER NOT NULL, `hasAttachments` INTEGER NOT NULL, `emailPath` TEXT, `emailSize` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_mail_info_mailAccount` ON `mail_info` (`mailAccount`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mail_info_mailAccount` ON `mail_info` (`mailAccount`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_mail_info_mailUid` ON `mail_info` (`mailUid`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mail_info_mailUid` ON `mail_info` (`mailUid`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // Indexing folderName speeds up per-folder lookups. The column is nullable, and rows
          // with a NULL folder are stored in the index as well.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_mail_info_folderName` ON `mail_info` (`folderName`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mail_info_folderName` ON `mail_info` (`folderName`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // Because of AUTOINCREMENT, SQLite tracks the largest id in sqlite_sequence and does not
          // reuse an id after its row is deleted.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `phrases_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `phrases_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // The unique index rejects a second row with equal content, with a constraint error,
          // unless the insert names a conflict strategy. SQLite treats NULLs as distinct here, so
          // any number of rows with NULL content can coexist.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_phrases_info_content` ON `phrases_info` (`content`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_phrases_info_content` ON `phrases_info` (`content`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // Here mailAccount is nullable, unlike in the other child tables. SQLite skips the
          // foreign key check for a row whose mailAccount is NULL, so such headers belong to no
          // account and are not touched by account cascades. `from` is an SQL keyword, so the
          // backtick quoting of column names is required in this statement.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `MailHeader` (`id` TEXT NOT NULL, `uid` INTEGER NOT NULL, `subject` TEXT, `from` TEXT, `timestamp` INTEGER NOT NULL, `mailTime` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `size` INTEGER NOT NULL, `unseen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `mailAccount` TEXT, `boxName` TEXT, `receiver` TEXT, `receiverBCC` TEXT, `receiverCC` TEXT, `receiverMap` TEXT, `receiverBCCMap` TEXT, `receiverCCMap` TEXT, `address` TEXT, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `MailHeader` (`id` TEXT NOT NULL, `uid` INTEGER NOT NULL, `subject` TEXT, `from` TEXT, `timestamp` INTEGER NOT NULL, `mailTime` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `size` INTEGER NOT NULL, `unseen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `mailAccount` TEXT, `boxName` TEXT, `receiver` TEXT, `receiverBCC` TEXT, `receiverCC` TEXT, `receiverMap` TEXT, `receiverBCCMap` TEXT, `receiverCCMap` TEXT, `address` TEXT, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // Non-unique index on uid, so headers from different accounts or boxes may share one uid
          // value.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_MailHeader_uid` ON `MailHeader` (`uid`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MailHeader_uid` ON `MailHeader` (`uid`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_MailHeader_mailAccount` ON `MailHeader` (`mailAccount`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MailHeader_mailAccount` ON `MailHeader` (`mailAccount`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // TobeSend is keyed by (originUid, mailAccount). A second entry with the same originUid
          // for the same account collides with the first, while the same originUid under another
          // account is a separate row.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `TobeSend` (`mailAccount` TEXT NOT NULL, `appendAttachment` TEXT, `appendRelatedItem` TEXT, `content` TEXT, `Size` INTEGER NOT NULL, `originAttachment` TEXT, `originUid` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `originBoxName` TEXT, `uid` INTEGER NOT NULL, `mailTime` INTEGER NOT NULL, `subject` TEXT, `receiver` TEXT, `receiverBCC` TEXT, `receiverCC` TEXT, `attachmentFile` TEXT, PRIMARY KEY(`originUid`, `mailAccount`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `TobeSend` (`mailAccount` TEXT NOT NULL, `appendAttachment` TEXT, `appendRelatedItem` TEXT, `content` TEXT, `Size` INTEGER NOT NULL, `originAttachment` TEXT, `originUid` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `originBoxName` TEXT, `uid` INTEGER NOT NULL, `mailTime` INTEGER NOT NULL, `subject` TEXT, `receiver` TEXT, `receiverBCC` TEXT, `receiverCC` TEXT, `attachmentFile` TEXT, PRIMARY KEY(`originUid`, `mailAccount`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_TobeSend_mailAccount` ON `TobeSend` (`mailAccount`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TobeSend_mailAccount` ON `TobeSend` (`mailAccount`)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // recentContacts has no foreign key, so contacts are not removed when an account is
          // deleted. address is the primary key, so each address has one row and its name and
          // timestamp are overwritten, not added.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `recentContacts` (`name` TEXT, `address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `recentContacts` (`name` TEXT, `address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // room_master_table holds the identity hash that RoomOpenHelper reads on later opens to
          // confirm the file matches this schema. It is not dropped by dropAllTables.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running createAllTables
          // again overwrites the row instead of adding one. The hash literal must stay equal to
          // the first hash given to the RoomOpenHelper constructor, or the next open treats the
          // stored schema as a different one.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6406478a61cdaf2e2ec5a017b61592f6')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6406478a61cdaf2e2ec5a017b61592f6')");
        }
      }

      // Used on the destructive path, when no migration covers a version change. It drops the
      // eight entity tables, and their indexes go with them. room_master_table is left in place,
      // and RoomOpenHelper then rebuilds the schema through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `MailFolder`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `MailFolder`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `MailAccount`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `MailAccount`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `attachment_info`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `attachment_info`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `mail_info`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `mail_info`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `phrases_info`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `phrases_info`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `MailHeader`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `MailHeader`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `TobeSend`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `TobeSend`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `recentContacts`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `recentContacts`");
        }
        // Registered callbacks hear about the data loss only after every table is gone. mCallbacks
        // stays null when the builder added no callback, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and passes the empty schema to each registered
      // callback, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create, migration or validation work for this connection has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Saves the open handle in the base class's mDatabase field, where the base class can
        // reach this connection after the callback returns.
        mDatabase = _db;
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = ON");
        } else {
          _db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Prepares the change tracking on this connection, so that later writes to the eight
        // tracked tables can be reported to InvalidationTracker observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes the sync triggers Room keeps for full-text tables. This
      // schema declares no such table, so it has none of its own for this call to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds in memory the TableInfo each entity expects and compares it with what
      // TableInfo.read finds in the real table. Tables are checked in creation order, and the
      // first mismatch returns a failure whose message prints both sides; RoomOpenHelper turns
      // that failure into an exception. Any change to a CREATE statement needs the matching
      // Column, ForeignKey or Index change here, or opening the database fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // if not part of it) and default value, here always null. The map's initial capacity
        // equals the column count, 7 for this table.
        final HashMap<String, TableInfo.Column> _columnsMailFolder = new HashMap<String, TableInfo.Column>(7);
        _columnsMailFolder.put("folderType", new TableInfo.Column("folderType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 here and position 2 for mailAccount below encode PRIMARY KEY(aliasName,
        // mailAccount). Swapping them would no longer match the key order SQLite reports.
        _columnsMailFolder.put("aliasName", new TableInfo.Column("aliasName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("folderKey", new TableInfo.Column("folderKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailFolder = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns. They mirror the FOREIGN KEY clause of the MailFolder CREATE statement.
        _foreignKeysMailFolder.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE",Arrays.asList("mailAccount"),Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesMailFolder = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique; the name must equal the one used in
        // createAllTables.
        _indicesMailFolder.add(new TableInfo.Index("index_MailFolder_mailAccount", false, Arrays.asList("mailAccount")));
        final TableInfo _infoMailFolder = new TableInfo("MailFolder", _columnsMailFolder, _foreignKeysMailFolder, _indicesMailFolder);
        final TableInfo _existingMailFolder = TableInfo.read(_db, "MailFolder");
        // The failure text names the table and the entity class it maps, then prints the Expected
        // and Found dumps; comparing these two dumps shows which part of the schema differs.
        if (! _infoMailFolder.equals(_existingMailFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "MailFolder(com.alveren.cmail.db.model.MailFolder).\n"
                  + " Expected:\n" + _infoMailFolder + "\n"
                  + " Found:\n" + _existingMailFolder);
        }
        // MailAccount is expected to have eleven columns, with mailAccount alone as the key at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsMailAccount = new HashMap<String, TableInfo.Column>(11);
        _columnsMailAccount.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("accountType", new TableInfo.Column("accountType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("accountState", new TableInfo.Column("accountState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("masterAccount", new TableInfo.Column("masterAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("existCount", new TableInfo.Column("existCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("recentCount", new TableInfo.Column("recentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("expungeCount", new TableInfo.Column("expungeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailAccount.put("mailSign", new TableInfo.Column("mailSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty expected sets mean no foreign keys and no indexes. An index added to this table
        // outside createAllTables would show up as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailAccount = new TableInfo("MailAccount", _columnsMailAccount, _foreignKeysMailAccount, _indicesMailAccount);
        final TableInfo _existingMailAccount = TableInfo.read(_db, "MailAccount");
        if (! _infoMailAccount.equals(_existingMailAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "MailAccount(com.alveren.cmail.db.model.MailAccount).\n"
                  + " Expected:\n" + _infoMailAccount + "\n"
                  + " Found:\n" + _existingMailAccount);
        }
        // mailId is listed first, but id carries key position 1, matching PRIMARY KEY(id).
        final HashMap<String, TableInfo.Column> _columnsAttachmentInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsAttachmentInfo.put("mailId", new TableInfo.Column("mailId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("mailUid", new TableInfo.Column("mailUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("attachmentName", new TableInfo.Column("attachmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("attachmentIndex", new TableInfo.Column("attachmentIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAttachmentInfo.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE",Arrays.asList("mailAccount"),Arrays.asList("mailAccount")));
        // All three indexes must exist and be non-unique for this table to pass.
        final HashSet<TableInfo.Index> _indicesAttachmentInfo = new HashSet<TableInfo.Index>(3);
        _indicesAttachmentInfo.add(new TableInfo.Index("index_attachment_info_mailId", false, Arrays.asList("mailId")));
        _indicesAttachmentInfo.add(new TableInfo.Index("index_attachment_info_mailAccount", false, Arrays.asList("mailAccount")));
        _indicesAttachmentInfo.add(new TableInfo.Index("index_attachment_info_mailUid", false, Arrays.asList("mailUid")));
        final TableInfo _infoAttachmentInfo = new TableInfo("attachment_info", _columnsAttachmentInfo, _foreignKeysAttachmentInfo, _indicesAttachmentInfo);
        final TableInfo _existingAttachmentInfo = TableInfo.read(_db, "attachment_info");
        if (! _infoAttachmentInfo.equals(_existingAttachmentInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_info(com.alveren.cmail.db.model.MailAttachment).\n"
                  + " Expected:\n" + _infoAttachmentInfo + "\n"
                  + " Found:\n" + _existingAttachmentInfo);
        }
        // Seventeen columns, with id alone as the key at position 1. mailAccount is NOT NULL here,
        // as its CREATE statement declares.
        final HashMap<String, TableInfo.Column> _columnsMailInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsMailInfo.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("mailUid", new TableInfo.Column("mailUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("sendername", new TableInfo.Column("sendername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("receivers", new TableInfo.Column("receivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("receiversCC", new TableInfo.Column("receiversCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("receiversBCC", new TableInfo.Column("receiversBCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("receivTime", new TableInfo.Column("receivTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("hasReaded", new TableInfo.Column("hasReaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("hasflaged", new TableInfo.Column("hasflaged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("hasAttachments", new TableInfo.Column("hasAttachments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("emailPath", new TableInfo.Column("emailPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailInfo.put("emailSize", new TableInfo.Column("emailSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMailInfo.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE",Arrays.asList("mailAccount"),Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesMailInfo = new HashSet<TableInfo.Index>(3);
        _indicesMailInfo.add(new TableInfo.Index("index_mail_info_mailAccount", false, Arrays.asList("mailAccount")));
        _indicesMailInfo.add(new TableInfo.Index("index_mail_info_mailUid", false, Arrays.asList("mailUid")));
        _indicesMailInfo.add(new TableInfo.Index("index_mail_info_folderName", false, Arrays.asList("folderName")));
        final TableInfo _infoMailInfo = new TableInfo("mail_info", _columnsMailInfo, _foreignKeysMailInfo, _indicesMailInfo);
        final TableInfo _existingMailInfo = TableInfo.read(_db, "mail_info");
        if (! _infoMailInfo.equals(_existingMailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "mail_info(com.alveren.cmail.db.model.MailInfo).\n"
                  + " Expected:\n" + _infoMailInfo + "\n"
                  + " Found:\n" + _existingMailInfo);
        }
        // Two columns: id as INTEGER at key position 1, and nullable content.
        final HashMap<String, TableInfo.Column> _columnsPhrasesInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsPhrasesInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrasesInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhrasesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhrasesInfo = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique, matching CREATE UNIQUE INDEX. A non-unique index with
        // the same name would fail this check.
        _indicesPhrasesInfo.add(new TableInfo.Index("index_phrases_info_content", true, Arrays.asList("content")));
        final TableInfo _infoPhrasesInfo = new TableInfo("phrases_info", _columnsPhrasesInfo, _foreignKeysPhrasesInfo, _indicesPhrasesInfo);
        final TableInfo _existingPhrasesInfo = TableInfo.read(_db, "phrases_info");
        if (! _infoPhrasesInfo.equals(_existingPhrasesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "phrases_info(com.alveren.cmail.db.model.MailPhrases).\n"
                  + " Expected:\n" + _infoPhrasesInfo + "\n"
                  + " Found:\n" + _existingPhrasesInfo);
        }
        // Twenty columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsMailHeader = new HashMap<String, TableInfo.Column>(20);
        _columnsMailHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("mailTime", new TableInfo.Column("mailTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("attachmentCount", new TableInfo.Column("attachmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("unseen", new TableInfo.Column("unseen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("flagged", new TableInfo.Column("flagged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The NOT NULL flag is false for mailAccount here, unlike in every other child table,
        // matching the nullable column in the MailHeader CREATE statement.
        _columnsMailHeader.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("boxName", new TableInfo.Column("boxName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("receiverBCC", new TableInfo.Column("receiverBCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("receiverCC", new TableInfo.Column("receiverCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("receiverMap", new TableInfo.Column("receiverMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("receiverBCCMap", new TableInfo.Column("receiverBCCMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("receiverCCMap", new TableInfo.Column("receiverCCMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailHeader.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailHeader = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key is expected even though mailAccount may be NULL. Rows with NULL skip the
        // check, and all other rows must point at an existing account.
        _foreignKeysMailHeader.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE",Arrays.asList("mailAccount"),Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesMailHeader = new HashSet<TableInfo.Index>(2);
        _indicesMailHeader.add(new TableInfo.Index("index_MailHeader_uid", false, Arrays.asList("uid")));
        _indicesMailHeader.add(new TableInfo.Index("index_MailHeader_mailAccount", false, Arrays.asList("mailAccount")));
        final TableInfo _infoMailHeader = new TableInfo("MailHeader", _columnsMailHeader, _foreignKeysMailHeader, _indicesMailHeader);
        final TableInfo _existingMailHeader = TableInfo.read(_db, "MailHeader");
        if (! _infoMailHeader.equals(_existingMailHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "MailHeader(com.alveren.cmail.db.model.MailHeader).\n"
                  + " Expected:\n" + _infoMailHeader + "\n"
                  + " Found:\n" + _existingMailHeader);
        }
        // Sixteen columns. mailAccount carries key position 2 and originUid position 1 below, so
        // the composite key is (originUid, mailAccount) in that order.
        final HashMap<String, TableInfo.Column> _columnsTobeSend = new HashMap<String, TableInfo.Column>(16);
        _columnsTobeSend.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("appendAttachment", new TableInfo.Column("appendAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("appendRelatedItem", new TableInfo.Column("appendRelatedItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The capitalised column name Size must be spelled the same here and in the CREATE
        // statement.
        _columnsTobeSend.put("Size", new TableInfo.Column("Size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("originAttachment", new TableInfo.Column("originAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("originUid", new TableInfo.Column("originUid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("attachmentCount", new TableInfo.Column("attachmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("originBoxName", new TableInfo.Column("originBoxName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("mailTime", new TableInfo.Column("mailTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("receiverBCC", new TableInfo.Column("receiverBCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("receiverCC", new TableInfo.Column("receiverCC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("attachmentFile", new TableInfo.Column("attachmentFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTobeSend = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTobeSend.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE",Arrays.asList("mailAccount"),Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesTobeSend = new HashSet<TableInfo.Index>(1);
        _indicesTobeSend.add(new TableInfo.Index("index_TobeSend_mailAccount", false, Arrays.asList("mailAccount")));
        final TableInfo _infoTobeSend = new TableInfo("TobeSend", _columnsTobeSend, _foreignKeysTobeSend, _indicesTobeSend);
        final TableInfo _existingTobeSend = TableInfo.read(_db, "TobeSend");
        if (! _infoTobeSend.equals(_existingTobeSend)) {
          return new RoomOpenHelper.ValidationResult(false, "TobeSend(com.alveren.cmail.db.model.TobeSend).\n"
                  + " Expected:\n" + _infoTobeSend + "\n"
                  + " Found:\n" + _existingTobeSend);
        }
        // Three columns, with address as the only key, and no foreign keys or indexes expected.
        final HashMap<String, TableInfo.Column> _columnsRecentContacts = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentContacts.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentContacts.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentContacts = new TableInfo("recentContacts", _columnsRecentContacts, _foreignKeysRecentContacts, _indicesRecentContacts);
        final TableInfo _existingRecentContacts = TableInfo.read(_db, "recentContacts");
        if (! _infoRecentContacts.equals(_existingRecentContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "recentContacts(com.alveren.cmail.db.model.RecentContactModel).\n"
                  + " Expected:\n" + _infoRecentContacts + "\n"
                  + " Found:\n" + _existingRecentContacts);
        }
        // Reached only when all eight tables matched their expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty: no follow-up work is needed after migrations have run.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6406478a61cdaf2e2ec5a017b61592f6", "7bb5dbf4173b38de3abf65252c7d185f");
    // Only the context, the file name and the callback are taken from the Room configuration. A
    // null name gives an in-memory database in the SQLite open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper backs the database. The file
    // is opened, and the callbacks above run, when a readable or writable database is first
    // requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The empty shadow-table and view maps declare that no full-text tables or views depend on these
   * tables. The eight names must match the tables created above; a table left out here would not
   * notify observers when its rows change.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MailFolder","MailAccount","attachment_info","mail_info","phrases_info","MailHeader","TobeSend","recentContacts");
  }

  /**
   * Deletes every row of the eight entity tables but keeps the schema and room_master_table.
   * assertNotMainThread throws when this is called on the main thread, unless the builder allowed
   * main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 (LOLLIPOP) on, foreign key checks are deferred inside the transaction. Older
    // versions turn enforcement off for the connection instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = FALSE");
        } else {
          _db.execSQL("PRAGMA foreign_keys = FALSE");
        }
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        if((Object) _db instanceof SQLiteDatabase) {
          // Deferring holds constraint checks until commit, by which time every table has been
          // emptied, so a delete order that breaks references midway does not fail.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA defer_foreign_keys = TRUE");
        } else {
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        }
      }
      // Tables are emptied in creation order. While enforcement is on, clearing MailAccount also
      // cascades to any child rows still referencing it, before those tables' own DELETE
      // statements run.
      if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `MailFolder`");
      } else {
        _db.execSQL("DELETE FROM `MailFolder`");
      }
      if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `MailAccount`");
      } else {
        _db.execSQL("DELETE FROM `MailAccount`");
      }
      if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `attachment_info`");
      } else {
        _db.execSQL("DELETE FROM `attachment_info`");
      }
      if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `mail_info`");
      } else {
        _db.execSQL("DELETE FROM `mail_info`");
      }
      if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `phrases_info`");
      } else {
        _db.execSQL("DELETE FROM `phrases_info`");
      }
      if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `MailHeader`");
      } else {
        _db.execSQL("DELETE FROM `MailHeader`");
      }
      if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `TobeSend`");
      } else {
        _db.execSQL("DELETE FROM `TobeSend`");
      }
      if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `recentContacts`");
      } else {
        _db.execSQL("DELETE FROM `recentContacts`");
      }
      // This only marks success. endTransaction in the finally block commits, or rolls back every
      // delete if any statement threw.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete failed, so the transaction is closed. On old versions,
      // foreign keys are turned back on afterwards.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = TRUE");
        } else {
          _db.execSQL("PRAGMA foreign_keys = TRUE");
        }
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller holds an outer
      // one. Otherwise it rebuilds the file and gives the freed pages back.
      if (!_db.inTransaction()) {
        if((Object) _db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  /**
   * Double-checked locking: the unsynchronized read serves the common case. The second null check
   * under the lock keeps two threads that both saw null from building two DAOs. Every call after
   * the first returns the same instance.
   */
  @Override
  public MailAccountDao getMailAccountDao() {
    if (_mailAccountDao != null) {
      return _mailAccountDao;
    } else {
      synchronized(this) {
        if(_mailAccountDao == null) {
          _mailAccountDao = new MailAccountDao_CmailLocalDatabase_Impl(this);
        }
        return _mailAccountDao;
      }
    }
  }

  /**
   * Same single-instance pattern as getMailAccountDao, for the DAO over MailFolder. The lock is
   * this database object, so all eight getters contend for it only on their first calls.
   */
  @Override
  public MailFolderDao getMailFolderDao() {
    if (_mailFolderDao != null) {
      return _mailFolderDao;
    } else {
      synchronized(this) {
        if(_mailFolderDao == null) {
          _mailFolderDao = new MailFolderDao_CmailLocalDatabase_Impl(this);
        }
        return _mailFolderDao;
      }
    }
  }

  /**
   * Same single-instance pattern, for the DAO over mail_info.
   */
  @Override
  public MailInfoDao getMailInfoDao() {
    if (_mailInfoDao != null) {
      return _mailInfoDao;
    } else {
      synchronized(this) {
        if(_mailInfoDao == null) {
          _mailInfoDao = new MailInfoDao_CmailLocalDatabase_Impl(this);
        }
        return _mailInfoDao;
      }
    }
  }

  /**
   * Same single-instance pattern, for the DAO over phrases_info.
   */
  @Override
  public MailPhrasesDao mailPhrasesDao() {
    if (_mailPhrasesDao != null) {
      return _mailPhrasesDao;
    } else {
      synchronized(this) {
        if(_mailPhrasesDao == null) {
          _mailPhrasesDao = new MailPhrasesDao_CmailLocalDatabase_Impl(this);
        }
        return _mailPhrasesDao;
      }
    }
  }

  /**
   * Same single-instance pattern, for the DAO over attachment_info.
   */
  @Override
  public MailAttachmentDao mailAttachmentDao() {
    if (_mailAttachmentDao != null) {
      return _mailAttachmentDao;
    } else {
      synchronized(this) {
        if(_mailAttachmentDao == null) {
          _mailAttachmentDao = new MailAttachmentDao_CmailLocalDatabase_Impl(this);
        }
        return _mailAttachmentDao;
      }
    }
  }

  /**
   * Same single-instance pattern, for the DAO over MailHeader.
   */
  @Override
  public MailHeaderDao getMailHeaderDao() {
    if (_mailHeaderDao != null) {
      return _mailHeaderDao;
    } else {
      synchronized(this) {
        if(_mailHeaderDao == null) {
          _mailHeaderDao = new MailHeaderDao_CmailLocalDatabase_Impl(this);
        }
        return _mailHeaderDao;
      }
    }
  }

  /**
   * Same single-instance pattern, for the DAO over recentContacts.
   */
  @Override
  public RecentContactDao getRecentContactDao() {
    if (_recentContactDao != null) {
      return _recentContactDao;
    } else {
      synchronized(this) {
        if(_recentContactDao == null) {
          _recentContactDao = new RecentContactDao_CmailLocalDatabase_Impl(this);
        }
        return _recentContactDao;
      }
    }
  }

  /**
   * Same single-instance pattern, for the DAO over TobeSend. Every DAO is constructed with this
   * database, so its queries run through the helper and tracker set up above.
   */
  @Override
  public TobeSendDao getTobeSendDao() {
    if (_tobeSendDao != null) {
      return _tobeSendDao;
    } else {
      synchronized(this) {
        if(_tobeSendDao == null) {
          _tobeSendDao = new TobeSendDao_CmailLocalDatabase_Impl(this);
        }
        return _tobeSendDao;
      }
    }
  }
}
