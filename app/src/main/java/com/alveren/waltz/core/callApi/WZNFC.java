/*
 * Bridges a page to an NFC reader. Each method passes the page's data and option strings,
 * unchanged, to the one delegate fixed at construction, which does the reader work.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzNFCDelegate;

/**
 * @function ：NFC相关
 */

public class WZNFC {

    /**
     * Every method uses this without a null check, so the constructor must get a non-null delegate
     * or each call throws a NullPointerException.
     */
    private final IWaltzNFCDelegate waltzNFCDelegate;

    public WZNFC(IWaltzNFCDelegate waltzNFCDelegate) {
        this.waltzNFCDelegate = waltzNFCDelegate;
    }

    /**
     * 获取NFC读卡器状态
     * @param data
     * @param option
     */

    @JavascriptInterface
    public void getNFCReaderState(String data, String option) {
        waltzNFCDelegate.getNFCReaderState(data, option);
    }

    /**
     * 开启NFC读卡器搜索
     * @param data
     * @param option
     */

    @JavascriptInterface
    public void startNFCReader(String data, String option) {
        waltzNFCDelegate.startNFCReader(data, option);
    }

    /**
     * 关闭NFC读卡器搜索
     * @param data
     * @param option
     */

    @JavascriptInterface
    public void stopNFCReader(String data, String option) {
        waltzNFCDelegate.stopNFCReader(data, option);
    }


    /**
     * 读卡成功监听回调接口
     * @param data
     * @param option
     */

    @JavascriptInterface
    public void onNFCReadMessage(String data, String option) {
        waltzNFCDelegate.onNFCReadMessage(data, option);
    }


}
