/*
 * Reads and changes host app rows through their DAO. Each lookup builds its query inside
 * ThreadUtils.executeAndCallback and passes the resulting list to the callback. Writes are handed
 * to ThreadUtils.exec. Conditions given together in one where call are joined with AND.
 */
package com.alveren.waltz.model.data;

import com.alveren.waltz.core.db.HostAppInfoDao;
import com.alveren.waltz.model.bean.HostAppInfo;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.util.List;

import org.greenrobot.greendao.Property;

public class HostAppInfoMgr extends BaseInfoMgr<HostAppInfo, Long> {

    private static final String TAG = "HostAppInfoMgr";

    HostAppInfoMgr() {
        super(DBUtils.getHostAppInfoDao());
    }

    /**
     * A shortcut for the overload below, with its flag set to true.
     */
    public void queryHostAppInfoByLappType(String lappType, ThreadUtils.ExecuteCallback<List<HostAppInfo>> callback, Property... properties) {
        queryHostAppInfoByLappType(lappType, true, callback, properties);
    }

    /**
     * callback1 goes to ThreadUtils.executeAndCallback unchanged. Results match
     * HostPlatformLappType exactly and are sorted in descending order by properties.
     */
    public void queryHostAppInfoByLappType(String lappType, boolean callback1, ThreadUtils.ExecuteCallback<List<HostAppInfo>> callback, Property... properties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder().where(HostAppInfoDao.Properties.HostPlatformLappType.eq(lappType)).orderDesc(properties).list(), callback1, callback);
    }

    public void queryHostAppInfoByAppId(String appId, String grayVersion, ThreadUtils.ExecuteCallback<List<HostAppInfo>> callback, Property... properties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder().where(HostAppInfoDao.Properties.AppId.eq(appId), HostAppInfoDao.Properties.AppVersion.eq(grayVersion)).orderDesc(properties).list(), true, callback);
    }

    public void queryHostAppInfoByAppId(String appId, ThreadUtils.ExecuteCallback<List<HostAppInfo>> callback, Property... properties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder().where(HostAppInfoDao.Properties.AppId.eq(appId)).orderDesc(properties).list(), true, callback);
    }

    /**
     * Returns the rows for appId whose AppVersion is strictly greater than version; for example,
     * version 3 matches 4 and 5 but not 3. No ordering is applied, and false is passed as the
     * flag.
     */
    public void queryGreaterThanVersion(String appId, int version, ThreadUtils.ExecuteCallback<List<HostAppInfo>> callback) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder().where(HostAppInfoDao.Properties.AppId.eq(appId), HostAppInfoDao.Properties.AppVersion.gt(version)).list(), false, callback);
    }

    public void delete(HostAppInfo hostAppInfo) {
        ThreadUtils.exec(() -> mAbstractDao.delete(hostAppInfo));
    }

    public void insertOrReplace(HostAppInfo info) {
        ThreadUtils.exec(() -> mAbstractDao.insertOrReplace(info));
    }

    /**
     * update finds the row by the entity's key, so updateData must carry the key of an existing
     * row.
     */
    public void update(HostAppInfo updateData) {
        ThreadUtils.exec(() -> mAbstractDao.update(updateData));
    }
}
