/*
 * Holds the schema for all eight DAO tables and creates or drops them together, in one fixed
 * order. Its constructor registers each DAO class, which builds the per-DAO config map that
 * newSession passes to each DaoSession. OpenHelper creates the tables when the database file is
 * first made, and DevOpenHelper rebuilds them from scratch when the stored schema version differs.
 */
package com.alveren.waltz.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the waltz DAO schema: creates and drops every table and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The OpenHelper constructors pass this version to the open helper. Raising it makes an
     * existing database run onUpgrade when it is next opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO runs its own CREATE TABLE. The ifNotExists flag is passed through unchanged.
        AppInfoDao.createTable(db, ifNotExists);
        HostAppInfoDao.createTable(db, ifNotExists);
        HostAppConfigInfoDao.createTable(db, ifNotExists);
        HostAppServiceInfoDao.createTable(db, ifNotExists);
        RequestInfoDao.createTable(db, ifNotExists);
        SafeVerificationDao.createTable(db, ifNotExists);
        CacheInfoDao.createTable(db, ifNotExists);
        TabConfigInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Drops the same eight tables that createAllTables creates.
        AppInfoDao.dropTable(db, ifExists);
        HostAppInfoDao.dropTable(db, ifExists);
        HostAppConfigInfoDao.dropTable(db, ifExists);
        HostAppServiceInfoDao.dropTable(db, ifExists);
        RequestInfoDao.dropTable(db, ifExists);
        SafeVerificationDao.dropTable(db, ifExists);
        CacheInfoDao.dropTable(db, ifExists);
        TabConfigInfoDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface so both constructors share
        // one setup path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Registering a DAO class builds its DaoConfig into daoConfigMap. DaoSession looks up all
        // eight classes there, so a DAO missing here would fail when a session is created.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppInfoDao.class);
        registerDaoClass(HostAppInfoDao.class);
        registerDaoClass(HostAppConfigInfoDao.class);
        registerDaoClass(HostAppServiceInfoDao.class);
        registerDaoClass(RequestInfoDao.class);
        registerDaoClass(SafeVerificationDao.class);
        registerDaoClass(CacheInfoDao.class);
        registerDaoClass(TabConfigInfoDao.class);
    }

    public DaoSession newSession() {
        // Uses a session-wide identity scope, so within one session, loading the same key returns
        // the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Ties the helper to SCHEMA_VERSION, which decides whether onCreate or onUpgrade runs.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Plain CREATE TABLE is enough here, because onCreate runs only for a newly created
            // database file.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every table is dropped, with IF EXISTS so a missing table is not an error, and then
            // recreated empty, so all stored rows are lost on any version change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
