/*
 * Exposes Bluetooth Low Energy operations to a web page: each public method takes the page's JSON
 * argument string, an option string naming its callback, and the web view, and drives the Ble
 * library. Replies go back through responseJavascript or errorResponseJavascript, which wrap the
 * data in a callback envelope and run handleMessageFromNative in the web view. Listener methods
 * only save their option in a field, and scan, connection and notify callbacks later answer
 * through that saved option rather than through the call that started them. openBluetoothAdapter
 * configures and creates the library that the other calls reach through Ble.getInstance(), and
 * closeBluetoothAdapter releases it, clears the saved options and drops the shared instance.
 */
package com.alveren.waltz.core.utils.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.webview.WaltzWebView;
import com.google.gson.Gson;
import com.alveren.waltz.core.bluetooth.ble.BleRssiDevice;
import com.alveren.waltz.core.bluetooth.ble.MyBleWrapperCallback;
import com.zensavo.ble_core.ble.Ble;
import com.zensavo.ble_core.ble.BleLog;
import com.zensavo.ble_core.ble.callback.BleConnectCallback;
import com.zensavo.ble_core.ble.callback.BleNotifyCallback;
import com.zensavo.ble_core.ble.callback.BleReadCallback;
import com.zensavo.ble_core.ble.callback.BleScanCallback;
import com.zensavo.ble_core.ble.callback.BleWriteCallback;
import com.zensavo.ble_core.ble.model.BleDevice;
import com.zensavo.ble_core.ble.model.BleFactory;
import com.zensavo.ble_core.ble.model.ScanRecord;
import com.zensavo.ble_core.ble.utils.UuidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供 H5 调用的蓝牙能力封装
 */
public class WaltzBle {


    /**
     * Option saved by onBluetoothDeviceFound(String, ...); every scan result is sent through it,
     * and stopBluetoothDevicesDiscovery and closeBluetoothAdapter set it back to null.
     */
    private String onBluetoothDeviceFoundOption;
    /**
     * Saved by onBluetoothAdapterStateChange and cleared by closeBluetoothAdapter.
     */
    private String onBluetoothAdapterChangeOption;
    /**
     * Saved by onBLEConnectionStateChange; the connect and disconnect callbacks report deviceId
     * and connected state through it.
     */
    private String onBLEConnectionStateChangeOption;
    /**
     * Saved by onBLECharacteristicValueChange; values from notifications enabled by
     * notifyBLECharacteristicValueChange are reported through it.
     */
    private String onBLECharacteristicValueChangeOption;

    private static final String TAG = "WaltzBleDelegate";

    /**
     * Shared instance built lazily by getInstance; closeBluetoothAdapter sets it to null, so the
     * next getInstance builds a fresh object with no saved options, while callers still holding
     * the old reference keep using that one.
     */
    private static WaltzBle mWaltzBleDelegate;

    private WaltzBle() {
    }

    public static WaltzBle getInstance() {
        // Checks the field twice, outside and then inside the class lock, so only the first caller
        // that finds it null inside the lock creates the instance.
        if (mWaltzBleDelegate == null) {
            synchronized (WaltzBle.class) {
                if (mWaltzBleDelegate == null) {
                    mWaltzBleDelegate = new WaltzBle();
                }
            }
        }
        return mWaltzBleDelegate;
    }


