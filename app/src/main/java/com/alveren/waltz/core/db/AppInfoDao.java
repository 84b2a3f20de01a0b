/*
 * Maps AppInfo objects to rows of the APP_INFO SQLite table through greenDAO's AbstractDao, keyed
 * by a Long stored in the auto-increment _id column. The Properties ordinals, the column order in
 * createTable, the 1-based bind slots and the 0-based cursor offsets all describe the same
 * fourteen columns, so a column added or moved must be changed in all four places together.
 * greenDAO calls bindValues to fill insert and update statements, and readKey and readEntity to
 * turn query rows back into objects. After an insert it calls updateKeyAfterInsert to store the
 * new row id on the object.
 */
package com.alveren.waltz.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alveren.waltz.model.bean.AppInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_INFO".
 */
public class AppInfoDao extends AbstractDao<AppInfo, Long> {

    public static final String TABLENAME = "APP_INFO";

    /**
     * Properties of entity AppInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key and it maps to _id; every other property is a TEXT
         * column whose name is the field name in upper snake case.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ServiceId = new Property(1, String.class, "serviceId", false, "SERVICE_ID");
        public static final Property ServiceUrl = new Property(2, String.class, "serviceUrl", false, "SERVICE_URL");
        public static final Property Version = new Property(3, String.class, "version", false, "VERSION");
        public static final Property AppId = new Property(4, String.class, "appId", false, "APP_ID");
        public static final Property LocalUrl = new Property(5, String.class, "localUrl", false, "LOCAL_URL");
        public static final Property ServiceName = new Property(6, String.class, "serviceName", false, "SERVICE_NAME");
        public static final Property CompanyCode = new Property(7, String.class, "companyCode", false, "COMPANY_CODE");
        public static final Property HostPlatformKey = new Property(8, String.class, "hostPlatformKey", false, "HOST_PLATFORM_KEY");
        public static final Property ZipLastModified = new Property(9, String.class, "zipLastModified", false, "ZIP_LAST_MODIFIED");
        public static final Property IsNeedWaterMark = new Property(10, String.class, "isNeedWaterMark", false, "IS_NEED_WATER_MARK");
        public static final Property WaterMarkString = new Property(11, String.class, "waterMarkString", false, "WATER_MARK_STRING");
        public static final Property HomeApp = new Property(12, String.class, "homeApp", false, "HOME_APP");
        /**
         * An ordinal is both the cursor offset used in readEntity and one less than the bind slot,
         * so DATA, ordinal 13, is read at offset 13 and bound at slot 14.
         */
        public static final Property Data = new Property(13, String.class, "data", false, "DATA");
    }


    /**
     * Both constructors only hand their arguments to AbstractDao; the second also links the DAO to
     * a DaoSession.
     */
    public AppInfoDao(DaoConfig config) {
        super(config);
    }

    public AppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "APP_INFO" (...),
        // so running it against a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a new _id when none is bound and keeps it from reusing
        // the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERVICE_ID\" TEXT," + // 1: serviceId
                "\"SERVICE_URL\" TEXT," + // 2: serviceUrl
                "\"VERSION\" TEXT," + // 3: version
                "\"APP_ID\" TEXT," + // 4: appId
                "\"LOCAL_URL\" TEXT," + // 5: localUrl
                "\"SERVICE_NAME\" TEXT," + // 6: serviceName
                "\"COMPANY_CODE\" TEXT," + // 7: companyCode
                "\"HOST_PLATFORM_KEY\" TEXT," + // 8: hostPlatformKey
                "\"ZIP_LAST_MODIFIED\" TEXT," + // 9: zipLastModified
                "\"IS_NEED_WATER_MARK\" TEXT," + // 10: isNeedWaterMark
                "\"WATER_MARK_STRING\" TEXT," + // 11: waterMarkString
                "\"HOME_APP\" TEXT," + // 12: homeApp
                "\"DATA\" TEXT);"); // 13: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop fails if the table is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppInfo entity) {
        // Clearing comes first because a prepared statement can be reused: a field that is null
        // now is skipped below, and without the clear the previous entity's value would stay bound
        // in that slot; cleared slots bind as NULL.
        stmt.clearBindings();

        // A null id leaves slot 1 NULL, so an insert lets SQLite generate the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each bind slot is the property ordinal plus one: serviceId has ordinal 1 and goes to
        // slot 2, and every null field is skipped and stays NULL.
        String serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindString(2, serviceId);
        }

        String serviceUrl = entity.getServiceUrl();
        if (serviceUrl != null) {
            stmt.bindString(3, serviceUrl);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(5, appId);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(6, localUrl);
        }

        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(7, serviceName);
        }

        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(8, companyCode);
        }

        String hostPlatformKey = entity.getHostPlatformKey();
        if (hostPlatformKey != null) {
            stmt.bindString(9, hostPlatformKey);
        }

        String zipLastModified = entity.getZipLastModified();
        if (zipLastModified != null) {
            stmt.bindString(10, zipLastModified);
        }

        String isNeedWaterMark = entity.getIsNeedWaterMark();
        if (isNeedWaterMark != null) {
            stmt.bindString(11, isNeedWaterMark);
        }

        String waterMarkString = entity.getWaterMarkString();
        if (waterMarkString != null) {
            stmt.bindString(12, waterMarkString);
        }

        String homeApp = entity.getHomeApp();
        if (homeApp != null) {
            stmt.bindString(13, homeApp);
        }

        // data is the fourteenth and last slot, matching the final column in createTable.
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(14, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String serviceId = entity.getServiceId();
        if (serviceId != null) {
            stmt.bindString(2, serviceId);
        }

        String serviceUrl = entity.getServiceUrl();
        if (serviceUrl != null) {
            stmt.bindString(3, serviceUrl);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(5, appId);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(6, localUrl);
        }

        String serviceName = entity.getServiceName();
        if (serviceName != null) {
            stmt.bindString(7, serviceName);
        }

        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(8, companyCode);
        }

        String hostPlatformKey = entity.getHostPlatformKey();
        if (hostPlatformKey != null) {
            stmt.bindString(9, hostPlatformKey);
        }

        String zipLastModified = entity.getZipLastModified();
        if (zipLastModified != null) {
            stmt.bindString(10, zipLastModified);
        }

        String isNeedWaterMark = entity.getIsNeedWaterMark();
        if (isNeedWaterMark != null) {
            stmt.bindString(11, isNeedWaterMark);
        }

        String waterMarkString = entity.getWaterMarkString();
        if (waterMarkString != null) {
            stmt.bindString(12, waterMarkString);
        }

        String homeApp = entity.getHomeApp();
        if (homeApp != null) {
            stmt.bindString(13, homeApp);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(14, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row segment that begins at offset; a NULL _id gives a
        // null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppInfo readEntity(Cursor cursor, int offset) {
        // Builds an empty AppInfo and fills it through the three-argument readEntity, so the
        // column mapping is written only once.
        AppInfo entity = new AppInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppInfo entity, int offset) {
        // offset lets the same mapping read a cursor whose AppInfo columns do not start at index
        // 0; with offset 0, column 0 is _id and column 13 is DATA.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Each NULL column becomes a null field rather than an empty string, mirroring bindValues,
        // which leaves null fields unbound.
        entity.setServiceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServiceUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocalUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setServiceName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHostPlatformKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setZipLastModified(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsNeedWaterMark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWaterMarkString(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHomeApp(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setData(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppInfo entity, long rowId) {
        // The row id from the insert becomes the entity's id, so the same object can be updated or
        // deleted afterwards; the value is also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppInfo entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppInfo entity) {
        // Unlike getKey, this method requires a non-null entity; an entity with no id is treated
        // as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
