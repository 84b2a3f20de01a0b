package com.zensavo.ble_core.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 写特征值回调
 */
public abstract class BleWriteCallback<T> {

    public abstract void onWriteSuccess(T device, BluetoothGattCharacteristic characteristic);

    /**
     * @param failedCode a BleStates code, or the GATT status of the failed write
     */
    public void onWriteFailed(T device, int failedCode) {
    }
}