    /**
     * 初始化蓝牙模块
     */
    public void openBluetoothAdapter(String data, final String option, final WaltzWebView webView) {

        // Each global UUID is built from a 16-bit short id: uuid16To128 returns a 128-bit text
        // form that UUID.fromString parses, reusing the same uuidText variable for each of the
        // four steps.
        String uuidText = UuidUtils.uuid16To128("fd00");
        UUID serviceUuid = UUID.fromString(uuidText);

        uuidText = UuidUtils.uuid16To128("fd01");
        UUID writeUuid = UUID.fromString(uuidText);

        uuidText = UuidUtils.uuid16To128("fd02");
        UUID readUuid = UUID.fromString(uuidText);

        uuidText = UuidUtils.uuid16To128("fd03");
        UUID notifyUuid = UUID.fromString(uuidText);
        //uuid 必须传入16进制的uuid


        Ble.options()
                .setLogBleEnable(true)//设置是否输出打印蓝牙日志
                .setThrowBleException(true)//设置是否抛出蓝牙异常
                .setLogTAG("AndroidBLE")//设置全局蓝牙操作日志TAG
                .setAutoConnect(false)//设置是否自动连接
                .setIgnoreRepeat(false)//设置是否过滤扫描到的设备(已扫描到的不会再次扫描)
                .setConnectFailedRetryCount(3)//连接异常时（蓝牙协议栈错误），重新连接次数
                .setConnectTimeout(10 * 1000)//设置连接超时时长
                .setScanPeriod(12 * 1000)//设置扫描时长
                .setMaxConnectNum(7)//最大连接数量
                .setUuidService(serviceUuid)//设置全局服务UUID
                .setUuidWriteCha(writeUuid)//设置全局写特征UUID
                .setUuidReadCha(readUuid)//设置全局读特征UUID
                .setUuidNotifyCha(notifyUuid)//设置全局通知特征UUID
                .setFactory(new BleFactory<BleRssiDevice>() {//设置自定义BleDevice工厂实现
                    @Override
                    public BleRssiDevice create(String address, String name) {
                        // The factory makes every device object the library creates a
                        // BleRssiDevice built from its address and name.
                        return new BleRssiDevice(address, name);
                    }
                }).setBleWrapperCallback(new MyBleWrapperCallback())//设置封装框架实现的Callback
                .create(Waltz.getSingleton().getAppContext(), new Ble.InitCallback() {
                    @Override
                    public void success() {
                        BleLog.e(TAG, "初始化成功");
                        // Init success answers the openBluetoothAdapter option with the boolean
                        // true as body.data.
                        responseJavascript(option, webView, true);
                    }

                    @Override
                    public void failed(int failedCode) {
                        BleLog.e(TAG, "初始化失败：" + failedCode);
                        // The failure code is only logged; the page receives the error envelope
                        // with an empty string as both data and message.
                        errorResponseJavascript(option, webView, "");
                    }
                });
    }

    /**
     * 关闭蓝牙模块。调用该方法将断开所有已建立的连接并释放系统资源
     *
     * @param data
     * @param option
     * @param webView
     */
    public void closeBluetoothAdapter(String data, String option, WaltzWebView webView) {
        // Releases the library and then clears every saved listener option, so later events no
        // longer target the old callbacks; this call itself sends no reply.
        Ble.getInstance().released();

        onBluetoothDeviceFoundOption = null;
        onBluetoothAdapterChangeOption = null;
        onBLEConnectionStateChangeOption = null;
        onBLECharacteristicValueChangeOption = null;

        // Drops the shared instance; the next getInstance call creates a new one.
        mWaltzBleDelegate = null;

    }

    /**
     * 获取本机蓝牙适配器状态。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void getBluetoothAdapterState(String data, String option, WaltzWebView webView) {

        int adapterState = Ble.getInstance().getBluetoothAdapterState();
        boolean available = true;
        boolean discovering = false;
        // 17：可用未搜索；18：可用且正在搜索；其余视为不可用
        if (adapterState != 17) {
            if (adapterState == 18) {
                discovering = true;
            } else {
                available = false;
            }
        }

        // The reply is built and sent from finally, so the page always gets the success envelope
        // with discovering, available and errMsg.
        JSONObject ret = new JSONObject();
        try {
            ret.put("discovering", discovering);
            ret.put("available", available);
            ret.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            responseJavascript(option, webView, ret);
        }
    }


    /**
     * 监听蓝牙适配器状态变化事件
     *
     * @param data
     * @param option
     * @param webView
     */
    public void onBluetoothAdapterStateChange(String data, String option, WaltzWebView webView) {
        // Only saves the option, replacing any earlier one; this call sends no reply.
        onBluetoothAdapterChangeOption = option;

    }

