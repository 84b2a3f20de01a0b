/*
 * Abstract IResultListener that keeps three constructor arguments in mP1, mP2 and mP3, so the
 * callbacks a subclass implements can read them.
 */
package com.alveren.service.message.core.listener;

public abstract class IResultListener3<T, T1, T2, T3> implements IResultListener<T> {
    protected T1 mP1;
    protected T2 mP2;
    protected T3 mP3;

    public IResultListener3(T1 p1, T2 p2, T3 p3) {
        mP1 = p1;
        mP2 = p2;
        mP3 = p3;
    }
}
