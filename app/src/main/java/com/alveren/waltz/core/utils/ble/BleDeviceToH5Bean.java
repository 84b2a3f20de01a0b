/*
 * Holds one scanned device's address, names, signal strength and advertisement data; Gson turns
 * these field names directly into the JSON keys the page reads.
 */
package com.alveren.waltz.core.utils.ble;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.List;

/**
 * 扫描到的蓝牙设备转换给 H5 的数据对象
 */
public class BleDeviceToH5Bean {
    public String deviceId;
    public int RSSI;
    public String localName;
    public String name;
    public List<ParcelUuid> advertisServiceUUIDs;
    public byte[] serviceData;
    public SparseArray<byte[]> advertisData;
}
