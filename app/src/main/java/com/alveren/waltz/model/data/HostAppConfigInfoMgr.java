/*
 * Queries and saves host app config rows. The two lookups go through
 * ThreadUtils.executeAndCallback and report through a callback, while insertOrReplace writes on
 * the caller's thread.
 */
package com.alveren.waltz.model.data;

import com.alveren.waltz.core.db.HostAppConfigInfoDao;
import com.alveren.waltz.model.bean.HostAppConfigInfo;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.util.List;

import org.greenrobot.greendao.Property;

public class HostAppConfigInfoMgr extends BaseInfoMgr<HostAppConfigInfo, Long> {

    HostAppConfigInfoMgr() {
        super(DBUtils.getHostAppConfigInfoDao());
    }

    /**
     * Matches both appId and sysVersionNum, sorted descending by orderProperties.
     */
    public void queryHostAppConfig(String appId, int sysVersionNum, ThreadUtils.ExecuteCallback<List<HostAppConfigInfo>> callback, Property... orderProperties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder().where(HostAppConfigInfoDao.Properties.AppId.eq(appId), HostAppConfigInfoDao.Properties.SysVersionNum.eq(sysVersionNum)).orderDesc(orderProperties).list(), true, callback);
    }

    /**
     * Matches on appId only, so rows for every sysVersionNum of that app come back, sorted in
     * descending order by orderProperties.
     */
    public void queryHostAppConfig(String appId, ThreadUtils.ExecuteCallback<List<HostAppConfigInfo>> callback, Property... orderProperties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder().where(HostAppConfigInfoDao.Properties.AppId.eq(appId)).orderDesc(orderProperties).list(), true, callback);
    }

    /**
     * Runs synchronously, unlike the queries. insertOrReplace overwrites any row with the same key
     * instead of failing.
     */
    public void insertOrReplace(HostAppConfigInfo info) {
        mAbstractDao.insertOrReplace(info);
    }

}
