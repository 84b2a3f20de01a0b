/*
 * Generic callback that receives one changed value of its type parameter.
 */
package com.alveren.service.message.core.listener;

/**
 * SDK内部数据变化的监听
 * 如：插入数据库、缓存等数据的变化
 */
public interface IOnDataChangeListener<T> {
    void onDataChange(T t);
}
