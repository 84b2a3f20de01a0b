/*
 * Contract for an asynchronous result: onSuccess delivers the data, and onFail delivers an integer
 * error code with a message.
 */
package com.alveren.cmail;

public interface CallBack<T> {
    void onSuccess(T data);

    void onFail(int errorCode, String errorMsg);
}
