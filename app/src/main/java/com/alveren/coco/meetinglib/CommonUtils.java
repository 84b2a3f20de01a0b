/*
 * Builds a device identifier once per process and caches it in a static field. It joins the
 * Android id, the telephony device id, the build serial and a network MAC address, and falls back
 * to a random UUID when nothing was gathered.
 */
package com.alveren.coco.meetinglib;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Objects;
import java.util.UUID;

public class CommonUtils {

    static String sDeviceId;

    /**
     * waltz 表示蓝鲸 id
     */
    public static String getDeviceId(Context context, boolean waltz) {
        // A cached value is returned without looking at waltz, so the first call's flag decides
        // the result for the rest of the process.
        if (sDeviceId != null) {
            return sDeviceId;
        }
        Objects.requireNonNull(context, "getDeviceId() but context null!!");
        String devId;
        try {
            StringBuilder deviceId = new StringBuilder();
            if (waltz) {
                deviceId.append("waltz");
            }
            // A SecurityException stops the remaining lookups, but parts already appended stay in
            // the id.
            try {
                deviceId.append(getAndroidId(context));
                deviceId.append(getIMIE(context));
                deviceId.append(getSerialNumber(context));
                deviceId.append(getLocalMac(context));

            } catch (SecurityException e) {
                Log.e("DeviceId", e.toString());
            }
            devId = deviceId.toString();
            // Falls back to a random UUID, so the id differs on every process start when no part
            // was gathered.
            if (TextUtils.isEmpty(devId)) {
                devId = getGUID();
            }
            // With waltz set and every part empty the result would be just the prefix, so a UUID
            // is appended.
            if (waltz && "waltz".equals(devId)) {
                devId = "waltz" + getGUID();
            }
            sDeviceId = devId;
        } catch (Exception e) {
            Log.e("DeviceId", e.toString());
        }
        return sDeviceId;
    }

    private static String getGUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    private static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String getSerialNumber(Context context) throws SecurityException {
        // API 26 and later read the serial through Build.getSerial, which may throw
        // SecurityException; older versions use the Build.SERIAL field.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? Build.getSerial() : Build.SERIAL;
    }

    private static String getIMIE(Context context) throws SecurityException {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    private static String getLocalMac(Context context) {
        StringBuffer strBuffer = new StringBuffer();
        try {
            // eth1 is preferred, then wlan0; if neither interface exists the MAC part is empty.
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface == null) {
                return "";
            }
            byte[] mac = networkInterface.getHardwareAddress();
            // the address may be missing or not accessible
            if (mac == null) {
                return "";
            }
            for (byte aMac : mac) {
                // Each byte becomes two uppercase hex digits and a colon, so bytes 0x0A and 0xFF
                // give 0A:FF: before the trailing colon is removed.
                strBuffer.append(String.format("%02X:", aMac));
            }
            if (strBuffer.length() > 0) {
                strBuffer.deleteCharAt(strBuffer.length() - 1);
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
        return strBuffer.toString();
    }
}
