/*
 * Writes an error line, prefixed with the caller's tag, under the configured log tag only while
 * BLE logging is enabled.
 */
package com.zensavo.ble_core.ble;

import android.util.Log;

/**
 * 蓝牙日志：由 Ble.options() 的 setLogBleEnable / setLogTAG 控制是否输出及标签
 */
public class BleLog {

    public static void e(String tag, String msg) {
        Ble.Options options = Ble.options();
        if (options.logBleEnable) {
            Log.e(options.logTAG, tag + ": " + msg);
        }
    }
}
