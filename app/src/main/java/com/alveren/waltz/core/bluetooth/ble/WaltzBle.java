/*
 * Bridges calls from a page in a WaltzWebView to the BLE library, with one public method per page
 * call taking the page's JSON request in data, the option string passed back with each reply, and
 * the view to reply to. Request-reply methods parse data with org.json, call the library, and
 * answer through BluetoothResponseUtils, sometimes before the radio operation finishes. Events
 * (scan results, connection changes, characteristic changes) are instead answered with an option
 * stored earlier by the matching public on... listener method, so the page must register that
 * listener before it triggers the events. The one shared instance holds these stored options until
 * closeBluetoothAdapter clears them.
 */
package com.alveren.waltz.core.bluetooth.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bluetooth.utils.BluetoothResponseUtils;
import com.alveren.waltz.core.webview.WaltzWebView;
import com.google.gson.Gson;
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

public class WaltzBle {

    private static final String TAG = "WaltzBleDelegate";
    /**
     * Created lazily by getInstance. closeBluetoothAdapter sets it back to null, so the next
     * getInstance call builds a new instance with no stored listener options.
     */
    private static WaltzBle mWaltzBleDelegate;
    /**
     * The public on... listener methods set these options, and closeBluetoothAdapter resets them
     * to null; stopBluetoothDevicesDiscovery also resets the found-device option.
     */
    private String onBluetoothDeviceFoundOption;//下发监听搜索设备回调
    private String onBluetoothAdapterChangeOption;//下发监听蓝牙适配器状态改变回调
    private String onBLEConnectionStateChangeOption;//下发蓝牙连接状态改变回调
    private String onBLECharacteristicValueChangeOption;//下发特征值变化回调

