/*
 * Runs the central side of Bluetooth LE through one process-wide instance: init checks the
 * adapter, startScan reports devices until a timer stops the scan, connect opens a GATT link with
 * a timeout and a limited number of retries, and read, write and notify calls find a
 * characteristic on a connected GATT and wait for its reply. Every system callback is reposted to
 * a main-looper Handler, so its handling runs on the main thread alongside the timers. Replies are
 * matched to requests by an address/characteristic key, and devices are kept by address from first
 * sight until released().
 */
package com.zensavo.ble_core.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zensavo.ble_core.ble.callback.BleConnectCallback;
import com.zensavo.ble_core.ble.callback.BleNotifyCallback;
import com.zensavo.ble_core.ble.callback.BleReadCallback;
import com.zensavo.ble_core.ble.callback.BleScanCallback;
import com.zensavo.ble_core.ble.callback.BleWrapperCallback;
import com.zensavo.ble_core.ble.callback.BleWriteCallback;
import com.zensavo.ble_core.ble.model.BleDevice;
import com.zensavo.ble_core.ble.model.BleFactory;
import com.zensavo.ble_core.ble.model.ScanRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntConsumer;

/**
 * 低功耗蓝牙中心端：初始化、扫描、连接（超时与重试）、读写特征值和特征值通知。
 * 先 Ble.options()...create() 初始化，再用 Ble.getInstance() 操作；所有回调都在主线程。
 */
public class Ble<T extends BleDevice> {
    private static final String TAG = "Ble";
    /**
     * The standard Client Characteristic Configuration descriptor; writing it tells the peripheral
     * to start or stop sending notifications or indications.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static Options sOptions;
    /**
     * One instance shared across all type arguments; getInstance casts it to whatever T the caller
     * asks for.
     */
    private static Ble<?> sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the open BluetoothGatt per address; closeGatt and released() take entries out before
     * closing them.
     */
    private final BleRequest bleRequest = new BleRequest();
    /**
     * Keyed by address; the LinkedHashMap keeps the order devices were first seen, which
     * getBluetoothDevices returns.
     */
    private final Map<String, T> devices = new LinkedHashMap<>();
    private final Map<String, BleConnectCallback<T>> connectCallbacks = new HashMap<>();
    /**
     * Retries already used per address, compared with connectFailedRetryCount by retryOrFail.
     */
    private final Map<String, Integer> connectRetries = new HashMap<>();
    /**
     * Keyed by key(address, characteristic UUID), so each characteristic of each device has at
     * most one pending read and one pending write; a second request on the same key replaces the
     * earlier callback.
     */
    private final Map<String, BleReadCallback<T>> readCallbacks = new HashMap<>();
    private final Map<String, BleWriteCallback<T>> writeCallbacks = new HashMap<>();
    private final Map<String, BleNotifyCallback<T>> notifyCallbacks = new HashMap<>();
    /**
     * Addresses seen in the current scan; cleared at each startScan, so ignoreRepeat only filters
     * repeats within one scan.
     */
    private final Set<String> scannedAddresses = new HashSet<>();
    /**
     * Kept as one Runnable so endScan can remove the pending scan timeout.
     */
    private final Runnable scanTimeout = this::stopScan;
    private Context context;
    private BluetoothAdapter adapter;
    private boolean initialized;
    /**
     * Non-null while a scan runs; startScan and getBluetoothAdapterState use it as the
     * scan-in-progress flag.
     */
    private BleScanCallback<T> scanCallback;
    /**
     * Kept so stopScan passes the scanner the same object it was started with.
     */
    private ScanCallback systemScanCallback;

    public interface InitCallback {
        void success();

        /**
         * @param failedCode BleStates.INIT_ALREADY, NOT_SUPPORT_BLE or BLUETOOTH_NOT_OPEN
         */
        void failed(int failedCode);
    }

