package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzSelfFolderDelegate;

public class WaltzSelfFolder {

    IWaltzSelfFolderDelegate mSelfFolderDelegate;

    public WaltzSelfFolder(IWaltzSelfFolderDelegate delegate) {
        mSelfFolderDelegate = delegate;
    }

    /**
     * 保存图片
     * @param jsonString json
     * @param callback 回调Id
     */
    @JavascriptInterface
    public void saveImage(String jsonString, String callback) {
        if (null != mSelfFolderDelegate) {
            mSelfFolderDelegate.saveImage(jsonString, callback);
        }
    }

    /**
     * 是否存在
     * @param jsonString json
     * @param callback 回调Id
     */
    @JavascriptInterface
    public void exist(String jsonString, String callback) {
        if (null != mSelfFolderDelegate) {
            mSelfFolderDelegate.exist(jsonString, callback);
        }

    }

    /**
     * 获取
     * @param jsonString json
     * @param callback 回调Id
     */
    @JavascriptInterface
    public void fetch(String jsonString, String callback) {
        if (null != mSelfFolderDelegate) {
            mSelfFolderDelegate.fetch(jsonString, callback);
        }

    }

    /**
     * 获取所有
     * @param jsonString json
     * @param callback 回调Id
     */
    @JavascriptInterface
    public void fetchAll(String jsonString, String callback) {
        if (null != mSelfFolderDelegate) {
            mSelfFolderDelegate.fetchAll(jsonString, callback);
        }

    }

    /**
     * 删除
     * @param jsonString json
     * @param callback 回调Id
     */
    @JavascriptInterface
    public void delete(String jsonString, String callback) {
        if (null != mSelfFolderDelegate) {
            mSelfFolderDelegate.delete(jsonString, callback);
        }

    }

    /**
     * 清除
     * @param jsonString json
     * @param callback 回调Id
     */
    @JavascriptInterface
    public void clear(String jsonString, String callback) {
        if (null != mSelfFolderDelegate) {
            mSelfFolderDelegate.clear(jsonString, callback);
        }

    }

}
