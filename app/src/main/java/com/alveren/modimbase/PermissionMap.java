/*
 * Maps the numeric permission ids declared here to Android manifest permission names through one
 * shared instance. The holder class creates the instance when getInstance first touches it. The
 * constructor fills the map from the id fields' values at that moment, and getPermission then only
 * reads it.
 */
package com.alveren.modimbase;

import android.Manifest;
import android.util.ArrayMap;

/**
 * 动态权限MAP
 */
public class PermissionMap {
    /**
     * Keys are boxed ids; it is filled once in the constructor and only read afterwards.
     */
    private ArrayMap<Integer, String> permissionMap = new ArrayMap<>();
    /**
     * 定义相关权限
     */
    public static int WRITE_EXTERNAL_STORAGE = 1;
    public static int READ_EXTERNAL_STORAGE = 2;
    public static int RECORD_AUDIO = 3;
    public static int CAMERA = 4;
    public static int ACCESS_COARSE_LOCATION = 5;
    public static int ACCESS_FINE_LOCATION = 6;
    public static int MODIFY_AUDIO_SETTINGS = 7;
    public static int READ_PHONE_STATE = 8;
    public static int CALL_PHONE = 9;
    public static int READ_CALENDAR = 10;
    public static int WRITE_CALENDAR = 11;


    /**
     * The JVM initialises its static field on first access, so the instance is created lazily and
     * only once.
     */
    public static class SingleInstance {
        private static PermissionMap instance = new PermissionMap();
    }

    public static PermissionMap getInstance() {
        return PermissionMap.SingleInstance.instance;
    }

    private PermissionMap() {
        //设置权限id和权限名的匹配
        permissionMap.put(WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionMap.put(READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionMap.put(RECORD_AUDIO, Manifest.permission.RECORD_AUDIO);
        permissionMap.put(CAMERA, Manifest.permission.CAMERA);
        permissionMap.put(ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionMap.put(ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        permissionMap.put(MODIFY_AUDIO_SETTINGS, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        permissionMap.put(READ_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
        permissionMap.put(CALL_PHONE, Manifest.permission.CALL_PHONE);
        permissionMap.put(READ_CALENDAR, Manifest.permission.READ_CALENDAR);
        permissionMap.put(WRITE_CALENDAR, Manifest.permission.WRITE_CALENDAR);

    }

    /**
     * Returns the mapped name, for example 4 gives Manifest.permission.CAMERA; any id outside 1 to
     * 11 gives null.
     */
    public String getPermission(int servicePermissionId) {
        return permissionMap.get(servicePermissionId);
    }


}
