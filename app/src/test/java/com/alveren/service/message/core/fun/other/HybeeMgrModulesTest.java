/*
 * Registers every module hybeeMgr returns on a WaltzWebView, then calls the bridge's callNative by
 * reflection, as page script would, and reads the JSON answer. The module and name arrays are
 * paired by index, so they must match in length and order.
 */
package com.alveren.service.message.core.fun.other;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alveren.cmail.waltz.MailDetail;
import com.alveren.cmail.waltz.MailLogin;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.webview.WaltzWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** The JS modules the SDK's light-app host hands every light app it opens. */
@RunWith(RobolectricTestRunner.class)
public class HybeeMgrModulesTest {

    // A light-app page asks the "Cmeeting" module whether a meeting runs (none here); the mail modules stand
    // under the names the mail pages call
    @Test
    public void lightAppAsksTheMeetingModuleAndFindsTheMailModules() throws Exception {
        HybeeMgr hybeeMgr = CocoSDK.get().hybeeMgr();
        Object[] modules = hybeeMgr.getAllWaltzInterfaces(null);
        List<String> names = Arrays.asList(hybeeMgr.getAllWaltzInterfaceNames(null));
        // The web view is built on an Activity context made and set up by Robolectric.
        WaltzWebView page = new WaltzWebView(Robolectric.buildActivity(Activity.class).setup().get());
        for (int i = 0; i < modules.length; i++) {
            page.addJavascriptObject(modules[i], names.get(i));
        }
        // The bridge's class is known only at run time, so callNative is found and invoked
        // reflectively.
        Object bridge = shadowOf(page).getJavascriptInterface("waltzSDK");
        Method callNative = bridge.getClass().getMethod("callNative", String.class);
        callNative.setAccessible(true);

        String call = new JSONObject().put("module", "Cmeeting").put("handlerName", "isInMeeting").put("data", "{}")
                .put("callback", "cb_meet").toString();
        JSONObject answer = new JSONObject((String) callNative.invoke(bridge, call)).getJSONObject("responseData");
        assertFalse(answer.getJSONObject("body").getBoolean("inMeeting"));
        // If a name is missing, indexOf gives -1, so the array access throws rather than the
        // assertion failing.
        assertTrue(modules[names.indexOf("MailAccount")] instanceof MailLogin);
        assertTrue(modules[names.indexOf("MailDetail")] instanceof MailDetail);
    }
}
