package com.zensavo.ble_core.ble.callback;

/**
 * 扫描回调，均在主线程
 */
public abstract class BleScanCallback<T> {

    /**
     * @param scanRecord the raw advertisement bytes
     */
    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);

    public void onStart() {
    }

    /**
     * Called when the scan ends, by stopScan or when the scan period runs out.
     */
    public void onStop() {
    }

    /**
     * @param errorCode a BleStates code, or the system's scan error code
     */
    public void onScanFailed(int errorCode) {
    }
}
