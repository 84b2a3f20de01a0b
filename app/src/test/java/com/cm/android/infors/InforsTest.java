/*
 * Drives the Infors SDK end to end under Robolectric against a local stub server that records what
 * the SDK uploads. setUp points a fresh SDK at the stub under project "infors-test" and empties
 * the shared event database, so each test starts with no stored rows. The tests track events, sign
 * a user in, feed a crash to the handler or send a request through the network interceptor. They
 * then read the stub back by project and kind. Storing and uploading happen off the test thread,
 * so the checks poll with await instead of asserting at once.
 */
package com.cm.android.infors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.alveren.waltz.core.utils.CMInforsUtils;
import com.cm.android.infors.apm.crash.CrashPlugin;
import com.cm.android.infors.apm.crash.ExceptionHandler;
import com.cm.android.infors.apm.network.InforsInterceptor;
import com.cm.android.infors.core.InforsConfig;
import com.cm.android.infors.core.report.Upload;
import com.cm.android.infors.db.InforsDatabase;
import com.cm.android.infors.request.modal.UserInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.StubServer;

/** Events and crash reports go through the local "Infors" database to the analytics server. */
@RunWith(RobolectricTestRunner.class)
public class InforsTest {
    /**
     * Stub server that takes the uploads; a new one starts for each test and is stopped in
     * tearDown.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // Re-initialises the SDK before each test; this project key is the default that
        // received(kind) reads back.
        Infors.init(new Infors.Builder(app).setProjectKey("infors-test").setSpacekey("space")
                .setServerUrl(server.baseUrl()).build());
        // The database outlives a test (one per process); start from empty tables.
        Executors.newSingleThreadExecutor().submit(() -> InforsDatabase.getInstance(app).clearAllTables()).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // The local event store and its upload.
    @Test
    public void trackedEventsAreStoredAndUploadedOnceTwentyWaitWhileInForeground() throws Exception {
        // Setting up an activity brings the app into the foreground, which is the state the test
        // name ties the twenty-event upload to.
        Robolectric.buildActivity(Activity.class).setup();
        Infors infors = Infors.getInstance();
        infors.setUserDetail(new UserInfo("u1", "Ann"));
        Map<String, String> global = new HashMap<>();
        global.put("channel", "Android");
        // The global info is expected inside the events' s_custom_info, next to the per-event
        // properties checked below.
        infors.setGlobalInfo(global);
        for (int i = 0; i < 19; i++) {
            Map<String, String> props = new HashMap<>();
            props.put("n", String.valueOf(i));
            infors.track("zs_open", "S_open", props);
        }
        // Nineteen stored rows and zero uploads show that the upload threshold has not been
        // reached yet.
        await(() -> storedEvents() == 19);
        assertEquals(0, received("event").size());

        // The twentieth event triggers the upload: all 20 reach the stub, and the table then
        // empties.
        infors.track("zs_open", "S_open", new HashMap<>());
        await(() -> received("event").size() == 20);
        await(() -> storedEvents() == 0);
        // Index 0 is the first tracked event, so its custom info carries n = "0" next to the
        // global channel.
        JsonObject first = received("event").get(0).getAsJsonObject();
        assertEquals("zs_open", first.get("s_event_id").getAsString());
        assertEquals("u1", first.get("s_user_id").getAsString());
        assertEquals(infors.getDeviceId(), first.get("s_device_id").getAsString());
        JsonObject custom = first.getAsJsonObject("s_custom_info");
        assertEquals("Android", custom.get("channel").getAsString());
        assertEquals("0", custom.get("n").getAsString());
    }

    // A user signed in through the light-app runtime (CMInforsUtils.loginInfors) is tied to the following events.
    @Test
    public void eventsAfterTheRuntimesLoginCarryTheUser() throws Exception {
        // The runtime's private static isInfors flag is switched on by reflection before
        // loginInfors is called, and switched back off in finally.
        Field enabled = CMInforsUtils.class.getDeclaredField("isInfors");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        try {
            CMInforsUtils.loginInfors("u7", "", "", "", "", 30, "", "Bea", "", "", "host");
            Infors.getInstance().track("zs_open", "S_open", new HashMap<>());
            await(() -> storedEvents() == 1);
            // Reads the stored JSON row rather than an upload, off the main thread as storedEvents
            // does; the single row is the event tracked above because setUp emptied the table.
            String stored = Executors.newSingleThreadExecutor().submit(
                    () -> InforsDatabase.getInstance(app).eventDao().getAll().get(0).getContent()).get();
            assertEquals("u7", JsonParser.parseString(stored).getAsJsonObject().get("s_user_id").getAsString());
        } finally {
            enabled.setBoolean(null, false);
            // Logs out so that the signed-in user is not carried into later tests that share the
            // process.
            Infors.getInstance().logout();
        }
    }

    // Crash capture.
    @Test
    public void uncaughtExceptionIsStoredAsCrashReportThenPassedOn() throws Exception {
        // The current default handler is saved and a recorder installed, so the ExceptionHandler's
        // hand-off lands in passedOn; the original handler is restored in finally.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.set(e));
        try {
            // The outer exception wraps an IOException, giving a two-level cause chain for
            // checking how the report names the crash.
            new ExceptionHandler(new CrashPlugin(app)).uncaughtException(Thread.currentThread(),
                    new IllegalStateException("outer", new IOException("disk gone")));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertNotNull(passedOn.get());

        // Forces the foreground APM upload and waits up to 10 seconds for it, so the crash report
        // is at the stub before it is read.
        Upload.getInstance(InforsConfig.getInstance(), false).uploadAPMEventForeground(app).get(10, TimeUnit.SECONDS);
        JsonArray crashes = received("apm");
        assertEquals(1, crashes.size());
        JsonObject crash = crashes.get(0).getAsJsonObject();
        assertEquals("s_mobile_crash", crash.get("s_event_id").getAsString());
        assertEquals("crash", crash.get("s_apm_type").getAsString());
        // s_crash_type names the innermost cause, "java.io.IOException: disk gone", while the
        // stack trace starts with the outer exception.
        assertEquals("java.io.IOException: disk gone", crash.get("s_crash_type").getAsString());
        assertTrue(crash.get("s_stacktrace").getAsString().startsWith("java.lang.IllegalStateException: outer"));
    }

    // APM network events.
    @Test
    public void requestsThroughTheNetworkInterceptorAreReported() throws Exception {
        // A second project key with no space key keeps this test's reports apart from
        // "infors-test" in the stub.
        Infors.init(new Infors.Builder(app).setProjectKey("infors-net").setServerUrl(server.baseUrl()).build());
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(InforsInterceptor.getInstance()).build();
        // The target is the stub's own read endpoint for a project that never uploads, so the body
        // is an empty array and the status is 200.
        String url = server.baseUrl() + "/infors/v1/events?project=nobody";
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("[]", response.body().string());
        }
        // Reports are stored on the SDK's worker; wait until the upload finds this one.
        await(() -> {
            // Each poll runs a full upload and then checks for exactly one apm report under
            // "infors-net".
            Upload.getInstance(InforsConfig.getInstance(), false).uploadAPMEventForeground(app).get();
            return received("infors-net", "apm").size() == 1;
        });
        JsonObject report = received("infors-net", "apm").get(0).getAsJsonObject();
        assertEquals("s_http_info", report.get("s_event_id").getAsString());
        // The report keeps the full URL with its query string, and it keeps the status as a
        // string.
        assertEquals(url, report.get("s_url").getAsString());
        assertEquals("200", report.get("s_status").getAsString());
    }

    /**
     * Counts rows in the event table; the query runs on a separate single thread, and get() blocks
     * until it finishes.
     */
    private int storedEvents() throws Exception {
        // Room refuses the main thread, which is the test's thread under Robolectric.
        return Executors.newSingleThreadExecutor().submit(
                () -> InforsDatabase.getInstance(app).eventDao().getAll().size()).get();
    }

    /**
     * Reads uploads of one kind for the default project set in setUp.
     */
    private JsonArray received(String kind) throws IOException {
        return received("infors-test", kind);
    }

    /**
     * Fetches the stub's record for a project and kind with a plain GET, decodes the body as UTF-8
     * and parses it as a JSON array.
     */
    private JsonArray received(String project, String kind) throws IOException {
        URL url = new URL(server.baseUrl() + "/infors/v1/events?project=" + project + "&kind=" + kind);
        return JsonParser.parseString(new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /**
     * Polls the condition every 50 ms for up to 10 seconds, then fails with "timed out"; a
     * condition that is already true returns at once, and an exception from the condition ends the
     * wait.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }
}
