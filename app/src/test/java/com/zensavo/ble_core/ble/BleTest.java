/*
 * Drives the Ble singleton through a device session on Robolectric. Each test builds the singleton
 * with create() and plays the system side by calling the scanner's and GATT's registered callbacks
 * directly. It then idles the main looper so that posted work reaches the test's callbacks. Every
 * callback appends to events, so one list comparison checks the order of the whole session. Setup
 * turns BLE on and fills the shared options before create(), and teardown releases the singleton
 * after each test.
 */
package com.zensavo.ble_core.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.ParcelUuid;

import com.zensavo.ble_core.ble.callback.BleConnectCallback;
import com.zensavo.ble_core.ble.callback.BleNotifyCallback;
import com.zensavo.ble_core.ble.callback.BleScanCallback;
import com.zensavo.ble_core.ble.model.BleDevice;
import com.zensavo.ble_core.ble.utils.UuidUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Scan, connect and notify as WaltzBle drives them, with the system Bluetooth played by Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BleTest {
    private static final String ADDRESS = "00:11:22:33:44:55";
    /**
     * Both UUIDs are 16-bit short forms widened to 128 bits. The same SERVICE value is advertised,
     * added to the GATT service and configured, so these must stay equal.
     */
    private static final UUID SERVICE = UUID.fromString(UuidUtils.uuid16To128("fd00"));
    private static final UUID NOTIFY = UUID.fromString(UuidUtils.uuid16To128("fd03"));

    /**
     * An ordered record of every callback in a test, compared whole by the final assertions.
     */
    private final List<String> events = new ArrayList<>();
    private Context context;

    @Before
    public void bluetoothOn() {
        context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Ble.options() is shared, so the service and notify UUIDs are set here before create()
        // runs.
        Ble.options().setUuidService(SERVICE).setUuidNotifyCha(NOTIFY).setScanPeriod(12 * 1000);
    }

    @After
    public void release() {
        // Runs after each test, because a create() while the singleton is still initialised is
        // refused with INIT_ALREADY, as the second test shows.
        Ble.getInstance().released();
    }

    private Ble<BleDevice> create() {
        // Success and failure both land in events; the failure carries its code, which the second
        // test reads back.
        return Ble.options().create(context, new Ble.InitCallback() {
            public void success() { events.add("init"); }
            public void failed(int failedCode) { events.add("init failed " + failedCode); }
        });
    }

    @Test
    public void scannedDeviceConnectsAndDeliversNotifications() throws Exception {
        Ble<BleDevice> ble = create();
        ble.startScan(new BleScanCallback<BleDevice>() {
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                events.add("found " + device.getBleName() + " " + rssi);
            }
        });
        // The adapter state turns to DISCOVERING as soon as the scan starts, before any result
        // arrives.
        assertEquals(BleStates.DISCOVERING, ble.getBluetoothAdapterState());

        // Advertisement: flags, complete name "Thermo", 16-bit service fd00, manufacturer 0x004c data 01 02.
        byte[] adv = {2, 0x01, 0x06, 7, 0x09, 'T', 'h', 'e', 'r', 'm', 'o', 3, 0x03, 0x00, (byte) 0xfd,
                5, (byte) 0xff, 0x4c, 0x00, 0x01, 0x02};
        // ScanRecord.parseFromBytes is hidden from the public SDK, so it is called reflectively to
        // turn the raw advertisement into a ScanRecord.
        android.bluetooth.le.ScanRecord record = ReflectionHelpers.callStaticMethod(
                android.bluetooth.le.ScanRecord.class, "parseFromBytes", ClassParameter.from(byte[].class, adv));
        // The RSSI of -60 is what onLeScan later reports, which gives "found Thermo -60"; the last
        // argument is the timestamp.
        ScanResult result = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS), record, -60, 0);
        // Hands the result to every callback the library registered with the shadow scanner, as
        // the system would.
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        // Runs the work the library posted to the main looper, so onLeScan has fired and the
        // device is cached before it is looked up by address.
        shadowOf(Looper.getMainLooper()).idle();
        BleDevice device = ble.getBleDevice(ADDRESS);
        // The parsed record keeps service fd00 and the manufacturer bytes 01 02 under company id
        // 0x004c, matching the advertisement above.
        assertEquals(List.of(new ParcelUuid(SERVICE)), device.getScanRecord().getServiceUuids());
        assertArrayEquals(new byte[]{1, 2}, device.getScanRecord().getManufacturerSpecificData().get(0x004c));

        ble.stopScan();
        // Stopping the scan returns the adapter state to AVAILABLE.
        assertEquals(BleStates.AVAILABLE, ble.getBluetoothAdapterState());

        ble.connect(ADDRESS, new BleConnectCallback<BleDevice>() {
            public void onConnectionChanged(BleDevice d) { events.add("connected " + d.isConnected()); }
        });
        // connect() has already opened a GATT for the address; the test reaches it through the
        // request object to play the remote device.
        BluetoothGatt gatt = ble.getBleRequest().getBluetoothGatt(ADDRESS);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        service.addCharacteristic(notify);
        // The discoverable service is what the library's service discovery finds, and allowing
        // notification lets it switch notifications on for NOTIFY.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        // A successful connect report is what produces "connected true" once the looper runs.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        // The connected list holds the very object found by scanning, so the scan data travels
        // with the connected device.
        assertSame(device, ble.getConnectedDevices().get(0));

        // Null UUIDs fall back to the configured service and notify characteristic.
        ble.enableNotifyByUuid(device, true, null, null, new BleNotifyCallback<BleDevice>() {
            public void onChanged(BleDevice d, BluetoothGattCharacteristic c) {
                events.add("changed " + c.getStringValue(0));
            }
        });
        // The value is written as a string so onChanged can read it back with getStringValue(0),
        // giving "changed 42".
        notify.setValue("42");
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        shadowOf(Looper.getMainLooper()).idle();

        // The order proves each step ran exactly once: init, one scan hit, one connect and one
        // notification.
        assertEquals(List.of("init", "found Thermo -60", "connected true", "changed 42"), events);
    }

    @Test
    public void failedConnectionsAreRetriedThenReportedDisconnected() {
        Ble<BleDevice> ble = create();
        // The count is set after create() but before connect(), so it is read when connecting; a
        // count of 1 allows one retry after the first failure.
        Ble.options().setConnectFailedRetryCount(1);
        ble.connect(ADDRESS, new BleConnectCallback<BleDevice>() {
            public void onConnectionChanged(BleDevice d) { events.add("connected " + d.isConnected()); }
        });
        BluetoothGatt first = ble.getBleRequest().getBluetoothGatt(ADDRESS);
        // Status 133 with STATE_DISCONNECTED fails the first attempt. The events check below shows
        // this failure is not reported, because a retry remains.
        shadowOf(first).getGattCallback().onConnectionStateChange(first, 133, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        // One retry opens a new connection; its timeout ends the attempt.
        BluetoothGatt second = ble.getBleRequest().getBluetoothGatt(ADDRESS);
        // A different GATT object proves that the retry opened a fresh connection instead of
        // reusing the failed one.
        assertTrue(second != null && second != first);
        // Eleven seconds of looper time let the retry's timeout fire; with no retries left, the
        // device is reported disconnected just once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        assertEquals(List.of("init", "connected false"), events);
        // The device stays known by address after the failure but is not connected.
        assertFalse(ble.getBleDevice(ADDRESS).isConnected());

        // Second create while initialized is refused.
        create();
        // Index 2 is the entry after "init" and "connected false".
        assertEquals("init failed " + BleStates.INIT_ALREADY, events.get(2));
        // The options are shared across tests, so the retry count is put back to 3 instead of
        // leaving 1 behind.
        Ble.options().setConnectFailedRetryCount(3);
    }
}
