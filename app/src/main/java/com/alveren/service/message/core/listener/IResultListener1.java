/*
 * Abstract IResultListener that keeps one constructor argument in mP1 for subclass callbacks.
 */
package com.alveren.service.message.core.listener;

public abstract class IResultListener1<T, T1> implements IResultListener<T> {
    protected T1 mP1;

    public IResultListener1(T1 p1) {
        mP1 = p1;
    }
}
