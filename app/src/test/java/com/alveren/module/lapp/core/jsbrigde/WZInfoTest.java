/*
 * Robolectric test that calls the light-app bridge the way page script would. It registers every
 * module HybeeMgr lists on a WaltzWebView and fetches the object registered as "waltzSDK" from the
 * shadow WebView. It then invokes that object's callNative by reflection with a JSON request
 * string. Two calls to the WZInfo module read responseData.body, one expecting the user signed in
 * through SignedInSdk and one giving the latest-version flag. Sign-out sits in finally so the user
 * does not leak into later tests.
 */
package com.alveren.module.lapp.core.jsbrigde;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.core.fun.other.HybeeMgr;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.webview.WaltzWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** A light app reads the signed-in user and the app's update state from the "WZInfo" module. */
@RunWith(RobolectricTestRunner.class)
public class WZInfoTest {

    @Test
    public void lightAppReadsTheUserAndTheUpdateState() throws Exception {
        WaltzWebView webView = new WaltzWebView(Robolectric.buildActivity(Activity.class).setup().get());
        HybeeMgr hybeeMgr = HybeeUtil.hybeeMgr();
        Object[] modules = hybeeMgr.getAllWaltzInterfaces(null);
        String[] names = hybeeMgr.getAllWaltzInterfaceNames(null);
        // Modules and names are paired by index, so both arrays must come back with the same order
        // and length.
        for (int i = 0; i < modules.length; i++) {
            webView.addJavascriptObject(modules[i], names[i]);
        }
        Object bridge = shadowOf(webView).getJavascriptInterface("waltzSDK");
        Method callNative = bridge.getClass().getMethod("callNative", String.class);
        // Lets the reflective call succeed even if the bridge's class itself is not public.
        callNative.setAccessible(true);
        SignedInSdk.as("u-wz1", "Wen Zhi");
        try {
            // The same request object is reused, and put replaces handlerName, so the two calls
            // differ only in that field.
            JSONObject call = new JSONObject().put("module", "WZInfo").put("data", "{}").put("callback", "cb_1");
            JSONObject user = new JSONObject((String) callNative.invoke(bridge, call.put("handlerName", "getInitInfo").toString()))
                    .getJSONObject("responseData").getJSONObject("body");
            assertEquals("u-wz1", user.getString("uid"));
            assertEquals("Wen Zhi", user.getString("userName"));
            JSONObject latest = new JSONObject((String) callNative.invoke(bridge, call.put("handlerName", "isLatestVersion").toString()))
                    .getJSONObject("responseData").getJSONObject("body");
            // The expected value is the negation of the current upgrade flag, so the check holds
            // whatever update state the process is in.
            assertEquals(!UpdateUtils.isIsCanUpgrade(), latest.getBoolean("isLatestVersion"));
        } finally {
            SignedInSdk.signOut();
        }
    }
}
