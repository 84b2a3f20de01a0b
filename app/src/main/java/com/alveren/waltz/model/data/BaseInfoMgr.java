/*
 * Holds one greenDAO DAO that the manager subclasses use to build their queries and writes.
 */
package com.alveren.waltz.model.data;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class BaseInfoMgr<T, K> {

    protected final AbstractDao<T, K> mAbstractDao;

    public BaseInfoMgr(AbstractDao<T, K> dao) {
        this.mAbstractDao = dao;
    }

    /**
     * Each call returns a new query builder, so conditions never carry over from one query to the
     * next.
     */
    public QueryBuilder<T> getQueryBuilder() {
        return mAbstractDao.queryBuilder();
    }

    public AbstractDao<T, K> getAbstractDao() {
        return mAbstractDao;
    }
}
