/*
 * Maps HostAppServiceInfo objects to and from a one-column SQLite table of text values through
 * greenDAO, which calls createTable and dropTable when the schema is built or removed, bindValues
 * when writing a row and readEntity when reading one. The table has no primary key, so the key
 * type is Void and every key method here returns null or false. The single column's position must
 * agree across Properties, createTable, bindValues and readEntity.
 */
package com.alveren.waltz.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alveren.waltz.model.bean.HostAppServiceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOST_APP_SERVICE_INFO".
 */
public class HostAppServiceInfoDao extends AbstractDao<HostAppServiceInfo, Void> {

    public static final String TABLENAME = "HOST_APP_SERVICE_INFO";

    /**
     * Properties of entity HostAppServiceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor column offset + 0 in readEntity and bind index 1 in bindValues,
         * since SQLite parameter indexes start at 1; false marks the property as not being a key.
         */
        public static final Property Value = new Property(0, String.class, "value", false, "VALUE");
    }


    public HostAppServiceInfoDao(DaoConfig config) {
        super(config);
    }

    public HostAppServiceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOST_APP_SERVICE_INFO\" (" +
                "\"VALUE\" TEXT);"); // 0: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of raising
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOST_APP_SERVICE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HostAppServiceInfo entity) {
        // Old bindings are cleared first, so a statement used before cannot carry a previous
        // entity's value; a null value is then left unbound, and SQLite stores an unbound
        // parameter as NULL.
        stmt.clearBindings();

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(1, value);
        }
    }

    /**
     * Same binding as the overload above, but for Android's own statement type; the two overloads
     * must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HostAppServiceInfo entity) {
        stmt.clearBindings();

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(1, value);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public HostAppServiceInfo readEntity(Cursor cursor, int offset) {
        HostAppServiceInfo entity = new HostAppServiceInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HostAppServiceInfo entity, int offset) {
        // offset is the index of this entity's first column in the cursor, which is 0 for a plain
        // query on this table; a NULL column gives a null value rather than an empty string.
        entity.setValue(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final Void updateKeyAfterInsert(HostAppServiceInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(HostAppServiceInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(HostAppServiceInfo entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