    public static Options options() {
        // Created on first use and untouched by released(), so settings survive a later create().
        if (sOptions == null) {
            sOptions = new Options();
        }
        return sOptions;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends BleDevice> Ble<T> getInstance() {
        if (sInstance == null) {
            sInstance = new Ble<>();
        }
        return (Ble<T>) sInstance;
    }

    private void init(Context context, InitCallback callback) {
        // A second create() without released() in between is reported as INIT_ALREADY and changes
        // nothing.
        if (initialized) {
            callback.failed(BleStates.INIT_ALREADY);
            return;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = manager != null ? manager.getAdapter() : null;
        // A missing adapter or a missing LE feature gives NOT_SUPPORT_BLE, checked before whether
        // Bluetooth is on.
        if (bluetoothAdapter == null
                || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            callback.failed(BleStates.NOT_SUPPORT_BLE);
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            callback.failed(BleStates.BLUETOOTH_NOT_OPEN);
            return;
        }
        // The application context is kept so the long-lived instance holds no Activity.
        this.context = context.getApplicationContext();
        this.adapter = bluetoothAdapter;
        initialized = true;
        callback.success();
    }

    /**
     * Stops the scan, closes every connection and forgets every device; create() may run again.
     */
    public void released() {
        // Clearing the handler afterwards also drops pending connect timeouts and any system
        // events already posted but not yet handled.
        stopScan();
        // removeAll empties BleRequest, so each open GATT is disconnected and closed exactly once
        // here.
        for (BluetoothGatt gatt : bleRequest.removeAll()) {
            gatt.disconnect();
            gatt.close();
        }
        handler.removeCallbacksAndMessages(null);
        devices.clear();
        connectCallbacks.clear();
        connectRetries.clear();
        readCallbacks.clear();
        writeCallbacks.clear();
        notifyCallbacks.clear();
        // The instance and sOptions stay, so the next create() reuses them and only repeats the
        // adapter checks.
        initialized = false;
    }

    /**
     * BleStates.AVAILABLE, DISCOVERING while scanning, or NOT_AVAILABLE when Bluetooth is off or
     * absent.
     */
    public int getBluetoothAdapterState() {
        // Before init the adapter is null, so this reports NOT_AVAILABLE.
        if (adapter == null || !adapter.isEnabled()) {
            return BleStates.NOT_AVAILABLE;
        }
        return scanCallback != null ? BleStates.DISCOVERING : BleStates.AVAILABLE;
    }

    /**
     * Scans for options().scanPeriod ms; one scan at a time.
     */
    public void startScan(BleScanCallback<T> callback) {
        // When throwBleException is set, checkInit throws before onScanFailed; otherwise each
        // failed check reports its own code and leaves no scan state behind.
        if (!checkInit()) {
            callback.onScanFailed(BleStates.NOT_INIT);
            return;
        }
        if (!adapter.isEnabled()) {
            callback.onScanFailed(BleStates.BLUETOOTH_NOT_OPEN);
            return;
        }
        if (scanCallback != null) {
            callback.onScanFailed(BleStates.SCAN_ALREADY);
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // getBluetoothLeScanner may return null; that is reported as SCAN_ERROR.
        if (scanner == null) {
            callback.onScanFailed(BleStates.SCAN_ERROR);
            return;
        }
        scanCallback = callback;
        // A new scan starts with no seen addresses, so every device is reported at least once per
        // scan.
        scannedAddresses.clear();
        systemScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // Results are handed to the main thread; one posted before stopScan but run after
                // it is dropped by onScanned's null check.
                handler.post(() -> onScanned(result));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    handler.post(() -> onScanned(result));
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                handler.post(() -> {
                    // The callback is captured before endScan clears it so the failure reaches the
                    // caller that started this scan; onStop is not called on this path.
                    BleScanCallback<T> failed = scanCallback;
                    endScan();
                    if (failed != null) {
                        failed.onScanFailed(errorCode);
                    }
                });
            }
        };
        scanner.startScan(systemScanCallback);
        callback.onStart();
        // After scanPeriod ms, 10000 by default, scanTimeout calls stopScan, which ends with
        // onStop.
        handler.postDelayed(scanTimeout, options().scanPeriod);
    }

    private void onScanned(ScanResult result) {
        if (scanCallback == null) {
            return;
        }
        String address = result.getDevice().getAddress();
        // add returns false for an address already seen this scan; with ignoreRepeat off the
        // device is reported again with its new RSSI and record.
        if (!scannedAddresses.add(address) && options().ignoreRepeat) {
            return;
        }
        // The raw advertisement bytes go to ScanRecord; a null record leaves the name null.
        byte[] bytes = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
        ScanRecord record = ScanRecord.parseFromBytes(bytes);
        // obtainDevice returns the stored device for a known address, so the name is taken only at
        // first sight while the scan record is replaced on every report.
        T device = obtainDevice(address, record != null ? record.getDeviceName() : null);
        device.setScanRecord(record);
        scanCallback.onLeScan(device, result.getRssi(), bytes);
        BleWrapperCallback<T> wrapper = wrapperCallback();
        if (wrapper != null) {
            wrapper.onLeScan(device, result.getRssi(), bytes);
        }
    }

    public void stopScan() {
        if (scanCallback == null) {
            return;
        }
        // Captured because endScan clears the field before onStop is called.
        BleScanCallback<T> stopped = scanCallback;
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // Without a scanner the system scan is not told to stop, but the scan state is still
        // cleared and onStop still fires.
        if (scanner != null) {
            scanner.stopScan(systemScanCallback);
        }
        endScan();
        stopped.onStop();
    }

    private void endScan() {
        handler.removeCallbacks(scanTimeout);
        scanCallback = null;
        systemScanCallback = null;
    }

    /**
     * Every device seen in a scan or connected to since create().
     */
    public List<T> getBluetoothDevices() {
        // A copy, so callers can keep it while later scans add devices.
        return new ArrayList<>(devices.values());
    }

    public List<T> getConnectedDevices() {
        List<T> connected = new ArrayList<>();
        // Counted afresh on each call; connect compares this size with maxConnectNum.
        for (T device : devices.values()) {
            if (device.isConnected()) {
                connected.add(device);
            }
        }
        return connected;
    }

    /**
     * Null for an address that is not a valid Bluetooth address.
     */
    public T getBleDevice(String address) {
        T device = devices.get(address);
        // A valid address not seen before creates and stores a device with no name, so later scans
        // and connects reuse that object.
        if (device == null && BluetoothAdapter.checkBluetoothAddress(address)) {
            device = obtainDevice(address, null);
        }
        return device;
    }

    public BleRequest getBleRequest() {
        return bleRequest;
    }

    /**
     * Connects within options().connectTimeout ms, retrying options().connectFailedRetryCount
     * times; the callback hears every change, a failed attempt as a disconnected device.
     */
    public void connect(String address, BleConnectCallback<T> callback) {
        // Before init this returns without calling the callback, or checkInit throws.
        if (!checkInit()) {
            return;
        }
        // An invalid address is only logged; the callback is not called.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            BleLog.e(TAG, "connect: invalid address " + address + " (" + BleStates.INVALID_ADDRESS + ")");
            return;
        }
        T device = obtainDevice(address, null);
        // A device already connected or connecting is not connected twice; the callback just hears
        // its current state, and the callback registered before is kept.
        if (device.isConnected() || device.isConnecting()) {
            callback.onConnectionChanged(device);
            return;
        }
        // At the limit no attempt is made and the callback hears the device in its current, not
        // connecting state.
        if (getConnectedDevices().size() >= options().maxConnectNum) {
            BleLog.e(TAG, "connect: max connections reached (" + BleStates.MAX_CONNECT_NUM_EXCEPTION + ")");
            callback.onConnectionChanged(device);
            return;
        }
        // The callback replaces any earlier one for this address, and the retry count starts at 0;
        // with the default of 3 a device gets at most 4 attempts.
        connectCallbacks.put(address, callback);
        connectRetries.put(address, 0);
        doConnect(device);
    }