    /**
     * 开始搜寻附近的蓝牙外围设备。此操作比较耗费系统资源，请在搜索并连接到设备后调用 stop 方法停止搜索。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void startBluetoothDevicesDiscovery(String data, String option, final WaltzWebView webView) {


        // This call sends no reply; each scanned device goes to the private onBluetoothDeviceFound
        // overload, which reports it through the option saved by onBluetoothDeviceFound(String,
        // ...), not through this call's option.
        Ble.getInstance().startScan(new BleScanCallback<BleDevice>() {


            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                onBluetoothDeviceFound(device, rssi, scanRecord, webView);
            }

            @Override
            public void onStart() {
                // Start, stop and scan failure only defer to the library's default handling and
                // are not reported to the page.
                super.onStart();
            }

            @Override
            public void onStop() {
                super.onStop();
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        });



    }

    private void onBluetoothDeviceFound(BleDevice device, int rssi, byte[] scanRecord, WaltzWebView webView) {
        // Fills the bean from the device's name and address and this callback's rssi; the
        // advertisement fields come from the device's own ScanRecord, not from the raw scanRecord
        // bytes passed in.
        BleDeviceToH5Bean bean = new BleDeviceToH5Bean();
        bean.name = device.getBleName();
        bean.deviceId = device.getBleAddress();
        bean.RSSI = rssi;
        ScanRecord record = device.getScanRecord();
        // Below API level 21 only name, deviceId and RSSI are set, and localName, the service UUID
        // list, serviceData and advertisData stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bean.localName = record.getDeviceName();
            bean.advertisServiceUUIDs = record.getServiceUuids();
            // serviceData is looked up only for the first advertised service UUID, so UUIDs [A, B]
            // give the data of A only; with no UUIDs it stays null.
            if (bean.advertisServiceUUIDs != null && !bean.advertisServiceUUIDs.isEmpty()) {
                bean.serviceData = record.getServiceData(bean.advertisServiceUUIDs.get(0));
            }
            bean.advertisData = record.getManufacturerSpecificData();
        }

        // The bean is passed as Gson JSON text, so the page receives body.data as a string it has
        // to parse again, not as a nested object.
        responseJavascript(onBluetoothDeviceFoundOption,webView,new Gson().toJson(bean));

    }

    /**
     * 停止搜寻附近的蓝牙外围设备。若已经找到需要的蓝牙设备并不需要继续搜索时，建议调用该接口停止蓝牙搜索。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void stopBluetoothDevicesDiscovery(String data, String option, WaltzWebView webView) {

        // Stops the scan and clears the found-device option before replying, so any device
        // delivered after this call is sent with a null option.
        Ble.getInstance().stopScan();

        onBluetoothDeviceFoundOption = null;
        successCallJs(option, webView);
    }

    /**
     * 获取蓝牙设备，当前返回空数据。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void getBluetoothDevices(String data, String option, WaltzWebView webView) {

        Ble.getInstance().getBluetoothDevices();

        // The page always gets an empty string as body.data, whatever the library returns.
        responseJavascript(option, webView, "");

    }

    /**
     * 监听寻找到新设备的事件
     *
     * @param data
     * @param option
     * @param webView
     */
    public void onBluetoothDeviceFound(String data, String option, final WaltzWebView webView) {
        // Saves the option through which the private scan overload reports each device; a later
        // call replaces it.
        onBluetoothDeviceFoundOption = option;
    }


