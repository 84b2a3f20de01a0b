/*
 * Holds the ordered cache nodes and starts a query at the first one, passing it the whole list.
 */
package com.alveren.service.message.core.util.mdncache;

import com.alveren.service.message.core.listener.IResultListener;

import java.util.ArrayList;
import java.util.List;

public class ProcessChain<T> {

    public int index = 0;
    public int size;
    private List<CacheContract.Node<T>> realChain = new ArrayList<>();

    public void add(CacheContract.Node<T> cacheNode) {
        realChain.add(cacheNode);
        // size mirrors the list length after each add, and the Builder reads it to set the new
        // node's index.
        size = realChain.size();
    }

    /**
     * 往Node后处理
     *
     * @param requestId
     */
    public void processQuery(final String requestId, final IResultListener<T> callback) {
        // With no nodes, the query succeeds with null instead of reporting an error.
        if (realChain.isEmpty()) {
            callback.onSuccess(null);
        } else {
            realChain.get(0).query(requestId, callback, realChain);
        }
    }
}
