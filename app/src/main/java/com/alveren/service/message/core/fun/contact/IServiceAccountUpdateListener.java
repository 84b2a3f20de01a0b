/*
 * Callback with no arguments, fired when service accounts change.
 */
package com.alveren.service.message.core.fun.contact;

/**
 * 服务号发生变化的时候回调
 */
public interface IServiceAccountUpdateListener {

    public void onServiceAccountUpdate();
}
