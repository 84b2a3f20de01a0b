package com.zensavo.ble_core.ble;

import android.bluetooth.BluetoothGatt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每个已发起连接的设备的 GATT 连接，按设备地址保存
 */
public class BleRequest {
    private final Map<String, BluetoothGatt> gatts = new HashMap<>();

    /**
     * Null when no connection to the device was made, or it has been closed.
     */
    public BluetoothGatt getBluetoothGatt(String address) {
        return gatts.get(address);
    }

    void put(String address, BluetoothGatt gatt) {
        gatts.put(address, gatt);
    }

    BluetoothGatt remove(String address) {
        return gatts.remove(address);
    }

    List<BluetoothGatt> removeAll() {
        List<BluetoothGatt> all = new ArrayList<>(gatts.values());
        gatts.clear();
        return all;
    }
}
