package com.alveren.waltz.core.utils.storage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序存储
 */
public class WaltzStorageDelegate {

    /**
     * Bound to the first appId used. Later calls with another appId still reach this same store.
     */
    private WaltzMMKv mmkvByAppId;

    private WaltzStorageDelegate() {
        // empty
    }

    /**
     * Every call returns a new delegate, so the cached store lasts only as long as that instance.
     */
    public static WaltzStorageDelegate getInstance() {
        return new WaltzStorageDelegate();
    }

    /**
     * 获取指定key的存储数据，返回存储内容中的 "data" 字段
     *
     * @param appId   小程序id
     * @param data    入参，形如 {"key":""}
     * @param options 可以不传
     * @return
     */
    public Object get(String appId, String data, String options) {
        // The stored value is the whole input that set received, so its "data" field is returned.
        // Bad input, a missing key or an empty stored value all yield "".
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (mmkvByAppId == null) {
                mmkvByAppId = WaltzMMKVMgr.getMMKVByAppId(appId);
            }
            String key = jsonObject.getString("key");
            String value = mmkvByAppId.get(key);
            JSONObject mJson = new JSONObject(value);
            return mJson.get("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置指定key存储数据, 总大小限制 10M
     * 入参形如 {"key":"", "data":""}，整个入参以 key 为键保存
     *
     * @param appId   小程序id
     * @param data    入参，写入小程序数据
     * @param options 可以不传
     */
    public boolean set(String appId, String data, String options) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (mmkvByAppId == null) {
                mmkvByAppId = WaltzMMKVMgr.getMMKVByAppId(appId);
            }
            // The full input JSON is stored under its "key", not just the "data" field. Returns
            // false on bad JSON, a missing "key" or an exceeded limit.
            return mmkvByAppId.set(jsonObject.getString("key"), data);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取存储信息 包括 所有key值， 当前大小， 限制大小
     *
     * @param appId   小程序id
     * @param data    可以不传
     * @param options 可以不传
     * @return
     */
    public String info(String appId, String data, String options) {
        try {
            if (mmkvByAppId == null) {
                mmkvByAppId = WaltzMMKVMgr.getMMKVByAppId(appId);
            }
            return mmkvByAppId.info();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 移除指定key的存储数据
     *
     * @param appId   小程序id
     * @param data    入参，形如 {"key":""}
     * @param options 可以不传
     * @return
     */
    public boolean remove(String appId, String data, String options) {
        // Returns true even when the key was not stored. Only JSON errors return false.
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (mmkvByAppId == null) {
                mmkvByAppId = WaltzMMKVMgr.getMMKVByAppId(appId);
            }
            mmkvByAppId.remove(jsonObject.getString("key"));
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 清空当前小程序mmkv
     *
     * @param appId 小程序id
     * @return
     */
    public boolean clear(String appId) {
        try {
            if (mmkvByAppId == null) {
                mmkvByAppId = WaltzMMKVMgr.getMMKVByAppId(appId);
            }
            mmkvByAppId.clear();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }
}
