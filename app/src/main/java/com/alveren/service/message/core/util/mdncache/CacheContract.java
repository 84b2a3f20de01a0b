/*
 * Defines the pieces of a layered lookup: each layer is a Task whose update and query report
 * through an IResultListener and receive the whole node list, and a TaskFactory hands out new Task
 * instances.
 */
package com.alveren.service.message.core.util.mdncache;

import com.alveren.service.message.core.listener.IResultListener;

import java.util.List;

public abstract class CacheContract {

    /**
     * 子类可以通过此方法，定义自己的查询和更新逻辑
     * @param <T>
     */
    public interface Task<T> {

        /**
         * Stores or forwards data for requestId, then reports the resulting value through the
         * listener.
         */
        void update(T data, String requestId, IResultListener<T> listener, List<Node<T>> cacheNodes);

        void query(String requestId, IResultListener<T> listener, List<Node<T>> cacheNodes);
    }

    public static abstract class Node<T> implements Task<T> {

        /**
         * Position of this node in its chain, assigned by CacheDataSource.Builder.addNote.
         */
        int index;

        public Node() {
        }
    }

    /**
     * 该接口用来创建相应的task
     * @param <T>
     */
    public interface TaskFactory<T> {

        Task<T> createTask();
    }

}
