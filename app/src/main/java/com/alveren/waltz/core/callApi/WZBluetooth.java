package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzBleDelegate;

/**
 * @function ：蓝牙相关
 */

public class WZBluetooth {
    private final IWaltzBleDelegate waltzBleDelegate;

    public WZBluetooth(IWaltzBleDelegate waltzBleDelegate) {
        this.waltzBleDelegate = waltzBleDelegate;
    }

    /**
     * 初始化蓝牙模块
     *
     * option 输入参数定义
     * mode 模式 NUMBER
     * 可选值
     *
     * 值 说明
     * 0 蓝牙低功耗中心设备（默认）
     * 1 蓝牙低功耗外围设备
     * success 回调参数定义
     * errno 错误码 NUMBER
     * errType  错误原因 STRING 多种
     * data .. 其它平台相关参数
     *
     * fail 回调
     * errno 错误码 NUMBER
     * 错误码
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * errType 错误信息
     *
     * 错误码 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void openBluetoothAdapter(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.openBluetoothAdapter(data, option);
        }
    }

    /**
     * 关闭蓝牙模式
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void closeBluetoothAdapter(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.closeBluetoothAdapter(data, option);
        }
    }

    /**
     * 获取本机蓝牙适配器状态
     *
     * success 返回参数说明
     * discovering 是否正在搜索设备 BOOLEAN
     * available 蓝牙适配器是否可用 BOOLEAN
     * success 回调参数定义
     * errno 错误码 NUMBER
     * errType  错误原因 STRING 多种
     * data .. 其它平台相关参数
     *
     * fail 回调
     * errno 错误码 NUMBER
     * 错误码 说明
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * errType 错误信息
     *
     * 错误码 说明
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void getBluetoothAdapterState(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.getBluetoothAdapterState(data, option);
        }
    }

    /**
     * 监听蓝牙适配器状态变化事件
     * data =  CALL | DELETE
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void onBluetoothAdapterStateChange(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.onBluetoothAdapterStateChange(data, option);
        }
    }

    /**
     * 开始搜寻附近的蓝牙外围设备
     * services 需要搜索的服务，建议设置该参数，不然在 iOS 设备不能后台扫描 iBeancon 设备 Array.<String>
     * allowDuplicatesKey  是否允许重复上报同一设备 如果允许重复上报，则 onDeviceFound 方法会多次上报同一设备，但是RSSI值会有不同。 boolean
     * interval 上报设备的间隔。0表示找到新设备立即上报，其他数值根据传入的间隔上报。 这里主要是接收微信接口所写的interval含义，但是异同，微信支持0，iOS现已屏蔽。 number
     * success 回调参数定义
     * errno 错误码 NUMBER
     * errType  错误原因 STRING 多种
     * data .. 其它平台相关参数
     * fail 回调
     * errno 错误码 NUMBER
     * 错误码 说明
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     * errType 错误信息
     * 错误码 说明
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void startBluetoothDevicesDiscovery(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.startBluetoothDevicesDiscovery(data, option);
        }
    }

    /**
     * 已经找到的设备，会以 onDeviceFound 回调的方式返回
     * 停止搜寻附近的蓝牙外围设备
     * success 回调参数定义
     * errno 错误码 NUMBER
     * errType  错误原因 STRING 多种
     * data .. 其它平台相关参数
     * fail 回调
     * errno 错误码 NUMBER
     * 错误码 说明
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     * errType 错误信息
     * 错误码 说明
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void stopBluetoothDevicesDiscovery(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.stopBluetoothDevicesDiscovery(data, option);
        }
    }

    /**
     * 获取所有已发现的蓝牙设备，包括已经和本机处于连接状态的设备。
     *
     * success 回调参数定义
     *
     * 参数 类型 说明
     * devices Array.<Object> 搜索到的设备列表
     * 其中 Object 类型的基本定义为:
     *
     * deviceId 用于区分设备的 id STRING
     * name 设备名称，如果 advertisData 中有包含名称，则优先显示 advertisData 中的名称 STRING
     * RSSI 当前蓝牙设备的信号强度 NUMBER
     * advertisData 当前蓝牙设备的广播数据段中的ManufacturerData数据段 ArrayBuffer
     * advertisServiceUUIDs 当前蓝牙设备的广播数据段中的ServiceUUIDs数据段 Array.<String>
     * localName 当前蓝牙设备的广播数据段中的LocalName数据段 STRING
     * serviceData 当前蓝牙设备的广播数据段中的ServiceData数据段 Object
     * fail 回调 errno NUMBER
     * 错误码 说明 含义
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * errType 错误信息
     * 错误码 说明
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * data .. 其它平台相关参数
     * @param data
     * @param option
     */

