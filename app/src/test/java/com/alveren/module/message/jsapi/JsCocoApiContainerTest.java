/*
 * Runs coco handlers whose answer arrives later, as a local "waltz_container_callback" broadcast
 * with a ParamData extra that the test's receiver turns into strings. Server and WeChat settings
 * go into system properties before the Application is created. Each test gets a fresh Activity and
 * CocoBridge and registers the receiver; tearDown undoes both. Tests cover the Alipay invoice flow
 * through the stub server and AlipayResultActivity, adding a calendar event with permission
 * granted, and the device handlers for installed apps, dialling, opening a link and the version
 * name.
 */
package com.alveren.module.message.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.model.calendarHandler.SystemCalendarHandlerTest;
import com.alveren.sharesdk.alipay.AlipayResultActivity;
import com.alveren.waltz.core.bean.ParamData;

import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** "coco" handlers of an H5 page that answer later, through the container's callback, and the misc ones. */
@RunWith(RobolectricTestRunner.class)
public class JsCocoApiContainerTest {
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which reads the server and WeChat settings in onCreate. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
        System.setProperty(ImBaseApplication.WECHAT_SETTING, "wx0123456789abcdef");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.WECHAT_SETTING);
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /**
     * Field initializers run per test instance, after Robolectric has created the Application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> replies = new ArrayList<>();
    private final BroadcastReceiver container = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // String.valueOf turns a null payload into "null", which reply() then fails to parse
            // and reports as an AssertionError.
            replies.add(String.valueOf(((ParamData) intent.getSerializableExtra("data")).getData()));
        }
    };
    private ActivityController<Activity> page;
    private CocoBridge coco;

    @Before
    public void setUp() throws Exception {
        page = Robolectric.buildActivity(Activity.class).setup();
        coco = new CocoBridge(page.get());
        // Registered before any handler is called, so no reply is missed; the unregister in
        // tearDown leaves the next test's receiver as the only one.
        LocalBroadcastManager.getInstance(app).registerReceiver(container, new IntentFilter("waltz_container_callback"));
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(container);
        page.pause().stop().destroy();
    }

    /**
     * Polls at most 100 rounds of 20 ms, about 2 s of sleeping, and parses the first reply; an
     * empty list or a reply that is not JSON both end in an AssertionError that lists the replies.
     */
    private JSONObject reply() throws InterruptedException {
        for (int i = 0; i < 100 && replies.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        try {
            return new JSONObject(replies.get(0));
        } catch (Exception e) {
            throw new AssertionError("no reply: " + replies);
        }
    }

    // The Alipay invoice picker opens (the Application starts the share SDK with the WeChat app id of its
    // setting), and the invoices picked there are handed to the page.
    @Test
    public void alipayInvoicesReachThePage() throws Exception {
        // A null body means the handler answers nothing directly; the invoices come through the
        // container callback.
        assertNull(coco.call("getAlipayInvoice", "{}"));
        Intent alipay = null;
        for (int i = 0; i < 100 && alipay == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            alipay = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("alipays", alipay.getData().getScheme());

        // Posts an invoice package to the stub server, whose answer carries the packageId used
        // below.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/gm-cmuop-connect/alipay/package").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("{\"encryptedUid\":\"u53\",\"items\":[{\"invoiceNo\":\"0053\"}]}".getBytes(StandardCharsets.UTF_8));
        String packageId = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("data").getString("packageId");
        // Opens AlipayResultActivity with a cocoforresult URI carrying the same encryptedUid and
        // the packageId from the server; the page must then get a reply.
        Robolectric.buildActivity(AlipayResultActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("cocoforresult://?encryptedUid=u53&packageId=" + packageId))).setup();
        JSONObject answer = reply();
        assertEquals(10000, answer.getInt("code"));
        assertEquals("0053", answer.getJSONArray("packageItemInfoList").getJSONObject(0).getString("invoiceNo"));
    }

    // With the calendar permission granted, an event is added at once and the page gets it back.
    @Test
    public void grantedCalendarAddsTheEventAndAnswersIt() throws Exception {
        // Registers the test calendar provider under CalendarContract.AUTHORITY, so calendar
        // queries and inserts go to it.
        Robolectric.setupContentProvider(SystemCalendarHandlerTest.CalendarProvider.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // End minus start is 3,600,000 ms, one hour; the handler itself answers null and the event
        // comes back through the callback.
        assertNull(coco.call("getCalendarEvent",
                "{\"type\":0,\"data\":{\"title\":\"Budget review\",\"startTime\":1700000000000,\"endTime\":1700003600000}}"));
        // Exactly one event comes back, with the title that was sent.
        JSONArray events = reply().getJSONArray("CalendarEvents");
        assertEquals(1, events.length());
        assertEquals("Budget review", events.getJSONObject(0).getString("title"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // The page checks for an installed app, dials a number, opens another app by its link and reads the version.
    @Test
    public void miscHandlersReachTheDevice() throws Exception {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        // The shadow PackageManager makes the package visible to lookups, so isAppInstall finds it
        // while the other id stays absent.
        shadowOf(app.getPackageManager()).installPackage(maps);
        assertTrue(Boolean.parseBoolean(coco.call("isAppInstall", "{\"appId\":\"com.example.maps\"}")));
        assertFalse(Boolean.parseBoolean(coco.call("isAppInstall", "{\"appId\":\"com.example.none\"}")));

        // ringUp answers nothing checked here; it must start ACTION_DIAL with a tel: URI.
        coco.call("ringUp", "{\"tel\":\"01088886666\"}");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01088886666", dial.getDataString());

        // The url must become the data of the started intent, unchanged.
        coco.call("startApp", "{\"url\":\"maps://route?to=office\"}");
        assertEquals("maps://route?to=office", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("1.0.0", coco.call("getVersionName", "{}"));
    }
}
