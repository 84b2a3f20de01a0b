package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.base.ActivityLifecycleManager;
import com.alveren.waltz.core.widget.WaltzLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * Shared set-up of the light-app window tests: the stand-in server, a host activity that opens the light app
 * {@link #appId} through WaltzWindowManager.justLoadUrl, the WaltzActivity it starts, and its page's
 * waltzSDK.callNative({module, handlerName, data, callback}).
 */
public abstract class WaltzWindowHarness {

    protected static StubServer server;
    protected ActivityController<Activity> host;
    protected ActivityController<WaltzActivity> window;
    protected WebView webView;
    protected int calls;
    private ActivityLifecycleManager lifecycle;
    private final String appId;
    private final String title;

    protected WaltzWindowHarness(String appId, String title) {
        this.appId = appId;
        this.title = title;
    }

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

    /**
     * Waltz.init hooks its lifecycle manager (which calls initView/initData) into the first Application
     * only; Robolectric makes a new one per test, so a later test hooks it in as that start did.
     */
    public static ActivityLifecycleManager hookLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        if (Waltz.getSingleton().getsApplication() == app) {
            return null;
        }
        ActivityLifecycleManager lifecycle = new ActivityLifecycleManager();
        app.registerActivityLifecycleCallbacks(lifecycle);
        return lifecycle;
    }

    public static void unhookLifecycle(ActivityLifecycleManager lifecycle) {
        if (lifecycle != null) {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(lifecycle);
        }
    }

    @Before
    public void setUp() throws Exception {
        lifecycle = hookLifecycle();
        host = Robolectric.buildActivity(Activity.class).setup();
        new WaltzWindowManager.Builder().setUrl("about:blank").setId(appId).setTitleContent(title).setIsWaltzHeader(true)
                .build().justLoadUrl(host.get());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WaltzActivity.class.getName(), intent.getComponent().getClassName());
        window = Robolectric.buildActivity(WaltzActivity.class, intent).setup();
        ViewGroup content = window.get().findViewById(android.R.id.content);
        WaltzLayout layout = (WaltzLayout) content.getChildAt(0);
        webView = layout.getWaltzX5WebView();
    }

    @After
    public void tearDown() {
        window.pause().stop().destroy();
        host.pause().stop().destroy();
        unhookLifecycle(lifecycle);
    }

    protected String callRaw(String module, String handler, String data) throws Exception {
        return callRaw(webView, module, handler, data, "cb_" + (++calls));
    }

    /** The page's waltzSDK.callNative({module, handlerName, data, callback}); data as text, or an object as a page gives it. */
    public static String callRaw(WebView webView, String module, String handler, Object data, String callback) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("waltzSDK");
        Method callNative = bridge.getClass().getMethod("callNative", String.class);
        callNative.setAccessible(true);
        JSONObject option = new JSONObject();
        option.put("module", module);
        option.put("handlerName", handler);
        option.put("data", data);
        option.put("callback", callback);
        return (String) callNative.invoke(bridge, option.toString());
    }

    protected String call(String module, String handler, String data) throws Exception {
        return new JSONObject(callRaw(module, handler, data)).getJSONObject("responseData").getString("body");
    }

    /**
     * Puts tabs in as the tab list the container keeps in memory (null: fetched anew, as in a new process) and returns
     * the list it kept, to be put back.
     */
    public static Object keepTabs(Object tabs) throws ReflectiveOperationException {
        Field kept = Waltz.class.getDeclaredField("mTabConfigInfoList");
        kept.setAccessible(true);
        Object before = kept.get(Waltz.getSingleton());
        kept.set(Waltz.getSingleton(), tabs);
        return before;
    }

    /** Runs the main looper until next gives something (work of other threads included). */
    public static <T> T awaitNext(Supplier<T> next) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = next.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("nothing came");
    }

    /** Runs the service of this class that the app asked the system to start, as the system would. */
    public static void runStartedService(Class<? extends Service> type) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent started = awaitNext(() -> {
            for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            return null;
        });
        Robolectric.buildService(type, started).create().startCommand(0, 1);
    }

    /** What the page's handleMessageFromNative gets for the call with this callback id. */
    protected JSONObject answerTo(String callback) throws Exception {
        return answerTo(webView, callback);
    }

    public static JSONObject answerTo(WebView webView, String callback) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            String prefix = "javascript:handleMessageFromNative(";
            if (js != null && js.startsWith(prefix)) {
                JSONObject answer = new JSONObject(js.substring(prefix.length(), js.length() - 1));
                if (callback.equals(answer.optString("responseId"))) {
                    // a body the window made with Gson comes as its JSON text
                    Object body = answer.getJSONObject("responseData").get("body");
                    return body instanceof JSONObject ? (JSONObject) body : new JSONObject(body.toString());
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no answer to " + callback);
    }
}
