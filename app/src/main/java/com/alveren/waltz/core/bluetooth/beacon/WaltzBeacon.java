/*
 * Bridges a web view to BeaconManager through one shared instance. startBeaconDiscovery builds a
 * fresh manager, checks BLE support, Bluetooth state and permissions, then parses the requested
 * UUIDs and monitors one region per UUID. Scan callbacks collect each distinct beacon in
 * scannedBeaconList and push "beacon-update" and "beacon-service-change" events to the web view
 * recorded at start, held only weakly. getBeacons answers with the collected list.
 * stopBeaconDiscoveryAndCleanData resets the manager, list and web view reference, so events only
 * reach the page between a start and a stop.
 */
package com.alveren.waltz.core.bluetooth.beacon;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bluetooth.permission.PermissionUtils;
import com.alveren.waltz.core.bluetooth.utils.BluetoothResponseUtils;
import com.alveren.waltz.core.webview.WaltzWebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses BeaconManager to discover beacons and reports them to the web view.
 */
public class WaltzBeacon implements
        BeaconManager.BLEBeaconRegionListener,
        BeaconManager.BLEBeaconScanCallback {

    private static final String TAG = "WaltzBeaconDelegate";

    /**
     * Holds one entry per beacon identifier in order of first sighting; emptied on every start and
     * stop.
     */
    private List<BeaconBean> scannedBeaconList = new ArrayList<>();
    private static WaltzBeacon mWaltzBeaconDelegate = null;
    private BeaconManager beaconManager;

    // prevent memory leak
    private WeakReference<WaltzWebView> mWebViewRef;

    private WaltzBeacon() {
    }

    /**
     * The lock plus the second null check make concurrent first calls create a single instance.
     */
    public static WaltzBeacon getInstance() {
        if (mWaltzBeaconDelegate == null) {
            synchronized (WaltzBeacon.class) {
                if (mWaltzBeaconDelegate == null) {
                    mWaltzBeaconDelegate = new WaltzBeacon();
                }
            }
        }
        return mWaltzBeaconDelegate;
    }

    public void startBeaconDiscovery(final String data, final String option, final WaltzWebView webView) {
        // Only a manager that still reports scanning blocks a new start with code 11003; an idle
        // leftover manager is simply replaced below.
        if (beaconManager != null && beaconManager.isScanning()) {
            BluetoothResponseUtils.errorResponseJavascript(option, webView, "already start", "11003");
            return;
        }
        // create a beaconManager
        beaconManager = new BeaconManager(Waltz.getSingleton().getAppContext());
        beaconManager.setBeaconScanCallback(this);
        beaconManager.setRegionListener(this);
        mWebViewRef = new WeakReference<>(webView);

        // Clearing here keeps getBeacons and update events limited to beacons seen in this
        // session.
        scannedBeaconList.clear();

        if (!beaconManager.isSupportBLE()) {
            BluetoothResponseUtils.errorResponseJavascript(option, webView, "unsupport", "11000");
            return;
        }

        if (!beaconManager.bluetoothIsEnable()) {
            BluetoothResponseUtils.errorResponseJavascript(option, webView, "bluetooth service unavailable", "11001");
            return;
        }

        // The returned flag covers the already-granted case handled just below, while onGranted
        // handles a grant that arrives later, so monitoring starts by one route or the other.
        boolean hasPermission = beaconManager.requestLocationNBluetoothScanPermission(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                parseJSONDataAndStartBeaconMonitor(data, option, webView);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                BluetoothResponseUtils.errorResponseJavascript(option, webView, "location service unavailable", "11002");
            }
        });

        if (hasPermission) {
            parseJSONDataAndStartBeaconMonitor(data, option, webView);
        }
    }

    /**
     * Expects data shaped like {"uuids":["..."]}. An empty array reports success with no regions.
     * A missing key or non-JSON input reports code 10001 with the parser message, but regions
     * already started before the failing element stay monitored.
     */
    private void parseJSONDataAndStartBeaconMonitor(String data, String option, WaltzWebView webView) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.getJSONArray("uuids");
            for (int i = 0; i < jsonArray.length(); i++) {
                String beaconUUID = jsonArray.getString(i);
                BeaconRegionBean beaconRegionBean = BeaconRegionBean.getInstance(beaconUUID);
                beaconManager.startMonitoringForRegion(beaconRegionBean);
            }
            BluetoothResponseUtils.successCallJs(option, webView);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.d(TAG, "parseJSONDataAndStartBeaconMonitor: " + e.getMessage());
            BluetoothResponseUtils.errorResponseJavascript(option, webView, e.getMessage(), "10001");
        }
    }

    public void stopBeaconDiscovery(String data, String option, WaltzWebView webView) {
        // Success is sent even when nothing was running, since the cleanup tolerates a null
        // manager.
        stopBeaconDiscoveryAndCleanData();
        BluetoothResponseUtils.successCallJs(option, webView);
    }

    public void stopBeaconDiscoveryAndCleanData() {
        if (beaconManager != null) {
            beaconManager.stopMonitoringForAllRegion();
            beaconManager.stopScan();
        }
        scannedBeaconList.clear();
        mWebViewRef = null;
        beaconManager = null;
    }

    public void getBeacons(String data, String option, WaltzWebView webView) {
        // Serializes the list at call time, giving an empty array before any beacon is seen.
        BluetoothResponseUtils.responseJavascript(option, webView, getBeaconJsonArray(scannedBeaconList));
    }

    /**
     * =================== Callback Start ======================
     */

    @Override
    public void onEnterBeaconRegion(BeaconRegionBean beaconRegion) {
    }

    @Override
    public void onExitBeaconRegion(BeaconRegionBean beaconRegionBean) {
    }

    @Override
    public void onRangeBeaconsInRegion(List<BeaconBean> beacons) {

    }

    @Override
    public void onScanBeacon(BeaconBean beacon) {
        // Skip the beacon that already exists in the scannedBeaconList.
        for (BeaconBean existBeacon : scannedBeaconList){
            // Identifiers are compared by a linear pass. A repeat sighting does not replace the
            // stored entry, so its rssi and accuracy stay as first seen, yet an update is still
            // pushed. For sightings A, A, B the list ends as [A, B] after three update events.
            if (existBeacon.getIdentifier().equals(beacon.getIdentifier())){
                triggerBeaconUpdateEvent(scannedBeaconList);
                return; // skip
            }
        }
        scannedBeaconList.add(beacon);
        triggerBeaconUpdateEvent(scannedBeaconList);
    }

    @Override
    public void onStartScanSuccess() {
        // The scan-state pairs are start (true, true), stop (true, false) and failure (false,
        // false).
        triggerBeaconServiceChangeEvent(true, true);
    }

    @Override
    public void onStopScanSuccess() {
        triggerBeaconServiceChangeEvent(true, false);
    }

    @Override
    public void onFailedScan() {
        triggerBeaconServiceChangeEvent(false, false);
    }

    /**
     * =================== Callback End ===================
     * ============== Global Helper Methods ==============
     */

    private void triggerBeaconUpdateEvent(List<BeaconBean> bleBeaconList) {
        // Every update carries the whole list, not just the new beacon.
        JSONArray jsonArray = getBeaconJsonArray(bleBeaconList);

        BluetoothResponseUtils.sendLappJSEvent(
                mWebViewRef.get(),
                "beacon-update",
                jsonArray
        );
    }

    private JSONArray getBeaconJsonArray(List<BeaconBean> bleBeaconList) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (BeaconBean scannedBeacon : bleBeaconList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uuid", scannedBeacon.getUuid());
                // Major and minor are sent as strings, while proximity, accuracy and rssi keep
                // their own types.
                jsonObject.put("major", String.valueOf(scannedBeacon.getMajor()));
                jsonObject.put("minor", String.valueOf(scannedBeacon.getMinor()));
                jsonObject.put("proximity", scannedBeacon.getProximity());
                jsonObject.put("accuracy", scannedBeacon.getAccuracy());
                jsonObject.put("rssi", scannedBeacon.getRssi());
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtils.d(TAG, "getBeaconJsonArray: " + e.getMessage());
        }
        return jsonArray;
    }

    private void triggerBeaconServiceChangeEvent(boolean available, boolean discovering) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("available", available);
            jsonObject.put("discovering", discovering);

            BluetoothResponseUtils.sendLappJSEvent(
                    mWebViewRef.get(),
                    "beacon-service-change",
                    jsonObject
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
