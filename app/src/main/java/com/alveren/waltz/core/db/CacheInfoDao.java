/*
 * Maps CacheInfo objects to rows of the CACHE_INFO table through greenDAO's AbstractDao, which
 * calls the hooks in this class. On writes, bindValues copies the five fields into statement
 * parameters 1 to 5. On reads, readKey and readEntity take the same five values back from a
 * cursor, starting at a given column offset. After an insert, updateKeyAfterInsert writes the
 * generated row id back into the entity. The column order in createTable, the Properties ordinals,
 * the bind indexes and the cursor offsets all have to stay aligned.
 */
package com.alveren.waltz.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alveren.waltz.model.bean.CacheInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CACHE_INFO".
 */
public class CacheInfoDao extends AbstractDao<CacheInfo, Long> {

    public static final String TABLENAME = "CACHE_INFO";

    /**
     * Properties of entity CacheInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position. Url, ordinal 1, is read at offset+1 and bound at
         * parameter 2, because SQL parameters count from 1.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Url = new Property(1, String.class, "url", false, "URL");
        public static final Property SrcMd5 = new Property(2, String.class, "srcMd5", false, "SRC_MD5");
        public static final Property LocalUrl = new Property(3, String.class, "localUrl", false, "LOCAL_URL");
        public static final Property SrcType = new Property(4, String.class, "srcType", false, "SRC_TYPE");
    }


    public CacheInfoDao(DaoConfig config) {
        super(config);
    }

    public CacheInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS clause turns re-creation into a no-op instead of an SQL error when the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"SRC_MD5\" TEXT," + // 2: srcMd5
                "\"LOCAL_URL\" TEXT," + // 3: localUrl
                "\"SRC_TYPE\" TEXT);"); // 4: srcType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheInfo entity) {
        // The statement is reused for many entities. Clearing first means a null field is left
        // unbound and so writes NULL, instead of keeping the value bound for the previous entity.
        stmt.clearBindings();

        // A null id stays unbound. With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite then assigns the
        // next key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String srcMd5 = entity.getSrcMd5();
        if (srcMd5 != null) {
            stmt.bindString(3, srcMd5);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(4, localUrl);
        }

        String srcType = entity.getSrcType();
        if (srcType != null) {
            stmt.bindString(5, srcType);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Any
     * column change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String srcMd5 = entity.getSrcMd5();
        if (srcMd5 != null) {
            stmt.bindString(3, srcMd5);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(4, localUrl);
        }

        String srcType = entity.getSrcType();
        if (srcType != null) {
            stmt.bindString(5, srcType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. A NULL there maps to a null id, not
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CacheInfo readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it with the in-place overload, so both read paths share
        // one column mapping.
        CacheInfo entity = new CacheInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheInfo entity, int offset) {
        // The offset lets the entity's five columns start anywhere in the row. For example, with
        // offset 3, srcMd5 is read from column 5.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSrcMd5(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocalUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSrcType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(CacheInfo entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, the insert's row id is the _id value. Storing it keeps
        // the in-memory object matching its row for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheInfo entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheInfo entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one. A null
        // id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO write changed entities back with UPDATE statements.
        return true;
    }

}