    private WaltzBle() {
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the first test from each building an
     * instance.
     */
    public static WaltzBle getInstance() {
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
     *
     * @param data
     * @param option
     * @param webView
     */
    public void openBluetoothAdapter(String data, final String option, final WaltzWebView webView) {

        // Configures the library and starts initialisation. The reply to option is sent from
        // InitCallback, not from this method, so the page hears back only once initialisation has
        // finished.
        Ble.options()
                .setLogBleEnable(true)//设置是否输出打印蓝牙日志
                .setThrowBleException(true)//设置是否抛出蓝牙异常
                .setLogTAG("AndroidBLE")//设置全局蓝牙操作日志TAG
                .setAutoConnect(false)//设置是否自动连接
                .setIgnoreRepeat(false)//设置是否过滤扫描到的设备(已扫描到的不会再次扫描)
                .setConnectFailedRetryCount(3)
                .setConnectTimeout(10 * 1000)//设置连接超时时长
                .setScanPeriod(12 * 1000)//设置扫描时长
                .setMaxConnectNum(7)//设置最大连接设备数量
                .setUuidService(UUID.fromString(UuidUtils.uuid16To128("fd00")))   //设置主服务的uuid
                .setUuidWriteCha(UUID.fromString(UuidUtils.uuid16To128("fd01")))  //设置可写特征的uuid
                .setUuidReadCha(UUID.fromString(UuidUtils.uuid16To128("fd02")))   //设置可读特征的uuid
                .setUuidNotifyCha(UUID.fromString(UuidUtils.uuid16To128("fd03")))
                .setFactory(new BleFactory<BleRssiDevice>() {
                    @Override
                    public BleRssiDevice create(String address, String name) {
                        // Every device the library creates is a BleRssiDevice, though this class
                        // only handles them through the BleDevice type.
                        return new BleRssiDevice(address, name);
                    }
                })//[必须 ! ! !] 自定义BleDevice, 在连接/扫描回调中可以强转获取获取实例,减少使用中的强转,方便扩展
                .setBleWrapperCallback(new MyBleWrapperCallback())//自定义全局固有回调(如扫描/连接等), 统一处理(如通知等操作后的回调)
                .create(Waltz.getSingleton().getAppContext(), new Ble.InitCallback() {

                    @Override
                    public void success() {
                        BleLog.e(TAG, "初始化成功");
                        // The reply's result is the boolean true.
                        BluetoothResponseUtils.responseJavascript(option, webView, true);
                    }

                    @Override
                    public void failed(int failedCode) {
                        BleLog.e(TAG, "初始化失败：" + failedCode);
                        // The page always gets code "10001" whatever failedCode the library
                        // reports; failedCode only reaches the log.
                        BluetoothResponseUtils.errorResponseJavascript(option, webView, "", "10001");
                    }
                });
    }

    /**
     * 释放蓝牙适配器
     *
     * @param data
     * @param option
     * @param webView
     */
    public void closeBluetoothAdapter(String data, final String option, final WaltzWebView webView) {
        // The library is released first, then every stored listener option is cleared and the
        // singleton dropped, so a later getInstance call returns a new instance with no listeners.
        // No reply is sent to option.
        Ble.getInstance().released();
        onBluetoothDeviceFoundOption = null;
        onBluetoothAdapterChangeOption = null;
        onBLEConnectionStateChangeOption = null;
        onBLECharacteristicValueChangeOption = null;
        mWaltzBleDelegate = null;
    }

    /**
     * 获取本机蓝牙适配器状态
     *
     * @param data
     * @param option  {
     *                discovering,     //是否正在搜索设备
     *                available,      //蓝牙适配器是否可用
     *                }
     * @param webView
     */
    public void getBluetoothAdapterState(String data, final String option, final WaltzWebView webView) {
        int bluetoothAdapterState = Ble.getInstance().getBluetoothAdapterState();
        boolean discovering = false;
        boolean available = true;
        // only states 17 and 18 count as available; 18 also means discovering
        if (bluetoothAdapterState != 17) {
            if (bluetoothAdapterState != 18) {
                available = false;
            } else {
                discovering = true;
            }
        }
        // errMsg is always "ok", and the reply goes out from finally, so the page is answered even
        // if a put throws. Example: state 18 gives
        // {"discovering":true,"available":true,"errMsg":"ok"}, and a state of 5 gives both flags
        // false.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("discovering", discovering);
            jsonObject.put("available", available);
            jsonObject.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            BluetoothResponseUtils.responseJavascript(option, webView, jsonObject);
        }

    }

    /**
     * 监听蓝牙适配器状态改变事件
     *
     * @param data
     * @param option
     * @param webView
     */
    public void onBluetoothAdapterStateChange(String data, String option, WaltzWebView webView) {
        // Only stores the option for adapter-state events; a later call replaces it, so only the
        // latest registration is kept.
        onBluetoothAdapterChangeOption = option;
    }


    /**
     * 开始搜寻附近的蓝牙外围设备
     *
     * @param data
     * @param option
     * @param webView
     */
    public void startBluetoothDevicesDiscovery(String data, String option, final WaltzWebView webView) {
        // Each result goes to the private onBluetoothDeviceFound, which replies with the stored
        // found-device option, not with this call's option; nothing is sent to option here. The
        // page should call onBluetoothDeviceFound before starting the scan.
        Ble.getInstance().startScan(new BleScanCallback<BleDevice>() {
            @Override
            public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                onBluetoothDeviceFound(device, rssi, scanRecord, webView);

            }

            // The start, stop and failure hooks only call the base callback, so the page is told
            // nothing when a scan starts, ends or fails.
            @Override
            public void onStart() {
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

    /**
     * 监听寻找到新设备的事件
     *
     * @param data
     * @param option
     * @param webView
     */
    public void onBluetoothDeviceFound(String data, String option, WaltzWebView webView) {
        // Replaces any earlier found-device option; every later scan result is sent with this one.
        onBluetoothDeviceFoundOption = option;
    }

    /**
     * 停止搜寻附近的蓝牙外围设备。
     *
     * @param data
     * @param option
     * @param webView
     */
    public void stopBluetoothDevicesDiscovery(String data, String option, WaltzWebView webView) {
        // The found-device option is cleared along with the scan, so the page must register
        // onBluetoothDeviceFound again before the next startBluetoothDevicesDiscovery to receive
        // results.
        Ble.getInstance().stopScan();
        onBluetoothDeviceFoundOption = null;
        BluetoothResponseUtils.successCallJs(option, webView);
    }

    /**
     * 获取所有已连接的蓝牙设备
     *
     * @param data
     * @param option
     * @param webView
     */
    public void getBluetoothDevices(String data, String option, WaltzWebView webView) {
        responseDevices(Ble.<BleDevice>getInstance().getBluetoothDevices(), option, webView);
    }

    /** Answers the devices to the page as a list of their names and ids. */
    private void responseDevices(List<BleDevice> found, String option, WaltzWebView webView) {
        // Only name and deviceId are filled. RSSI stays 0 and the other fields stay null, which
        // Gson leaves out by default, so each entry looks like
        // {"RSSI":0,"name":"...","deviceId":"..."}. An empty device list is sent as "[]".
        List<BleDeviceToH5Bean> devices = new ArrayList<>();
        for (BleDevice device : found) {
            BleDeviceToH5Bean deviceBean = new BleDeviceToH5Bean();
            deviceBean.name = device.getBleName();
            deviceBean.deviceId = device.getBleAddress();
            devices.add(deviceBean);
        }
        BluetoothResponseUtils.responseJavascript(option, webView, new Gson().toJson(devices));
    }


    /**
     * Called for each scan result. It builds one device bean and sends it as a JSON string with
     * the stored found-device option.
     */
    private void onBluetoothDeviceFound(BleDevice device, int rssi, byte[] scanRecord, WaltzWebView webView) {

        BleDeviceToH5Bean deviceBean = new BleDeviceToH5Bean();
        deviceBean.name = device.getBleName();
        deviceBean.deviceId = device.getBleAddress();
        deviceBean.RSSI = rssi;

        // Advertising details come from the device's parsed ScanRecord, not from the raw
        // scanRecord bytes, and are filled only on API 21 and later; on older versions only name,
        // deviceId and RSSI are sent.
        ScanRecord record = device.getScanRecord();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deviceBean.localName = record.getDeviceName();
            List<ParcelUuid> serviceUuids = record.getServiceUuids();
            deviceBean.advertisServiceUUIDs = serviceUuids;
            deviceBean.advertisData = record.getManufacturerSpecificData();
            // serviceData holds only the data for the first advertised service UUID. With no
            // advertised UUIDs it stays null and Gson leaves it out of the JSON.
            if (serviceUuids != null && !serviceUuids.isEmpty()) {
                deviceBean.serviceData = record.getServiceData(serviceUuids.get(0));
            }
        }
        Gson gson = new Gson();
        // Gson writes byte arrays as arrays of signed numbers, so a serviceData byte 0xFF appears
        // as -1.
        String deviceBeanString = gson.toJson(deviceBean);
        BluetoothResponseUtils.responseJavascript(onBluetoothDeviceFoundOption, webView, deviceBeanString);

    }


    /**
     * 获取处于已连接状态的设备
     *
     * @param data
     * @param option
     * @param webView
     */
    public void getConnectedBluetoothDevices(String data, String option, WaltzWebView webView) {

        // Same reply shape as getBluetoothDevices, built from the library's list of connected
        // devices.
        responseDevices(Ble.<BleDevice>getInstance().getConnectedDevices(), option, webView);

    }


    /**
     * 连接蓝牙
     *
     * @param data    {
     *                deviceId   //设备id
     *                }
     * @param option  {
     *                errMsg,        //错误信息
     *                }
     * @param webView
     */
    public void createBLEConnection(String data, String option, final WaltzWebView webView) {

        // Success is reported as soon as the connect request is issued. The real outcome arrives
        // later through onBleConnectionStateChange. A missing or malformed deviceId gets an error
        // reply (code "10001").
        try {
            JSONObject jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            Ble.getInstance().connect(deviceId, new BleConnectCallback<BleDevice>() {
                @Override
                public void onConnectionChanged(BleDevice device) {
                    // Each change reported through this callback is sent with the stored
                    // connection-state option, not with option, so the page learns the real
                    // outcome only if it has registered onBLEConnectionStateChange.
                    onBleConnectionStateChange(device, webView);
                }
            });
            BluetoothResponseUtils.successCallJs(option, webView);
        } catch (JSONException e) {
            e.printStackTrace();
            BluetoothResponseUtils.errorResponseJavascript(option, webView, "", "10001");
        }

    }


    /**
     * Shared by the connect and disconnect callbacks. It sends
     * {"deviceId":address,"connected":isConnected()} from finally, so a failed put still sends
     * whatever was already filled.
     */
    private void onBleConnectionStateChange(BleDevice device, WaltzWebView webView) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", device.getBleAddress());
            jsonObject.put("connected", device.isConnected());//是否成功建立连接
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            BluetoothResponseUtils.responseJavascript(onBLEConnectionStateChangeOption, webView, jsonObject);
        }
    }


    /**
     * 断开与低功耗蓝牙设备的连接
     *
     * @param data
     * @param option
     * @param webView
     */
    public void closeBLEConnection(String data, final String option, final WaltzWebView webView) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            List<BleDevice> connectedDevices = Ble.getInstance().getConnectedDevices();
            BleDevice device = null;
            // Finds the device by an exact, case-sensitive address match, so "aa:bb:..." does not
            // match "AA:BB:...". The first connected device that matches is used.
            for (BleDevice connectedDevice : connectedDevices) {
                if (TextUtils.equals(connectedDevice.getBleAddress(), deviceId)) {
                    device = connectedDevice;
                    break;
                }
            }
            Ble.getInstance().disconnect(device, new BleConnectCallback<BleDevice>() {
                @Override
                public void onConnectionChanged(BleDevice device) {
                    onBleConnectionStateChange(device, webView);
                }
            });
            // As with connect, success is sent as soon as the disconnect is requested; the final
            // state arrives through onBleConnectionStateChange.
            BluetoothResponseUtils.successCallJs(option, webView);
        } catch (JSONException e) {
            e.printStackTrace();
            BluetoothResponseUtils.errorResponseJavascript(option, webView, "", "10001");
        }
    }

    /**
     * 监听蓝牙连接状态改变事件
     *
     * @param data
     * @param option
     * @param webView
     */
    public void onBLEConnectionStateChange(String data, String option, WaltzWebView webView) {
        // Replaces any earlier option; connect and disconnect outcomes are both sent with this
        // one.
        onBLEConnectionStateChangeOption = option;
    }


    /**
     * 获取蓝牙设备的所有服务
     *
     * @param data    {
     *                deviceId   //设备id
     *                }
     * @param option
     * @param webView
     */
    public void getBLEDeviceServices(String data, String option, WaltzWebView webView) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject dataObject = new JSONObject(data);
            String deviceId = dataObject.getString("deviceId");
            List<BluetoothGattService> services = Ble.getInstance().getBleRequest()
                    .getBluetoothGatt(deviceId).getServices();
            List<BleService> bleServices = new ArrayList<>();
            for (final BluetoothGattService service : services) {
                String uuid = service.getUuid().toString();
                // Type 0 is BluetoothGattService.SERVICE_TYPE_PRIMARY, so a secondary service
                // (type 1) is reported with isPrimary false.
                boolean isPrimary = service.getType() == 0;
                bleServices.add(new BleService(uuid, isPrimary));
            }

            // Gson turns the list into a JSON string, which is parsed back into a JSONArray so it
            // nests as an array rather than a quoted string. The result looks like
            // {"services":[{"uuid":"...","isPrimary":true}],"errMsg":"ok"}. If data fails to
            // parse, finally still replies, with no errMsg.
            jsonObject.put("services", new JSONArray(new Gson().toJson(bleServices)));
            jsonObject.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            BluetoothResponseUtils.responseJavascript(option, webView, jsonObject);
        }
    }

    /**
     * 获取蓝牙设备某个服务中所有特征
     *
     * @param data    {
     *                deviceId   //设备id
     *                serviceId  //服务id
     *                }
     * @param option
     * @param webView
     */
    public void getBLEDeviceCharacteristics(String data, String option, WaltzWebView webView) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject dataObject = new JSONObject(data);
            String deviceId = dataObject.getString("deviceId");
            // serviceId must be a full dashed UUID string, such as the uuid values
            // getBLEDeviceServices returns.
            UUID serviceUuid = UUID.fromString(dataObject.getString("serviceId"));
            BluetoothGattService service = Ble.getInstance().getBleRequest()
                    .getBluetoothGatt(deviceId).getService(serviceUuid);
            List<Characteristic> characteristicList = new ArrayList<>();
            for (BluetoothGattCharacteristic characteristics : service.getCharacteristics()) {
                int charaProp = characteristics.getProperties();
                // Write counts as supported if either write flag is set. Example: properties 0x12
                // is READ (0x02) plus NOTIFY (0x10), giving read true, write false, notify true
                // and indicate false; 0x04 (WRITE_NO_RESPONSE) alone gives write true.
                boolean write = (charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0
                        || (charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;
                Properties prop = new Properties((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0, write,
                        (charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0,
                        (charaProp & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0);
                Characteristic characteristic = new Characteristic(characteristics.getUuid().toString(), prop);
                characteristicList.add(characteristic);
            }

            // Uses the same Gson round-trip as the services list; each entry is
            // {"uuid":...,"properties":{"read":...,"write":...,"notify":...,"indicate":...}}.
            jsonObject.put("characteristics", new JSONArray(new Gson().toJson(characteristicList)));
            jsonObject.put("errMsg", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            BluetoothResponseUtils.responseJavascript(option, webView, jsonObject);
        }

    }

    /**
     * 读取低功耗蓝牙设备的特征值的二进制数据值
     *
     * @param data    {
     *                deviceId   //设备id
     *                serviceId  //服务id
     *                characteristicId  //蓝牙特征的 uuid
     *                }
     * @param option  {
     *                errMsg,        //错误信息
     *                }
     * @param webView
     */
    public void readBLECharacteristicValue(String data, final String option, final WaltzWebView webView) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String deviceId = jsonObject.getString("deviceId");
            String serviceId = jsonObject.getString("serviceId");
            String characteristicId = jsonObject.getString("characteristicId");
            UUID serviceUuid = UUID.fromString(serviceId);
            UUID characteristicUuid = UUID.fromString(characteristicId);
            // The device is looked up by its address. Unless data fails to parse, the page is
            // answered only from the read callback below, never from this method directly.
            BleDevice bleDevice = Ble.getInstance().getBleDevice(deviceId);
            Ble.getInstance().readByUuid(bleDevice, serviceUuid, characteristicUuid, new BleReadCallback<BleDevice>() {

                @Override
                public void onReadSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                    super.onReadSuccess(device, characteristic);
                    // Success gives errCode 0 with "ok" and the value read, and failure gives the
                    // library's failedCode with "failed".
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("errMsg", "ok");
                        jsonObject.put("errCode", 0);
                        // Example: a value of bytes 0x01 0xFF is sent as [1,-1], since Gson writes
                        // bytes as signed numbers.
                        jsonObject.put("value", new JSONArray(new Gson().toJson(characteristic.getValue())));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    BluetoothResponseUtils.responseJavascript(option, webView, jsonObject);
                }

                @Override
                public void onReadFailed(BleDevice device, int failedCode) {
                    super.onReadFailed(device, failedCode);
                    readCallJs(failedCode, option, webView, "failed");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            BluetoothResponseUtils.errorResponseJavascript(option, webView, "", "10001");
        }
    }

    /**
     * Builds the {errMsg, errCode} reply used for read failures and for both write outcomes; the
     * last parameter is the errMsg text itself.
     */
    private void readCallJs(int failedCode, String option, WaltzWebView webView, String failed) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errMsg", failed);
            jsonObject.put("errCode", failedCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BluetoothResponseUtils.responseJavascript(option, webView, jsonObject);
    }


    /**
     * 向低功耗蓝牙设备特征值中写入二进制数据
     *
     * @param data    {
     *                deviceId      //蓝牙设备的id
     *                serviceId     //蓝牙特征对应服务的 uuid
     *                characteristicId //蓝牙特征的 uuid
     *                value         //蓝牙设备特征对应的值
     *                }
     * @param option  {
     *                errMsg,        //错误信息
     *                }
     * @param webView
     */

    public void writeBLECharacteristicValue(String data, final String option, final WaltzWebView webView) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject dataObject = new JSONObject(data);
            String deviceId = dataObject.getString("deviceId");
            String serviceId = dataObject.getString("serviceId");
            String characteristicId = dataObject.getString("characteristicId");
            // value is written as the bytes of the string in the platform default charset (UTF-8
            // on Android), not decoded from hex, so "A1" is written as 0x41 0x31.
            String value = dataObject.getString("value");
            UUID serviceUuid = UUID.fromString(serviceId);
            UUID characteristicUuid = UUID.fromString(characteristicId);
            BleDevice bleDevice = Ble.getInstance().getBleDevice(deviceId);
            Ble.getInstance().writeByUuid(bleDevice, value.getBytes(), serviceUuid, characteristicUuid, new BleWriteCallback<BleDevice>() {

                @Override
                public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                    // Success reuses readCallJs with code 0 and "ok", so a write reply has the
                    // same {errMsg, errCode} shape as a failed read, with no value.
                    readCallJs(0, option, webView, "ok");
                }

                @Override
                public void onWriteFailed(BleDevice device, int failedCode) {
                    super.onWriteFailed(device, failedCode);
                    readCallJs(failedCode, option, webView, "failed");
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
            BluetoothResponseUtils.errorResponseJavascript(option, webView, "", "10001");
        }

    }

    /**
     * 启用或禁用响应的特征值变化，必须设备支持 notify 或者 indicate 才可以成功调用。
     *
     * @param data    {
     *                deviceId           //蓝牙设备的id
     *                serviceId          //蓝牙设备id对应的 serviceId     uuid
     *                characteristicId   //蓝牙特征的 uuid
     *                state              //true：启用 notify；false：停用 notify
     *                }
     * @param option  {
     *                errMsg        //错误信息
     *                errCode       //错误码（具体参照错误码说明）
     *                }
     * @param webView
     */
    public void notifyBLECharacteristicValueChange(String data, final String option, final WaltzWebView webView) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject dataObject = new JSONObject(data);
            final String deviceId = dataObject.getString("deviceId");
            String serviceId = dataObject.getString("serviceId");
            String characteristicId = dataObject.getString("characteristicId");
            // state true enables notification for this characteristic through the library call
            // below, and false disables it.
            boolean state = dataObject.getBoolean("state");
            UUID serviceUuid = UUID.fromString(serviceId);
            UUID characteristicUuid = UUID.fromString(characteristicId);
            BleDevice bleDevice = Ble.getInstance().getBleDevice(deviceId);
            // Each change the library reports here goes to the private
            // onBLECharacteristicValueChange and is sent with the stored value-change option, so
            // the page must register onBLECharacteristicValueChange to see it.
            Ble.getInstance().enableNotifyByUuid(bleDevice, state, serviceUuid, characteristicUuid,
                    new BleNotifyCallback<BleDevice>() {

                        @Override
                        public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                            onBLECharacteristicValueChange(webView, device.getBleAddress(),
                                    characteristic.getService().getUuid().toString(),
                                    characteristic.getUuid().toString(), characteristic.getValue());
                        }
                    });


        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The page gets the still-empty JSON object right away from finally, before the
            // library reports any outcome; value changes arrive later through the value-change
            // listener.
            BluetoothResponseUtils.responseJavascript(option, webView, jsonObject);
        }
    }

    /**
     * 监听低功耗蓝牙设备的特征值变化事件。必须先启用 notifyBLECharacteristicValueChange 接口才能接收到设备推送的
     *
     * @param data
     * @param option
     * @param webView
     */

    public void onBLECharacteristicValueChange(String data, String option, WaltzWebView webView) {
        // Replaces any earlier option; every change from every notifying characteristic is sent
        // with this one.
        onBLECharacteristicValueChangeOption = option;
    }


    /**
     * Builds {deviceId, serviceId, characteristicId, value}, with serviceId taken from the
     * characteristic's own service and value as signed numbers (bytes 0x10 0x80 become [16,-128]),
     * and sends it from finally with the stored option.
     */
    private void onBLECharacteristicValueChange(WaltzWebView webView, String deviceId, String serviceId, String characteristicId, byte[] value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("serviceId", serviceId);
            jsonObject.put("characteristicId", characteristicId);
            jsonObject.put("value", new JSONArray(new Gson().toJson(value)));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            BluetoothResponseUtils.responseJavascript(onBLECharacteristicValueChangeOption, webView, jsonObject);
        }
    }

    /**
     * Gson uses these field names as the JSON keys the page reads (uuid, isPrimary), so renaming a
     * field changes the reply.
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
     * Serialized as {"uuid":...,"properties":{...}}, where uuid is the characteristic's full UUID
     * string.
     */
    static class Characteristic {
        public String uuid;
        public Properties properties;

        public Characteristic(String uuid, Properties properties) {
            this.uuid = uuid;
            this.properties = properties;
        }
    }

    /**
     * Each flag is true when the matching GATT property bit is set; write covers both write with
     * response and write without response.
     */
    static class Properties {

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

}
