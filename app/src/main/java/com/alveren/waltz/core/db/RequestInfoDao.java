/*
 * Stores RequestInfo objects in a nine-column SQLite table keyed by an auto-incremented _id,
 * through greenDAO. On write, bindValues places each field in the statement at its column's
 * 1-based index; on read, readEntity takes the same columns back from a cursor at 0-based offsets
 * from a starting offset. After an insert, greenDAO passes the new row id to updateKeyAfterInsert,
 * which stores it in the entity, so later getKey and hasKey calls see it. The column order in
 * Properties, createTable, bindValues and readEntity must stay the same in all four places.
 */
package com.alveren.waltz.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alveren.waltz.model.bean.RequestInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REQUEST_INFO".
 */
public class RequestInfoDao extends AbstractDao<RequestInfo, Long> {

    public static final String TABLENAME = "REQUEST_INFO";

    /**
     * Properties of entity RequestInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property is the primary key (true); it maps to SQLite's _id column and is a
         * boxed Long, so an entity not yet inserted can have a null id.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property AppId = new Property(1, String.class, "appId", false, "APP_ID");
        /**
         * Primitive long and int fields, here and for requestMethod and status, become NOT NULL
         * columns, since they always hold a value.
         */
        public static final Property ContainerId = new Property(2, long.class, "containerId", false, "CONTAINER_ID");
        public static final Property Url = new Property(3, String.class, "url", false, "URL");
        public static final Property RequestMethod = new Property(4, int.class, "requestMethod", false, "REQUEST_METHOD");
        public static final Property RequestHeader = new Property(5, String.class, "requestHeader", false, "REQUEST_HEADER");
        public static final Property RequestBody = new Property(6, String.class, "requestBody", false, "REQUEST_BODY");
        public static final Property Option = new Property(7, String.class, "option", false, "OPTION");
        public static final Property Status = new Property(8, int.class, "status", false, "STATUS");
    }


    public RequestInfoDao(DaoConfig config) {
        super(config);
    }

    public RequestInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give a row inserted with a NULL _id a new id, never one used
        // before, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"REQUEST_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"APP_ID\" TEXT," + // 1: appId
                "\"CONTAINER_ID\" INTEGER NOT NULL," + // 2: containerId
                "\"URL\" TEXT," + // 3: url
                "\"REQUEST_METHOD\" INTEGER NOT NULL," + // 4: requestMethod
                "\"REQUEST_HEADER\" TEXT," + // 5: requestHeader
                "\"REQUEST_BODY\" TEXT," + // 6: requestBody
                "\"OPTION\" TEXT," + // 7: option
                "\"STATUS\" INTEGER NOT NULL);"); // 8: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REQUEST_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RequestInfo entity) {
        // Clearing first means a null field skipped below cannot keep a value bound for an earlier
        // entity when the statement is used again.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so SQLite receives NULL for _id and assigns a new row id
        // itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(2, appId);
        }
        // Primitive fields are bound with no null check; each bind index is the Property ordinal
        // plus one, so containerId with ordinal 2 goes to index 3.
        stmt.bindLong(3, entity.getContainerId());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        stmt.bindLong(5, entity.getRequestMethod());

        String requestHeader = entity.getRequestHeader();
        if (requestHeader != null) {
            stmt.bindString(6, requestHeader);
        }

        String requestBody = entity.getRequestBody();
        if (requestBody != null) {
            stmt.bindString(7, requestBody);
        }

        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(8, option);
        }
        stmt.bindLong(9, entity.getStatus());
    }

    /**
     * Same binding as the overload above, for Android's SQLiteStatement; any change to one
     * overload must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RequestInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(2, appId);
        }
        stmt.bindLong(3, entity.getContainerId());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
        stmt.bindLong(5, entity.getRequestMethod());

        String requestHeader = entity.getRequestHeader();
        if (requestHeader != null) {
            stmt.bindString(6, requestHeader);
        }

        String requestBody = entity.getRequestBody();
        if (requestBody != null) {
            stmt.bindString(7, requestBody);
        }

        String option = entity.getOption();
        if (option != null) {
            stmt.bindString(8, option);
        }
        stmt.bindLong(9, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is this entity's first column, the _id; a NULL there reads as null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RequestInfo readEntity(Cursor cursor, int offset) {
        RequestInfo entity = new RequestInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RequestInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NOT NULL columns are read directly, without the isNull check the nullable text columns
        // need.
        entity.setContainerId(cursor.getLong(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRequestMethod(cursor.getInt(offset + 4));
        entity.setRequestHeader(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRequestBody(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOption(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(RequestInfo entity, long rowId) {
        // For example, inserting an entity whose id is null, where SQLite assigns row id 7, sets
        // the entity's id to 7 and returns 7 as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RequestInfo entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RequestInfo entity) {
        // True once the entity has an id, whether set by the caller or written back by
        // updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows greenDAO's update calls to rewrite an existing row, matched by its _id.
        return true;
    }

}