    @JavascriptInterface
    public void getBluetoothDevices(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.getBluetoothDevices(data, option);
        }
    }

    /**
     * 扫描到新的设备时触发
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void onBluetoothDeviceFound(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.onBluetoothDeviceFound(data, option);
        }
    }



    /**
     * 根据 uuid 获取处于已连接状态的设备
     * option 输入参数定义
     * 属性 类型 说明 必填 默认值
     *
     * services 传入指定 UUID，只搜索这些服务 Array.<String> 是
     *
     *
     * option 输入参数定义
     * 属性 类型 说明
     *
     * services 传入指定 UUID，只搜索这些服务 Array.<String>
     *
     *
     * success 回调参数定义
     *
     * body.data[] Object
     * 参数	类型	说明
     * services	Array.<Object>	设备服务列表，每个 item 的类型定义同 getBLEDeviceServices 中的同名字段
     * deviceId	STRING	设备 id
     * name	STRING	设备名称
     * adData	Array.<ArrayBuffer>	设备广播包数据
     * rssi	NUMBER	设备信号强度
     * errno	NUMBER	错误码
     * errType	STRING	多种	错误代码多种错误可能引起同一个错误码，如 errno：-1，可能是无蓝牙权限、蓝牙开关未开启、系统版本过低
     *  data ..	any	其它平台相关参数
     * fail 回调 errno NUMBER
     * 错误码 说明 含义
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * errType 错误信息
     * 错误码 说明
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * data .. 其它平台相关参数
     *
     * @param data
     * @param option
     */

    @JavascriptInterface
    public void getConnectedBluetoothDevices(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.getConnectedBluetoothDevices(data, option);
        }
    }

    /**
     * 连接低功耗蓝牙设备
     *
     * 若小程序在之前已有搜索过某个蓝牙设备，并成功建立连接，可直接传入之前搜索获取的 deviceId 直接尝试连接该设备，无需进行搜索操作。
     *
     * @param data
     * @param option
     */

    @JavascriptInterface
    public void createBLEConnection(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.createBLEConnection(data, option);
        }
    }

    /**
     * 断开与低功耗蓝牙设备的连接
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void closeBLEConnection(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.closeBLEConnection(data, option);
        }
    }

    /**
     * 监听低功耗蓝牙连接状态的改变事件
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void onBLEConnectionStateChange(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.onBLEConnectionStateChange(data, option);
        }
    }

    /**
     * 获取蓝牙设备所有 service（服务）。
     *
     * body.data[] Object
     * 参数	类型	说明
     * uuid	STRING	蓝牙设备服务的uuid
     * isPrimary	BOOLEAN	该服务是否为主服务
     * errno	NUMBER	错误码
     * errType	STRING	多种	错误代码多种错误可能引起同一个错误码，如 errno：-1，可能是无蓝牙权限、蓝牙开关未开启、系统版本过低
     * data ..	any	其它平台相关参数
     *
     * fail 回调 errno NUMBER
     * 错误码 说明 含义
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * errType 错误信息
     * 错误码 说明
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void getBLEDeviceServices(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.getBLEDeviceServices(data, option);
        }
    }

    /**
     * 获取某个 service 下的所有 characteristic（特征值）。
     * body.data[] Object
     * 参数	类型	说明
     * uuid	STRING	蓝牙设备特征值的uuid
     * properties	Object	该特征值支持的操作类型
     * properties 的定义
     *
     * read	BOOLEAN	该特征值是否支持 read 操作
     * write	BOOLEAN	该特征值是否支持 write 操作
     * notify	BOOLEAN	该特征值是否支持 notify 操作
     * indicate	BOOLEAN	该特征值是否支持 indicate 操作
     * errno	NUMBER	错误码
     * errType	STRING	多种	错误代码多种错误可能引起同一个错误码，如 errno：-1，可能是无蓝牙权限、蓝牙开关未开启、系统版本过低
     * data ..	any	其它平台相关参数
     *
     * fail 回调
     *
     * errno NUMBER
     * 错误码 说明 含义
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * errType 错误信息
     *
     * 错误码 说明 含义
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void getBLEDeviceCharacteristics(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.getBLEDeviceCharacteristics(data, option);
        }
    }

    /**
     * 读取低功耗蓝牙设备的特征值的二进制数据值。注意：必须设备的特征值支持read才可以成功调用，具体参照 characteristic 的 properties 属性
     * data 其它平台相关参数，当前仅安卓支持
     * characteristicId 特征值UUID
     * value 读到的数据
     * errCode 错误码 NUMBER
     * 错误码 说明 含义
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     * errType 错误信息
     * 错误码 说明 含义
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void readBLECharacteristicValue(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.readBLECharacteristicValue(data, option);
        }
    }

    /**
     * 向低功耗蓝牙设备特征值中写入二进制数据。注意：必须设备的特征值支持 writeA 才可以成功调用，具体参照 characteristic 的 properties 属性
     * option 输入参数定义
     * 属性 类型 说明 必填 默认值
     *
     * deviceId 蓝牙设备 id 是 服务 uuid 是 特征值 uuid 是 value 具体的内容，输入字符串，输出UTF-8的byte 是
     *
     * success 回调参数定义
     * 参数 类型 说明
     * errno 错误码 NUMBER
     * errType  错误原因 STRING 多种
     * data .. 其它平台相关参数
     *
     * fail 回调
     *
     * errno NUMBER
     * 错误码 说明 含义
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * errType 错误信息
     *
     * 错误码 说明 含义
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void writeBLECharacteristicValue(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.writeBLECharacteristicValue(data, option);
        }
    }

    /**
     * 启用低功耗蓝牙设备特征值变化时的 notify 功能，订阅特征值。注意：必须设备的特征值支持notify或者indicate才可以成功调用，具体参照 characteristic 的 properties 属性
     * option 输入参数定义
     * 属性 类型 说明 必填 默认值
     * deviceId 蓝牙设备 id 是
     * 服务 uuid 是
     * 特征值 uuid 是
     * state 是否启用 notify 是
     *
     * success 回调参数定义
     * 参数 类型 说明
     * errno 错误码 NUMBER
     * errType  错误原因 STRING 多种
     * data .. 其它平台相关参数
     *
     * fail 回调
     *
     * errno NUMBER
     * 错误码 说明 含义
     *
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * errType 错误信息
     *
     * 错误码 说明 含义
     * 值 说明
     * -1 系统错误
     * 10000 未初始化蓝牙适配器
     * 10001 当前蓝牙适配器不可用
     * 10002 没有找到指定设备
     * 10003 连接失败
     * 10004 未连接到低功耗设备
     * 10005 未找到对应服务
     * 10006 当前连接已断开
     * 10007 未找到对应特征值
     * 10008 由于系统原因，系统将会重新校准系统蓝牙功能，请重试。
     * 10009 系统版本低于 4.3 不支持 BLE 功能
     * 10010 配置服务列表不能为空
     * 10011 配置服务列表存在相同服务
     * 10012 配置特征值列表不能为空
     * 10013 配置特征值列表存在相同特征值
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void notifyBLECharacteristicValueChange(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.notifyBLECharacteristicValueChange(data, option);
        }
    }

    /**
     * 低功耗蓝牙设备特征值变化时，小程序会收到 onBLECharacteristic 回调，具体参照 characteristicValueChange
     * option 返回参数定义
     * 属性 类型 说明 必填 默认值
     * deviceId 蓝牙设备 id 是
     * 服务 uuid 是
     * 特征值 uuid 是
     * ^^ value arrayBuffer:广播包数据 willBenotifyBLECharacteristicValueChange定义了 state(为false)才有该属性
     * control string:控制指定蓝牙，比如“stop”表示停止连接
     *
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void onBLECharacteristicValueChange(String data, String option) {
        if (waltzBleDelegate != null) {
            waltzBleDelegate.onBLECharacteristicValueChange(data, option);
        }
    }
}
