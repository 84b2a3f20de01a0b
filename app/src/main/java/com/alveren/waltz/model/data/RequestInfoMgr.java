/*
 * Reads, inserts and deletes request records for each app through the request DAO. Every operation
 * is passed to ThreadUtils rather than run inline.
 */
package com.alveren.waltz.model.data;

import com.alveren.waltz.core.db.RequestInfoDao;
import com.alveren.waltz.model.bean.RequestInfo;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.util.List;

import org.greenrobot.greendao.Property;

public class RequestInfoMgr extends BaseInfoMgr<RequestInfo, Long> {

    RequestInfoMgr() {
        super(DBUtils.getRequestInfoDao());
    }

    /**
     * Delegates to the next overload with the flag set to true.
     */
    public <T> void queryRequestInfoByAppId(String appId, ThreadUtils.ExecuteCallback<List<RequestInfo>> callback, Property... orderProperties) {
        queryRequestInfoByAppId(appId, true, callback, orderProperties);
    }

    public <T> void queryRequestInfoByAppId(String appId, boolean callback1, ThreadUtils.ExecuteCallback<List<RequestInfo>> callback, Property... orderProperties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder().where(RequestInfoDao.Properties.AppId.eq(appId)).orderDesc(orderProperties).list(), callback1, callback);
    }

    /**
     * Narrows the app's rows to those whose ContainerId also equals containerId, sorted in
     * descending order by orderProperties.
     */
    public <T> void queryRequestInfoByAppId(String appId, Long containerId, ThreadUtils.ExecuteCallback<List<RequestInfo>> callback, Property... orderProperties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder()
                .where(RequestInfoDao.Properties.AppId.eq(appId), RequestInfoDao.Properties.ContainerId.eq(containerId))
                .orderDesc(orderProperties)
                .list(), true, callback);
    }

    /**
     * delete removes the row by the entity's key, so requestInfo must have its key set.
     */
    public void delete(RequestInfo requestInfo) {
        ThreadUtils.exec(() -> mAbstractDao.delete(requestInfo));
    }

    public void insert(RequestInfo requestInfo) {
        ThreadUtils.exec(() -> mAbstractDao.insert(requestInfo));
    }
}
