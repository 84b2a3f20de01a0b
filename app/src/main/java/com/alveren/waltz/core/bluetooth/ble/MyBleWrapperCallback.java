/*
 * Global scan hook for the BLE library that stamps each scanned device with its signal strength
 * and logs connection and characteristic events.
 */
package com.alveren.waltz.core.bluetooth.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import com.zensavo.ble_core.ble.BleLog;
import com.zensavo.ble_core.ble.callback.BleWrapperCallback;

/**
 * 全局的蓝牙回调：扫描时记下设备信号强度，连接状态和特征值变化只记日志（给页面的事件由各自的回调发出）
 */
public class MyBleWrapperCallback extends BleWrapperCallback<BleRssiDevice> {

    private static final String TAG = "MyBleWrapperCallback";

    @Override
    public void onLeScan(BleRssiDevice device, int rssi, byte[] scanRecord) {
        // Updates the shared device object in place, so later readers of getRssi see the latest
        // scan.
        device.setRssi(rssi);
    }

    @Override
    public void onConnectionChanged(BleRssiDevice device) {
        // Logged at error level only; no state changes here.
        BleLog.e(TAG, "onConnectionChanged: " + device.getBleAddress());
    }

    @Override
    public void onChanged(BleRssiDevice device, BluetoothGattCharacteristic characteristic) {
        BleLog.e(TAG, "onChanged: " + device.getBleAddress() + " " + characteristic.getUuid());
    }
}