    private void doConnect(T device) {
        String address = device.getBleAddress();
        // CONNECTING is what the timeout and onConnectionState use to tell a failed attempt from
        // the loss of a live link.
        device.setConnectionState(BleDevice.CONNECTING);
        BluetoothDevice remote = adapter.getRemoteDevice(address);
        // One shared gattCallback serves every device and tells them apart by the GATT's address;
        // autoConnect comes from options.
        BluetoothGatt gatt = remote.connectGatt(context, options().autoConnect, gattCallback);
        // A null GATT counts as a failed attempt at once.
        if (gatt == null) {
            retryOrFail(device);
            return;
        }
        bleRequest.put(address, gatt);
        // Posted with the address as token, so onConnectionState and disconnect can cancel it with
        // removeCallbacksAndMessages(address); postAtTime with uptimeMillis plus connectTimeout
        // gives the delay.
        handler.postAtTime(() -> {
            // If the link came up or failed first, the state is no longer CONNECTING and the
            // timeout does nothing.
            if (device.isConnecting()) {
                BleLog.e(TAG, "connect timeout " + address + " (" + BleStates.CONNECT_TIMEOUT + ")");
                // The timed-out GATT is closed before retrying so it is not left open when the
                // next attempt stores a new one.
                closeGatt(address);
                retryOrFail(device);
            }
        }, address, SystemClock.uptimeMillis() + options().connectTimeout);
    }

