/*
 * Builds, checks and clears the SQLite schema behind AuthCenterDatabase, a store of three tables
 * (NavigationAppInfo, AppInfo, Advertising), and hands out one lazily built DAO for each.
 * createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in the SupportSQLiteOpenHelper that
 * the configured factory builds. That delegate creates, drops, opens and validates the tables, and
 * it forwards create, open and destructive-migration events to every entry in the shared
 * mCallbacks list. The table names must agree in five places: the CREATE and DROP statements, the
 * validation TableInfo objects, the invalidation tracker's list and the DELETE statements in
 * clearAllTables.
 */
package com.alveren.authcenter.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the open-helper, invalidation, clearing, converter and migration hooks of
 * AuthCenterDatabase and implements its three DAO getters. The three DAO fields below are the only
 * state this class adds; mDatabase and mCallbacks come from the superclass.
 */
@NBSInstrumented
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthCenterDatabase_Impl extends AuthCenterDatabase {
  // Cached AppInfoDao, null until getAppInfoDao first runs. It is volatile so that a thread
  // reading it as non-null outside the lock also sees a fully constructed object.
  private volatile AppInfoDao _appInfoDao;

  // Cached NavigationDao filled by getNavigationAppInfoDao, with the same null-until-first-use and
  // volatile rules as _appInfoDao.
  private volatile NavigationDao _navigationDao;

  // Cached AdvertisingDao filled by getAdvertisingDao, with the same lazy, volatile pattern as the
  // other two DAO fields.
  private volatile AdvertisingDao _advertisingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 3. The first hash string passed after the delegate is
    // the same value that createAllTables writes into room_master_table, so a schema change has to
    // update both of them together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every SQL statement in this file uses the same branch. If the handle is not a platform
        // SQLiteDatabase, execSQL is called on it directly; if it is, the handle is cast and
        // passed to NBSSQLiteInstrumentation.execSQL. When you edit a statement, keep the SQL
        // identical in both branches.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `NavigationAppInfo` (`tabId` TEXT NOT NULL, `tabName` TEXT NOT NULL, `tabWeight` INTEGER NOT NULL, `tabStyle` TEXT NOT NULL, `multiLanguage` TEXT, `appId` TEXT NOT NULL, `appType` INTEGER NOT NULL, `normal` TEXT NOT NULL, `selected` TEXT NOT NULL, PRIMARY KEY(`tabId`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `NavigationAppInfo` (`tabId` TEXT NOT NULL, `tabName` TEXT NOT NULL, `tabWeight` INTEGER NOT NULL, `tabStyle` TEXT NOT NULL, `multiLanguage` TEXT, `appId` TEXT NOT NULL, `appType` INTEGER NOT NULL, `normal` TEXT NOT NULL, `selected` TEXT NOT NULL, PRIMARY KEY(`tabId`))");
        }
        // tabId is already the primary key, but onValidateSchema also expects this unique index by
        // exactly this name. Leaving the index out would make validation report a mismatch for
        // NavigationAppInfo.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NavigationAppInfo_tabId` ON `NavigationAppInfo` (`tabId`)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_NavigationAppInfo_tabId` ON `NavigationAppInfo` (`tabId`)");
        }
        // AppInfo has a composite primary key, (appId, appSysVersion). For example, rows ("a", 1)
        // and ("a", 2) can coexist, but a second ("a", 1) violates the key. Every other column is
        // nullable except these two.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` (`appDescription` TEXT, `appEnvType` TEXT, `appIcon` TEXT, `appId` TEXT NOT NULL, `appName` TEXT, `appStatus` INTEGER, `appSysVersion` INTEGER NOT NULL, `appType` TEXT, `appVersionId` TEXT, `appVersionName` TEXT, `authType` TEXT, `id` TEXT, `weight` INTEGER, `localUrl` TEXT, `zipLastModified` TEXT, `SDKPermission` TEXT, `additionalInfo` TEXT, `allowFontSizeZoom` INTEGER, `appDevelopVersion` TEXT, `appVersionStatus` INTEGER, `bottomSafeArea` TEXT, `cachingStrategy` TEXT, `containerName` TEXT, `disablewebsecurity` INTEGER, `domainInterception` INTEGER, `domainList` TEXT, `ebableShortcut` INTEGER, `enableVpn` INTEGER, `fixedLinks` INTEGER, `infoList` TEXT, `isMustUpgrade` TEXT, `kernel` INTEGER, `lappUnfold` INTEGER, `lib` TEXT, `preLoad` INTEGER, `presentType` INTEGER, `resourceMd5` TEXT, `resourceType` TEXT, `resourceUrl` TEXT, `services` TEXT, `shareImg` TEXT, `sharePermissions` TEXT, `shouldClearCache` TEXT, `sysVersionNum` INTEGER, `upgradeThreshold` INTEGER, `vpnChannel` TEXT, `waterMark` INTEGER, `waterMarkString` TEXT, PRIMARY KEY(`appId`, `appSysVersion`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `AppInfo` (`appDescription` TEXT, `appEnvType` TEXT, `appIcon` TEXT, `appId` TEXT NOT NULL, `appName` TEXT, `appStatus` INTEGER, `appSysVersion` INTEGER NOT NULL, `appType` TEXT, `appVersionId` TEXT, `appVersionName` TEXT, `authType` TEXT, `id` TEXT, `weight` INTEGER, `localUrl` TEXT, `zipLastModified` TEXT, `SDKPermission` TEXT, `additionalInfo` TEXT, `allowFontSizeZoom` INTEGER, `appDevelopVersion` TEXT, `appVersionStatus` INTEGER, `bottomSafeArea` TEXT, `cachingStrategy` TEXT, `containerName` TEXT, `disablewebsecurity` INTEGER, `domainInterception` INTEGER, `domainList` TEXT, `ebableShortcut` INTEGER, `enableVpn` INTEGER, `fixedLinks` INTEGER, `infoList` TEXT, `isMustUpgrade` TEXT, `kernel` INTEGER, `lappUnfold` INTEGER, `lib` TEXT, `preLoad` INTEGER, `presentType` INTEGER, `resourceMd5` TEXT, `resourceType` TEXT, `resourceUrl` TEXT, `services` TEXT, `shareImg` TEXT, `sharePermissions` TEXT, `shouldClearCache` TEXT, `sysVersionNum` INTEGER, `upgradeThreshold` INTEGER, `vpnChannel` TEXT, `waterMark` INTEGER, `waterMarkString` TEXT, PRIMARY KEY(`appId`, `appSysVersion`))");
        }
        // In Advertising only id and notShow are NOT NULL. The unique index that follows covers
        // (id, type) in that order, which is the order onValidateSchema expects.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Advertising` (`attrAppId` TEXT, `attrType` TEXT, `attrValue` TEXT, `coverUrl` TEXT, `hits` INTEGER, `id` TEXT NOT NULL, `name` TEXT, `remark` TEXT, `status` INTEGER, `tenantId` TEXT, `type` TEXT, `weight` INTEGER, `notShow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Advertising` (`attrAppId` TEXT, `attrType` TEXT, `attrValue` TEXT, `coverUrl` TEXT, `hits` INTEGER, `id` TEXT NOT NULL, `name` TEXT, `remark` TEXT, `status` INTEGER, `tenantId` TEXT, `type` TEXT, `weight` INTEGER, `notShow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Advertising_id_type` ON `Advertising` (`id`, `type`)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Advertising_id_type` ON `Advertising` (`id`, `type`)");
        }
        // room_master_table is created last, after the entity tables. dropAllTables never drops
        // it.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // INSERT OR REPLACE overwrites the stored hash row, so running this statement again
        // replaces the row instead of failing on its primary key.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7bc4ac240bb8e02541e282d5c6d1f34')");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7bc4ac240bb8e02541e282d5c6d1f34')");
        }
      }

      // Drops only the three entity tables, each with IF EXISTS so that a missing table is not an
      // error. Callbacks are notified only after all three drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `NavigationAppInfo`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `NavigationAppInfo`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `AppInfo`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `AppInfo`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `Advertising`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Advertising`");
        }
        // mCallbacks may be null, so the notification is skipped when no callbacks are registered.
        // The loop walks the list by index, taking the size once at the start.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the creation event to the callbacks; the tables themselves are built in
      // createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle in the shared mDatabase field first, then initialises the invalidation
        // tracker on that same handle. Only then are the callbacks notified, so they run against a
        // database whose tracker is already set up.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs DBUtil.dropFtsSyncTriggers before any migration. None of the tables here is created
      // as a virtual table, and onPostMigrate below has nothing to undo or restore.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table this builds the expected TableInfo, reads the live one with TableInfo.read,
      // and compares the two with equals. It returns at the first mismatch, checking
      // NavigationAppInfo, then AppInfo, then Advertising. The failure message names the table and
      // the bean class and prints both the expected and the found descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNavigationAppInfo = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, type affinity, notNull, position in the primary key (0
        // means not part of the key), default value and origin. tabId is NOT NULL and holds key
        // position 1, matching PRIMARY KEY(`tabId`).
        _columnsNavigationAppInfo.put("tabId", new TableInfo.Column("tabId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigationAppInfo.put("tabName", new TableInfo.Column("tabName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigationAppInfo.put("tabWeight", new TableInfo.Column("tabWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigationAppInfo.put("tabStyle", new TableInfo.Column("tabStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigationAppInfo.put("multiLanguage", new TableInfo.Column("multiLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigationAppInfo.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigationAppInfo.put("appType", new TableInfo.Column("appType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigationAppInfo.put("normal", new TableInfo.Column("normal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigationAppInfo.put("selected", new TableInfo.Column("selected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared, so the live table must not have any either, or equals
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNavigationAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavigationAppInfo = new HashSet<TableInfo.Index>(1);
        // The expected index is unique and covers the single column tabId in ascending order; its
        // name must match the CREATE UNIQUE INDEX statement exactly.
        _indicesNavigationAppInfo.add(new TableInfo.Index("index_NavigationAppInfo_tabId", true, Arrays.asList("tabId"), Arrays.asList("ASC")));
        final TableInfo _infoNavigationAppInfo = new TableInfo("NavigationAppInfo", _columnsNavigationAppInfo, _foreignKeysNavigationAppInfo, _indicesNavigationAppInfo);
        // TableInfo.read inspects the table as it actually exists in the opened file. That is how
        // a file left behind by an older schema is detected.
        final TableInfo _existingNavigationAppInfo = TableInfo.read(_db, "NavigationAppInfo");
        if (!_infoNavigationAppInfo.equals(_existingNavigationAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "NavigationAppInfo(com.alveren.appst.bean.NavigationAppInfo).\n"
                  + " Expected:\n" + _infoNavigationAppInfo + "\n"
                  + " Found:\n" + _existingNavigationAppInfo);
        }
        // The map is sized for 48 entries, which is the number of columns put into it below and
        // the number declared in the AppInfo CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<String, TableInfo.Column>(48);
        _columnsAppInfo.put("appDescription", new TableInfo.Column("appDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appEnvType", new TableInfo.Column("appEnvType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appIcon", new TableInfo.Column("appIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // appId takes key position 1 and appSysVersion, further down, takes position 2. These
        // positions mirror the order in PRIMARY KEY(`appId`, `appSysVersion`), and swapping them
        // in either place would break the comparison.
        _columnsAppInfo.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appStatus", new TableInfo.Column("appStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appSysVersion", new TableInfo.Column("appSysVersion", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appType", new TableInfo.Column("appType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appVersionId", new TableInfo.Column("appVersionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appVersionName", new TableInfo.Column("appVersionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("authType", new TableInfo.Column("authType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("localUrl", new TableInfo.Column("localUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("zipLastModified", new TableInfo.Column("zipLastModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("SDKPermission", new TableInfo.Column("SDKPermission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("allowFontSizeZoom", new TableInfo.Column("allowFontSizeZoom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appDevelopVersion", new TableInfo.Column("appDevelopVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("appVersionStatus", new TableInfo.Column("appVersionStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("bottomSafeArea", new TableInfo.Column("bottomSafeArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("cachingStrategy", new TableInfo.Column("cachingStrategy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("containerName", new TableInfo.Column("containerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("disablewebsecurity", new TableInfo.Column("disablewebsecurity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("domainInterception", new TableInfo.Column("domainInterception", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("domainList", new TableInfo.Column("domainList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("ebableShortcut", new TableInfo.Column("ebableShortcut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("enableVpn", new TableInfo.Column("enableVpn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("fixedLinks", new TableInfo.Column("fixedLinks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("infoList", new TableInfo.Column("infoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("isMustUpgrade", new TableInfo.Column("isMustUpgrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("kernel", new TableInfo.Column("kernel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("lappUnfold", new TableInfo.Column("lappUnfold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("lib", new TableInfo.Column("lib", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("preLoad", new TableInfo.Column("preLoad", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("presentType", new TableInfo.Column("presentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("resourceMd5", new TableInfo.Column("resourceMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("resourceUrl", new TableInfo.Column("resourceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("shareImg", new TableInfo.Column("shareImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("sharePermissions", new TableInfo.Column("sharePermissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("shouldClearCache", new TableInfo.Column("shouldClearCache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("sysVersionNum", new TableInfo.Column("sysVersionNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("upgradeThreshold", new TableInfo.Column("upgradeThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("vpnChannel", new TableInfo.Column("vpnChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("waterMark", new TableInfo.Column("waterMark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("waterMarkString", new TableInfo.Column("waterMarkString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        // AppInfo has no indices to expect, because the composite primary key is described through
        // the column key positions and not as an index entry.
        final HashSet<TableInfo.Index> _indicesAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppInfo = new TableInfo("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        // If any column type, nullability or key position differs from the CREATE statement,
        // equals returns false here and the open reports the difference.
        final TableInfo _existingAppInfo = TableInfo.read(_db, "AppInfo");
        if (!_infoAppInfo.equals(_existingAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AppInfo(com.alveren.appst.bean.ApplicationVersion).\n"
                  + " Expected:\n" + _infoAppInfo + "\n"
                  + " Found:\n" + _existingAppInfo);
        }
        // Advertising has 13 columns, matching its CREATE statement. Among them, only id, the sole
        // key column at position 1, and notShow are marked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAdvertising = new HashMap<String, TableInfo.Column>(13);
        _columnsAdvertising.put("attrAppId", new TableInfo.Column("attrAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("attrType", new TableInfo.Column("attrType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("attrValue", new TableInfo.Column("attrValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("hits", new TableInfo.Column("hits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertising.put("notShow", new TableInfo.Column("notShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertising = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertising = new HashSet<TableInfo.Index>(1);
        // The expected unique index lists id and then type, both ascending, in the same order as
        // index_Advertising_id_type in createAllTables.
        _indicesAdvertising.add(new TableInfo.Index("index_Advertising_id_type", true, Arrays.asList("id", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAdvertising = new TableInfo("Advertising", _columnsAdvertising, _foreignKeysAdvertising, _indicesAdvertising);
        final TableInfo _existingAdvertising = TableInfo.read(_db, "Advertising");
        if (!_infoAdvertising.equals(_existingAdvertising)) {
          return new RoomOpenHelper.ValidationResult(false, "Advertising(com.alveren.appst.bean.AdvertisingData).\n"
                  + " Expected:\n" + _infoAdvertising + "\n"
                  + " Found:\n" + _existingAdvertising);
        }
        // This is reached only when all three tables match their expected descriptions; a valid
        // result carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7bc4ac240bb8e02541e282d5c6d1f34", "d3a7da30b476415ceb78ad859d51f13a");
    // The helper configuration takes the context and database name from the configuration passed
    // in. Its callback is the RoomOpenHelper built above, so every create, open and migrate event
    // reaches the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration supplies the factory that turns the config into the concrete helper; this
    // method itself never opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The invalidation tracker watches the same three table names that createAllTables creates. Both
  // the shadow-table map and the view map are empty, because no virtual tables or views are
  // declared here.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NavigationAppInfo","AppInfo","Advertising");
  }

  // Empties all three tables but keeps their schema, then checkpoints and compacts the database
  // file. Any DAO instances already built stay in place.
  @Override
  public void clearAllTables() {
    // The thread check runs before the writable database is opened or a transaction begins, so a
    // rejected call does no database work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction. If any of them throws, setTransactionSuccessful
      // is skipped, endTransaction rolls the work back, and no table is left half-cleared.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `NavigationAppInfo`");
      } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `NavigationAppInfo`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `AppInfo`");
      } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `AppInfo`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Advertising`");
      } else {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Advertising`");
      }
      super.setTransactionSuccessful();
    } finally {
      // The statements in this finally block run whether the deletes succeeded or failed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, inTransaction is still true after endTransaction, and compaction is skipped.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the converter classes that its implementation reports through
  // getRequiredConverters. There is one entry for each of the three DAOs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppInfoDao.class, AppInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NavigationDao.class, NavigationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdvertisingDao.class, AdvertisingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so an empty mutable set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Arrays.asList() with no arguments gives an empty list, so only manually supplied migrations
  // can move the schema between versions.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // This uses double-checked locking. The fast path reads the volatile field without locking; the
  // slow path checks again inside synchronized(this), so two racing first calls build only one
  // AppInfoDao_Impl. All three getters lock the same database object.
  @Override
  public AppInfoDao getAppInfoDao() {
    if (_appInfoDao != null) {
      return _appInfoDao;
    } else {
      synchronized(this) {
        if(_appInfoDao == null) {
          _appInfoDao = new AppInfoDao_Impl(this);
        }
        return _appInfoDao;
      }
    }
  }

  // The method name differs from the field it fills (_navigationDao), but it follows the same
  // double-checked pattern and returns one shared NavigationDao_Impl.
  @Override
  public NavigationDao getNavigationAppInfoDao() {
    if (_navigationDao != null) {
      return _navigationDao;
    } else {
      synchronized(this) {
        if(_navigationDao == null) {
          _navigationDao = new NavigationDao_Impl(this);
        }
        return _navigationDao;
      }
    }
  }

  // Same lazy pattern as the other getters: at most one AdvertisingDao_Impl is built, and it is
  // bound to this database instance.
  @Override
  public AdvertisingDao getAdvertisingDao() {
    if (_advertisingDao != null) {
      return _advertisingDao;
    } else {
      synchronized(this) {
        if(_advertisingDao == null) {
          _advertisingDao = new AdvertisingDao_Impl(this);
        }
        return _advertisingDao;
      }
    }
  }
}
