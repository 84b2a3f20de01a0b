package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.base.ActivityLifecycleManager;
import com.alveren.waltz.core.global.WaltzStaticManager;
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

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import stubserver.StubServer;

/**
 * A light app opened by WaltzWindowManager.justLoadUrl runs in WaltzActivity, whose page reaches the
 * WZ* bridge groups as waltzSDK.callNative({module, handlerName, data, callback}).
 */
@RunWith(RobolectricTestRunner.class)
public class WaltzActivityBridgeTest {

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
        new WaltzWindowManager.Builder().setUrl("about:blank").setId("lapp.bridgetest").setTitleContent("Bridge").setIsWaltzHeader(true)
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

    private static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02x", x & 0xff));
        }
        return b.toString();
    }

    @Test
    public void loginEncryptHashesTwiceWithTheLoginSecret() throws Exception {
        String secret = Waltz.getsEncryptStr();
        Waltz.setsEncryptStr("s3cret");
        try {
            JSONObject body = new JSONObject(call("WZLogin", "encrypt", "{\"data\":\"pass-77\"}"));
            assertEquals(md5(md5("pass-77&sk=s3cret")), body.getString("encryptedString"));
        } finally {
            Waltz.setsEncryptStr(secret);
        }
    }

    @Test
    public void storageKeepsValuesPerAppUntilRemoved() throws Exception {
        assertNull(callRaw("WZStorage", "set", "{\"key\":\"draft\",\"data\":\"room 4-12\"}"));
        assertEquals("room 4-12", new JSONObject(call("WZStorage", "get", "{\"key\":\"draft\"}")).getString("data"));
        assertEquals("[\"draft\"]", new JSONObject(call("WZStorage", "info", "{}")).getJSONArray("allKeys").toString());

        callRaw("WZStorage", "remove", "{\"key\":\"draft\"}");
        assertEquals("", new JSONObject(call("WZStorage", "get", "{\"key\":\"draft\"}")).getString("data"));
        // a request without a key reads nothing
        assertEquals("", new JSONObject(call("WZStorage", "get", "{}")).getString("data"));
    }

    @Test
    public void deviceInfoDescribesThisPhone() throws Exception {
        JSONObject info = new JSONObject(call("WZDevice", "getDeviceInfo", "{}"));
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(Build.MANUFACTURER, info.getString("vendor"));
        assertEquals(Waltz.isIsPad() ? "TABLET" : "MOBILE", info.getString("deviceType"));
    }

    @Test
    public void unknownModulesAndHandlersAreAnsweredWithoutACall() throws Exception {
        JSONObject noModule = new JSONObject(callRaw("WZNoSuch", "getDeviceInfo", "{}"));
        assertEquals(0, noModule.getInt("code"));
        assertFalse(noModule.has("responseData"));

        JSONObject noHandler = new JSONObject(callRaw("WZDevice", "formatDisk", "{}"));
        assertEquals("10002", noHandler.getJSONObject("responseData").getString("code"));
        assertNotNull(noHandler.getString("responseId"));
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
    public void httpRequestReachesTheServerAndNonHttpUrlsAreRefused() throws Exception {
        JSONObject get = new JSONObject();
        get.put("method", "GET");
        get.put("url", server.baseUrl() + "/waltz/lapp/list");
        get.put("data", "{\"hostAppId\":\"coco\"}");
        callRaw("WZHttp", "request2", get.toString());
        JSONObject body = answerTo("cb_" + calls);
        assertEquals("200", body.getString("code"));
        assertTrue(body.getString("data").contains("/waltz/lapp/lapp.demo/"));

        get.put("url", "ftp://files.example/a.txt");
        callRaw("WZHttp", "request2", get.toString());
        JSONObject refused = answerTo("cb_" + calls);
        assertEquals("4001", refused.getString("code"));
        assertEquals("false", refused.getString("data"));
    }

    @Test
    public void navigationSetsTheHeaderAndCloseEndsTheWindow() throws Exception {
        TextView title = window.get().findViewById(R.id.waltz_header_content);
        callRaw("WZNavigation", "setTitle", "{\"title\":\"Room 4-12\",\"titleColor\":\"#FF0000\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Room 4-12", title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());

        // a short colour form is skipped, the title still applies
        callRaw("WZNavigation", "setTitle", "{\"title\":\"Lobby\",\"titleColor\":\"#00F\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lobby", title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());

        assertFalse(window.get().isFinishing());
        callRaw("WZNavigation", "close", "{}");
        assertTrue(window.get().isFinishing());
    }

    @Test
    public void showingAnOpenAppAgainReplacesItsWindow() {
        new WaltzWindowManager.Builder().setUrl("about:blank").setId("lapp.bridgetest").build().show(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.get().isFinishing());
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WaltzPreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lapp.bridgetest", next.getBundleExtra("host_params").getString("id"));

        // another app leaves nothing to replace
        new WaltzWindowManager.Builder().setUrl("about:blank").setId("lapp.other").build().show(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("lapp.other", shadowOf(host.get()).getNextStartedActivity().getBundleExtra("host_params").getString("id"));
    }

    @Test
    public void loginSuccessStoresTheSessionAndTheNucAccountIsFetchedWithIt() throws Exception {
        HttpURLConnection session = (HttpURLConnection) new URL(server.baseUrl() + "/waltz/nuc/session?uid=u2001").openConnection();
        session.setRequestMethod("POST");
        String token;
        try (InputStream in = session.getInputStream()) {
            token = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("token");
        }
        String uid = WaltzStaticManager.getUid();
        String accountId = WaltzStaticManager.getAccountId();
        String oldToken = WaltzStaticManager.getToken();
        try {
            callRaw("WZLogin", "loginSuccess", "{\"data\":{\"uid\":\"u2001\",\"accountId\":\"acc2001\",\"accessToken\":\"" + token + "\"}}");
            assertEquals("u2001", WaltzStaticManager.getUid());
            assertEquals("acc2001", WaltzStaticManager.getAccountId());
            assertEquals(token, WaltzStaticManager.getToken());
            assertTrue(window.get().isFinishing());

            JSONObject account = new JSONObject(call("NucAccountInfo", "getNucAccountInfo", "{}"));
            assertEquals("Wang Fang", account.getString("name"));
        } finally {
            WaltzStaticManager.setUid(uid);
            WaltzStaticManager.setAccountId(accountId);
            WaltzStaticManager.setToken(oldToken);
        }
    }
}
