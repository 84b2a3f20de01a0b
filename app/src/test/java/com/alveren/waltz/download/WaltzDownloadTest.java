/*
 * Tests downloadResource against a StubServer that is started and stopped around every test, using
 * the package URL and MD5 from the app list the server serves at /waltz/lapp/list. Each call gets
 * its own unpack folder and a unique temp folder. Listener answers only appear after the
 * Robolectric main looper is idled, so the tests alternate idling with 20 ms sleeps until an
 * answer comes or ten seconds pass. The tests cover a good package, a body that is not a zip but
 * has a matching MD5, and an MD5 that never matches, which checks the retry cap.
 */
package com.alveren.waltz.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * A light-app package from the app server is downloaded, checked against its MD5 and unpacked;
 * the listener gets the entry page and the "appId_version" name the services split.
 */
@RunWith(RobolectricTestRunner.class)
public class WaltzDownloadTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadedPackageIsUnpackedToItsEntryPage() throws Exception {
        // The URL and MD5 come from the list the server returns, so the test follows whatever
        // package it serves rather than fixed values.
        JsonObject demo = appVersion("lapp.demo", 2);
        File unzipDir = new File(app.getFilesDir(), "lapp.demo");
        // resourceUrl is a path; download prefixes it with the server base URL and names the
        // result after the unzip folder plus "_2", giving "lapp.demo_2".
        String[] prepared = download(demo.get("resourceUrl").getAsString(), demo.get("resourceMd5").getAsString(), unzipDir);

        // The entry page is expected inside a subfolder named by the name passed in, lapp.demo +
        // "_2", not directly in unzipDir.
        File entry = new File(unzipDir, "lapp.demo_2/index.html");
        assertEquals("file://" + entry.getAbsolutePath(), prepared[0]);
        assertEquals("lapp.demo_2", prepared[1]);
        // Reading app.js next to index.html shows that files other than the entry page were
        // unpacked with their content intact.
        String script = new String(Files.readAllBytes(new File(entry.getParentFile(), "app.js").toPath()), StandardCharsets.UTF_8);
        assertTrue(script.contains("waltzSDK.callNative"));
    }

    @Test
    public void packageThatIsNotAZipReportsNoEntry() throws Exception {
        // The app list itself is no zip; its MD5 matches the file, so it reaches the unpacking.
        byte[] notZip = read(server.baseUrl() + "/waltz/lapp/list?hostAppId=coco");
        String[] prepared = download("/waltz/lapp/list?hostAppId=coco", md5(notZip), new File(app.getFilesDir(), "bad"));
        // A failed unpack is still reported, with both values null; download itself fails the test
        // if no callback arrives at all.
        assertNull(prepared[0]);
        assertNull(prepared[1]);
    }

    // The app list gives an MD5 the package does not have: the first fetch and three retries, then it stops.
    @Test
    public void packageWhoseMd5NeverMatchesIsFetchedAtMostFourTimes() throws Exception {
        AtomicInteger fetches = new AtomicInteger();
        // The handler that currently serves package paths is kept, so the counting wrapper still
        // returns the real package.
        StubServer.Handler zip = server.on("GET", "/waltz/lapp/*", null);
        server.on("GET", "/waltz/lapp/*", request -> {
            fetches.incrementAndGet();
            return zip.handle(request);
        });
        JsonObject demo = appVersion("lapp.demo", 2);
        File unzipDir = new File(app.getFilesDir(), "lapp.stale");
        // Called directly rather than through download() because no listener answer is expected.
        // The MD5 of zero bytes can never match the non-empty package, so every fetch fails its
        // check.
        WaltzDownload.getInstance(server.baseUrl() + "/", "Authorization", "token").downloadResource(app,
                server.baseUrl() + demo.get("resourceUrl").getAsString(), unzipDir.getAbsolutePath(), "lapp.stale_2",
                new File(app.getFilesDir(), "Temp/" + System.nanoTime()).getAbsolutePath(), md5(new byte[0]), null);
        // The loop ends after ten seconds, or one second after the fourth fetch is seen. For
        // example, a fourth fetch at about 3 s stops it at about 4 s, leaving time for any fifth
        // fetch to be counted.
        long end = System.currentTimeMillis() + 10_000;
        long quiet = Long.MAX_VALUE;
        while (System.currentTimeMillis() < Math.min(end, quiet)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (fetches.get() >= 4 && quiet == Long.MAX_VALUE) {
                quiet = System.currentTimeMillis() + 1_000;
            }
        }
        // Fewer than four means retries stopped early; more means the cap was not kept.
        assertEquals(4, fetches.get());
    }

    private String[] download(String resourceUrl, String md5, File unzipDir) throws Exception {
        AtomicReference<String[]> result = new AtomicReference<>();
        // System.nanoTime gives every call its own temp folder, so leftovers from one download
        // cannot mix with the next.
        File tempDir = new File(app.getFilesDir(), "Temp/" + System.nanoTime());
        // The base URL ends in a slash; the header name and value are passed by position for the
        // requests.
        WaltzDownload.getInstance(server.baseUrl() + "/", "Authorization", "token").downloadResource(app,
                server.baseUrl() + resourceUrl, unzipDir.getAbsolutePath(), unzipDir.getName() + "_2",
                tempDir.getAbsolutePath(), md5, new WaltzResourceListener() {
                    @Override
                    public void resourcePrepared(String entryCode, String json) {
                        result.set(new String[]{entryCode, json});
                    }

                    @Override
                    public void resourceUnZiping(Float progress) {
                    }
                });
        // Waits for the listener while idling the main looper, so work posted to it can run.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Null entries inside the array still count as an answer; only a missing callback fails
        // here.
        assertNotNull("no answer from the download", result.get());
        return result.get();
    }

    /**
     * Fetches and parses the list on every call and returns the first entry in the data array
     * whose appId and sysVersionNum both match. If none match it throws AssertionError, so the
     * test fails with a clear message instead of a null.
     */
    private JsonObject appVersion(String appId, int version) throws Exception {
        String text = new String(read(server.baseUrl() + "/waltz/lapp/list?hostAppId=coco"), StandardCharsets.UTF_8);
        JsonArray apps = JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("data");
        for (int i = 0; i < apps.size(); i++) {
            JsonObject app = apps.get(i).getAsJsonObject();
            if (appId.equals(app.get("appId").getAsString()) && app.get("sysVersionNum").getAsInt() == version) {
                return app;
            }
        }
        throw new AssertionError("no " + appId + " " + version);
    }

    private static byte[] read(String url) throws Exception {
        // try-with-resources closes the stream even if the read fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
            // Masking with 0xff gives 0 to 255, so every byte becomes exactly two lowercase hex
            // digits; for example 0x0a becomes "0a".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
