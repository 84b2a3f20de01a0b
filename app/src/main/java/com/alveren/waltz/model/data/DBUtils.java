/*
 * Opens the app's SQLite database through greenDAO and keeps one session and one DAO per entity in
 * static fields, which the package-private getters hand to the manager classes. initGreenDao must
 * run before any getter is used. Until then every getter returns null, and a manager built before
 * that keeps the null DAO, because it reads its DAO only once, in its constructor.
 */
package com.alveren.waltz.model.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.alveren.waltz.core.db.AppInfoDao;
import com.alveren.waltz.core.db.CacheInfoDao;
import com.alveren.waltz.core.db.DaoMaster;
import com.alveren.waltz.core.db.DaoSession;
import com.alveren.waltz.core.db.HostAppConfigInfoDao;
import com.alveren.waltz.core.db.HostAppInfoDao;
import com.alveren.waltz.core.db.HostAppServiceInfoDao;
import com.alveren.waltz.core.db.RequestInfoDao;
import com.alveren.waltz.core.db.SafeVerificationDao;
import com.alveren.waltz.core.db.TabConfigInfoDao;
import com.alveren.waltz.model.bean.GreenDaoDBHelper;

public class DBUtils {

    /**
     * These fields are static, shared across the whole process, and reassigned on every
     * initGreenDao call.
     */
    private static DaoSession sDaoSession;
    private static AppInfoDao sAppInfoDao;

    private static HostAppInfoDao sHostAppInfoDao;
    private static HostAppConfigInfoDao sHostAppConfigInfoDao;
    private static HostAppServiceInfoDao sHostAppServiceInfoDao;
    private static RequestInfoDao sRequestInfoDao;
    private static SafeVerificationDao sSafeVerificationDao;
    private static CacheInfoDao sCacheInfoDao;
    private static TabConfigInfoDao sTabConfigInfoDao;

    /**
     * Creates or opens the file waltz_info.db in writable mode and builds one session from it. It
     * then fetches each DAO from that session, so all the DAOs share the session's identity scope.
     */
    public static void initGreenDao(Context context) {
        GreenDaoDBHelper helper = new GreenDaoDBHelper(context, "waltz_info.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster master = new DaoMaster(db);
        sDaoSession = master.newSession();
        sAppInfoDao = sDaoSession.getAppInfoDao();

        sHostAppInfoDao = sDaoSession.getHostAppInfoDao();
        sHostAppConfigInfoDao = sDaoSession.getHostAppConfigInfoDao();
        sHostAppServiceInfoDao = sDaoSession.getHostAppServiceInfoDao();

        sRequestInfoDao = sDaoSession.getRequestInfoDao();
        sSafeVerificationDao = sDaoSession.getSafeVerificationDao();
        sCacheInfoDao = sDaoSession.getCacheInfoDao();
        sTabConfigInfoDao = sDaoSession.getTabConfigInfoDao();

        // This call runs last, after the tab DAO field has been set; if it ran earlier it would
        // see null and do nothing.
        preloadTabInfo();
    }

    /**
     * Detaches every cached tab entity from the session's identity scope, so later loads read the
     * rows from the database instead of returning cached objects.
     */
    private static void preloadTabInfo() {
        if (DBUtils.sTabConfigInfoDao != null) {
            DBUtils.sTabConfigInfoDao.detachAll();
        }
    }

    static DaoSession getmDaoSession() {
        return sDaoSession;
    }

    static AppInfoDao getAppInfoDao() {
        return sAppInfoDao;
    }

    static HostAppInfoDao getHostAppInfoDao() {
        return sHostAppInfoDao;
    }

    static HostAppConfigInfoDao getHostAppConfigInfoDao() {
        return sHostAppConfigInfoDao;
    }

    static HostAppServiceInfoDao getHostAppServiceInfoDao() {
        return sHostAppServiceInfoDao;
    }

    static RequestInfoDao getRequestInfoDao() {
        return sRequestInfoDao;
    }

    static SafeVerificationDao getSafeVerificationDao() {
        return sSafeVerificationDao;
    }

    static CacheInfoDao getCacheInfoDao() {
        return sCacheInfoDao;
    }

    static TabConfigInfoDao getTabConfigInfoDao() {
        return sTabConfigInfoDao;
    }
}
