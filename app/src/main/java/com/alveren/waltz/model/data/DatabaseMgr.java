/*
 * Gives one access point to the per-table managers. A single instance, created by the holder
 * class, builds each manager the first time it is asked for and returns that same manager on later
 * calls. Each manager takes its DAO from DBUtils when it is built, so the first call to any getter
 * must come after DBUtils.initGreenDao.
 */
package com.alveren.waltz.model.data;

public class DatabaseMgr {

    private HostAppInfoMgr mHostAppInfoMgr;
    private HostAppConfigInfoMgr mHostAppConfigInfoMgr;
    private HostAppServiceInfoMgr mHostAppServiceInfoMgr;
    private RequestInfoMgr mRequestInfoMgr;
    private CacheInfoMgr mCacheInfoMgr;
    private TabConfigInfoMgr mTabConfigInfoMgr;

    private DatabaseMgr() {
    }

    /**
     * The JVM initialises this holder only when getInstance first touches it, which makes INSTANCE
     * lazy without explicit locking.
     */
    static class Single {
        static final DatabaseMgr INSTANCE = new DatabaseMgr();
    }

    public static DatabaseMgr getInstance() {
        return Single.INSTANCE;
    }

    /**
     * The manager is built once and cached, so every later call returns the same object, and its
     * DAO reference does not change after the first call.
     */
    public HostAppInfoMgr getHostAppInfoMgr() {
        if (mHostAppInfoMgr == null) {
            mHostAppInfoMgr = new HostAppInfoMgr();
        }
        return mHostAppInfoMgr;
    }

    public HostAppConfigInfoMgr getHostAppConfigInfoMgr() {
        if (mHostAppConfigInfoMgr == null) {
            mHostAppConfigInfoMgr = new HostAppConfigInfoMgr();
        }
        return mHostAppConfigInfoMgr;
    }

    public HostAppServiceInfoMgr getHostAppServiceInfoMgr() {
        if (mHostAppServiceInfoMgr == null) {
            mHostAppServiceInfoMgr = new HostAppServiceInfoMgr();
        }
        return mHostAppServiceInfoMgr;
    }

    public TabConfigInfoMgr getTabConfigInfoMgr() {
        if (mTabConfigInfoMgr == null) {
            mTabConfigInfoMgr = new TabConfigInfoMgr();
        }
        return mTabConfigInfoMgr;
    }

    public RequestInfoMgr getRequestInfoMgr() {
        if (mRequestInfoMgr == null) {
            mRequestInfoMgr = new RequestInfoMgr();
        }
        return mRequestInfoMgr;
    }

    public CacheInfoMgr getCacheInfoMgr() {
        if (mCacheInfoMgr == null) {
            mCacheInfoMgr = new CacheInfoMgr();
        }
        return mCacheInfoMgr;
    }
}
