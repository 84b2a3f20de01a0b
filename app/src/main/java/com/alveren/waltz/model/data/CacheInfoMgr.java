/*
 * Reads and writes cache records through the cache DAO, passing each query and insert to
 * ThreadUtils instead of running it inline.
 */
package com.alveren.waltz.model.data;

import com.alveren.waltz.core.db.CacheInfoDao;
import com.alveren.waltz.model.bean.CacheInfo;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.util.List;

import org.greenrobot.greendao.Property;

public class CacheInfoMgr extends BaseInfoMgr<CacheInfo, Long> {

    CacheInfoMgr() {
        super(DBUtils.getCacheInfoDao());
    }

    /**
     * Finds rows whose Url equals url, sorts them in descending order by the given properties, and
     * passes the list to callback; the true flag goes to ThreadUtils unchanged.
     */
    public <T> void queryCacheInfoByUrl(String url, ThreadUtils.ExecuteCallback<List<CacheInfo>> callback, Property... orderProperties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder()
                .where(CacheInfoDao.Properties.Url.eq(url))
                .orderDesc(orderProperties)
                .list(), true, callback);
    }

    /**
     * Works like the url lookup, but matches the SrcMd5 column against urlMd5.
     */
    public <T> void queryCacheInfoByUrlMd5(String urlMd5, ThreadUtils.ExecuteCallback<List<CacheInfo>> callback, Property... orderProperties) {
        ThreadUtils.executeAndCallback(() -> getQueryBuilder()
                .where(CacheInfoDao.Properties.SrcMd5.eq(urlMd5))
                .orderDesc(orderProperties)
                .list(), true, callback);
    }

    /**
     * A plain insert, unlike insertOrReplace, fails if a row with the same key already exists.
     */
    public void insert(CacheInfo cacheInfo) {
        ThreadUtils.exec(() -> mAbstractDao.insert(cacheInfo));
    }
}
