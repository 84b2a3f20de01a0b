/*
 * Callers subclass it to receive the T device and the characteristic that changed.
 */
package com.zensavo.ble_core.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 特征值变化（notify / indicate）回调
 */
public abstract class BleNotifyCallback<T> {

    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);
}
