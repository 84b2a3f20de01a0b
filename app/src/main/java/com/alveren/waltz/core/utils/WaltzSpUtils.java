/*
 * Stores app settings as typed key-value pairs in MMKV through one eagerly created singleton.
 * Every getter and setter fetches the store from WaltzMMKVMgr.getFileMMKV on each call. When that
 * returns null, the call logs an error, getters return their default and setters drop the value,
 * so nothing is saved until the store is available. The app-specific helpers build keys by
 * appending a fixed suffix to the app id and reuse the generic int and string methods.
 */
package com.alveren.waltz.core.utils;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.utils.storage.WaltzMMKVMgr;
import com.tencent.mmkv.MMKV;

/**
 * 基于MMKV的键值存储
 */
public class WaltzSpUtils {

    private final static String TAG = "WaltzSpUtils";

    /**
     * Created when the class loads, and the private constructor keeps it the only instance.
     */
    private static final WaltzSpUtils mInstance = new WaltzSpUtils();

    public static WaltzSpUtils getInstance() {
        return mInstance;
    }

    private WaltzSpUtils() {
    }

    /**
     * Does nothing, because each call obtains the store itself.
     */
    public void init() {

    }

    public int getAppVersion( String appId ) {
        // The key is the app id plus "appVersion", so id "a1" reads "a1appVersion". Returns 0 when
        // unset.
        return mInstance.getInt( appId + "appVersion" );
    }

    public void putAppVersion( String appId, int version ) {
        mInstance.putInt( appId + "appVersion", version );
    }

    public String getAppLocalUrl( String appId ) {
        // The key is the app id plus "localUrl". An unset value comes back as an empty string.
        return mInstance.getString( appId + "localUrl" );
    }

    public void putAppLoaclUrl( String appId, String localUrl ) {
        // Writes the same key that getAppLocalUrl reads.
        mInstance.putString( appId + "localUrl", localUrl );
    }

    /**
     * 从MMKV中获取.
     */
    public boolean getBoolean( String key ) {
        // Defaults to false when the key is absent or the store is null.
        return getBoolean( key, false );
    }

    /**
     * 从MMKV中获取.
     */
    public boolean getBoolean( String key, boolean defValue ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            return mmkv.getBoolean( key, defValue );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
        return defValue;
    }

    /**
     * 添加到MMKV中.
     */
    public void putBoolean( String key, boolean value ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            mmkv.putBoolean( key, value );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
    }

    /**
     * 从MMKV中获取.
     */
    public String getString( String key ) {
        // Defaults to an empty string, not null.
        return getString( key, "" );
    }

    /**
     * 从MMKV中获取.
     */
    public String getString( String key, String defaultValue ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            return mmkv.getString( key, defaultValue );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
        return defaultValue;
    }

    /**
     * 添加到MMKV中.
     */
    public void putString( String key, String value ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            mmkv.putString( key, value );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
    }

    /**
     * 从MMKV中获取.
     */
    public int getInt( String key ) {
        // Defaults to 0.
        return getInt( key, 0 );
    }

    /**
     * 从MMKV中获取.
     */
    public int getInt( String key, int defValue ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            return mmkv.getInt( key, defValue );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
        return defValue;
    }

    /**
     * 添加到MMKV中.
     */
    public void putInt( String key, int value ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            mmkv.putInt( key, value );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
    }

    /**
     * Returns 0 when the key is absent or the store is null, with the same null handling as the
     * other getters.
     */
    public long getLong( String key ) {
        return getLong( key, 0L );
    }

    public long getLong( String key, long defValue ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            return mmkv.getLong( key, defValue );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
        return defValue;
    }

    /**
     * As with the other setters, the value is lost if the store is null.
     */
    public void putLong( String key, long value ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            mmkv.putLong( key, value );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
    }


    /**
     * Reports false when the store is null, the same as for a missing key, so callers can't tell
     * the two cases apart.
     */
    public boolean contains( String key ) {
        MMKV mmkv = WaltzMMKVMgr.getFileMMKV();
        if ( mmkv != null ) {
            return mmkv.contains( key );
        } else {
            LogUtils.e( TAG, "FileMMKV is null" );
        }
        return false;
    }

}
