/*
 * Stores host app service rows, whose DAO key type is Void, and finds them by their Value column.
 * Writes go through ThreadUtils.exec, and the lookup reports through a callback.
 */
package com.alveren.waltz.model.data;

import com.alveren.waltz.core.db.HostAppServiceInfoDao;
import com.alveren.waltz.model.bean.HostAppServiceInfo;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.util.List;

public class HostAppServiceInfoMgr extends BaseInfoMgr<HostAppServiceInfo, Void> {

    HostAppServiceInfoMgr() {
        super(DBUtils.getHostAppServiceInfoDao());
    }

    public void insert(HostAppServiceInfo info) {
        ThreadUtils.exec(() -> mAbstractDao.insert(info));
    }

    public void queryWithValue(String url, ThreadUtils.ExecuteCallback<List<HostAppServiceInfo>> callback) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder().where(HostAppServiceInfoDao.Properties.Value.eq(url)).list(), true, callback);
    }

    /**
     * Unlike insert, which fails when a row conflicts, this replaces the conflicting row.
     */
    public void insertOrReplace(HostAppServiceInfo info) {
        ThreadUtils.exec(() -> mAbstractDao.insertOrReplace(info));
    }
}