    private void retryOrFail(T device) {
        String address = device.getBleAddress();
        Integer retries = connectRetries.get(address);
        // A missing count, as after released(), reads as the limit, so the device fails without
        // another attempt. With a limit of 3, counts 0, 1 and 2 lead to attempts 2, 3 and 4; at 3
        // the device becomes DISCONNECTED.
        int done = retries != null ? retries : options().connectFailedRetryCount;
        if (done < options().connectFailedRetryCount) {
            connectRetries.put(address, done + 1);
            doConnect(device);
        } else {
            // Only the final failure reaches the callback; the failed attempts before it are
            // silent.
            device.setConnectionState(BleDevice.DISCONNECTED);
            notifyConnectionChanged(device);
        }
    }

    public void disconnect(T device, BleConnectCallback<T> callback) {
        if (device == null) {
            BleLog.e(TAG, "disconnect: no device (" + BleStates.DEVICE_NULL + ")");
            return;
        }
        String address = device.getBleAddress();
        // The disconnect callback replaces the connect callback, so later changes for this address
        // go to it.
        connectCallbacks.put(address, callback);
        // A disconnect is not retried.
        connectRetries.put(address, options().connectFailedRetryCount);
        // Cancels a pending connect timeout, so a disconnect while CONNECTING is not followed by a
        // timeout retry.
        handler.removeCallbacksAndMessages(address);
        BluetoothGatt gatt = bleRequest.getBluetoothGatt(address);
        // With no GATT or no live link, for example mid-connect, the GATT is closed at once and
        // the callback hears DISCONNECTED without waiting for the system.
        if (gatt == null || !device.isConnected()) {
            closeGatt(address);
            device.setConnectionState(BleDevice.DISCONNECTED);
            notifyConnectionChanged(device);
            return;
        }
        // A live link is only asked to disconnect; onConnectionState closes the GATT and reports
        // DISCONNECTED when the system confirms it.
        gatt.disconnect();
    }

    private void closeGatt(String address) {
        // Removed before closing, so no later lookup hands out a closed GATT.
        BluetoothGatt gatt = bleRequest.remove(address);
        if (gatt != null) {
            gatt.close();
        }
    }

    private void notifyConnectionChanged(T device) {
        // The callback stays registered after reporting, so every later change for this address,
        // including a dropped link, reaches it.
        BleConnectCallback<T> callback = connectCallbacks.get(device.getBleAddress());
        if (callback != null) {
            callback.onConnectionChanged(device);
        }
        BleWrapperCallback<T> wrapper = wrapperCallback();
        if (wrapper != null) {
            wrapper.onConnectionChanged(device);
        }
    }

