/*
 * Stores SafeVerification objects in a SQLite table of six nullable text columns plus an
 * auto-incremented _id key, through greenDAO. bindValues writes each non-null field at its
 * column's 1-based parameter index, and readEntity reads the same columns back from a cursor,
 * starting at a given offset. After an insert, updateKeyAfterInsert copies the new row id into the
 * entity, which getKey and hasKey then report. Properties, createTable, bindValues and readEntity
 * list the columns in the same order, and a change to one must be made in all of them.
 */
package com.alveren.waltz.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alveren.waltz.model.bean.SafeVerification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAFE_VERIFICATION".
 */
public class SafeVerificationDao extends AbstractDao<SafeVerification, Long> {

    public static final String TABLENAME = "SAFE_VERIFICATION";

    /**
     * Properties of entity SafeVerification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key property (true); a boxed Long maps to SQLite's _id column and lets an
         * entity not yet inserted carry a null id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Field and property names here keep their underscores, so the entity's getters and
         * setters are getApp_id, setApp_id and so on.
         */
        public static final Property App_id = new Property(1, String.class, "app_id", false, "APP_ID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Index_page = new Property(3, String.class, "index_page", false, "INDEX_PAGE");
        public static final Property Value = new Property(4, String.class, "value", false, "VALUE");
        public static final Property Company_code = new Property(5, String.class, "company_code", false, "COMPANY_CODE");
        public static final Property Host_platform_key = new Property(6, String.class, "host_platform_key", false, "HOST_PLATFORM_KEY");
    }


    public SafeVerificationDao(DaoConfig config) {
        super(config);
    }

    public SafeVerificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from _id, every column is TEXT with no NOT NULL constraint, so any field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SAFE_VERIFICATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"APP_ID\" TEXT," + // 1: app_id
                "\"NAME\" TEXT," + // 2: name
                "\"INDEX_PAGE\" TEXT," + // 3: index_page
                "\"VALUE\" TEXT," + // 4: value
                "\"COMPANY_CODE\" TEXT," + // 5: company_code
                "\"HOST_PLATFORM_KEY\" TEXT);"); // 6: host_platform_key
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAFE_VERIFICATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SafeVerification entity) {
        // Bindings are cleared so that a field skipped as null below does not keep a value from an
        // earlier entity bound to this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite sees NULL for _id and picks the next row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each string field is bound only when non-null, at its Property ordinal plus one; app_id,
        // ordinal 1, goes to index 2.
        String app_id = entity.getApp_id();
        if (app_id != null) {
            stmt.bindString(2, app_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String index_page = entity.getIndex_page();
        if (index_page != null) {
            stmt.bindString(4, index_page);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }

        String company_code = entity.getCompany_code();
        if (company_code != null) {
            stmt.bindString(6, company_code);
        }

        String host_platform_key = entity.getHost_platform_key();
        if (host_platform_key != null) {
            stmt.bindString(7, host_platform_key);
        }
    }

    /**
     * Same binding as the overload above, for Android's SQLiteStatement; both overloads must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SafeVerification entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String app_id = entity.getApp_id();
        if (app_id != null) {
            stmt.bindString(2, app_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String index_page = entity.getIndex_page();
        if (index_page != null) {
            stmt.bindString(4, index_page);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }

        String company_code = entity.getCompany_code();
        if (company_code != null) {
            stmt.bindString(6, company_code);
        }

        String host_platform_key = entity.getHost_platform_key();
        if (host_platform_key != null) {
            stmt.bindString(7, host_platform_key);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id at the entity's first column; NULL gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SafeVerification readEntity(Cursor cursor, int offset) {
        SafeVerification entity = new SafeVerification();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SafeVerification entity, int offset) {
        // offset is where this entity's columns begin in the cursor, 0 for a plain query on this
        // table, and every column is checked for NULL since none is declared NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setApp_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIndex_page(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompany_code(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHost_platform_key(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(SafeVerification entity, long rowId) {
        // For example, an entity inserted with a null id that SQLite stores as row 12 gets id 12
        // here, and 12 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SafeVerification entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SafeVerification entity) {
        // True once the entity has an id, set by the caller or written back after an insert by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO's update calls rewrite an existing row, matched by its _id.
        return true;
    }

}
