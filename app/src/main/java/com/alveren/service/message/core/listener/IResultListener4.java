/*
 * Callback reporting one success flag plus any number of untyped result objects.
 */
package com.alveren.service.message.core.listener;

public interface IResultListener4<T> {

    void onFinished(boolean success, Object... objects);
}
