package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.base.ActivityLifecycleManager;
import com.alveren.waltz.core.bean.WaltzPopupItem;
import com.alveren.waltz.core.widget.WaltzLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * More WZ* bridge groups of a light app opened in WaltzActivity, called as its page does through
 * waltzSDK.callNative({module, handlerName, data, callback}).
 */
@RunWith(RobolectricTestRunner.class)
public class WaltzBridgeGroupsTest {

    private static StubServer server;
    private ActivityController<Activity> host;
    private ActivityController<WaltzActivity> window;
    private Object bridge;
    private int calls;
    private WebView webView;
    private Method callNative;
    private ActivityLifecycleManager lifecycle;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Waltz.init hooks its lifecycle manager (which calls initView/initData) into the first Application
        // only; Robolectric makes a new one per test, so a later test hooks it in as that start did.
        Application app = RuntimeEnvironment.getApplication();
        if (Waltz.getSingleton().getsApplication() != app) {
            lifecycle = new ActivityLifecycleManager();
            app.registerActivityLifecycleCallbacks(lifecycle);
        }
        host = Robolectric.buildActivity(Activity.class).setup();
        new WaltzWindowManager.Builder().setUrl("about:blank").setId("lapp.groupstest").setTitleContent("Groups").setIsWaltzHeader(true)
                .build().justLoadUrl(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WaltzActivity.class.getName(), intent.getComponent().getClassName());
        window = Robolectric.buildActivity(WaltzActivity.class, intent).setup();
        ViewGroup content = window.get().findViewById(android.R.id.content);
        WaltzLayout layout = (WaltzLayout) content.getChildAt(0);
        webView = layout.getWaltzX5WebView();
        bridge = shadowOf(webView).getJavascriptInterface("waltzSDK");
        callNative = bridge.getClass().getMethod("callNative", String.class);
        callNative.setAccessible(true);
    }

    @After
    public void tearDown() {
        window.pause().stop().destroy();
        host.pause().stop().destroy();
        if (lifecycle != null) {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(lifecycle);
        }
    }

    private String callRaw(String module, String handler, String data) throws Exception {
        JSONObject option = new JSONObject();
        option.put("module", module);
        option.put("handlerName", handler);
        option.put("data", data);
        option.put("callback", "cb_" + (++calls));
        return (String) callNative.invoke(bridge, option.toString());
    }

    private String call(String module, String handler, String data) throws Exception {
        return new JSONObject(callRaw(module, handler, data)).getJSONObject("responseData").getString("body");
    }

    /** What the page's handleMessageFromNative gets for the call with this callback id. */
    private JSONObject answerTo(String callback) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            String prefix = "javascript:handleMessageFromNative(";
            if (js != null && js.startsWith(prefix)) {
                JSONObject answer = new JSONObject(js.substring(prefix.length(), js.length() - 1));
                if (callback.equals(answer.optString("responseId"))) {
                    return answer.getJSONObject("responseData").getJSONObject("body");
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no answer to " + callback);
    }


    @Test
    public void locationAnswersThePageWithTheGpsFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            callRaw("WZLocation", "getLocationInfo", "{}");
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.2304);
            fix.setLongitude(121.4737);
            fix.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(fix);
            JSONObject body = answerTo("cb_" + calls);
            assertEquals(31.2304, body.getDouble("latitude"), 1e-6);
            assertEquals(121.4737, body.getDouble("longitude"), 1e-6);
        } finally {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Test
    public void externalLinksOpenInANewWindowAndAnswerThePage() throws Exception {
        callRaw("WZApi", "openExternalLinks", "{\"url\":\"https://news.example/item/7\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(WaltzActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://news.example/item/7", next.getBundleExtra("host_params").getString("url"));
        assertTrue(answerTo("cb_" + calls).getBoolean("data"));

        // without a url no window opens
        while (shadowOf(window.get()).getNextStartedActivity() != null) {
            // the window's own permission requests
        }
        callRaw("WZApi", "openExternalLinks", "{\"title\":\"no link\"}");
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(window.get()).getNextStartedActivity()) != null; ) {
            assertFalse(WaltzActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
    }

    @Test
    public void networkStatusFollowsTheActiveConnection() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Application.CONNECTIVITY_SERVICE);
        NetworkInfo before = manager.getActiveNetworkInfo();
        try {
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            callRaw("WZNetwork", "getNetworkReachabilityStatus", "{}");
            JSONObject wifi = answerTo("cb_" + calls).getJSONObject("data");
            assertEquals("ok", wifi.getString("errMsg"));
            assertEquals(2, wifi.getInt("networkReachabilityStatus"));

            // offline is reported as 0
            shadowOf(manager).setActiveNetworkInfo(null);
            callRaw("WZNetwork", "getNetworkReachabilityStatus", "{}");
            assertEquals(0, answerTo("cb_" + calls).getJSONObject("data").getInt("networkReachabilityStatus"));
        } finally {
            shadowOf(manager).setActiveNetworkInfo(before);
        }
    }

    private List<String> sheetAfterMoreTapped() {
        window.get().findViewById(R.id.waltz_share_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = sheet.getContentView().findViewById(R.id.waltz_popup_listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((WaltzPopupItem) list.getAdapter().getItem(i)).getName());
        }
        sheet.dismiss();
        return names;
    }

    @Test
    public void actionSheetItemsSetByThePageFillTheMoreSheet() throws Exception {
        callRaw("WZActionSheet", "setActionSheetItems", "[{\"id\":\"refresh\",\"name\":\"Refresh\"},{\"id\":\"report\",\"name\":\"Report\"}]");
        List<String> names = sheetAfterMoreTapped();
        assertEquals(2, names.size());
        assertTrue(names.containsAll(Arrays.asList("Refresh", "Report")));

        // a later call replaces the items
        callRaw("WZActionSheet", "setActionSheetItems", "[{\"id\":\"pin\",\"name\":\"Pin\"}]");
        assertEquals(Arrays.asList("Pin"), sheetAfterMoreTapped());
    }
}
