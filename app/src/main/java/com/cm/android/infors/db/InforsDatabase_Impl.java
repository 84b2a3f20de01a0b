/*
 * Supplies the concrete schema behind InforsDatabase: two identically shaped tables, Infors and
 * Infors_APM, each with an AUTOINCREMENT id, CONTENT, EVENT_TYPE and an indexed DATE.
 * createOpenHelper gives RoomOpenHelper a delegate at schema version 3 that creates, drops and
 * validates these tables, and that runs the registered callbacks after Room's own create and open
 * work. Each SQL statement goes through NBSSQLiteInstrumentation when the handle is a framework
 * SQLiteDatabase, and straight to execSQL otherwise. The DAO accessors build their implementation
 * once per database instance and reuse it.
 */
package com.cm.android.infors.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@NBSInstrumented
public class InforsDatabase_Impl extends InforsDatabase {
  /**
   * volatile, so the unlocked first check in eventDao sees the DAO only after its constructor has
   * finished.
   */
  private volatile EventDao _eventDao;

  private volatile APMEventDao _aPMEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares these two hash strings with the value kept in room_master_table to
    // decide whether the stored schema matches version 3.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast to Object lets instanceof compile, because the interface SupportSQLiteDatabase
        // and the final class SQLiteDatabase are otherwise incompatible types.
        if ((Object) _db  instanceof SQLiteDatabase ){
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Infors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CONTENT` TEXT, `EVENT_TYPE` TEXT, `DATE` INTEGER)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Infors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CONTENT` TEXT, `EVENT_TYPE` TEXT, `DATE` INTEGER)");
        }
        if ((Object) _db  instanceof SQLiteDatabase ){
          // Runs only while a fresh database is being created, when the index cannot yet exist.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE  INDEX `index_Infors_DATE` ON `Infors` (`DATE`)");
        } else {
          _db.execSQL("CREATE  INDEX `index_Infors_DATE` ON `Infors` (`DATE`)");
        }
        if ((Object) _db  instanceof SQLiteDatabase ){
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Infors_APM` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CONTENT` TEXT, `EVENT_TYPE` TEXT, `DATE` INTEGER)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Infors_APM` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CONTENT` TEXT, `EVENT_TYPE` TEXT, `DATE` INTEGER)");
        }
        if ((Object) _db  instanceof SQLiteDatabase ){
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE  INDEX `index_Infors_APM_DATE` ON `Infors_APM` (`DATE`)");
        } else {
          _db.execSQL("CREATE  INDEX `index_Infors_APM_DATE` ON `Infors_APM` (`DATE`)");
        }
        if ((Object) _db  instanceof SQLiteDatabase ){
          // room_master_table holds the identity hash written next, which later opens read back to
          // detect schema changes.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db  instanceof SQLiteDatabase ){
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"964ef216915a0f45743160eebcee1dfb\")");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"964ef216915a0f45743160eebcee1dfb\")");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        if ((Object) _db  instanceof SQLiteDatabase ){
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Infors`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `Infors`");
        }
        if ((Object) _db  instanceof SQLiteDatabase ){
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Infors_APM`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `Infors_APM`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the builder, such as the empty one in
        // InforsDatabase.buildDatabase.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialized before user callbacks run,
        // so a callback that queries finds the database ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected layout: id is INTEGER, NOT NULL and at primary-key position 1, while the
        // other columns are nullable and take no part in the key.
        final HashMap<String, TableInfo.Column> _columnsInfors = new HashMap<String, TableInfo.Column>(4);
        _columnsInfors.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInfors.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0));
        _columnsInfors.put("EVENT_TYPE", new TableInfo.Column("EVENT_TYPE", "TEXT", false, 0));
        _columnsInfors.put("DATE", new TableInfo.Column("DATE", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfors = new HashSet<TableInfo.Index>(1);
        _indicesInfors.add(new TableInfo.Index("index_Infors_DATE", false, Arrays.asList("DATE")));
        final TableInfo _infoInfors = new TableInfo("Infors", _columnsInfors, _foreignKeysInfors, _indicesInfors);
        // TableInfo.read inspects the live schema, so any difference in columns, types,
        // nullability, keys or indices fails the equality check and aborts the open.
        final TableInfo _existingInfors = TableInfo.read(_db, "Infors");
        if (! _infoInfors.equals(_existingInfors)) {
          throw new IllegalStateException("Migration didn't properly handle Infors(com.cm.android.infors.db.EventEntity).\n"
                  + " Expected:\n" + _infoInfors + "\n"
                  + " Found:\n" + _existingInfors);
        }
        final HashMap<String, TableInfo.Column> _columnsInforsAPM = new HashMap<String, TableInfo.Column>(4);
        _columnsInforsAPM.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInforsAPM.put("CONTENT", new TableInfo.Column("CONTENT", "TEXT", false, 0));
        _columnsInforsAPM.put("EVENT_TYPE", new TableInfo.Column("EVENT_TYPE", "TEXT", false, 0));
        _columnsInforsAPM.put("DATE", new TableInfo.Column("DATE", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInforsAPM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInforsAPM = new HashSet<TableInfo.Index>(1);
        _indicesInforsAPM.add(new TableInfo.Index("index_Infors_APM_DATE", false, Arrays.asList("DATE")));
        final TableInfo _infoInforsAPM = new TableInfo("Infors_APM", _columnsInforsAPM, _foreignKeysInforsAPM, _indicesInforsAPM);
        // For example, if MIGRATION_2_3 had not created index_Infors_APM_DATE, the table read here
        // would have one index fewer than expected and the exception below would be thrown.
        final TableInfo _existingInforsAPM = TableInfo.read(_db, "Infors_APM");
        if (! _infoInforsAPM.equals(_existingInforsAPM)) {
          throw new IllegalStateException("Migration didn't properly handle Infors_APM(com.cm.android.infors.db.APMEventEntity).\n"
                  + " Expected:\n" + _infoInforsAPM + "\n"
                  + " Found:\n" + _existingInforsAPM);
        }
      }
    }, "964ef216915a0f45743160eebcee1dfb", "c600eb0c32638828742c296beb93cb3b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are registered, so Room can notify observers when either one changes.
    return new InvalidationTracker(this, "Infors","Infors_APM");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before any row is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure leaves both tables unchanged.
      // AUTOINCREMENT counters are not reset, so new rows continue after the old highest id.
      super.beginTransaction();
      if ((Object) _db  instanceof SQLiteDatabase ){
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Infors`");
      } else {
        _db.execSQL("DELETE FROM `Infors`");
      }
      if ((Object) _db  instanceof SQLiteDatabase ){
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Infors_APM`");
      } else {
        _db.execSQL("DELETE FROM `Infors_APM`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction. The full WAL checkpoint writes the deletions into the main
      // file, and VACUUM is attempted only outside any enclosing transaction, because SQLite
      // cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        if ((Object) _db  instanceof SQLiteDatabase ){
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  public EventDao eventDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from creating separate instances.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public APMEventDao apmEventDao() {
    // Same lazy scheme as eventDao, using its own field.
    if (_aPMEventDao != null) {
      return _aPMEventDao;
    } else {
      synchronized(this) {
        if(_aPMEventDao == null) {
          _aPMEventDao = new APMEventDao_Impl(this);
        }
        return _aPMEventDao;
      }
    }
  }
}
