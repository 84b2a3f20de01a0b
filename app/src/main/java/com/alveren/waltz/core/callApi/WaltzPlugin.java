/*
 * Bridges two plugin lookups from page script to a plugin delegate, reading the needed fields out
 * of the JSON param first. A missing delegate, malformed JSON or an absent key ends the call
 * silently, and the callback id gets no reply.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzContinuationAssembly;

import org.json.JSONException;
import org.json.JSONObject;

public class WaltzPlugin {

    private IWaltzContinuationAssembly waltzWidgetDelegate;

    public WaltzPlugin(IWaltzContinuationAssembly delegate) {
        waltzWidgetDelegate = delegate;
    }

    /**
     * 获取插件根目录
     */
    @JavascriptInterface
    public void getPluginBasePath(String param, String callback) {
        if (null != waltzWidgetDelegate) {
            try {
                JSONObject obj = new JSONObject(param);
                // getString throws when appId or sysVersionNum is absent, so both keys are
                // required, e.g. {"appId":"a","sysVersionNum":"1"}.
                waltzWidgetDelegate.getPluginBasePath(obj.getString("appId"), obj.getString("sysVersionNum"), callback);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 获取插件文件内容
     */
    @JavascriptInterface
    public void getPluginFileContent(String param, String callback) {
        if (null != waltzWidgetDelegate) {
            try {
                JSONObject obj = new JSONObject(param);
                waltzWidgetDelegate.getPluginFileContent(obj.getString("path"), callback);
            } catch (JSONException e) {
            }
        }
    }
}
