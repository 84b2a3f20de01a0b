/*
 * Tests the device bridge groups: media, Bluetooth, beacons, NFC and file sharing. Robolectric
 * shadows stand in for the hardware. reply polls the web view's last evaluated script for the
 * answer with a given responseId. advertise feeds a built scan result to every registered BLE scan
 * callback, and bluetoothOn turns on the feature, the adapter and the scan permissions. A listener
 * is registered with a call such as onBluetoothDeviceFound or onNFCReadMessage, and its callback
 * id is kept so that events arriving later can be read with it. Scans, beacon discovery and
 * adapters are closed in finally.
 */
package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;

import androidx.core.content.FileProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;

/**
 * The device groups of a light app's page (media, Bluetooth, beacons, NFC, file sharing), called through
 * waltzSDK.callNative as WaltzActivity registers them, with the hardware played by Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class WaltzDeviceBridgeTest extends WaltzWindowHarness {

    /**
     * Gives the harness this test's light app id and label.
     */
    public WaltzDeviceBridgeTest() {
        super("lapp.devicetest", "Devices");
    }

    /** The responseData the page gets for the call with this callback id. */
    private JSONObject reply(String callback) throws Exception {
        // Polls until the last evaluated script contains this responseId, then returns that
        // script.
        String js = awaitNext(() -> {
            String last = shadowOf(webView).getLastEvaluatedJavascript();
            return last != null && last.contains("\"responseId\":\"" + callback + "\"") ? last : null;
        });
        // The answer is the argument of the evaluated call. For a script of the form f({...}), the
        // text from after the first '(' to before the final character is the JSON; its
        // responseData is returned.
        return new JSONObject(js.substring(js.indexOf('(') + 1, js.length() - 1)).getJSONObject("responseData");
    }

    /**
     * Reads the answer to the most recent call.
     */
    private JSONObject reply() throws Exception {
        return reply("cb_" + calls);
    }

    /** Delivers one advertisement to every running BLE scan. */
    private static void advertise(String address, byte[] advertisement, int rssi) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // ScanRecord.parseFromBytes is not public API, so it is called through reflection.
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, advertisement));
        // Builds a result for the remote device at the given address, with the given RSSI and a
        // timestamp of 0.
        ScanResult result = new ScanResult(adapter.getRemoteDevice(address), record, rssi, 0);
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        // Idles the main looper so that handling the result posts is run before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void bluetoothOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Turns on BLE support, enables the adapter and grants the location and scan permissions
        // the handlers check.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN);
    }

    // WZMedia saves the page's picture, watermarked, to the picture folder; an oversized one is refused
    @Test
    public void mediaSavesTheWatermarkedPictureAndRefusesLargeOnes() throws Exception {
        // An 8x8 PNG, sent as a base64 data URL the way a page would send a picture.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String picture = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        JSONObject saved = new JSONObject(call("WZMedia", "saveBitmapWithWaterMark",
                new JSONObject().put("bitmap", picture).put("waterMark", "Wang Fang 2001").toString()));
        // Success is code "0", with result holding the saved file's path.
        assertEquals("0", saved.getString("code"));
        File file = new File(saved.getString("result"));
        assertTrue(file.isFile());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "cmft/picture"), file.getParentFile());

        // 600 * 1024 = 614400 zero bytes encode to 819200 base64 characters, with no data-URL
        // prefix; this picture must be refused with "-2".
        String large = Base64.encodeToString(new byte[600 * 1024], Base64.NO_WRAP);
        JSONObject refused = new JSONObject(call("WZMedia", "saveBitmapWithWaterMark",
                new JSONObject().put("bitmap", large).toString()));
        assertEquals("-2", refused.getString("code"));
    }

    // WZBluetooth opens the adapter (refused while Bluetooth is off), scans and reports found and connected devices,
    // and lists every device found
    @Test
    public void bluetoothOpensTheAdapterAndReportsScannedAndConnectedDevices() throws Exception {
        // BLE is present but the adapter is not enabled, so opening it is answered with "10001".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        callRaw("WZBluetooth", "openBluetoothAdapter", "{}");
        assertEquals("10001", reply().getString("code"));

        bluetoothOn();
        try {
            callRaw("WZBluetooth", "openBluetoothAdapter", "{}");
            assertTrue(reply().getBoolean("body"));
            // The found-device listener is registered before the scan starts; its callback id is
            // kept to read the later events.
            callRaw("WZBluetooth", "onBluetoothDeviceFound", "{}");
            String found = "cb_" + calls;
            callRaw("WZBluetooth", "startBluetoothDevicesDiscovery", "{}");
            callRaw("WZBluetooth", "getBluetoothAdapterState", "{}");
            JSONObject state = reply().getJSONObject("body");
            assertTrue(state.getBoolean("available"));
            assertTrue(state.getBoolean("discovering"));

            advertise("00:11:22:33:44:55", new byte[]{2, 0x01, 0x06, 7, 0x09, 'T', 'h', 'e', 'r', 'm', 'o'}, -60);
            // The found event's body is a JSON string that carries the address, the advertised
            // name and the RSSI passed to advertise.
            JSONObject device = new JSONObject(reply(found).getString("body"));
            assertEquals("00:11:22:33:44:55", device.getString("deviceId"));
            assertEquals("Thermo", device.getString("localName"));
            assertEquals(-60, device.getInt("RSSI"));
            advertise("66:77:88:99:AA:BB", new byte[]{2, 0x01, 0x06}, -70);
            callRaw("WZBluetooth", "getBluetoothDevices", "{}");
            JSONArray seen = new JSONArray(reply().getString("body"));
            // The device ids are compared as sets, so the order of the list does not matter.
            assertEquals(Set.of("00:11:22:33:44:55", "66:77:88:99:AA:BB"),
                    Set.of(seen.getJSONObject(0).getString("deviceId"), seen.getJSONObject(1).getString("deviceId")));

            callRaw("WZBluetooth", "onBLEConnectionStateChange", "{}");
            // The connection is requested and then reported as connected by the shadow device;
            // idling lets the state change be handled.
            callRaw("WZBluetooth", "createBLEConnection", "{\"deviceId\":\"00:11:22:33:44:55\"}");
            shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"))
                    .simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            shadowOf(Looper.getMainLooper()).idle();
            callRaw("WZBluetooth", "getConnectedBluetoothDevices", "{}");
            JSONObject connected = new JSONArray(reply().getString("body")).getJSONObject(0);
            assertEquals("00:11:22:33:44:55", connected.getString("deviceId"));
            assertEquals("Thermo", connected.getString("name"));
        } finally {
            // Closing the adapter in finally stops the scan, so later tests start with no scan
            // running.
            callRaw("WZBluetooth", "closeBluetoothAdapter", "{}");
        }
    }

    // A scan started before the page listens for found devices goes on, and lists what it found
    @Test
    public void bluetoothScanWithoutAFoundListenerListsTheDevices() throws Exception {
        bluetoothOn();
        try {
            callRaw("WZBluetooth", "openBluetoothAdapter", "{}");
            assertTrue(reply().getBoolean("body"));
            callRaw("WZBluetooth", "startBluetoothDevicesDiscovery", "{}");
            // No found listener was registered, yet the scan still records the device for
            // getBluetoothDevices.
            advertise("00:11:22:33:44:77", new byte[]{2, 0x01, 0x06}, -65);
            callRaw("WZBluetooth", "getBluetoothDevices", "{}");
            assertTrue(reply().getString("body").contains("\"deviceId\":\"00:11:22:33:44:77\""));
        } finally {
            callRaw("WZBluetooth", "closeBluetoothAdapter", "{}");
        }
    }

    // WZBeacon watches the page's region and lists the iBeacons heard in it
    @Test
    public void beaconsOfTheWatchedRegionAreListed() throws Exception {
        bluetoothOn();
        String uuid = "E2C56DB5-DFFB-48D2-B060-D0F5A71096E0";
        try {
            // a request without uuids is refused, and only refused
            callRaw("WZBeacon", "startBeaconDiscovery", "{}");
            assertEquals("10001", reply().getString("code"));
            callRaw("WZBeacon", "startBeaconDiscovery", "{\"uuids\":[\"" + uuid.toLowerCase() + "\"]}");
            assertEquals("ok", reply().getJSONObject("body").getString("errMsg"));
            // An empty uuids array gets "11003", a different code from a request that has no uuids
            // at all.
            callRaw("WZBeacon", "startBeaconDiscovery", "{\"uuids\":[]}");
            assertEquals("11003", reply().getString("code"));

            // The assertions below expect this advertisement to be read as a beacon of the watched
            // uuid with major 7 and minor 1.
            byte[] adv = new byte[27];
            adv[0] = 26;
            adv[1] = (byte) 0xff;
            adv[2] = 0x4c;
            adv[4] = 0x02;
            adv[5] = 0x15;
            System.arraycopy(HexFormat.of().parseHex(uuid.replace("-", "")), 0, adv, 6, 16);
            adv[23] = 7;
            adv[25] = 1;
            adv[26] = (byte) -59;
            advertise("00:11:22:33:44:66", adv, -50);
            // a later sighting of the same beacon keeps the first one
            advertise("00:11:22:33:44:66", adv, -70);

            callRaw("WZBeacon", "getBeacons", "{}");
            JSONArray beacons = reply().getJSONArray("body");
            // Only one entry is listed for the two sightings.
            assertEquals(1, beacons.length());
            // The uuid is answered in upper case with hyphens, though it was requested in lower
            // case.
            assertEquals(uuid, beacons.getJSONObject(0).getString("uuid"));
            assertEquals("7", beacons.getJSONObject(0).getString("major"));
            assertEquals("1", beacons.getJSONObject(0).getString("minor"));
            assertEquals(1, beacons.getJSONObject(0).getInt("proximity"));
        } finally {
            callRaw("WZBeacon", "stopBeaconDiscovery", "{}");
        }
        // After discovery stops, the beacon list is empty.
        callRaw("WZBeacon", "getBeacons", "{}");
        assertEquals(0, reply().getJSONArray("body").length());
    }

    // WZNFC tells the page the reader state, runs the card reader while NFC is on and answers each card read
    @Test
    public void nfcReaderStartsOnlyWhenNfcIsSwitchedOn() throws Exception {
        // NFC hardware exists but is switched off: the state is answered with errCode 0, while
        // starting the reader gives 13001 and leaves reader mode off.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(window.get());
        shadowOf(adapter).setEnabled(false);
        callRaw("WZNFC", "getNFCReaderState", "{}");
        assertEquals(0, reply().getJSONObject("body").getJSONObject("data").getInt("errCode"));
        callRaw("WZNFC", "startNFCReader", "{}");
        assertEquals(13001, reply().getJSONObject("body").getJSONObject("data").getInt("errCode"));
        assertFalse(shadowOf(adapter).isInReaderMode());

        shadowOf(adapter).setEnabled(true);
        // The read listener's callback id is kept to read the answer to the card.
        callRaw("WZNFC", "onNFCReadMessage", "{}");
        String listener = "cb_" + calls;
        callRaw("WZNFC", "startNFCReader", "{}");
        assertEquals(0, reply().getJSONObject("body").getJSONObject("data").getInt("errCode"));
        assertTrue(shadowOf(adapter).isInReaderMode());
        // a card held to the reader is answered to the page's listener
        shadowOf(adapter).dispatchTagDiscovered(ShadowNfcAdapter.createMockTag());
        assertEquals("ok", reply(listener).getJSONObject("body").getJSONObject("data").getString("errMsg"));
        // Stopping the reader is answered with "ok" and leaves reader mode.
        callRaw("WZNFC", "stopNFCReader", "{}");
        assertEquals("ok", reply().getJSONObject("body").getJSONObject("data").getString("errMsg"));
        assertFalse(shadowOf(adapter).isInReaderMode());

        // Without NFC hardware the state is answered with 13000.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        callRaw("WZNFC", "getNFCReaderState", "{}");
        assertEquals(13000, reply().getJSONObject("body").getJSONObject("data").getInt("errCode"));
    }

    // WZJiyu hands a file of the page to another app through the system share sheet
    @Test
    public void jiyuSendsAFileToAnotherApp() throws Exception {
        // FileProvider keeps the folders of the first app that asked; this test's app has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // The file is written under the window's files folder so that FileProvider can map it.
        File file = new File(window.get().getFilesDir(), "minutes.pdf");
        Files.write(file.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        callRaw("WZJiyu", "shareFileToOtherApp", new JSONObject().put("filePath", "file://" + file.getPath()).put("action", "send").toString());
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = null;
        // Drains every started intent and keeps the last ACTION_SEND, since the window also starts
        // other activities.
        for (Intent started; (started = shadowOf(window.get()).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_SEND.equals(started.getAction())) {
                send = started;
            }
        }
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file comes back as a FileProvider content URI whose files path maps the window's
        // files folder.
        assertEquals("content://com.alveren.coco.fileprovider/files/minutes.pdf", stream.toString());
    }
}
