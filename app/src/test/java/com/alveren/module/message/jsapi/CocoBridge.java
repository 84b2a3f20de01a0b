package com.alveren.module.message.jsapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.message.core.fun.other.HybeeMgr;
import com.alveren.waltz.core.webview.WaltzWebView;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * Test support: an H5 page's waltzSDK.callNative({module: "coco", handlerName, data, callback}) in a
 * light-app web view that holds the modules HybeeUtil registers, as the container adds them.
 */
public final class CocoBridge {
    private final Object bridge;
    private final Method callNative;

    public CocoBridge(Activity activity) throws Exception {
        WaltzWebView webView = new WaltzWebView(activity);
        HybeeMgr hybeeMgr = HybeeUtil.hybeeMgr();
        Object[] modules = hybeeMgr.getAllWaltzInterfaces(null);
        String[] names = hybeeMgr.getAllWaltzInterfaceNames(null);
        for (int i = 0; i < modules.length; i++) {
            webView.addJavascriptObject(modules[i], names[i]);
        }
        bridge = shadowOf(webView).getJavascriptInterface("waltzSDK");
        callNative = bridge.getClass().getMethod("callNative", String.class);
        callNative.setAccessible(true);
    }

    /** The handler's answer (the response's body); null for a handler that answers nothing. */
    public String call(String handler, String data) throws Exception {
        JSONObject option = new JSONObject();
        option.put("module", "coco");
        option.put("handlerName", handler);
        option.put("data", data);
        option.put("callback", "cb_1");
        String ret = (String) callNative.invoke(bridge, option.toString());
        return ret == null ? null : new JSONObject(ret).getJSONObject("responseData").getString("body");
    }
}
