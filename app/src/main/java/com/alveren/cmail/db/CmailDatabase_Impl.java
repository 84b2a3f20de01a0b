/*
 * Opens, builds, checks and empties the SQLite file behind CmailDatabase, and hands out one DAO
 * object for each data-access interface. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate. Its callbacks create the eight entity tables and their indices on a new
 * file, drop them for a destructive migration, switch on foreign keys at each open, and compare
 * each table's live layout with the expected one. Each execSQL call sits in a pair of branches: it
 * goes to NBSSQLiteInstrumentation.execSQL when the handle is a framework SQLiteDatabase, and to
 * the handle's own execSQL otherwise. clearAllTables empties the eight tables in one transaction.
 * The DAO getters fill volatile fields lazily, under a lock on this object.
 */
package com.alveren.cmail.db;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alveren.cmail.db.dao.MailAccountDao;
import com.alveren.cmail.db.dao.MailAccountDao_CmailDatabase_Impl;
import com.alveren.cmail.db.dao.MailAttachmentDao;
import com.alveren.cmail.db.dao.MailAttachmentDao_CmailDatabase_Impl;
import com.alveren.cmail.db.dao.MailFolderDao;
import com.alveren.cmail.db.dao.MailFolderDao_CmailDatabase_Impl;
import com.alveren.cmail.db.dao.MailHeaderDao;
import com.alveren.cmail.db.dao.MailHeaderDao_CmailDatabase_Impl;
import com.alveren.cmail.db.dao.MailInfoDao;
import com.alveren.cmail.db.dao.MailInfoDao_CmailDatabase_Impl;
import com.alveren.cmail.db.dao.MailPhrasesDao;
import com.alveren.cmail.db.dao.MailPhrasesDao_CmailDatabase_Impl;
import com.alveren.cmail.db.dao.RecentContactDao;
import com.alveren.cmail.db.dao.RecentContactDao_CmailDatabase_Impl;
import com.alveren.cmail.db.dao.TobeSendDao;
import com.alveren.cmail.db.dao.TobeSendDao_CmailDatabase_Impl;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Supplies the open helper, invalidation tracker, table clearing and DAO getters that
 * CmailDatabase declares. Its only state of its own is one cached DAO per interface, and each DAO
 * is constructed with this database as its argument.
 */
@NBSInstrumented
public final class CmailDatabase_Impl extends CmailDatabase {
  /**
   * The DAO fields are volatile so that the unlocked null check in each getter sees a fully
   * constructed DAO published by another thread.
   */
  private volatile MailAccountDao _mailAccountDao;

  /**
   * Stays null until getMailFolderDao first runs. After that it is set once under the lock on this
   * object and never reset.
   */
  private volatile MailFolderDao _mailFolderDao;

  /**
   * Filled lazily by getMailInfoDao, using the same lock and null checks as the other DAO fields.
   */
  private volatile MailInfoDao _mailInfoDao;

  /**
   * Filled lazily by mailPhrasesDao. Once set, the same instance is returned for the life of this
   * database object.
   */
  private volatile MailPhrasesDao _mailPhrasesDao;

  /**
   * Filled lazily by mailAttachmentDao, using the same pattern as the other DAO fields.
   */
  private volatile MailAttachmentDao _mailAttachmentDao;

  /**
   * Filled lazily by getMailHeaderDao, using the same pattern as the other DAO fields.
   */
  private volatile MailHeaderDao _mailHeaderDao;

  /**
   * Filled lazily by getRecentContactDao, using the same pattern as the other DAO fields.
   */
  private volatile RecentContactDao _recentContactDao;

  /**
   * Filled lazily by getTobeSendDao, using the same pattern as the other DAO fields.
   */
  private volatile TobeSendDao _tobeSendDao;