    /**
     * 获取处于已连接状态的设备。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void getConnectedBluetoothDevices(String data, String option, WaltzWebView webView) {
        Ble.getInstance().getConnectedDevices();
    }


    /**
     * 连接低功耗蓝牙设备。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void createBLEConnection(String data, String option, final WaltzWebView webView) {
        try {
            // Reads deviceId from the JSON argument; bad JSON or a missing key throws
            // JSONException and gives the error envelope instead.
            JSONObject jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            // State changes from this connect are reported to the saved connection-state listener,
            // not to this call's option.
            Ble.getInstance().connect(deviceId, new BleConnectCallback<BleDevice>() {
                @Override
                public void onConnectionChanged(BleDevice device) {
                    onBleConnectionStateChange(device, webView);
                }

            });
            // Success is sent right after connect is requested, before the connection result is
            // known; the outcome arrives later through onBleConnectionStateChange.
            successCallJs(option, webView);
        } catch (JSONException e) {
            e.printStackTrace();
            errorResponseJavascript(option, webView, "");
        }
    }

    private void onBleConnectionStateChange(BleDevice device, WaltzWebView webView) {
        JSONObject ret = new JSONObject();
        try {
            // Sends the device address and its isConnected flag to the listener option, for
            // example deviceId with connected false after a disconnect; the reply goes out from
            // finally even if a put fails.
            ret.put("deviceId", device.getBleAddress());
            ret.put("connected", device.isConnected());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            responseJavascript(onBLEConnectionStateChangeOption, webView, ret);
        }
    }


    /**
     * 断开与低功耗蓝牙设备的连接。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void closeBLEConnection(String data, String option, final WaltzWebView webView) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            BleDevice disUseDevice = null;
            // Searches only the currently connected devices by address; TextUtils.equals also
            // accepts null addresses and the first match wins. With no match, disUseDevice stays
            // null when it is passed to disconnect.
            List<BleDevice> bluetoothDevices = Ble.getInstance().getConnectedDevices();

            for (BleDevice bluetoothDevice : bluetoothDevices) {
                if (TextUtils.equals(bluetoothDevice.getBleAddress(), deviceId)) {
                    disUseDevice = bluetoothDevice;
                    break;
                }
            }
            Ble.getInstance().disconnect(disUseDevice, new BleConnectCallback<BleDevice>() {

                @Override
                public void onConnectionChanged(BleDevice device) {
                    onBleConnectionStateChange(device, webView);
                }
            });

            // As with connect, success is sent as soon as disconnect is requested, and the state
            // change goes to the listener option.
            successCallJs(option, webView);

        } catch (JSONException e) {
            e.printStackTrace();
            errorResponseJavascript(option, webView, "");
        }
    }


    /**
     * 监听低功耗蓝牙连接状态的改变事件
     *
     * @param data
     * @param option
     * @param webView
     */
    public void onBLEConnectionStateChange(String data, String option, final WaltzWebView webView) {
        // Only saves the option used by both the connect and the disconnect callbacks.
        onBLEConnectionStateChangeOption = option;
    }

    //----------------------------------------特征-----------------------------------------------------

    /**
     * 获取蓝牙设备所有 service（服务）。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void getBLEDeviceServices(String data, String option, WaltzWebView webView) {

        JSONObject ret = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            // Reads the services already held on the library's BluetoothGatt for this device; each
            // becomes a BleService with its UUID string and whether its type is
            // SERVICE_TYPE_PRIMARY.
            List<BluetoothGattService> bluetoothGattServices = Ble.getInstance().getBleRequest().getBluetoothGatt(deviceId).getServices();
            List<BleService> services = new ArrayList<>();
            for (BluetoothGattService bluetoothGattService : bluetoothGattServices) {
                String uuid = bluetoothGattService.getUuid().toString();
                boolean isPrimary = bluetoothGattService.getType() == BluetoothGattService.SERVICE_TYPE_PRIMARY;
                services.add(new BleService(uuid, isPrimary));
            }
            // Gson writes the list as JSON text with keys uuid and isPrimary, which is parsed back
            // into a JSONArray so it nests as an array in the reply rather than as a string.
            ret.put("services", new JSONArray(new Gson().toJson(services)));
            ret.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Sent from finally: if the argument lacks deviceId, the page still gets the success
            // envelope, holding an empty object with no errMsg.
            responseJavascript(option, webView, ret);
        }

    }

    /**
     * Gson uses these public field names as JSON keys, so renaming them changes what the page
     * reads.
     */
    static class BleService {
        public String uuid;
        public boolean isPrimary;

