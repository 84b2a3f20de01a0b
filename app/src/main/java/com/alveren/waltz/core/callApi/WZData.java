package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

/**
 * @function ：存储相关
 */

public class WZData {
    /**
     * 保存持久化数据，当前为空实现
     *
     * @param option
     */
    @JavascriptInterface
    public void saveWaltzPersistentData(String option) {

    }



    /**
     * 获取持久化数据，当前始终返回 null
     *
     * @param option
     * @return
     */

    @JavascriptInterface
    public String getWaltzPersistentData(String option) {
        return null;
    }

    /**
     * 删除持久化数据，当前为空实现
     *
     * @param option
     */
    @JavascriptInterface
    public void deleteWaltzPersistentData(String option) {
        
    }
}
