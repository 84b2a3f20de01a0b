package com.zensavo.ble_core.ble.utils;

import java.util.Locale;

public class UuidUtils {
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    /**
     * 16位短UUID（如 "fd00"）转成蓝牙基础UUID上的128位UUID字符串
     */
    public static String uuid16To128(String uuid16) {
        return "0000" + uuid16.toLowerCase(Locale.ROOT) + BASE_UUID_SUFFIX;
    }
}
