/*
 * Callers subclass it to learn which T device changed state.
 */
package com.zensavo.ble_core.ble.callback;

/**
 * 连接状态回调：连接成功、断开、连接失败（重试用完或超时）时都会回调，状态从 device 读取
 */
public abstract class BleConnectCallback<T> {

    public abstract void onConnectionChanged(T device);
}
