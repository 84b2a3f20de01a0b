/*
 * Generic DAO contract that each entity operation interface extends: single and batch put and
 * remove, and queries by an untyped where object, optionally capped or reduced to the first match.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import java.util.List;

public interface IBaseOperation<T> {

    void put(final T entity);

    void put(final List<T> entities);

    List<T> find(final Object where);

    List<T> findLimit(final Object where, final long limit);

    T findFirst(final Object where);

    void remove(final T entity);

    void remove(final List<T> entities);
}
