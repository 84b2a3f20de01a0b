/*
 * Maps HostAppConfigInfo objects to rows of one SQLite table through greenDAO's AbstractDao, keyed
 * by a nullable Long id. The static createTable and dropTable build DDL strings and run them. The
 * instance methods convert between objects and rows: bindValues writes an entity's 25 fields into
 * a prepared statement, and readKey and readEntity turn cursor rows back into objects. Property
 * ordinals, the CREATE TABLE column order, bind indices (ordinal plus one) and cursor positions
 * (offset plus ordinal) must all line up, so adding or moving a column means editing every one of
 * these places. After an insert, the generated row id is written back into the entity.
 */
package com.alveren.waltz.core.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.alveren.waltz.model.bean.HostAppConfigInfo;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOST_APP_CONFIG_INFO".
 */
@NBSInstrumented
public class HostAppConfigInfoDao extends AbstractDao<HostAppConfigInfo, Long> {
    /**
     * createTable and dropTable spell this name out literally instead of using the constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "HOST_APP_CONFIG_INFO";

    /**
     * Properties of entity HostAppConfigInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position relative to the cursor offset in readEntity,
         * and one less than its bind index in bindValues. Id is the only property flagged as
         * primary key, and it maps to the "_id" column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property WaterMarkString = new Property(1, String.class, "waterMarkString", false, "WATER_MARK_STRING");
        public static final Property AppDevelopVersion = new Property(2, String.class, "appDevelopVersion", false, "APP_DEVELOP_VERSION");
        public static final Property ResourceMd5 = new Property(3, String.class, "resourceMd5", false, "RESOURCE_MD5");
        public static final Property ResourceUrl = new Property(4, String.class, "resourceUrl", false, "RESOURCE_URL");
        /**
         * The int-typed properties here and below map to NOT NULL INTEGER columns, so they are
         * bound and read without null checks.
         */
        public static final Property AppVersionStatus = new Property(5, int.class, "appVersionStatus", false, "APP_VERSION_STATUS");
        public static final Property Kernel = new Property(6, int.class, "kernel", false, "KERNEL");
        public static final Property DomainInterception = new Property(7, int.class, "domainInterception", false, "DOMAIN_INTERCEPTION");
        public static final Property SysVersionNum = new Property(8, int.class, "sysVersionNum", false, "SYS_VERSION_NUM");
        public static final Property PreLoad = new Property(9, int.class, "preLoad", false, "PRE_LOAD");
        public static final Property WaterMark = new Property(10, int.class, "waterMark", false, "WATER_MARK");
        public static final Property SDKPermission = new Property(11, String.class, "SDKPermission", false, "SDKPERMISSION");
        public static final Property DomainList = new Property(12, String.class, "domainList", false, "DOMAIN_LIST");
        public static final Property CachingStrategy = new Property(13, String.class, "cachingStrategy", false, "CACHING_STRATEGY");
        public static final Property VpnChannel = new Property(14, String.class, "vpnChannel", false, "VPN_CHANNEL");
        public static final Property ResourceType = new Property(15, String.class, "resourceType", false, "RESOURCE_TYPE");
        public static final Property LocalUrl = new Property(16, String.class, "localUrl", false, "LOCAL_URL");
        public static final Property AppId = new Property(17, String.class, "appId", false, "APP_ID");
        public static final Property HostPlatformLappType = new Property(18, String.class, "hostPlatformLappType", false, "HOST_PLATFORM_LAPP_TYPE");
        public static final Property HomeAppType = new Property(19, int.class, "homeAppType", false, "HOME_APP_TYPE");
        public static final Property HostPlatformKey = new Property(20, String.class, "hostPlatformKey", false, "HOST_PLATFORM_KEY");
        public static final Property CompanyCode = new Property(21, String.class, "companyCode", false, "COMPANY_CODE");
        public static final Property ContainerName = new Property(22, String.class, "containerName", false, "CONTAINER_NAME");
        public static final Property AdditionalInfo = new Property(23, String.class, "additionalInfo", false, "ADDITIONAL_INFO");
        /**
         * The last ordinal is 24, so a row has 25 columns and the highest bind index is 25.
         */
        public static final Property IsMustUpgrade = new Property(24, String.class, "isMustUpgrade", false, "IS_MUST_UPGRADE");
    }

    /**
     * DaoConfig supplies the table metadata and database that the base class works with.
     */
    public HostAppConfigInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also passes a DaoSession to the base class.
     */
    public HostAppConfigInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must appear in Property ordinal order. AUTOINCREMENT on _id lets SQLite assign
        // ids when none is bound. The NOT NULL text columns APP_DEVELOP_VERSION and APP_ID, along
        // with the int columns, match the fields that bindValues binds unconditionally.
        String sql = "CREATE TABLE " + constraint + "\"HOST_APP_CONFIG_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WATER_MARK_STRING\" TEXT," + // 1: waterMarkString
                "\"APP_DEVELOP_VERSION\" TEXT NOT NULL ," + // 2: appDevelopVersion
                "\"RESOURCE_MD5\" TEXT," + // 3: resourceMd5
                "\"RESOURCE_URL\" TEXT," + // 4: resourceUrl
                "\"APP_VERSION_STATUS\" INTEGER NOT NULL ," + // 5: appVersionStatus
                "\"KERNEL\" INTEGER NOT NULL ," + // 6: kernel
                "\"DOMAIN_INTERCEPTION\" INTEGER NOT NULL ," + // 7: domainInterception
                "\"SYS_VERSION_NUM\" INTEGER NOT NULL ," + // 8: sysVersionNum
                "\"PRE_LOAD\" INTEGER NOT NULL ," + // 9: preLoad
                "\"WATER_MARK\" INTEGER NOT NULL ," + // 10: waterMark
                "\"SDKPERMISSION\" TEXT," + // 11: SDKPermission
                "\"DOMAIN_LIST\" TEXT," + // 12: domainList
                "\"CACHING_STRATEGY\" TEXT," + // 13: cachingStrategy
                "\"VPN_CHANNEL\" TEXT," + // 14: vpnChannel
                "\"RESOURCE_TYPE\" TEXT," + // 15: resourceType
                "\"LOCAL_URL\" TEXT," + // 16: localUrl
                "\"APP_ID\" TEXT NOT NULL ," + // 17: appId
                "\"HOST_PLATFORM_LAPP_TYPE\" TEXT," + // 18: hostPlatformLappType
                "\"HOME_APP_TYPE\" INTEGER NOT NULL ," + // 19: homeAppType
                "\"HOST_PLATFORM_KEY\" TEXT," + // 20: hostPlatformKey
                "\"COMPANY_CODE\" TEXT," + // 21: companyCode
                "\"CONTAINER_NAME\" TEXT," + // 22: containerName
                "\"ADDITIONAL_INFO\" TEXT," + // 23: additionalInfo
                "\"IS_MUST_UPGRADE\" TEXT);"; // 24: isMustUpgrade
        // The casts through Object let this check compile even though Database and SQLiteDatabase
        // are unrelated types. A raw SQLiteDatabase is passed to NBSSQLiteInstrumentation.execSQL;
        // anything else runs the SQL through the greenDAO Database wrapper.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a table that is not there does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS ":"") + "\"HOST_APP_CONFIG_INFO\"";
        // Uses the same dispatch as createTable, for the same reason.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Bind indices are 1-based and equal the Property ordinal plus one. For example, resourceMd5
     * has ordinal 3, so it binds at index 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HostAppConfigInfo entity) {
        // The statement is reused across entities, and clearing resets every parameter to NULL.
        // Without this, a null field would keep the previous entity's value; with it, null fields
        // below can simply be skipped.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite generates the key;
        // updateKeyAfterInsert then copies that key into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String waterMarkString = entity.getWaterMarkString();
        if (waterMarkString != null) {
            stmt.bindString(2, waterMarkString);
        }
        // Bound without a null check because the column is NOT NULL, so callers must set
        // appDevelopVersion before saving.
        stmt.bindString(3, entity.getAppDevelopVersion());
 
        String resourceMd5 = entity.getResourceMd5();
        if (resourceMd5 != null) {
            stmt.bindString(4, resourceMd5);
        }
 
        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(5, resourceUrl);
        }
        // Primitive int fields cannot be null, so they are always bound, widened to long.
        // appVersionStatus has ordinal 5 and binds at index 6.
        stmt.bindLong(6, entity.getAppVersionStatus());
        stmt.bindLong(7, entity.getKernel());
        stmt.bindLong(8, entity.getDomainInterception());
        stmt.bindLong(9, entity.getSysVersionNum());
        stmt.bindLong(10, entity.getPreLoad());
        stmt.bindLong(11, entity.getWaterMark());
 
        String SDKPermission = entity.getSDKPermission();
        if (SDKPermission != null) {
            stmt.bindString(12, SDKPermission);
        }
 
        String domainList = entity.getDomainList();
        if (domainList != null) {
            stmt.bindString(13, domainList);
        }
 
        String cachingStrategy = entity.getCachingStrategy();
        if (cachingStrategy != null) {
            stmt.bindString(14, cachingStrategy);
        }
 
        String vpnChannel = entity.getVpnChannel();
        if (vpnChannel != null) {
            stmt.bindString(15, vpnChannel);
        }
 
        String resourceType = entity.getResourceType();
        if (resourceType != null) {
            stmt.bindString(16, resourceType);
        }
 
        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(17, localUrl);
        }
        // appId is bound without a null check for the same reason as appDevelopVersion: its column
        // is NOT NULL.
        stmt.bindString(18, entity.getAppId());
 
        String hostPlatformLappType = entity.getHostPlatformLappType();
        if (hostPlatformLappType != null) {
            stmt.bindString(19, hostPlatformLappType);
        }
        // homeAppType is an int, so it is always bound, at index 20, between two nullable strings.
        stmt.bindLong(20, entity.getHomeAppType());
 
        String hostPlatformKey = entity.getHostPlatformKey();
        if (hostPlatformKey != null) {
            stmt.bindString(21, hostPlatformKey);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(22, companyCode);
        }
 
        String containerName = entity.getContainerName();
        if (containerName != null) {
            stmt.bindString(23, containerName);
        }
 
        String additionalInfo = entity.getAdditionalInfo();
        if (additionalInfo != null) {
            stmt.bindString(24, additionalInfo);
        }
 
        String isMustUpgrade = entity.getIsMustUpgrade();
        if (isMustUpgrade != null) {
            // Index 25 is the last parameter and matches the 25 columns declared in createTable.
            stmt.bindString(25, isMustUpgrade);
        }
    }

    /**
     * Overload for Android's own SQLiteStatement. It must stay identical to the DatabaseStatement
     * version above in indices and null handling, or rows would be written differently depending
     * on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HostAppConfigInfo entity) {
        // Clears old bindings for the same reason as in the other overload.
        stmt.clearBindings();
 
        // A null id again leaves the key to SQLite on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String waterMarkString = entity.getWaterMarkString();
        if (waterMarkString != null) {
            stmt.bindString(2, waterMarkString);
        }
        // Requires a non-null appDevelopVersion, as in the other overload.
        stmt.bindString(3, entity.getAppDevelopVersion());
 
        String resourceMd5 = entity.getResourceMd5();
        if (resourceMd5 != null) {
            stmt.bindString(4, resourceMd5);
        }
 
        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(5, resourceUrl);
        }
        stmt.bindLong(6, entity.getAppVersionStatus());
        stmt.bindLong(7, entity.getKernel());
        stmt.bindLong(8, entity.getDomainInterception());
        stmt.bindLong(9, entity.getSysVersionNum());
        stmt.bindLong(10, entity.getPreLoad());
        stmt.bindLong(11, entity.getWaterMark());
 
        String SDKPermission = entity.getSDKPermission();
        if (SDKPermission != null) {
            stmt.bindString(12, SDKPermission);
        }
 
        String domainList = entity.getDomainList();
        if (domainList != null) {
            stmt.bindString(13, domainList);
        }
 
        String cachingStrategy = entity.getCachingStrategy();
        if (cachingStrategy != null) {
            stmt.bindString(14, cachingStrategy);
        }
 
        String vpnChannel = entity.getVpnChannel();
        if (vpnChannel != null) {
            stmt.bindString(15, vpnChannel);
        }
 
        String resourceType = entity.getResourceType();
        if (resourceType != null) {
            stmt.bindString(16, resourceType);
        }
 
        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(17, localUrl);
        }
        // Requires a non-null appId, as in the other overload.
        stmt.bindString(18, entity.getAppId());
 
        String hostPlatformLappType = entity.getHostPlatformLappType();
        if (hostPlatformLappType != null) {
            stmt.bindString(19, hostPlatformLappType);
        }
        stmt.bindLong(20, entity.getHomeAppType());
 
        String hostPlatformKey = entity.getHostPlatformKey();
        if (hostPlatformKey != null) {
            stmt.bindString(21, hostPlatformKey);
        }
 
        String companyCode = entity.getCompanyCode();
        if (companyCode != null) {
            stmt.bindString(22, companyCode);
        }
 
        String containerName = entity.getContainerName();
        if (containerName != null) {
            stmt.bindString(23, containerName);
        }
 
        String additionalInfo = entity.getAdditionalInfo();
        if (additionalInfo != null) {
            stmt.bindString(24, additionalInfo);
        }
 
        String isMustUpgrade = entity.getIsMustUpgrade();
        if (isMustUpgrade != null) {
            stmt.bindString(25, isMustUpgrade);
        }
    }

    /**
     * The id sits at offset plus 0. A NULL there returns null rather than the 0 that getLong would
     * give.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HostAppConfigInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, passing values in ordinal
        // order. The offset lets this entity's columns start anywhere in the cursor: with offset
        // 3, id is read from column 3 and isMustUpgrade from column 27. Nullable columns are
        // checked with isNull so they come back as null; NOT NULL columns are read directly.
        HostAppConfigInfo entity = new HostAppConfigInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // waterMarkString
            cursor.getString(offset + 2), // appDevelopVersion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resourceMd5
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // resourceUrl
            cursor.getInt(offset + 5), // appVersionStatus
            cursor.getInt(offset + 6), // kernel
            cursor.getInt(offset + 7), // domainInterception
            cursor.getInt(offset + 8), // sysVersionNum
            cursor.getInt(offset + 9), // preLoad
            cursor.getInt(offset + 10), // waterMark
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // SDKPermission
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // domainList
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cachingStrategy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // vpnChannel
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // resourceType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // localUrl
            cursor.getString(offset + 17), // appId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // hostPlatformLappType
            cursor.getInt(offset + 19), // homeAppType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // hostPlatformKey
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // companyCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // containerName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // additionalInfo
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // isMustUpgrade
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HostAppConfigInfo entity, int offset) {
        // Overwrites every field of an existing entity from the current row, using the same
        // positions as the constructor form. Any field left out here would keep its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWaterMarkString(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppDevelopVersion(cursor.getString(offset + 2));
        entity.setResourceMd5(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResourceUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAppVersionStatus(cursor.getInt(offset + 5));
        entity.setKernel(cursor.getInt(offset + 6));
        entity.setDomainInterception(cursor.getInt(offset + 7));
        entity.setSysVersionNum(cursor.getInt(offset + 8));
        entity.setPreLoad(cursor.getInt(offset + 9));
        entity.setWaterMark(cursor.getInt(offset + 10));
        entity.setSDKPermission(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDomainList(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCachingStrategy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setVpnChannel(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setResourceType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocalUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAppId(cursor.getString(offset + 17));
        entity.setHostPlatformLappType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setHomeAppType(cursor.getInt(offset + 19));
        entity.setHostPlatformKey(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCompanyCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setContainerName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAdditionalInfo(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsMustUpgrade(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HostAppConfigInfo entity, long rowId) {
        // Stores the new row id in the entity so later updates and deletes can address its row.
        // The same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HostAppConfigInfo entity) {
        // Returns null both for a null entity and for an entity whose id is not yet set, such as
        // one that has never been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HostAppConfigInfo entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException. It returns true only once an id has been set, either by the caller
        // or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Declares this entity type mutable to the base class; the setters used by the in-place
        // readEntity and by updateKeyAfterInsert are what make that true.
        return true;
    }
    
}
