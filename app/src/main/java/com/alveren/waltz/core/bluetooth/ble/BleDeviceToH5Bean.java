/*
 * Holds one BLE device's details for the web page; WaltzBle fills it and Gson serializes it, so
 * the public field names become the JSON keys the page reads.
 */
package com.alveren.waltz.core.bluetooth.ble;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;

public class BleDeviceToH5Bean {

    /**
     * localName : test
     * RSSI : 50
     * advertisData : {}
     * advertisServiceUUIDs : ["6E400001-B5A3-F393-E0A9-E50E24DCCA9E"]
     * name : MC07下家
     * deviceId : xx:xx:xx:xx
     * serviceData : {}
     */
    public String localName;
    public int RSSI;
    public SparseArray<byte[]> advertisData;
    public List<ParcelUuid> advertisServiceUUIDs;
    public String name;
    public String deviceId;
    public byte[] serviceData;

}