        public BleService(String uuid, boolean isPrimary) {
            this.uuid = uuid;
            this.isPrimary = isPrimary;
        }
    }

    /**
     * 获取蓝牙设备某个服务中的所有 characteristic（特征值）。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void getBLEDeviceCharacteristics(String data, String option, WaltzWebView webView) {

        JSONObject ret = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            String serviceId = jsonObject.getString("serviceId");
            // serviceId has to be in the full UUID text form that UUID.fromString accepts.
            UUID uuid = UUID.fromString(serviceId);
            BluetoothGattService service = Ble.getInstance().getBleRequest().getBluetoothGatt(deviceId).getService(uuid);
            List<Characteristic> characteristics = new ArrayList<>();
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                // BluetoothProperty 中的属性
                int properties = characteristic.getProperties();
                // Write counts as supported when either write or write-without-response is set.
                // For example properties 0x12 (READ 0x02 | NOTIFY 0x10) give read true, write
                // false, notify true, indicate false, and 0x04 alone gives write true.
                boolean writable = (properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0
                        || (properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
                Properties h5Properties = new Properties(
                        (properties & BluetoothGattCharacteristic.PROPERTY_READ) > 0,
                        writable,
                        (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0,
                        (properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0);
                characteristics.add(new Characteristic(characteristic.getUuid().toString(), h5Properties));
            }

            // Converted the same way as services, giving objects of the form uuid plus a
            // properties object with read, write, notify and indicate.
            ret.put("characteristics", new JSONArray(new Gson().toJson(characteristics)));
            ret.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            responseJavascript(option, webView, ret);
        }
    }

    /**
     * 属性说明
     */
    static class Characteristic {
        /**
         * These names become the uuid and properties keys of each entry in the characteristics
         * array.
         */
        public String uuid;
        public Properties properties;

        public Characteristic(String uuid, Properties properties) {
            this.uuid = uuid;
            this.properties = properties;
        }
    }

    /**
     * read: 该特征值是否支持 read 操作
     * write: 该特征值是否支持 write 操作
     * notify: 该特征值是否支持 notify 操作
     * indicate: 该特征值是否支持 indicate 操作
     */
    static class Properties {

        /**
         * These four names are the keys of each properties object the page receives.
         */
        public boolean read;
        public boolean write;
        public boolean notify;
        public boolean indicate;

        public Properties(boolean read, boolean write, boolean notify, boolean indicate) {
            this.read = read;
            this.write = write;
            this.notify = notify;
            this.indicate = indicate;
        }
    }

    /**
     * 读取蓝牙设备某个服务中的特征值的二进制数据值。注意：必须设备的特征值支持read才可以成功调用
     *
     * @param data
     * @param option
     * @param webView
     */
    public void readBLECharacteristicValue(String data, final String option, final WaltzWebView webView) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            String serviceId = jsonObject.getString("serviceId");
            String characteristicId = jsonObject.getString("characteristicId");

