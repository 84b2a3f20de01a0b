package com.zensavo.ble_core.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 读特征值回调
 */
public abstract class BleReadCallback<T> {

    public void onReadSuccess(T device, BluetoothGattCharacteristic characteristic) {
    }

    /**
     * @param failedCode a BleStates code, or the GATT status of the failed read
     */
    public void onReadFailed(T device, int failedCode) {
    }
}
