/*
 * Stores the device's first non-loopback IPv4 address as JSON under "cm-info" in SpUtils, working
 * on a cached pool thread.
 */
package com.alveren.coco.meetinglib.util;

import com.google.gson.JsonObject;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Collects the device's network addresses into the "cm-info" setting, which RetrofitService sends
 * (Base64) as the cm-info header of every meeting request.
 */
public class NetUtils {
    public static void getIpInfo() {
        // The method returns at once and the setting is written later, so a read right after the
        // call can still see the old value.
        ThreadUtils.executeOnCacheThreadPool(() -> {
            JsonObject info = new JsonObject();
            info.addProperty("ip", localIp());
            SpUtils.putString("cm-info", info.toString());
        });
    }

    private static String localIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // The result is empty when no interface has such an address or enumeration fails.
        return "";
    }
}