            UUID mBluetoothServiceUUID = UUID.fromString(serviceId);
            UUID mBluetoothCharacteristicUUID = UUID.fromString(characteristicId);
            // The device is looked up by address in the library; the read result goes back to this
            // call's own option, unlike notifications.
            BleDevice device = Ble.getInstance().getBleDevice(deviceId);
            Ble.getInstance().readByUuid(device, mBluetoothServiceUUID, mBluetoothCharacteristicUUID, new BleReadCallback<BleDevice>() {
                @Override
                public void onReadSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                    super.onReadSuccess(device, characteristic);
                    // The status and the value read are reported to this call's option: errCode 0
                    // with "ok", and value as unsigned byte numbers.
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("errMsg", "ok");
                        ret.put("errCode", 0);
                        ret.put("value", toJsonArray(characteristic.getValue()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    responseJavascript(option, webView, ret);

                }

                @Override
                public void onReadFailed(BleDevice device, int failedCode) {
                    super.onReadFailed(device, failedCode);
                    // A failed read still uses the success envelope, with errMsg failed and the
                    // library's code as errCode, so only errCode tells the page it failed.
                    readCallJs(failedCode,option,webView,"failed");
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            errorResponseJavascript(option, webView, "");
        }

    }

    /**
     * 回调读写结果
     *
     * @param failedCode
     * @param option
     * @param webView
     * @param failed
     */
    private void readCallJs(int failedCode, String option, WaltzWebView webView, String failed) {
        // Shared by read failures and both write outcomes; body.data is an object with errMsg and
        // errCode, always sent with envelope code 10000.
        JSONObject ret = new JSONObject();

        try {
            ret.put("errMsg", failed);
            ret.put("errCode", failedCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(option, webView, ret);

    }


    /**
     * 向蓝牙设备某个服务中的特征值写入二进制数据值。注意：必须设备的特征值支持write才可以成功调用。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void writeBLECharacteristicValue(String data, final String option, final WaltzWebView webView) {
        JSONObject ret = new JSONObject();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            String serviceId = jsonObject.getString("serviceId");
            String characteristicId = jsonObject.getString("characteristicId");
            // value is taken as text and written as its String.getBytes() bytes in the default
            // charset, not decoded: for example the text A1 is sent as the two bytes 0x41 0x31.
            String value = jsonObject.getString("value");


            UUID mBluetoothServiceUUID = UUID.fromString(serviceId);
            UUID mBluetoothCharacteristicUUID = UUID.fromString(characteristicId);
            BleDevice device = Ble.getInstance().getBleDevice(deviceId);


            Ble.getInstance().writeByUuid(device, value.getBytes(), mBluetoothServiceUUID, mBluetoothCharacteristicUUID, new BleWriteCallback<BleDevice>() {
                @Override
                public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                    // Write success is reported as errCode 0 with errMsg ok; the written value is
                    // not echoed back.
                    readCallJs(0,option,webView,"ok");

                }

                @Override
                public void onWriteFailed(BleDevice device, int failedCode) {
                    super.onWriteFailed(device, failedCode);
                    readCallJs(failedCode,option,webView,"failed");
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            errorResponseJavascript(option, webView, "");
        }

    }

    /**
     * 启用低功耗蓝牙设备特征值变化时的 notify 功能。订阅操作成功后需要设备主动更新特征值的 value，才会触发onBLECharacteristicValueChang事件。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void notifyBLECharacteristicValueChange(String data, String option, final WaltzWebView webView) {

        JSONObject ret = new JSONObject();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            String serviceId = jsonObject.getString("serviceId");
            String characteristicId = jsonObject.getString("characteristicId");
            // state is required and has to be a boolean; it chooses whether notification is
            // enabled or disabled for the characteristic.
            boolean enableNotify = jsonObject.getBoolean("state");

            UUID mBluetoothServiceUUID = UUID.fromString(serviceId);
            UUID mBluetoothCharacteristicUUID = UUID.fromString(characteristicId);
            BleDevice device = Ble.getInstance().getBleDevice(deviceId);

            // Each change is reported through the value-change listener, with the service UUID
            // taken from the characteristic's own service.
            Ble.getInstance().enableNotifyByUuid(device, enableNotify, mBluetoothServiceUUID, mBluetoothCharacteristicUUID, new BleNotifyCallback<BleDevice>() {

                @Override
                public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                    onBLECharacteristicValueChange(webView,device.getBleAddress(),
                            characteristic.getService().getUuid().toString(),
                            characteristic.getUuid().toString(),characteristic.getValue());
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The reply is an empty object sent from finally, before the library reports whether
            // enabling worked and even when parsing failed.
            responseJavascript(option, webView, ret);
        }
    }
    /**
     * 监听蓝牙设备 characteristic（蓝牙设备特征值） 值变化的事件。必须先启用notify接口才能接收到设备推送的notification
     *
     * @param data
     * @param option
     * @param webView
     */
    public void onBLECharacteristicValueChange(String data, String option, final WaltzWebView webView) {
        // Only saves the option; values arrive here only after notifyBLECharacteristicValueChange
        // has enabled them.
        onBLECharacteristicValueChangeOption = option;
    }


    /**
     * 回调特征值变化
     *
     * @param webView
     * @param deviceId
     * @param serviceId
     * @param characteristicId
     * @param values
     */
    private void onBLECharacteristicValueChange(WaltzWebView webView, String deviceId, String serviceId, String characteristicId, byte[] values) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("deviceId", deviceId);
            ret.put("serviceId", serviceId);
            ret.put("characteristicId", characteristicId);
            // Value bytes become unsigned numbers, so bytes 0x01 0xFF give [1, 255].
            ret.put("value", toJsonArray(values));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            responseJavascript(onBLECharacteristicValueChangeOption, webView, ret);
        }

    }


    /**
     * Byte values as a JSON array of unsigned numbers (0-255).
     */
    private static JSONArray toJsonArray(byte[] values) {
        // Each byte is masked with 0xFF because Java bytes are signed: byte 0xFF, which Java reads
        // as -1, becomes 255, while 0x7F stays 127.
        JSONArray array = new JSONArray();
        for (byte value : values) {
            array.put(value & 0xFF);
        }
        return array;
    }

    private void successCallJs(String option, WaltzWebView webView) {
        // Minimal success reply whose body.data is an object holding only errMsg ok.
        JSONObject ret = new JSONObject();

        try {
            ret.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseJavascript(option, webView, ret);
    }

    /**
     * 成功返回html
     *
     * @param option
     * @param data
     */
    private void responseJavascript(final String option, WaltzWebView webView, Object data) {
        try {
            // The option is parsed with fastjson into JsCallOptionData, and its callback value
            // becomes responseId. The message sent has the form responseId plus responseData
            // holding code 10000, body with data, and msg call android success.
            JsCallOptionData callData = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject callbackInfo = new JSONObject();
            JSONObject retInfo = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("data", data);

            // When the option parses to null, nothing is sent to the page.
            if (callData == null) {
                return;
            }
            callbackInfo.put("responseId", callData.getCallback());
            retInfo.put("code", "10000");
            retInfo.put("body", body);
            retInfo.put("msg", "call android success");
            callbackInfo.put("responseData", retInfo);

            callJS(webView, callbackInfo);
        } catch (JSONException e) {
            // JSON errors are only logged at debug level and the page gets no reply.
            Log.d(TAG, "responseJavascript: " + e.getMessage());
        }
    }

    /**
     * 错误返回html
     *
     * @param option
     * @param data
     */
    private void errorResponseJavascript(final String option, WaltzWebView webView, Object data) {
        try {
            // Builds the same envelope as responseJavascript, but with code 10001 and the data
            // also used as msg.
            JsCallOptionData callData = JSON.parseObject(option, JsCallOptionData.class);
            JSONObject callbackInfo = new JSONObject();
            JSONObject retInfo = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("data", data);

            callbackInfo.put("responseId", callData.getCallback());
            retInfo.put("code", "10001");
            retInfo.put("body", body);
            retInfo.put("msg", data);
            callbackInfo.put("responseData", retInfo);

            callJS(webView, callbackInfo);
        } catch (JSONException e) {
            Log.d(TAG, "responseJavascript: " + e.getMessage());
        }
    }

    /**
     * 调用js
     *
     * @param ret
     */
    private void callJS(WaltzWebView webView, final JSONObject ret) {

        // Does nothing without a web view; otherwise the envelope's JSON text is embedded directly
        // as the argument of handleMessageFromNative and passed to the web view's
        // evaluateJavascript.
        if (webView != null) {
            webView.evaluateJavascript("javascript:handleMessageFromNative(" + ret + ")");
        }
    }
}