    /**
     * A null UUID falls back to options().uuidService / uuidReadCha.
     */
    public void readByUuid(T device, UUID serviceUuid, UUID characteristicUuid, BleReadCallback<T> callback) {
        // Failures found before sending reach onReadFailed with a BleStates code; a request the
        // GATT refuses gets GATT_FAILURE.
        BluetoothGattCharacteristic characteristic = findCharacteristic(device, serviceUuid,
                characteristicUuid != null ? characteristicUuid : options().uuidReadCha,
                code -> callback.onReadFailed(device, code));
        if (characteristic == null) {
            return;
        }
        // Stored before sending so the reply, handled on the main thread, finds it.
        String key = key(device.getBleAddress(), characteristic.getUuid());
        readCallbacks.put(key, callback);
        // findCharacteristic only returned a characteristic after finding this address's GATT, so
        // this lookup finds it again.
        if (!bleRequest.getBluetoothGatt(device.getBleAddress()).readCharacteristic(characteristic)) {
            readCallbacks.remove(key);
            callback.onReadFailed(device, BluetoothGatt.GATT_FAILURE);
        }
    }

    /**
     * A null UUID falls back to options().uuidService / uuidWriteCha.
     */
    @SuppressWarnings("deprecation")
    public void writeByUuid(T device, byte[] data, UUID serviceUuid, UUID characteristicUuid, BleWriteCallback<T> callback) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(device, serviceUuid,
                characteristicUuid != null ? characteristicUuid : options().uuidWriteCha,
                code -> callback.onWriteFailed(device, code));
        if (characteristic == null) {
            return;
        }
        String key = key(device.getBleAddress(), characteristic.getUuid());
        writeCallbacks.put(key, callback);
        // The value is set on the characteristic object itself before the write is queued.
        characteristic.setValue(data);
        if (!bleRequest.getBluetoothGatt(device.getBleAddress()).writeCharacteristic(characteristic)) {
            writeCallbacks.remove(key);
            callback.onWriteFailed(device, BluetoothGatt.GATT_FAILURE);
        }
    }

    /**
     * Turns notify (or indicate, when the characteristic only indicates) on or off; a null UUID
     * falls back to options().uuidService / uuidNotifyCha.
     */
    @SuppressWarnings("deprecation")
    public void enableNotifyByUuid(T device, boolean enable, UUID serviceUuid, UUID characteristicUuid,
                                   BleNotifyCallback<T> callback) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(device, serviceUuid,
                characteristicUuid != null ? characteristicUuid : options().uuidNotifyCha,
                code -> BleLog.e(TAG, "enableNotify failed: " + code));
        if (characteristic == null) {
            return;
        }
        BluetoothGatt gatt = bleRequest.getBluetoothGatt(device.getBleAddress());
        String key = key(device.getBleAddress(), characteristic.getUuid());
        // The local switch must succeed before anything else changes; on failure the stored
        // callback stays as it was.
        if (!gatt.setCharacteristicNotification(characteristic, enable)) {
            BleLog.e(TAG, "enableNotify failed: " + characteristic.getUuid());
            return;
        }
        if (enable) {
            // Registered or removed as soon as the local switch succeeds, without waiting for the
            // descriptor write to finish.
            notifyCallbacks.put(key, callback);
        } else {
            notifyCallbacks.remove(key);
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // Without the configuration descriptor only the local switch changes.
        if (descriptor != null) {
            // Indication is chosen only when the characteristic lacks notify but has indicate; one
            // that has both gets notifications.
            boolean indicateOnly = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                    && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
            descriptor.setValue(!enable ? BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                    : indicateOnly ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    private BluetoothGattCharacteristic findCharacteristic(T device, UUID serviceUuid, UUID characteristicUuid,
                                                           IntConsumer failed) {
        // Checks run in this order, each reporting its own BleStates code through failed: no
        // device, no GATT or not connected, no UUID, service not found, characteristic not found.
        if (device == null) {
            failed.accept(BleStates.DEVICE_NULL);
            return null;
        }
        BluetoothGatt gatt = bleRequest.getBluetoothGatt(device.getBleAddress());
        if (gatt == null || !device.isConnected()) {
            failed.accept(BleStates.NOT_FIND_DEVICE);
            return null;
        }
        // Only the service falls back here; each caller has already applied its own characteristic
        // default.
        UUID service = serviceUuid != null ? serviceUuid : options().uuidService;
        if (service == null || characteristicUuid == null) {
            failed.accept(BleStates.NOT_INIT_UUID);
            return null;
        }
        BluetoothGattService gattService = gatt.getService(service);
        if (gattService == null) {
            failed.accept(BleStates.NO_SERVICE);
            return null;
        }
        BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(characteristicUuid);
        if (characteristic == null) {
            // For a missing characteristic the failure is reported and null is returned, which
            // callers treat as finished.
            failed.accept(BleStates.CHARA_UUID_NULL);
        }
        return characteristic;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Every system callback is reposted to the main-thread handler, so it runs in order
            // with the connect timeouts.
            handler.post(() -> onConnectionState(gatt, status, newState));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                T device = devices.get(gatt.getDevice().getAddress());
                // remove makes the read callback one-shot: a second reply for the same key finds
                // nothing and is ignored.
                BleReadCallback<T> callback = readCallbacks.remove(key(gatt.getDevice().getAddress(), characteristic.getUuid()));
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onReadSuccess(device, characteristic);
                } else {
                    callback.onReadFailed(device, status);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            handler.post(() -> {
                T device = devices.get(gatt.getDevice().getAddress());
                BleWriteCallback<T> callback = writeCallbacks.remove(key(gatt.getDevice().getAddress(), characteristic.getUuid()));
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onWriteSuccess(device, characteristic);
                } else {
                    callback.onWriteFailed(device, status);
                }
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            handler.post(() -> {
                T device = devices.get(gatt.getDevice().getAddress());
                // get rather than remove: a notify callback stays until enableNotifyByUuid turns
                // it off or released() clears it.
                BleNotifyCallback<T> callback = notifyCallbacks.get(key(gatt.getDevice().getAddress(), characteristic.getUuid()));
                if (callback != null) {
                    callback.onChanged(device, characteristic);
                }
                BleWrapperCallback<T> wrapper = wrapperCallback();
                if (wrapper != null) {
                    wrapper.onChanged(device, characteristic);
                }
            });
        }
    };

    private void onConnectionState(BluetoothGatt gatt, int status, int newState) {
        String address = gatt.getDevice().getAddress();
        T device = devices.get(address);
        if (device == null) {
            return;
        }
        // Any state change ends the pending connect timeout for this address.
        handler.removeCallbacksAndMessages(address);
        // Service discovery starts here while the callback hears CONNECTED at once; getService
        // only finds services after discovery completes.
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
            device.setConnectionState(BleDevice.CONNECTED);
            gatt.discoverServices();
            notifyConnectionChanged(device);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
            boolean wasConnecting = device.isConnecting();
            closeGatt(address);
            if (wasConnecting) {
                BleLog.e(TAG, "connect failed " + address + " status " + status + " (" + BleStates.CONNECT_FAILED + ")");
                retryOrFail(device);
            } else {
                device.setConnectionState(BleDevice.DISCONNECTED);
                notifyConnectionChanged(device);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private T obtainDevice(String address, String name) {
        T device = devices.get(address);
        if (device == null) {
            BleFactory<?> factory = options().factory;
            // With a BleDevice subclass as T a factory must be set, since without one a plain
            // BleDevice is stored.
            device = factory != null ? (T) factory.create(address, name) : (T) new BleDevice(address, name);
            devices.put(address, device);
        }
        return device;
    }

    @SuppressWarnings("unchecked")
    private BleWrapperCallback<T> wrapperCallback() {
        // Read from options on each call, so a wrapper set after create() still takes effect.
        return (BleWrapperCallback<T>) options().bleWrapperCallback;
    }

    private static String key(String address, UUID characteristicUuid) {
        // Address A and characteristic U give "A/U"; the same characteristic on two devices gets
        // two keys.
        return address + "/" + characteristicUuid;
    }

    /**
     * Using the library before create() is a programming error: it throws when
     * options().throwBleException is set, else it is logged.
     */
    private boolean checkInit() {
        if (initialized) {
            return true;
        }
        String message = "Ble is not initialized, call Ble.options().create() first (" + BleStates.NOT_INIT + ")";
        // true by default, so scanning or connecting before create() throws unless this was turned
        // off.
        if (options().throwBleException) {
            throw new IllegalStateException(message);
        }
        BleLog.e(TAG, message);
        return false;
    }

    /**
     * 全局配置，create 之前设置，之后的扫描与连接都按它进行
     */
    public static class Options {
        boolean logBleEnable = true;
        boolean throwBleException = true;
        String logTAG = "BLE";
        /**
         * Passed to connectGatt on every attempt, retries included.
         */
        boolean autoConnect = false;
        boolean ignoreRepeat = false;
        /**
         * Retries after the first attempt, not the total number of attempts.
         */
        int connectFailedRetryCount = 3;
        /**
         * Milliseconds allowed for each connect attempt.
         */
        long connectTimeout = 10 * 1000L;
        /**
         * Milliseconds a scan runs before stopping itself.
         */
        long scanPeriod = 10 * 1000L;
        /**
         * Compared only with connected devices; devices still connecting are not counted.
         */
        int maxConnectNum = 7;
        /**
         * Defaults for a read, write or notify call that passes a null UUID; with none set such
         * calls fail with NOT_INIT_UUID.
         */
        UUID uuidService;
        UUID uuidWriteCha;
        UUID uuidReadCha;
        UUID uuidNotifyCha;
        BleFactory<?> factory;
        BleWrapperCallback<?> bleWrapperCallback;

        public Options setLogBleEnable(boolean logBleEnable) {
            this.logBleEnable = logBleEnable;
            return this;
        }

        public Options setThrowBleException(boolean throwBleException) {
            this.throwBleException = throwBleException;
            return this;
        }

        public Options setLogTAG(String logTAG) {
            this.logTAG = logTAG;
            return this;
        }

        public Options setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        /**
         * true: a device already reported in this scan is not reported again.
         */
        public Options setIgnoreRepeat(boolean ignoreRepeat) {
            this.ignoreRepeat = ignoreRepeat;
            return this;
        }

        public Options setConnectFailedRetryCount(int connectFailedRetryCount) {
            this.connectFailedRetryCount = connectFailedRetryCount;
            return this;
        }

        public Options setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Options setScanPeriod(long scanPeriod) {
            this.scanPeriod = scanPeriod;
            return this;
        }

        public Options setMaxConnectNum(int maxConnectNum) {
            this.maxConnectNum = maxConnectNum;
            return this;
        }

        public Options setUuidService(UUID uuidService) {
            this.uuidService = uuidService;
            return this;
        }

        public Options setUuidWriteCha(UUID uuidWriteCha) {
            this.uuidWriteCha = uuidWriteCha;
            return this;
        }

        public Options setUuidReadCha(UUID uuidReadCha) {
            this.uuidReadCha = uuidReadCha;
            return this;
        }

        public Options setUuidNotifyCha(UUID uuidNotifyCha) {
            this.uuidNotifyCha = uuidNotifyCha;
            return this;
        }

        public Options setFactory(BleFactory<?> factory) {
            this.factory = factory;
            return this;
        }

        public Options setBleWrapperCallback(BleWrapperCallback<?> bleWrapperCallback) {
            this.bleWrapperCallback = bleWrapperCallback;
            return this;
        }

        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            // The shared instance is returned even when init fails; the result is told only
            // through the callback, and the settings made so far are the ones every later call
            // reads.
            Ble<T> ble = getInstance();
            ble.init(context, callback);
            return ble;
        }
    }
}
