/*
 * Builds a ProcessChain through its Builder, where each addNote call appends a node and records
 * the node's position. processQuery hands a request id to that chain and relays its success or
 * error to the caller's listener.
 */
package com.alveren.service.message.core.util.mdncache;

import com.alveren.service.message.core.listener.IResultListener;

public class CacheDataSource<T> {

    private ProcessChain<T> mProcessChain;

    private CacheDataSource(Builder<T> builder) {
        mProcessChain = builder.processChain;
    }


    public void processQuery(String requestId, final IResultListener<T> listener) {

        // The caller's listener is wrapped, and each callback is forwarded with its arguments
        // unchanged.
        mProcessChain.processQuery(requestId, new IResultListener<T>() {

            @Override
            public void onSuccess(T data) {
                listener.onSuccess(data);
            }

            @Override
            public void onError(int resultCode, String resultMsg) {
                listener.onError(resultCode, resultMsg);
            }
        });
    }


    public static class Builder<T> {

        ProcessChain<T> processChain = new ProcessChain<T>();

        public Builder<T> addNote(CacheContract.Node<T> node) {
            processChain.add(node);
            // size already counts the node just added, so the first node gets index 0 and the
            // second gets 1.
            node.index = processChain.size - 1;
            return this;
        }


        public CacheDataSource<T> build() {
            return new CacheDataSource<>(this);
        }
    }
}
