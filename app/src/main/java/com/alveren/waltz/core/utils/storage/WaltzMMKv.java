/*
 * Wraps one app's MMKV store of string values. set asks WaltzMMKVMgr whether the new entry fits
 * the shared limit. get(key) first moves any entry found in an older store named by appId alone.
 * info reports keys and size as JSON.
 */
package com.alveren.waltz.core.utils.storage;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 应用级mmkv
 */
public class WaltzMMKv {

    private final MMKV mmkv;

    private final String appId;

    public WaltzMMKv(MMKV mmkv, String appId) {
        this.mmkv = mmkv;
        this.appId = appId;
    }

    // 存
    public boolean set(String key, String value) {
        // Sizes are byte counts; for example, key "k" with value "abc" adds 4 to the limit check.
        int keySize = key.getBytes().length;
        int valueSize = value.getBytes().length;
        boolean overLimit = WaltzMMKVMgr.overLimit(appId, keySize + valueSize);
        if (overLimit) {
            return false;
        }
        mmkv.putString(key, value);
        return true;
    }

    // 存储信息 包括 所有keys 总大小 限制大小
    public String info() {
        String[] allKeys = mmkv.allKeys();
        // A null key array becomes an empty list, so the JSON shows [] rather than null.
        ArrayList<String> keyList = allKeys == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(allKeys));
        long size = WaltzMMKVMgr.getStorageSize(appId);
        InfoBean infoBean = new InfoBean()
                .setAllKeys(keyList)
                .setCurrentSize(size)
                .setLimitSize(WaltzMMKVMgr.limitSize);
        Gson gson = new Gson();
        return gson.toJson(infoBean);
    }

    // get
    public String get(String key, String defValue) {
        return mmkv.getString(key, defValue);
    }

    // get，若旧的以appId命名的mmkv中存在该key，则迁移到当前mmkv后返回
    public String get(String key) {
        // The older store is opened by appId only, in MMKV's default root; a key absent from both
        // stores reads as "".
        MMKV oldMmkv = MMKV.mmkvWithID(appId);
        String value = "";
        if (oldMmkv != null && oldMmkv.contains(key)) {
            value = oldMmkv.getString(key, "");
            // Copied into the current store and removed from the old one, so each key migrates
            // once and later reads skip this branch.
            mmkv.putString(key, value);
            oldMmkv.remove(key);
            return value;
        }
        return mmkv.getString(key, "");
    }

    // 删除指定key
    public void remove(String key) {
        mmkv.remove(key);
    }

    // 清空
    public void clear() {
        mmkv.clear();
    }

    public long totalSize() {
        String[] allKeys = mmkv.allKeys();
        long valueSize = 0;
        long keySize = 0;
        if (allKeys != null) {
            for (String key : allKeys) {
                // Value sizes come from MMKV, while keys add their character count, not their byte
                // count.
                valueSize += mmkv.getValueActualSize(key);
                keySize += key.length();
            }
        }
        return valueSize + keySize;
    }

    public long count() {
        return mmkv.count();
    }

}
