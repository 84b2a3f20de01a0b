/*
 * Forwards key-value storage and path queries from page script to a storage delegate. get and info
 * answer synchronously with a string, while the other methods hand the callback id to the delegate
 * for a later reply. The delegate is final and set once. get, set, clear, remove and info use it
 * without a null check, unlike the three path methods.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.delegate.IWaltzStorageDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class WaltzStorage {

    private final IWaltzStorageDelegate waltzStorageDelegate;

    public WaltzStorage(IWaltzStorageDelegate delegate) {
        waltzStorageDelegate = delegate;
    }

    @JavascriptInterface
    public String get(String jsonStr, String callback) {
        JSONObject obj = new JSONObject();
        // The delegate's value is wrapped as {"data": value}. A null value makes org.json drop the
        // key, so the result is {}.
        Object value = waltzStorageDelegate.get(jsonStr, callback);
        try {
            obj.put("data", value);
        } catch (JSONException e) {
            LogUtils.d("WaltzStorage", "get: " + e.getMessage());
        }
        return obj.toString();
    }

    @JavascriptInterface
    public void set(String jsonStr, String callback) {
        waltzStorageDelegate.set(jsonStr, callback);
    }

    @JavascriptInterface
    public void clear(String jsonStr, String callback) {
        // Only the callback id is forwarded, and the JSON argument is not used.
        waltzStorageDelegate.clear(callback);
    }

    @JavascriptInterface
    public void remove(String jsonStr, String callback) {
        waltzStorageDelegate.remove(jsonStr, callback);
    }

    @JavascriptInterface
    public String info(String jsonStr, String callback) {
        return waltzStorageDelegate.info(jsonStr, callback);
    }

    /**
     * 获取存储路径
     */
    @JavascriptInterface
    public void getLappHomePath(String jsonStr, String callback) {
        if (null != waltzStorageDelegate) {
            waltzStorageDelegate.getLappHomePath(callback);
        }
    }

    /**
     * 获取log路径
     */
    @JavascriptInterface
    public void getLappLogPath(String jsonStr, String callback) {

        if (null != waltzStorageDelegate) {
            waltzStorageDelegate.getLappLogPath(callback);
        }
    }

    /**
     * 遍历路径内容
     */
    @JavascriptInterface
    public void enumeratorInfoAtPath(String path, String callback) {

        if (null != waltzStorageDelegate) {
            // The first argument goes to the delegate as a path and is not parsed as JSON here.
            waltzStorageDelegate.enumeratorInfoAtPath(path, callback);
        }

    }

}