  /**
   * Builds the helper that RoomDatabase uses to reach the file. The RoomOpenHelper callback
   * receives the delegate and two identity hashes. A SupportSQLiteOpenHelper configuration then
   * carries the context, the file name and that callback to the factory taken from the
   * configuration. This method itself does not touch the file. The delegate's methods run when the
   * helper opens the file and RoomOpenHelper decides whether the file must be created, migrated or
   * only checked.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 8. Raising the schema without raising this number,
    // and without supplying a migration, leaves existing files failing onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs for a file that has no schema yet, and again after dropAllTables in a destructive
      // migration. It issues eight CREATE TABLE statements and eleven CREATE INDEX statements,
      // then the master table and its hash row. With the framework helper these statements run
      // inside the transaction that SQLiteOpenHelper opens for onCreate, so a failure part way
      // through leaves no partial schema behind.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SupportSQLiteDatabase and SQLiteDatabase are unrelated types, so the cast through Object
        // is what lets this instanceof compile. Only a framework SQLiteDatabase is routed through
        // NBSSQLiteInstrumentation.execSQL; any other wrapper gets a plain execSQL. Both branches
        // of each pair must carry the same SQL, or the schema will depend on which object type was
        // passed in.
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        // isExecMethod is computed once and never changes in this method, so every pair below
        // takes the same branch during one call.
        if (!isExecMethod) {
          // MailFolder is created before the MailAccount table it references. SQLite resolves a
          // foreign key target when rows are written, not at CREATE TABLE, so this order is
          // allowed. IF NOT EXISTS makes a rerun on an existing file a no-op.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `MailFolder` (`folderType` INTEGER NOT NULL, `name` TEXT, `aliasName` TEXT NOT NULL, `folderKey` TEXT, `mailAccount` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, PRIMARY KEY(`aliasName`, `mailAccount`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
        // The same SQL text goes to NBSSQLiteInstrumentation.execSQL, which is handed the
        // framework SQLiteDatabase reached through the double cast.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `MailFolder` (`folderType` INTEGER NOT NULL, `name` TEXT, `aliasName` TEXT NOT NULL, `folderKey` TEXT, `mailAccount` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, PRIMARY KEY(`aliasName`, `mailAccount`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if (!isExecMethod) {
          // The primary key of MailFolder is (aliasName, mailAccount). Its automatic index
          // therefore cannot serve a lookup on mailAccount alone, because that is not its leading
          // column. This separate index covers lookups by account and the rows a cascade from
          // MailAccount has to find.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MailFolder_mailAccount` ON `MailFolder` (`mailAccount`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_MailFolder_mailAccount` ON `MailFolder` (`mailAccount`)");
        }
        if (!isExecMethod) {
          // mailAccount is the text primary key that all five foreign keys in this schema point
          // at. SQLite requires a parent key to be PRIMARY KEY or UNIQUE, and this declaration
          // meets that requirement.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `MailAccount` (`userId` TEXT NOT NULL, `mailAccount` TEXT NOT NULL, `lastLogin` TEXT, `company` TEXT, `accountType` INTEGER NOT NULL, `accountState` INTEGER NOT NULL, `masterAccount` INTEGER NOT NULL, `existCount` INTEGER NOT NULL, `recentCount` INTEGER NOT NULL, `expungeCount` INTEGER NOT NULL, `mailSign` TEXT, PRIMARY KEY(`mailAccount`))");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `MailAccount` (`userId` TEXT NOT NULL, `mailAccount` TEXT NOT NULL, `lastLogin` TEXT, `company` TEXT, `accountType` INTEGER NOT NULL, `accountState` INTEGER NOT NULL, `masterAccount` INTEGER NOT NULL, `existCount` INTEGER NOT NULL, `recentCount` INTEGER NOT NULL, `expungeCount` INTEGER NOT NULL, `mailSign` TEXT, PRIMARY KEY(`mailAccount`))");
        }
        if (!isExecMethod) {
          // mailId carries an index but no foreign key clause. Deleting a mail_info row therefore
          // leaves its attachment rows in place. Only deleting or renaming the account cascades
          // into this table.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_info` (`mailId` TEXT NOT NULL, `id` TEXT NOT NULL, `mailAccount` TEXT NOT NULL, `mailUid` INTEGER NOT NULL, `attachmentName` TEXT, `attachmentIndex` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `folderName` TEXT, `filePath` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `attachment_info` (`mailId` TEXT NOT NULL, `id` TEXT NOT NULL, `mailAccount` TEXT NOT NULL, `mailUid` INTEGER NOT NULL, `attachmentName` TEXT, `attachmentIndex` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `folderName` TEXT, `filePath` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if (!isExecMethod) {
          // Not unique, so one mail can own any number of attachment rows that share a mailId.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_info_mailId` ON `attachment_info` (`mailId`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_attachment_info_mailId` ON `attachment_info` (`mailId`)");
        }
        if (!isExecMethod) {
          // Indexes the foreign key column, so a cascade from MailAccount does not scan all of
          // attachment_info.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_info_mailAccount` ON `attachment_info` (`mailAccount`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_attachment_info_mailAccount` ON `attachment_info` (`mailAccount`)");
        }
        if (!isExecMethod) {
          // A non-unique index. The same mailUid may appear on many rows, for example in different
          // accounts or folders.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_info_mailUid` ON `attachment_info` (`mailUid`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_attachment_info_mailUid` ON `attachment_info` (`mailUid`)");
        }
        if (!isExecMethod) {
          // id is the only key. mailUid and folderName are plain indexed columns with no
          // uniqueness, and folderName has no foreign key to MailFolder, so it may name a folder
          // that has no row there. The has* columns are INTEGER NOT NULL, so a row must always
          // carry a number for each flag.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `mail_info` (`mailAccount` TEXT NOT NULL, `id` TEXT NOT NULL, `mailUid` INTEGER NOT NULL, `folderName` TEXT, `sender` TEXT, `sendername` TEXT, `receivers` TEXT, `receiversCC` TEXT, `receiversBCC` TEXT, `subject` TEXT, `timeStamp` INTEGER NOT NULL, `receivTime` INTEGER NOT NULL, `hasReaded` INTEGER NOT NULL, `hasflaged` INTEGER NOT NULL, `hasAttachments` INTEGER NOT NULL, `emailPath` TEXT, `emailSize` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `mail_info` (`mailAccount` TEXT NOT NULL, `id` TEXT NOT NULL, `mailUid` INTEGER NOT NULL, `folderName` TEXT, `sender` TEXT, `sendername` TEXT, `receivers` TEXT, `receiversCC` TEXT, `receiversBCC` TEXT, `subject` TEXT, `timeStamp` INTEGER NOT NULL, `receivTime` INTEGER NOT NULL, `hasReaded` INTEGER NOT NULL, `hasflaged` INTEGER NOT NULL, `hasAttachments` INTEGER NOT NULL, `emailPath` TEXT, `emailSize` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if (!isExecMethod) {
          // Indexes the foreign key column for account lookups and for the cascade from
          // MailAccount.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mail_info_mailAccount` ON `mail_info` (`mailAccount`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_mail_info_mailAccount` ON `mail_info` (`mailAccount`)");
        }
        if (!isExecMethod) {
          // Lets lookups by mailUid avoid a full scan. Duplicate values are allowed.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mail_info_mailUid` ON `mail_info` (`mailUid`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_mail_info_mailUid` ON `mail_info` (`mailUid`)");
        }
        if (!isExecMethod) {
          // Indexes a nullable column. Rows with NULL folderName are still stored and indexed.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_mail_info_folderName` ON `mail_info` (`folderName`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_mail_info_folderName` ON `mail_info` (`folderName`)");
        }
        if (!isExecMethod) {
          // id is an alias for the rowid, and AUTOINCREMENT keeps SQLite from reusing ids. If the
          // highest id ever handed out is 5 and row 5 is deleted, the next insert still gets 6.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `phrases_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `phrases_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT)");
        }
        if (!isExecMethod) {
          // Inserting a phrase whose content already exists violates this unique index. Several
          // rows with NULL content are still allowed, because SQLite treats NULLs as distinct in a
          // unique index.
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_phrases_info_content` ON `phrases_info` (`content`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_phrases_info_content` ON `phrases_info` (`content`)");
        }
        if (!isExecMethod) {
          // from is an SQL keyword, so it stays wrapped in backticks here, and every query that
          // names it has to quote it the same way.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `MailHeader` (`id` TEXT NOT NULL, `uid` INTEGER NOT NULL, `subject` TEXT, `from` TEXT, `timestamp` INTEGER NOT NULL, `mailTime` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `size` INTEGER NOT NULL, `unseen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `mailAccount` TEXT, `boxName` TEXT, `receiver` TEXT, `receiverBCC` TEXT, `receiverCC` TEXT, `receiverMap` TEXT, `receiverBCCMap` TEXT, `receiverCCMap` TEXT, `address` TEXT, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `MailHeader` (`id` TEXT NOT NULL, `uid` INTEGER NOT NULL, `subject` TEXT, `from` TEXT, `timestamp` INTEGER NOT NULL, `mailTime` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `size` INTEGER NOT NULL, `unseen` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, `mailAccount` TEXT, `boxName` TEXT, `receiver` TEXT, `receiverBCC` TEXT, `receiverCC` TEXT, `receiverMap` TEXT, `receiverBCCMap` TEXT, `receiverCCMap` TEXT, `address` TEXT, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if (!isExecMethod) {
          // A non-unique index on uid. Two headers with the same uid can coexist as long as their
          // id values differ.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MailHeader_uid` ON `MailHeader` (`uid`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_MailHeader_uid` ON `MailHeader` (`uid`)");
        }
        if (!isExecMethod) {
          // Indexes the foreign key column. Rows whose mailAccount is NULL are also indexed.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MailHeader_mailAccount` ON `MailHeader` (`mailAccount`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_MailHeader_mailAccount` ON `MailHeader` (`mailAccount`)");
        }
        if (!isExecMethod) {
          // TobeSend rows are keyed by originUid together with mailAccount. Saving a second draft
          // with the same originUid for the same account conflicts with the first.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `TobeSend` (`mailAccount` TEXT NOT NULL, `appendAttachment` TEXT, `appendRelatedItem` TEXT, `content` TEXT, `Size` INTEGER NOT NULL, `originAttachment` TEXT, `originUid` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `originBoxName` TEXT, `uid` INTEGER NOT NULL, `mailTime` INTEGER NOT NULL, `subject` TEXT, `receiver` TEXT, `receiverBCC` TEXT, `receiverCC` TEXT, `attachmentFile` TEXT, PRIMARY KEY(`originUid`, `mailAccount`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `TobeSend` (`mailAccount` TEXT NOT NULL, `appendAttachment` TEXT, `appendRelatedItem` TEXT, `content` TEXT, `Size` INTEGER NOT NULL, `originAttachment` TEXT, `originUid` INTEGER NOT NULL, `attachmentCount` INTEGER NOT NULL, `originBoxName` TEXT, `uid` INTEGER NOT NULL, `mailTime` INTEGER NOT NULL, `subject` TEXT, `receiver` TEXT, `receiverBCC` TEXT, `receiverCC` TEXT, `attachmentFile` TEXT, PRIMARY KEY(`originUid`, `mailAccount`), FOREIGN KEY(`mailAccount`) REFERENCES `MailAccount`(`mailAccount`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if (!isExecMethod) {
          // mailAccount is the second column of the TobeSend primary key, so the key's own index
          // cannot serve lookups on mailAccount by itself. This index does.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TobeSend_mailAccount` ON `TobeSend` (`mailAccount`)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE INDEX IF NOT EXISTS `index_TobeSend_mailAccount` ON `TobeSend` (`mailAccount`)");
        }
        if (!isExecMethod) {
          // recentContacts has no foreign key. Its rows survive deletion of any account, and a
          // second row with the same address conflicts on the primary key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `recentContacts` (`name` TEXT, `address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `recentContacts` (`name` TEXT, `address` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        }
        if (!isExecMethod) {
          // room_master_table holds the schema identity hash that RoomOpenHelper compares on every
          // later open.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // The hash row is written last, after every table exists. RoomOpenHelper reads this row on
        // later opens to decide whether the file's schema identity matches.
        if (!isExecMethod) {
          // INSERT OR REPLACE on the fixed primary key keeps exactly one hash row, however often
          // this runs. The string must match the first hash passed to RoomOpenHelper.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6406478a61cdaf2e2ec5a017b61592f6')");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6406478a61cdaf2e2ec5a017b61592f6')");
        }
      }

      // Called in a destructive migration before createAllTables rebuilds the schema.
      // room_master_table is not dropped. Its single row is overwritten by the INSERT OR REPLACE
      // in createAllTables instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        // IF EXISTS lets this succeed on a file where only some of the tables were ever created.
        if (!isExecMethod) {
          // Dropping a table also removes its indices, so these eight statements need no DROP
          // INDEX companions.
          _db.execSQL("DROP TABLE IF EXISTS `MailFolder`");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `MailFolder`");
        }
        if (!isExecMethod) {
          _db.execSQL("DROP TABLE IF EXISTS `MailAccount`");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `MailAccount`");
        }
        if (!isExecMethod) {
          _db.execSQL("DROP TABLE IF EXISTS `attachment_info`");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `attachment_info`");
        }
        if (!isExecMethod) {
          _db.execSQL("DROP TABLE IF EXISTS `mail_info`");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `mail_info`");
        }
        if (!isExecMethod) {
          _db.execSQL("DROP TABLE IF EXISTS `phrases_info`");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `phrases_info`");
        }
        if (!isExecMethod) {
          _db.execSQL("DROP TABLE IF EXISTS `MailHeader`");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `MailHeader`");
        }
        if (!isExecMethod) {
          _db.execSQL("DROP TABLE IF EXISTS `TobeSend`");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `TobeSend`");
        }
        if (!isExecMethod) {
          _db.execSQL("DROP TABLE IF EXISTS `recentContacts`");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `recentContacts`");
        }
        // Callbacks are told about the destructive migration only after every table has been
        // dropped.
        if (mCallbacks != null) {
          // The list size is read once, before the loop starts. The callbacks are called in list
          // order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file was newly created. The tables already exist at this point, so a
      // callback may insert seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run after createAllTables, so they can already read and write the full schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before user
        // callbacks run, so both already see the open database.
        mDatabase = _db;
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          // SQLite starts every connection with foreign key enforcement off, so this has to run on
          // each open. Without it the ON UPDATE and ON DELETE CASCADE clauses never fire, and rows
          // of a deleted account stay behind in the child tables.
          _db.execSQL("PRAGMA foreign_keys = ON");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "PRAGMA foreign_keys = ON");
        }
        // Prepares, on this connection, the InvalidationTracker built by
        // createInvalidationTracker, so that later changes to the listed tables can be reported to
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This drops FTS sync triggers before a migration runs. No table in this schema uses FTS,
        // so it is not expected to find any.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty. With no FTS tables in the schema, no sync triggers need to be rebuilt after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each of the eight tables in turn and compares it with
      // what TableInfo.read finds in the file. For example, a migration that adds a column to
      // MailAccount leaves twelve live columns against the eleven expected, so the MailAccount
      // check fails. The result then shows both layouts.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // The capacity of 7 matches the seven MailFolder columns. It only sizes the map and does
        // not limit it.
        final HashMap<String, TableInfo.Column> _columnsMailFolder = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are: name, SQL type, not-null flag, 1-based position in the primary key
        // (0 when not part of it), default value, and origin. Each one must agree with the CREATE
        // TABLE text, or validation rejects a database that createAllTables itself produced.
        _columnsMailFolder.put("folderType", new TableInfo.Column("folderType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // aliasName is position 1 and mailAccount position 2, matching PRIMARY KEY(aliasName,
        // mailAccount). Swapping the key order in the CREATE statement without updating these
        // values fails validation.
        _columnsMailFolder.put("aliasName", new TableInfo.Column("aliasName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("folderKey", new TableInfo.Column("folderKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailFolder.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailFolder = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are: parent table, ON DELETE action, ON UPDATE action, child
        // columns, and parent columns in the same order. Both actions have to read CASCADE to
        // match the CREATE TABLE clause.
        _foreignKeysMailFolder.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE", Arrays.asList("mailAccount"), Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesMailFolder = new HashSet<TableInfo.Index>(1);
        // The arguments are the index name, the unique flag, and the indexed columns in order. The
        // name must match the one used in the CREATE INDEX statement exactly.
        _indicesMailFolder.add(new TableInfo.Index("index_MailFolder_mailAccount", false, Arrays.asList("mailAccount")));
        final TableInfo _infoMailFolder = new TableInfo("MailFolder", _columnsMailFolder, _foreignKeysMailFolder, _indicesMailFolder);
        // Reads the column, foreign key and index lists of the table from the open file. If the
        // table is absent, the read finds no columns, so the equality check below fails and names
        // this table.
        final TableInfo _existingMailFolder = TableInfo.read(_db, "MailFolder");
        // Validation stops at the first table that differs, so the message names only that one
        // table. It shows the expected and found layouts side by side.
        if (!_infoMailFolder.equals(_existingMailFolder)) {
          // RoomOpenHelper turns a false result into an IllegalStateException carrying this
          // message. The open fails instead of going on with a file whose layout does not match.
          return new RoomOpenHelper.ValidationResult(false, "MailFolder(com.alveren.cmail.db.model.MailFolder).\n"
                  + " Expected:\n" + _infoMailFolder + "\n"
                  + " Found:\n" + _existingMailFolder);
        }
        // The foreign key and index sets are empty. Only indices made by CREATE INDEX are read
        // back, so the automatic index behind the text primary key does not appear in the live set
        // either.
        final HashMap<String, TableInfo.Column> _columnsMailAccount = new HashMap<String, TableInfo.Column>(11);
        _columnsMailAccount.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 marks mailAccount as the whole primary key of MailAccount.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailAccount = new TableInfo("MailAccount", _columnsMailAccount, _foreignKeysMailAccount, _indicesMailAccount);
        final TableInfo _existingMailAccount = TableInfo.read(_db, "MailAccount");
        if (!_infoMailAccount.equals(_existingMailAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "MailAccount(com.alveren.cmail.db.model.MailAccount).\n"
                  + " Expected:\n" + _infoMailAccount + "\n"
                  + " Found:\n" + _existingMailAccount);
        }
        // Nine columns, one foreign key and three indices, matching the attachment_info CREATE
        // statements.
        final HashMap<String, TableInfo.Column> _columnsAttachmentInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsAttachmentInfo.put("mailId", new TableInfo.Column("mailId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id alone forms the primary key, so two attachments with the same id conflict even across
        // accounts.
        _columnsAttachmentInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("mailUid", new TableInfo.Column("mailUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("attachmentName", new TableInfo.Column("attachmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("attachmentIndex", new TableInfo.Column("attachmentIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAttachmentInfo.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE", Arrays.asList("mailAccount"), Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesAttachmentInfo = new HashSet<TableInfo.Index>(3);
        _indicesAttachmentInfo.add(new TableInfo.Index("index_attachment_info_mailId", false, Arrays.asList("mailId")));
        _indicesAttachmentInfo.add(new TableInfo.Index("index_attachment_info_mailAccount", false, Arrays.asList("mailAccount")));
        _indicesAttachmentInfo.add(new TableInfo.Index("index_attachment_info_mailUid", false, Arrays.asList("mailUid")));
        final TableInfo _infoAttachmentInfo = new TableInfo("attachment_info", _columnsAttachmentInfo, _foreignKeysAttachmentInfo, _indicesAttachmentInfo);
        final TableInfo _existingAttachmentInfo = TableInfo.read(_db, "attachment_info");
        if (!_infoAttachmentInfo.equals(_existingAttachmentInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "attachment_info(com.alveren.cmail.db.model.MailAttachment).\n"
                  + " Expected:\n" + _infoAttachmentInfo + "\n"
                  + " Found:\n" + _existingAttachmentInfo);
        }
        // Seventeen columns, one foreign key and three non-unique indices, matching the mail_info
        // CREATE statements.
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
        _foreignKeysMailInfo.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE", Arrays.asList("mailAccount"), Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesMailInfo = new HashSet<TableInfo.Index>(3);
        _indicesMailInfo.add(new TableInfo.Index("index_mail_info_mailAccount", false, Arrays.asList("mailAccount")));
        _indicesMailInfo.add(new TableInfo.Index("index_mail_info_mailUid", false, Arrays.asList("mailUid")));
        _indicesMailInfo.add(new TableInfo.Index("index_mail_info_folderName", false, Arrays.asList("folderName")));
        final TableInfo _infoMailInfo = new TableInfo("mail_info", _columnsMailInfo, _foreignKeysMailInfo, _indicesMailInfo);
        final TableInfo _existingMailInfo = TableInfo.read(_db, "mail_info");
        if (!_infoMailInfo.equals(_existingMailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "mail_info(com.alveren.cmail.db.model.MailInfo).\n"
                  + " Expected:\n" + _infoMailInfo + "\n"
                  + " Found:\n" + _existingMailInfo);
        }
        // Two columns, with no foreign keys and one unique index.
        final HashMap<String, TableInfo.Column> _columnsPhrasesInfo = new HashMap<String, TableInfo.Column>(2);
        // The INTEGER type and key position 1 match the rowid-alias declaration of id.
        _columnsPhrasesInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhrasesInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhrasesInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhrasesInfo = new HashSet<TableInfo.Index>(1);
        // The true flag marks index_phrases_info_content as UNIQUE. It has to match the CREATE
        // UNIQUE INDEX statement, or validation fails.
        _indicesPhrasesInfo.add(new TableInfo.Index("index_phrases_info_content", true, Arrays.asList("content")));
        final TableInfo _infoPhrasesInfo = new TableInfo("phrases_info", _columnsPhrasesInfo, _foreignKeysPhrasesInfo, _indicesPhrasesInfo);
        final TableInfo _existingPhrasesInfo = TableInfo.read(_db, "phrases_info");
        if (!_infoPhrasesInfo.equals(_existingPhrasesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "phrases_info(com.alveren.cmail.db.model.MailPhrases).\n"
                  + " Expected:\n" + _infoPhrasesInfo + "\n"
                  + " Found:\n" + _existingPhrasesInfo);
        }
        // Twenty columns, one foreign key and two non-unique indices, matching the MailHeader
        // CREATE statements.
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
        // MailHeader is the only table where mailAccount may be NULL. SQLite does not check a
        // foreign key whose column is NULL, so such rows belong to no account and are not removed
        // by the cascade.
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
        _foreignKeysMailHeader.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE", Arrays.asList("mailAccount"), Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesMailHeader = new HashSet<TableInfo.Index>(2);
        _indicesMailHeader.add(new TableInfo.Index("index_MailHeader_uid", false, Arrays.asList("uid")));
        _indicesMailHeader.add(new TableInfo.Index("index_MailHeader_mailAccount", false, Arrays.asList("mailAccount")));
        final TableInfo _infoMailHeader = new TableInfo("MailHeader", _columnsMailHeader, _foreignKeysMailHeader, _indicesMailHeader);
        final TableInfo _existingMailHeader = TableInfo.read(_db, "MailHeader");
        if (!_infoMailHeader.equals(_existingMailHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "MailHeader(com.alveren.cmail.db.model.MailHeader).\n"
                  + " Expected:\n" + _infoMailHeader + "\n"
                  + " Found:\n" + _existingMailHeader);
        }
        // Sixteen columns, one foreign key and one index, matching the TobeSend CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsTobeSend = new HashMap<String, TableInfo.Column>(16);
        // originUid is key position 1 and mailAccount position 2, mirroring PRIMARY KEY(originUid,
        // mailAccount). The same originUid may therefore appear once per account.
        _columnsTobeSend.put("mailAccount", new TableInfo.Column("mailAccount", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("appendAttachment", new TableInfo.Column("appendAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("appendRelatedItem", new TableInfo.Column("appendRelatedItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTobeSend.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Size keeps its capital S here and in CREATE TABLE, because the map keys are compared as
        // exact strings.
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
        _foreignKeysTobeSend.add(new TableInfo.ForeignKey("MailAccount", "CASCADE", "CASCADE", Arrays.asList("mailAccount"), Arrays.asList("mailAccount")));
        final HashSet<TableInfo.Index> _indicesTobeSend = new HashSet<TableInfo.Index>(1);
        _indicesTobeSend.add(new TableInfo.Index("index_TobeSend_mailAccount", false, Arrays.asList("mailAccount")));
        final TableInfo _infoTobeSend = new TableInfo("TobeSend", _columnsTobeSend, _foreignKeysTobeSend, _indicesTobeSend);
        final TableInfo _existingTobeSend = TableInfo.read(_db, "TobeSend");
        if (!_infoTobeSend.equals(_existingTobeSend)) {
          return new RoomOpenHelper.ValidationResult(false, "TobeSend(com.alveren.cmail.db.model.TobeSend).\n"
                  + " Expected:\n" + _infoTobeSend + "\n"
                  + " Found:\n" + _existingTobeSend);
        }
        // Three columns with no foreign keys or indices. The key on address is the only constraint
        // besides NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRecentContacts = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // address is the whole primary key. Saving a contact whose address already exists
        // conflicts with the stored row.
        _columnsRecentContacts.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentContacts.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentContacts = new TableInfo("recentContacts", _columnsRecentContacts, _foreignKeysRecentContacts, _indicesRecentContacts);
        final TableInfo _existingRecentContacts = TableInfo.read(_db, "recentContacts");
        if (!_infoRecentContacts.equals(_existingRecentContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "recentContacts(com.alveren.cmail.db.model.RecentContactModel).\n"
                  + " Expected:\n" + _infoRecentContacts + "\n"
                  + " Found:\n" + _existingRecentContacts);
        }
        // A valid result is returned only after all eight tables have matched their expected
        // layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6406478a61cdaf2e2ec5a017b61592f6", "7bb5dbf4173b38de3abf65252c7d185f");
    // configuration.name is passed through unchanged. A null name gives an in-memory database that
    // disappears when the helper is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration decides which concrete helper is returned. The
    // callback built above is attached to whatever helper it creates.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * RoomDatabase builds the tracker through this method. The table names passed as the last
   * arguments become the set of tables whose changes observers of this database can be told about.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has a shadow table and the schema defines no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name every table in createAllTables. A table left out here will not notify
    // observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MailFolder","MailAccount","attachment_info","mail_info","phrases_info","MailHeader","TobeSend","recentContacts");
  }

  /**
   * Leaves room_master_table untouched, so the identity hash survives, and the next open still
   * matches this schema with no rebuild. Only entity rows are removed.
   */
  @Override
  public void clearAllTables() {
    // Clearing every table is blocking disk work, so calls on the main thread are rejected before
    // the database is touched.
    super.assertNotMainThread();
    // Fetching the writable database may open the file at this point. That in turn may run the
    // create, migrate and onOpen callbacks before any DELETE is issued.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Only API 21 (LOLLIPOP) and newer are treated as able to defer foreign key checks. Older
    // devices switch foreign keys off completely instead, and that has to happen before
    // beginTransaction, because SQLite ignores a change to foreign_keys made inside an open
    // transaction.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          _db.execSQL("PRAGMA foreign_keys = FALSE");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "PRAGMA foreign_keys = FALSE");
        }
      }
      // The transaction is started through RoomDatabase rather than on _db directly. The base
      // class can then do its own bookkeeping around it, and ending it through super lets
      // observers be told of the emptied tables.
      super.beginTransaction();
      // With checks deferred to commit, the order of the DELETE statements below cannot raise a
      // constraint error halfway through. By the time of commit every table is empty, so no
      // violation is left to report.
      if (_supportsDeferForeignKeys) {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "PRAGMA defer_foreign_keys = TRUE");
        }
      }
      {
        // Each DELETE sits in its own block, so isExecMethod can be declared again. For one _db it
        // always holds the same value.
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          _db.execSQL("DELETE FROM `MailFolder`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `MailFolder`");
        }
      }
      {
        // Deleting MailAccount also cascades to any MailFolder, attachment_info, mail_info,
        // MailHeader and TobeSend rows that still point at an account. The explicit deletes of
        // those tables still matter on the pre-21 path, where foreign keys are off and cascades do
        // not fire.
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        // Deleting all account rows while the cascades are active removes every child row that
        // still names an account. This is why the later DELETE statements may find little or
        // nothing left.
        if (!isExecMethod) {
          _db.execSQL("DELETE FROM `MailAccount`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `MailAccount`");
        }
      }
      {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          // On the deferred path the cascade from MailAccount may already have emptied this table.
          // The explicit DELETE also clears any row whose mailAccount matched no account.
          _db.execSQL("DELETE FROM `attachment_info`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `attachment_info`");
        }
      }
      {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          _db.execSQL("DELETE FROM `mail_info`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `mail_info`");
        }
      }
      {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          // DELETE FROM leaves the AUTOINCREMENT counter for phrases_info as it was. If the last
          // id issued was 12, the first phrase saved after clearing gets 13, not 1.
          _db.execSQL("DELETE FROM `phrases_info`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `phrases_info`");
        }
      }
      {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          // Header rows with a NULL mailAccount are outside the cascade from MailAccount, so only
          // this statement removes them.
          _db.execSQL("DELETE FROM `MailHeader`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `MailHeader`");
        }
      }
      {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          _db.execSQL("DELETE FROM `TobeSend`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `TobeSend`");
        }
      }
      {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          // recentContacts has no foreign key, so no cascade reaches it, and this DELETE is the
          // only statement here that empties it.
          _db.execSQL("DELETE FROM `recentContacts`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DELETE FROM `recentContacts`");
        }
      }
      // Reached only when all eight DELETE statements have returned without throwing, which is
      // what lets endTransaction commit rather than roll back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful was reached. If any DELETE
      // throws, every table is left exactly as it was.
      super.endTransaction();
      // This runs in finally under the same condition that switched foreign keys off. A failed
      // clear therefore still re-enables them on this connection.
      if (!_supportsDeferForeignKeys) {
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          _db.execSQL("PRAGMA foreign_keys = TRUE");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "PRAGMA foreign_keys = TRUE");
        }
      }
      // A FULL checkpoint copies write-ahead log pages into the main file before VACUUM runs. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller holds an outer transaction,
      // the tables are still emptied but the file is not compacted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file without the pages freed by the deletes, so the file shrinks to
        // fit the now empty schema.
        boolean isExecMethod = (Object)_db instanceof SQLiteDatabase;
        if (!isExecMethod) {
          _db.execSQL("VACUUM");
        } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "VACUUM");
        }
      }
    }
  }

  /**
   * The same DAO instance is returned to every caller for the life of this database object. The
   * getter name and return type come from the abstract declaration in CmailDatabase.
   */
  @Override
  public MailAccountDao getMailAccountDao() {
    // This is double-checked locking: the fast path skips the lock once the DAO exists, and the
    // second null check inside the lock ensures that at most one instance is ever created.
    if (_mailAccountDao != null) {
      return _mailAccountDao;
    } else {
      // Every DAO getter locks on the database object itself. Any other code synchronizing on this
      // instance competes for the same monitor while a DAO is first being built.
      synchronized(this) {
        if(_mailAccountDao == null) {
          _mailAccountDao = new MailAccountDao_CmailDatabase_Impl(this);
        }
        return _mailAccountDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getMailAccountDao, applied to MailFolderDao and its field.
   */
  @Override
  public MailFolderDao getMailFolderDao() {
    if (_mailFolderDao != null) {
      return _mailFolderDao;
    } else {
      synchronized(this) {
        if(_mailFolderDao == null) {
          _mailFolderDao = new MailFolderDao_CmailDatabase_Impl(this);
        }
        return _mailFolderDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getMailAccountDao, applied to MailInfoDao and its field.
   */
  @Override
  public MailInfoDao getMailInfoDao() {
    if (_mailInfoDao != null) {
      return _mailInfoDao;
    } else {
      synchronized(this) {
        if(_mailInfoDao == null) {
          _mailInfoDao = new MailInfoDao_CmailDatabase_Impl(this);
        }
        return _mailInfoDao;
      }
    }
  }

  /**
   * Overrides the CmailDatabase method of the same name, and lazily creates the MailPhrasesDao
   * with the same double-checked locking.
   */
  @Override
  public MailPhrasesDao mailPhrasesDao() {
    if (_mailPhrasesDao != null) {
      return _mailPhrasesDao;
    } else {
      synchronized(this) {
        if(_mailPhrasesDao == null) {
          _mailPhrasesDao = new MailPhrasesDao_CmailDatabase_Impl(this);
        }
        return _mailPhrasesDao;
      }
    }
  }

  /**
   * Overrides the CmailDatabase method of the same name, and lazily creates the MailAttachmentDao
   * with the same double-checked locking.
   */
  @Override
  public MailAttachmentDao mailAttachmentDao() {
    if (_mailAttachmentDao != null) {
      return _mailAttachmentDao;
    } else {
      synchronized(this) {
        if(_mailAttachmentDao == null) {
          _mailAttachmentDao = new MailAttachmentDao_CmailDatabase_Impl(this);
        }
        return _mailAttachmentDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getMailAccountDao, applied to MailHeaderDao and its field.
   */
  @Override
  public MailHeaderDao getMailHeaderDao() {
    if (_mailHeaderDao != null) {
      return _mailHeaderDao;
    } else {
      synchronized(this) {
        if(_mailHeaderDao == null) {
          _mailHeaderDao = new MailHeaderDao_CmailDatabase_Impl(this);
        }
        return _mailHeaderDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getMailAccountDao, applied to RecentContactDao and its field.
   */
  @Override
  public RecentContactDao getRecentContactDao() {
    if (_recentContactDao != null) {
      return _recentContactDao;
    } else {
      synchronized(this) {
        if(_recentContactDao == null) {
          _recentContactDao = new RecentContactDao_CmailDatabase_Impl(this);
        }
        return _recentContactDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getMailAccountDao, applied to TobeSendDao and its field. Like
   * the other getters, it locks on this database object.
   */
  @Override
  public TobeSendDao getTobeSendDao() {
    if (_tobeSendDao != null) {
      return _tobeSendDao;
    } else {
      synchronized(this) {
        if(_tobeSendDao == null) {
          _tobeSendDao = new TobeSendDao_CmailDatabase_Impl(this);
        }
        return _tobeSendDao;
      }
    }
  }
}
