/*
 * Bluetooth Low Energy commands issued from a page, each taking a raw params string and a
 * callbackId for the reply. As with BLE in general, the adapter is opened first. Devices are then
 * discovered and connected before their services and characteristics can be listed. Only after
 * that can characteristics be read, written or subscribed to for value changes.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzBleDelegate {
    void openBluetoothAdapter(String params, String callbackId);

    void closeBluetoothAdapter(String params, String callbackId);

    void getBluetoothAdapterState(String params, String callbackId);

    void onBluetoothAdapterStateChange(String params, String callbackId);

    void startBluetoothDevicesDiscovery(String params, String callbackId);

    void stopBluetoothDevicesDiscovery(String params, String callbackId);

    void getBluetoothDevices(String params, String callbackId);

    void onBluetoothDeviceFound(String params, String callbackId);

    void createBLEConnection(String params, String callbackId);

    void closeBLEConnection(String params, String callbackId);

    void onBLEConnectionStateChange(String params, String callbackId);

    void getBLEDeviceServices(String params, String callbackId);

    void getBLEDeviceCharacteristics(String params, String callbackId);

    void readBLECharacteristicValue(String params, String callbackId);

    void writeBLECharacteristicValue(String params, String callbackId);

    void notifyBLECharacteristicValueChange(String params, String callbackId);

    void onBLECharacteristicValueChange(String params, String callbackId);

    /**
     * Lists devices already connected, as a separate query from getBluetoothDevices.
     */
    void getConnectedBluetoothDevices(String params, String callbackId);
}
