/*
 * Maps HostAppInfo objects to rows of the twenty-column HOST_APP_INFO table for greenDAO's
 * AbstractDao. On writes, the two bindValues overloads copy each field into statement parameters 1
 * to 20, leaving null object fields unbound so they are stored as NULL. The four primitive int
 * fields are always bound. On reads, readKey and readEntity fill an entity from cursor columns
 * offset+0 to offset+19 in the same order. After an insert, updateKeyAfterInsert writes the
 * generated id back. Adding or moving a column means changing createTable, Properties, both
 * binders and readEntity together.
 */
package com.alveren.waltz.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alveren.waltz.model.bean.HostAppInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOST_APP_INFO".
 */
public class HostAppInfoDao extends AbstractDao<HostAppInfo, Long> {

    /**
     * Table name, matching the name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "HOST_APP_INFO";

    /**
     * Properties of entity HostAppInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position used by readEntity, and the bind index is the ordinal
         * plus one. Id, ordinal 0, is column offset+0 and parameter 1.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CreatedUser = new Property(1, String.class, "createdUser", false, "CREATED_USER");
        public static final Property CreatedTime = new Property(2, Long.class, "createdTime", false, "CREATED_TIME");
        public static final Property AppId = new Property(3, String.class, "appId", false, "APP_ID");
        public static final Property Name = new Property(4, String.class, "name", false, "NAME");
        public static final Property Icon = new Property(5, String.class, "icon", false, "ICON");
        public static final Property RunEnv = new Property(6, String.class, "runEnv", false, "RUN_ENV");
        public static final Property Description = new Property(7, String.class, "description", false, "DESCRIPTION");
        public static final Property AppCategoryId = new Property(8, String.class, "appCategoryId", false, "APP_CATEGORY_ID");
        public static final Property AppCompanyCode = new Property(9, String.class, "appCompanyCode", false, "APP_COMPANY_CODE");
        /**
         * targetMarketStrategy, preLoad, priority and appVersion are primitive int properties.
         * Because they cannot be null, their columns are declared NOT NULL and are bound and read
         * without null checks.
         */
        public static final Property TargetMarketStrategy = new Property(10, int.class, "targetMarketStrategy", false, "TARGET_MARKET_STRATEGY");
        public static final Property DeveloperUid = new Property(11, String.class, "developerUid", false, "DEVELOPER_UID");
        public static final Property PreLoad = new Property(12, int.class, "preLoad", false, "PRE_LOAD");
        public static final Property Priority = new Property(13, int.class, "priority", false, "PRIORITY");
        public static final Property HostPlatformLappType = new Property(14, String.class, "hostPlatformLappType", false, "HOST_PLATFORM_LAPP_TYPE");
        public static final Property LocalUrl = new Property(15, String.class, "localUrl", false, "LOCAL_URL");
        public static final Property AppVersion = new Property(16, int.class, "appVersion", false, "APP_VERSION");
        public static final Property ZipLastModified = new Property(17, String.class, "zipLastModified", false, "ZIP_LAST_MODIFIED");
        public static final Property CompanyCode = new Property(18, String.class, "companyCode", false, "COMPANY_CODE");
        public static final Property AdditionalInfo = new Property(19, String.class, "additionalInfo", false, "ADDITIONAL_INFO");
    }


    public HostAppInfoDao(DaoConfig config) {
        super(config);
    }

    public HostAppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS clause turns re-creation into a no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns are listed in ordinal order, so the column types here must match the
        // Property types. For example, CREATED_TIME is INTEGER because createdTime is a Long.
        db.execSQL("CREATE TABLE " + constraint + "\"HOST_APP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATED_USER\" TEXT," + // 1: createdUser
                "\"CREATED_TIME\" INTEGER," + // 2: createdTime
                "\"APP_ID\" TEXT," + // 3: appId
                "\"NAME\" TEXT," + // 4: name
                "\"ICON\" TEXT," + // 5: icon
                "\"RUN_ENV\" TEXT," + // 6: runEnv
                "\"DESCRIPTION\" TEXT," + // 7: description
                "\"APP_CATEGORY_ID\" TEXT," + // 8: appCategoryId
                "\"APP_COMPANY_CODE\" TEXT," + // 9: appCompanyCode
                "\"TARGET_MARKET_STRATEGY\" INTEGER NOT NULL," + // 10: targetMarketStrategy
                "\"DEVELOPER_UID\" TEXT," + // 11: developerUid
                "\"PRE_LOAD\" INTEGER NOT NULL," + // 12: preLoad
                "\"PRIORITY\" INTEGER NOT NULL," + // 13: priority
                "\"HOST_PLATFORM_LAPP_TYPE\" TEXT," + // 14: hostPlatformLappType
                "\"LOCAL_URL\" TEXT," + // 15: localUrl
                "\"APP_VERSION\" INTEGER NOT NULL," + // 16: appVersion
                "\"ZIP_LAST_MODIFIED\" TEXT," + // 17: zipLastModified
                "\"COMPANY_CODE\" TEXT," + // 18: companyCode
                "\"ADDITIONAL_INFO\" TEXT);"); // 19: additionalInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause stops a drop from failing when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOST_APP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HostAppInfo entity) {
        // The statement is reused across entities. Clearing its bindings makes every field skipped
        // below store NULL, instead of a value left over from the previous entity.
        stmt.clearBindings();

        // A null id is left unbound, so AUTOINCREMENT assigns a fresh key when the row is
        // inserted.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String createdUser = entity.getCreatedUser();
        if (createdUser != null) {
            stmt.bindString(2, createdUser);
        }

        // createdTime is a nullable Long, so it is bound only when set. It goes to parameter 3 for
        // ordinal 2.
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(3, createdTime);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(4, appId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }

        String runEnv = entity.getRunEnv();
        if (runEnv != null) {
            stmt.bindString(7, runEnv);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }

        String appCategoryId = entity.getAppCategoryId();
        if (appCategoryId != null) {
            stmt.bindString(9, appCategoryId);
        }

        String appCompanyCode = entity.getAppCompanyCode();
        if (appCompanyCode != null) {
            stmt.bindString(10, appCompanyCode);
        }
        // This is bound without a null check because the getter returns a primitive. The value of
        // ordinal 10 goes to parameter 11 and always satisfies the column's NOT NULL rule.
        stmt.bindLong(11, entity.getTargetMarketStrategy());

        String developerUid = entity.getDeveloperUid();
        if (developerUid != null) {
            stmt.bindString(12, developerUid);
        }
        // preLoad (ordinal 12) and priority (ordinal 13) go to parameters 13 and 14, both with no
        // null check.
        stmt.bindLong(13, entity.getPreLoad());
        stmt.bindLong(14, entity.getPriority());

        String hostPlatformLappType = entity.getHostPlatformLappType();
        if (hostPlatformLappType != null) {
            stmt.bindString(15, hostPlatformLappType);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(16, localUrl);
        }
        // appVersion (ordinal 16) is always bound to parameter 17.
        stmt.bindLong(17, entity.getAppVersion());

        String zipLastModified = entity.getZipLastModified();
        if (zipLastModified != null) {
            stmt.bindString(18, zipLastModified);
        }

        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(19, companyCode);
        }

        String additionalInfo = entity.getAdditionalInfo();
        if (additionalInfo != null) {
            // Last parameter, 20, for additionalInfo (ordinal 19). Parameter numbers here run one
            // above the Properties ordinals all the way through.
            stmt.bindString(20, additionalInfo);
        }
    }

    /**
     * Same field-to-parameter mapping as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. Both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HostAppInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String createdUser = entity.getCreatedUser();
        if (createdUser != null) {
            stmt.bindString(2, createdUser);
        }

        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(3, createdTime);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(4, appId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(6, icon);
        }

        String runEnv = entity.getRunEnv();
        if (runEnv != null) {
            stmt.bindString(7, runEnv);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(8, description);
        }

        String appCategoryId = entity.getAppCategoryId();
        if (appCategoryId != null) {
            stmt.bindString(9, appCategoryId);
        }

        String appCompanyCode = entity.getAppCompanyCode();
        if (appCompanyCode != null) {
            stmt.bindString(10, appCompanyCode);
        }
        stmt.bindLong(11, entity.getTargetMarketStrategy());

        String developerUid = entity.getDeveloperUid();
        if (developerUid != null) {
            stmt.bindString(12, developerUid);
        }
        stmt.bindLong(13, entity.getPreLoad());
        stmt.bindLong(14, entity.getPriority());

        String hostPlatformLappType = entity.getHostPlatformLappType();
        if (hostPlatformLappType != null) {
            stmt.bindString(15, hostPlatformLappType);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(16, localUrl);
        }
        stmt.bindLong(17, entity.getAppVersion());

        String zipLastModified = entity.getZipLastModified();
        if (zipLastModified != null) {
            stmt.bindString(18, zipLastModified);
        }

        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(19, companyCode);
        }

        String additionalInfo = entity.getAdditionalInfo();
        if (additionalInfo != null) {
            stmt.bindString(20, additionalInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block. A NULL there gives a null id, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HostAppInfo readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills it through the in-place overload, so both read paths
        // use one mapping.
        HostAppInfo entity = new HostAppInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HostAppInfo entity, int offset) {
        // Every column is read at offset plus its ordinal. For example, with offset 2, name
        // (ordinal 4) comes from column 6. Object-typed fields are set to null when the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreatedUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL creation time stays null instead of becoming 0.
        entity.setCreatedTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAppId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRunEnv(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescription(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAppCategoryId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppCompanyCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // No NULL check here, because the column is declared NOT NULL and the setter takes a
        // primitive int.
        entity.setTargetMarketStrategy(cursor.getInt(offset + 10));
        entity.setDeveloperUid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPreLoad(cursor.getInt(offset + 12));
        entity.setPriority(cursor.getInt(offset + 13));
        entity.setHostPlatformLappType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLocalUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAppVersion(cursor.getInt(offset + 16));
        entity.setZipLastModified(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCompanyCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAdditionalInfo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(HostAppInfo entity, long rowId) {
        // For an INTEGER PRIMARY KEY table, the insert's row id equals _id. Storing it lets later
        // update and delete calls find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HostAppInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HostAppInfo entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null. A null id means the
        // entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to issue UPDATE statements for entities of this type.
        return true;
    }

}
