/*
 * Opens the window that HybeeMgr starts for face id from a bare host activity, then plays the
 * page's side of the bridge. It fetches the "waltzSDK" JavaScript interface from the shadowed
 * WebView and calls its callNative by reflection with a JSON option. openFaceId builds the host
 * and the window and takes the WebView out of the WaltzLayout. close tears both down and then
 * removes the lifecycle hook. Tests check the immediate JSON answer or the activities the app was
 * asked to start.
 */
package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.base.ActivityLifecycleManager;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.widget.WaltzLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/**
 * Light-app windows that the IM SDK's light-app host (HybeeMgr) opens, here its face-id page, carry the SDK's own
 * bridge groups.
 */
@RunWith(RobolectricTestRunner.class)
public class HybeeMgrWindowTest {
    private ActivityLifecycleManager lifecycle;
    private ActivityController<Activity> host;
    private ActivityController<WaltzActivity> window;
    private WebView webView;

    @Before
    public void openFaceId() {
        // The hook goes in before any activity is built and comes out last in close(), after both
        // activities are destroyed.
        lifecycle = WaltzWindowHarness.hookLifecycle();
        host = Robolectric.buildActivity(Activity.class).setup();
        CocoSDK.get().hybeeMgr().goToFaceId(host.get(), null);
        // Idling first lets anything goToFaceId queued on the main looper run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        window = Robolectric.buildActivity(WaltzActivity.class, intent).setup();
        ViewGroup content = window.get().findViewById(android.R.id.content);
        // The window's content root must be a WaltzLayout; any other first child makes this cast
        // throw.
        webView = ((WaltzLayout) content.getChildAt(0)).getWaltzX5WebView();
    }

    @After
    public void close() {
        window.pause().stop().destroy();
        host.pause().stop().destroy();
        WaltzWindowHarness.unhookLifecycle(lifecycle);
    }

    /** The page's waltzSDK.callNative; what it answers at once (null for calls that answer later). */
    private String callNative(String module, String handler) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("waltzSDK");
        // getMethod finds only public methods, so callNative has to be public on the bridge's
        // class.
        Method callNative = bridge.getClass().getMethod("callNative", String.class);
        callNative.setAccessible(true);
        // data goes as the string "{}", not a nested object, and every call uses the same callback
        // name cb_1.
        JSONObject option = new JSONObject().put("module", module).put("handlerName", handler).put("data", "{}").put("callback", "cb_1");
        return (String) callNative.invoke(bridge, option.toString());
    }

    private JSONObject call(String module, String handler) throws Exception {
        // Only for calls that answer at once: a null answer makes the JSONObject constructor
        // throw.
        return new JSONObject(callNative(module, handler)).getJSONObject("responseData").getJSONObject("body");
    }

    // The face-id page's window answers WZToken (the sign-in tokens, "error" without one)
    // and WZDeviceModule (the device's settings)
    @Test
    public void faceIdWindowAnswersTokenAndDeviceCalls() throws Exception {
        String token = WaltzStaticManager.getToken();
        String cmToken = WaltzStaticManager.getCmToken();
        try {
            WaltzStaticManager.setToken("");
            assertEquals("error", call("WZToken", "get").getString("token"));
            WaltzStaticManager.setToken("tok-2005");
            WaltzStaticManager.setCmToken("cm-2005");
            JSONObject tokens = call("WZToken", "get");
            assertEquals("tok-2005", tokens.getString("token"));
            assertEquals("cm-2005", tokens.getString("cmToken"));
            assertFalse(call("WZDeviceModule", "getSystemInfo").getString("language").isEmpty());
        } finally {
            // The tokens are static, so they are restored in finally to keep this test's values
            // out of later tests.
            WaltzStaticManager.setToken(token);
            WaltzStaticManager.setCmToken(cmToken);
        }
    }

    /** The module of the next scan/camera host (/app/EmptyActivity) the app was asked to start. */
    private static String nextHostModule(Application app) {
        // Reads started intents in order and skips any without a "module" extra, which stay
        // consumed; returns null once none are left.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (started.hasExtra("module")) {
                return started.getStringExtra("module");
            }
        }
        return null;
    }

    // The page's scan and photo calls open the app's scan/camera host for their module
    @Test
    public void scanAndPhotoCallsOpenTheHostForTheirModule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        // The immediate answer is ignored; only the host activity it starts is checked.
        callNative("WZScanner", "scan");
        assertEquals("WZScanner", nextHostModule(app));
        callNative("WZCamera", "takePhoto");
        assertEquals("WZCamera", nextHostModule(app));
    }
}
