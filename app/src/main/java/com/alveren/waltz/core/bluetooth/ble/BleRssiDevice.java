/*
 * Adds the last reported signal strength to the library's BLE device.
 */
package com.alveren.waltz.core.bluetooth.ble;

import com.zensavo.ble_core.ble.model.BleDevice;

/**
 * 扫描到的 BLE 设备，记着最近一次的信号强度
 */
public class BleRssiDevice extends BleDevice {

    /**
     * Stays 0 until setRssi is first called.
     */
    private int rssi;

    public BleRssiDevice(String address, String name) {
        super(address, name);
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
