/*
 * Runs one BLE scan, turns each Apple manufacturer payload into a BeaconBean, and matches it
 * against the regions being watched. startMonitoringForRegion adds a region and starts the scan;
 * stopMonitoringForAllRegion reports exits and forgets regions but leaves the scan running until
 * stopScan. regions, enteredRegions and scanning are shared by the scan callback and these calls.
 */
package com.alveren.waltz.core.bluetooth.beacon;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alveren.waltz.core.bluetooth.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * iBeacon 扫描：按监控的区域（UUID）过滤 BLE 广播，新看到的 beacon 交给扫描回调，区域内第一次看到
 * beacon 时回调进入区域
 */
public class BeaconManager {

    /**
     * getManufacturerSpecificData keyed by this id returns the bytes after the two-byte company
     * id, which is the layout fromManufacturerData reads.
     */
    private static final int APPLE_COMPANY_ID = 0x004C;

    /**
     * Start and stop success come from startScan and stopScan; onFailedScan fires both when no
     * scanner exists and when the system reports a scan failure.
     */
    public interface BLEBeaconScanCallback {
        void onScanBeacon(BeaconBean beacon);

        void onStartScanSuccess();

        void onStopScanSuccess();

        void onFailedScan();
    }

    /**
     * onEnterBeaconRegion is sent from onAdvertisement, and onExitBeaconRegion from
     * stopMonitoringForAllRegion.
     */
    public interface BLEBeaconRegionListener {
        void onEnterBeaconRegion(BeaconRegionBean beaconRegion);

        void onExitBeaconRegion(BeaconRegionBean beaconRegionBean);

        void onRangeBeaconsInRegion(List<BeaconBean> beacons);
    }

    private final Context context;
    /**
     * Duplicates are allowed, and the first matching region in list order wins.
     */
    private final List<BeaconRegionBean> regions = new ArrayList<>();
    /**
     * contains uses equals, and BeaconRegionBean does not override it, so two instances with the
     * same UUID count as different regions.
     */
    private final List<BeaconRegionBean> enteredRegions = new ArrayList<>();
    private BLEBeaconScanCallback scanCallback;
    private BLEBeaconRegionListener regionListener;
    private boolean scanning;

    /**
     * The same instance goes to startScan and stopScan; the scanner needs it to identify which
     * scan to stop.
     */
    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            if (record != null) {
                // A record with no Apple data yields null, which fromManufacturerData rejects, so
                // such advertisements are dropped.
                onAdvertisement(record.getManufacturerSpecificData(APPLE_COMPANY_ID), result.getRssi());
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                // Batched results take the single-result path; onScanResult ignores callbackType.
                onScanResult(0, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // Clearing the flag lets a later startMonitoringForRegion try to scan again.
            scanning = false;
            if (scanCallback != null) {
                scanCallback.onFailedScan();
            }
        }
    };

    public BeaconManager(Context context) {
        // The application context keeps an Activity from being held by this manager.
        this.context = context.getApplicationContext();
    }

    public void setBeaconScanCallback(BLEBeaconScanCallback callback) {
        this.scanCallback = callback;
    }

    public void setRegionListener(BLEBeaconRegionListener listener) {
        this.regionListener = listener;
    }

    public boolean isSupportBLE() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && adapter() != null;
    }

    public boolean bluetoothIsEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * True when location (and, from Android 12, Bluetooth scan) permission is held; otherwise asks
     * for it, answers through callback, and returns false.
     */
    public boolean requestLocationNBluetoothScanPermission(PermissionUtils.FullCallback callback) {
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // BLUETOOTH_SCAN exists only from Android 12 (API 31); below that, location permission
        // alone is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            needed.add(Manifest.permission.BLUETOOTH_SCAN);
        }
        String[] permissions = needed.toArray(new String[0]);
        if (PermissionUtils.isGranted(permissions)) {
            return true;
        }
        // The grant arrives later through callback, so the caller has to start monitoring again
        // once it is granted.
        PermissionUtils.permission(permissions).callback(callback).request();
        return false;
    }

    public void startMonitoringForRegion(BeaconRegionBean region) {
        // The region is kept even if the scan fails to start; startScan returns early when a scan
        // is already running.
        regions.add(region);
        startScan();
    }

    /**
     * Exits are reported only for regions entered so far; the scan itself keeps running.
     */
    public void stopMonitoringForAllRegion() {
        for (BeaconRegionBean region : enteredRegions) {
            if (regionListener != null) {
                regionListener.onExitBeaconRegion(region);
            }
        }
        enteredRegions.clear();
        regions.clear();
    }

    /**
     * Bluetooth permissions are not checked here; callers get them first through
     * requestLocationNBluetoothScanPermission.
     */
    @SuppressLint("MissingPermission")
    private void startScan() {
        if (scanning) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        // The LE scanner is null while Bluetooth is off, which leads to onFailedScan.
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            if (scanCallback != null) {
                scanCallback.onFailedScan();
            }
            return;
        }
        scanner.startScan(leScanCallback);
        // The flag is set when the request is issued, before any result arrives.
        scanning = true;
        if (scanCallback != null) {
            scanCallback.onStartScanSuccess();
        }
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        if (!scanning) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        // With Bluetooth off the scanner is null, yet the flag is still cleared and the stop is
        // reported.
        if (scanner != null) {
            scanner.stopScan(leScanCallback);
        }
        scanning = false;
        if (scanCallback != null) {
            scanCallback.onStopScanSuccess();
        }
    }

    /** One advertisement's Apple manufacturer data: reported when it is an iBeacon of a watched region. */
    void onAdvertisement(byte[] manufacturerData, int rssi) {
        BeaconBean beacon = BeaconBean.fromManufacturerData(manufacturerData, rssi);
        if (beacon == null) {
            return;
        }
        // Returning after the first match means a beacon is reported once even when several
        // regions share its UUID.
        for (BeaconRegionBean region : regions) {
            if (!region.matches(beacon)) {
                continue;
            }
            // Entry fires once per region; it is cleared only by stopMonitoringForAllRegion, since
            // nothing here detects a beacon leaving.
            if (!enteredRegions.contains(region)) {
                enteredRegions.add(region);
                if (regionListener != null) {
                    regionListener.onEnterBeaconRegion(region);
                }
            }
            // Called for every matching advertisement, so the same beacon is reported on each
            // sighting.
            if (scanCallback != null) {
                scanCallback.onScanBeacon(beacon);
            }
            return;
        }
    }

    private BluetoothAdapter adapter() {
        // Looked up on every call, so the result reflects the adapter's current state.
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }
}
