/*
 * Every hook has an empty body, so a subclass overrides only the scan, connection or
 * characteristic events it needs.
 */
package com.zensavo.ble_core.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 全局回调：每次扫描到设备、连接状态改变、特征值变化时，在各次调用自己的回调之后再统一回调这里
 */
public class BleWrapperCallback<T> {

    public void onLeScan(T device, int rssi, byte[] scanRecord) {
    }

    public void onConnectionChanged(T device) {
    }

    public void onChanged(T device, BluetoothGattCharacteristic characteristic) {
    }
}
