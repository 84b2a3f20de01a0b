/*
 * Holds a device's fixed address and name, its changing connection state and its last parsed
 * advertisement. The three state constants are the values setConnectionState is meant to take, and
 * isConnected and isConnecting compare the stored state against them.
 */
package com.zensavo.ble_core.ble.model;

/**
 * 一个蓝牙设备：地址、名称、连接状态与最近一次广播数据
 */
public class BleDevice {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;

    private final String bleAddress;
    private final String bleName;
    /**
     * Starts as DISCONNECTED. setConnectionState accepts any int, and a value outside the three
     * constants makes both isConnected and isConnecting return false.
     */
    private int connectionState = DISCONNECTED;
    private ScanRecord scanRecord;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == CONNECTING;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    /**
     * Null until the device is seen in a scan.
     */
    public ScanRecord getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }
}
