/*
 * Abstract IResultListener that keeps two constructor arguments in mP1 and mP2 for use inside its
 * callbacks.
 */
package com.alveren.service.message.core.listener;

public abstract class IResultListener2<T, T1, T2> implements IResultListener<T> {
    protected T1 mP1;
    protected T2 mP2;

    public IResultListener2(T1 p1, T2 p2) {
        mP1 = p1;
        mP2 = p2;
    }

}
