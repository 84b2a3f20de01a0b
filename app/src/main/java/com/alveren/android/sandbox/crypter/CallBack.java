/*
 * Generic result callback: onSuccess receives a typed value, onFail an error message string.
 */
package com.alveren.android.sandbox.crypter;

public interface CallBack<T> {
    void onSuccess(T t);
    void onFail(String errorMsg);
}
