/*
 * Builds a WaltzWebView on a plain activity, adds every module HybeeUtil's manager lists, and
 * takes the "waltzSDK" JavaScript interface that Robolectric's shadow recorded. Its
 * callNative(String) is invoked by reflection, as a page script would call it. Each call sends one
 * JSON option with module "coco" and reads the body out of the returned responseData. The test
 * instance also subscribes to the default EventBus to capture SelectTabEvents. Four tests cover
 * tab jumps, the GPS status, clipboard copying with the API version, and a create-group callback
 * that must toast once.
 */
package com.alveren.module.message.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.modimbase.event.SelectTabEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.message.core.fun.other.HybeeMgr;
import com.alveren.waltz.core.sdk.WaltzWindowConstant;
import com.alveren.waltz.core.webview.WaltzWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * H5 pages call the host as waltzSDK.callNative({module, handlerName, data, callback}); the "coco"
 * module is the JsCocoApi that HybeeUtil registers with the light-app manager.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCocoApiBridgeTest {

    /**
     * Tab ids from the SelectTabEvents received, in arrival order; JUnit creates a new instance
     * for each test, so the list starts empty.
     */
    private final List<String> tabs = new ArrayList<>();
    /**
     * Kept as Object and reached by reflection, because only the shadow's recorded interface
     * object is at hand.
     */
    private Object bridge;
    private Method callNative;

    @Subscribe
    public void onSelectTab(SelectTabEvent event) {
        tabs.add(event.getTabId());
    }

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaltzWebView webView = new WaltzWebView(activity);
        // as the light-app container adds the modules it was launched with
        HybeeMgr hybeeMgr = HybeeUtil.hybeeMgr();
        // modules and names are parallel arrays: index i pairs a module with the name it is added
        // under.
        Object[] modules = hybeeMgr.getAllWaltzInterfaces(null);
        String[] names = hybeeMgr.getAllWaltzInterfaceNames(null);
        for (int i = 0; i < modules.length; i++) {
            webView.addJavascriptObject(modules[i], names[i]);
        }
        bridge = shadowOf(webView).getJavascriptInterface("waltzSDK");
        callNative = bridge.getClass().getMethod("callNative", String.class);
        // setAccessible lets invoke succeed even when the class declaring the public method is not
        // itself public.
        callNative.setAccessible(true);
        // Needed for onSelectTab to receive events; the matching unregister in tearDown stops old
        // instances from collecting later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private String call(String handler, String data) throws Exception {
        JSONObject option = new JSONObject();
        option.put("module", "coco");
        option.put("handlerName", handler);
        option.put("data", data);
        option.put("callback", "cb_1");
        String ret = (String) callNative.invoke(bridge, option.toString());
        // A null return, which handlers that answer later give, would make the JSONObject parse
        // fail, so this helper suits only handlers that answer at once.
        return new JSONObject(ret).getJSONObject("responseData").getString("body");
    }

    private static String string(int id) {
        // Expected messages are read from the app's resources, so the assertions follow the
        // current strings.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void jumpToTabPostsTheTabAndBadRequestsAreRefused() throws Exception {
        // A valid tab jump answers jump_success and posts exactly one event carrying the id
        // "contacts".
        assertEquals(string(R.string.jump_success), call("jump", "{\"page\":\"tab\",\"id\":\"contacts\"}"));
        assertEquals(1, tabs.size());
        assertEquals("contacts", tabs.get(0));

        assertEquals(string(R.string.no_jump_id), call("jump", "{\"page\":\"tab\"}"));
        assertEquals(string(R.string.illegal_argument), call("jump", "{\"id\":\"contacts\"}"));
        assertEquals(string(R.string.illegal_argument), call("jump", "not json"));
        assertEquals(1, tabs.size());
    }

    @Test
    public void gpsStatusFollowsTheLocationMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        // The body is the string "true" or "false"; parseBoolean turns any other string into
        // false.
        assertFalse(Boolean.parseBoolean(call("getGpsStatus", "{}")));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        assertTrue(Boolean.parseBoolean(call("getGpsStatus", "{}")));
    }

    @Test
    public void copyStringFillsTheClipboardAndMissingTextFails() throws Exception {
        assertEquals(string(R.string.copy_success), call("copyString", "{\"copyString\":\"room 4-12\"}"));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("room 4-12", cm.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals(string(R.string.copy_failed), call("copyString", "{}"));
        assertEquals("room 4-12", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The version is compared as the JSON string "4".
        assertEquals("4", new JSONObject(call("getApiVersion", "{}")).getString("apiVersion"));
    }

    @Test
    public void createGroupWaitsForThePickerAndAFailedPickIsReportedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // createGroup answers "true" at once; its outcome comes later through a
        // "business_need_callback" broadcast.
        assertEquals("true", call("createGroup", "{}"));
        // Baseline count, since toasts from earlier work may already be counted.
        int toasts = ShadowToast.shownToastCount();

        // A callback with another CALL_ID ("101") must be ignored: the count stays unchanged.
        Intent other = new Intent("business_need_callback").putExtra(WaltzWindowConstant.CALL_ID, "101");
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(other);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());

        // the picker closed without a result
        Intent nothing = new Intent("business_need_callback").putExtra(WaltzWindowConstant.CALL_ID, "contact_create_group_id");
        // sendBroadcastSync delivers on this thread, and the idle runs anything the receiver
        // posted, so the toast is counted before the assertion.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(nothing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // The same callback a second time leaves the count at toasts + 1: a failed pick is
        // reported only once.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(nothing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
