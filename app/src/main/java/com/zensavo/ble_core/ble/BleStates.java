/*
 * Holds plain int code constants: two values below 2000 and the rest in blocks sharing a 2000s
 * range, with every value distinct so an int maps back to one name.
 */
package com.zensavo.ble_core.ble;

public class BleStates {
    public static final int AVAILABLE = 17;
    public static final int DISCOVERING = 18;

    /**
     * Codes 2000 to 2008 with gaps at 2002 to 2004; order here is not numeric, so check uniqueness
     * when adding one.
     */
    public static final int INIT_ALREADY = 2001;
    public static final int NOT_INIT = 2000;
    public static final int NOT_SUPPORT_BLE = 2005;
    public static final int BLUETOOTH_NOT_OPEN = 2006;
    public static final int NOT_AVAILABLE = 2007;
    public static final int BLE_PERMISSION_ERROR = 2008;

    public static final int SCAN_ERROR = 2023;
    public static final int SCAN_FREQUENTLY_ERROR = 2022;
    public static final int SCAN_ALREADY = 2020;
    public static final int SCAN_STOP_ALREADY = 2021;

    /**
     * This block mixes values from 2009 to 2045.
     */
    public static final int INVALID_ADDRESS = 2010;
    public static final int NOT_FIND_DEVICE = 2009;
    public static final int DEVICE_NULL = 2041;
    public static final int NO_SERVICE = 2040;
    public static final int NOT_INIT_UUID = 2045;

    public static final int CONNECT_ERROR = 2032;
    public static final int CONNECT_EXCEPTION = 2033;
    public static final int CONNECT_FAILED = 2031;
    public static final int CONNECT_TIMEOUT = 2034;
    public static final int CONNECTED_ALREADY = 2030;
    public static final int MAX_CONNECT_NUM_EXCEPTION = 2035;
    /**
     * 2050 is the highest code in the class.
     */
    public static final int CHARA_UUID_NULL = 2050;

}
