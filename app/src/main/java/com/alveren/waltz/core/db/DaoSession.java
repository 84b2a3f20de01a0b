/*
 * Gives one unit of work over the eight waltz tables, with one DAO per entity, sharing one
 * database handle. The constructor copies each DAO's config from the master's map, sets up an
 * identity scope of the requested type on each copy, builds the DAOs on those copies, and
 * registers each DAO under its entity class. clear() empties all eight caches at once, and the
 * getters hand out the DAOs built here.
 */
package com.alveren.waltz.core.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.alveren.waltz.model.bean.AppInfo;
import com.alveren.waltz.model.bean.HostAppInfo;
import com.alveren.waltz.model.bean.HostAppConfigInfo;
import com.alveren.waltz.model.bean.HostAppServiceInfo;
import com.alveren.waltz.model.bean.RequestInfo;
import com.alveren.waltz.model.bean.SafeVerification;
import com.alveren.waltz.model.bean.CacheInfo;
import com.alveren.waltz.model.bean.TabConfigInfo;

/**
 * One session over the waltz tables; holds a DAO for each entity.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is a private copy made for this session, so this session's identity-scope cache
     * is kept apart from other sessions'.
     */
    private final DaoConfig appInfoDaoConfig;
    private final DaoConfig hostAppInfoDaoConfig;
    private final DaoConfig hostAppConfigInfoDaoConfig;
    private final DaoConfig hostAppServiceInfoDaoConfig;
    private final DaoConfig requestInfoDaoConfig;
    private final DaoConfig safeVerificationDaoConfig;
    private final DaoConfig cacheInfoDaoConfig;
    private final DaoConfig tabConfigInfoDaoConfig;

    /**
     * Built once in the constructor. Each getter returns the same DAO for the whole life of the
     * session.
     */
    private final AppInfoDao appInfoDao;
    private final HostAppInfoDao hostAppInfoDao;
    private final HostAppConfigInfoDao hostAppConfigInfoDao;
    private final HostAppServiceInfoDao hostAppServiceInfoDao;
    private final RequestInfoDao requestInfoDao;
    private final SafeVerificationDao safeVerificationDao;
    private final CacheInfoDao cacheInfoDao;
    private final TabConfigInfoDao tabConfigInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the master's template config unchanged. get returns null for a class the
        // master never registered, and calling clone on that would throw.
        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        // Sets up the entity cache for this config, using the scope type passed in by newSession.
        appInfoDaoConfig.initIdentityScope(type);

        hostAppInfoDaoConfig = daoConfigMap.get(HostAppInfoDao.class).clone();
        hostAppInfoDaoConfig.initIdentityScope(type);

        hostAppConfigInfoDaoConfig = daoConfigMap.get(HostAppConfigInfoDao.class).clone();
        hostAppConfigInfoDaoConfig.initIdentityScope(type);

        hostAppServiceInfoDaoConfig = daoConfigMap.get(HostAppServiceInfoDao.class).clone();
        hostAppServiceInfoDaoConfig.initIdentityScope(type);

        requestInfoDaoConfig = daoConfigMap.get(RequestInfoDao.class).clone();
        requestInfoDaoConfig.initIdentityScope(type);

        safeVerificationDaoConfig = daoConfigMap.get(SafeVerificationDao.class).clone();
        safeVerificationDaoConfig.initIdentityScope(type);

        cacheInfoDaoConfig = daoConfigMap.get(CacheInfoDao.class).clone();
        cacheInfoDaoConfig.initIdentityScope(type);

        tabConfigInfoDaoConfig = daoConfigMap.get(TabConfigInfoDao.class).clone();
        tabConfigInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs have identity scopes, so each DAO starts
        // with its cache ready.
        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        hostAppInfoDao = new HostAppInfoDao(hostAppInfoDaoConfig, this);
        hostAppConfigInfoDao = new HostAppConfigInfoDao(hostAppConfigInfoDaoConfig, this);
        hostAppServiceInfoDao = new HostAppServiceInfoDao(hostAppServiceInfoDaoConfig, this);
        requestInfoDao = new RequestInfoDao(requestInfoDaoConfig, this);
        safeVerificationDao = new SafeVerificationDao(safeVerificationDaoConfig, this);
        cacheInfoDao = new CacheInfoDao(cacheInfoDaoConfig, this);
        tabConfigInfoDao = new TabConfigInfoDao(tabConfigInfoDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic insert, update, load and
        // delete calls can find the right DAO from the object's class.
        registerDao(AppInfo.class, appInfoDao);
        registerDao(HostAppInfo.class, hostAppInfoDao);
        registerDao(HostAppConfigInfo.class, hostAppConfigInfoDao);
        registerDao(HostAppServiceInfo.class, hostAppServiceInfoDao);
        registerDao(RequestInfo.class, requestInfoDao);
        registerDao(SafeVerification.class, safeVerificationDao);
        registerDao(CacheInfo.class, cacheInfoDao);
        registerDao(TabConfigInfo.class, tabConfigInfoDao);
    }

    public void clear() {
        // Empties all eight identity scopes. Entities loaded afterwards are read from the database
        // as new objects, not returned from the cache.
        appInfoDaoConfig.clearIdentityScope();
        hostAppInfoDaoConfig.clearIdentityScope();
        hostAppConfigInfoDaoConfig.clearIdentityScope();
        hostAppServiceInfoDaoConfig.clearIdentityScope();
        requestInfoDaoConfig.clearIdentityScope();
        safeVerificationDaoConfig.clearIdentityScope();
        cacheInfoDaoConfig.clearIdentityScope();
        tabConfigInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same DAO instance on every call.
     */
    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    public HostAppInfoDao getHostAppInfoDao() {
        return hostAppInfoDao;
    }

    public HostAppConfigInfoDao getHostAppConfigInfoDao() {
        return hostAppConfigInfoDao;
    }

    public HostAppServiceInfoDao getHostAppServiceInfoDao() {
        return hostAppServiceInfoDao;
    }

    public RequestInfoDao getRequestInfoDao() {
        return requestInfoDao;
    }

    public SafeVerificationDao getSafeVerificationDao() {
        return safeVerificationDao;
    }

    public CacheInfoDao getCacheInfoDao() {
        return cacheInfoDao;
    }

    public TabConfigInfoDao getTabConfigInfoDao() {
        return tabConfigInfoDao;
    }

}
