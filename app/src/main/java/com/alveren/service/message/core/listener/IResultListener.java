/*
 * Generic callback giving a typed result on success, or a code and reason on failure.
 */
package com.alveren.service.message.core.listener;

public interface IResultListener<T> {

    void onSuccess(T t);

    void onError(int code, String reason);
}
