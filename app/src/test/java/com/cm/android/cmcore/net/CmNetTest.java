/*
 * Builds a CmNet per test that points at the StubServer, with 30 s timeouts, a JSON Accept header
 * and cookies on. Files land in the cache folder "dl" under the name given to the callback's
 * constructor. The callback adapters store their finish, next or error value in an
 * AtomicReference, which await() polls while idling the main looper, failing after ten seconds.
 */
package com.cm.android.cmcore.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cm.android.cmcore.net.callback.RxDownCallback;
import com.cm.android.cmcore.net.callback.RxFileCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;

import stubserver.StubServer;

/** A download is streamed into the file named by RxFileCallBack; a refused one reaches onError. */
@RunWith(RobolectricTestRunner.class)
public class CmNetTest {
    private StubServer server;
    private CmNet cmNet;
    private File dir;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        cmNet = new CmNet.Builder(app).connectTimeout(30_000).readTimeout(30_000L).header(headers)
                .baseUrl(server.baseUrl() + "/").addCookie(true).build();
        dir = new File(app.getCacheDir(), "dl");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadWritesTheBodyToTheFile() throws Exception {
        // The event is uploaded over plain HttpURLConnection, bypassing CmNet, so the events
        // endpoint has a body and only the download path goes through CmNet.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/infors/v1/event/upload").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write("{\"s_project\":\"download-test\",\"events\":[{\"s_event_id\":\"e1\",\"s_device_id\":\"d\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the reply; 200 confirms the event was
        // stored before the download starts.
        assertEquals(200, post.getResponseCode());

        AtomicReference<File> finished = new AtomicReference<>();
        cmNet.download("infors/v1/events?project=download-test", new Callback(finished, new AtomicReference<>()));
        await(finished);
        // The finished file is expected exactly at dir plus the name Callback passes to
        // RxFileCallBack.
        assertEquals(new File(dir, "events.json").getAbsolutePath(), finished.get().getAbsolutePath());
        assertEquals("[{\"s_event_id\":\"e1\",\"s_device_id\":\"d\"}]",
                new String(Files.readAllBytes(finished.get().toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void resumableDownloadReturnsTheFileWhenEveryByteArrived() throws Exception {
        AtomicReference<File> done = new AtomicReference<>();
        List<Long> progress = new ArrayList<>();
        // Project nobody has no events, so the body is the two bytes "[]".
        cmNet.download("infors/v1/events?project=nobody", new RxDownCallback(dir.getAbsolutePath(), "empty.json") {
            @Override
            public void onNext(Object tag, File response) {
                done.set(response);
            }

            @Override
            public void onProgress(Object tag, int percent, long speed, long sum, long total) {
                // Packs both values into one number: sum 2 and percent 100 give 300. A single
                // expected entry means exactly one progress report.
                progress.add(sum * 100 + percent);
            }

            @Override
            public void onError(Object tag, CmThrowable e) {
            }
        });
        await(done);
        assertEquals("[]", new String(Files.readAllBytes(done.get().toPath()), StandardCharsets.UTF_8));
        assertEquals(List.of(2L * 100 + 100), progress);
    }

    @Test
    public void missingFileReachesOnErrorWithTheHttpCode() throws Exception {
        AtomicReference<CmThrowable> error = new AtomicReference<>();
        cmNet.download("no/such/file", new Callback(new AtomicReference<>(), error));
        await(error);
        // getCode carries the HTTP status of the refused download.
        assertEquals(404, error.get().getCode());
    }

    private static void await(AtomicReference<?> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null) {
            // The assertion sits inside the loop, so a timeout fails with "timed out" instead of
            // spinning forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * An inner class, because it reads dir from the test instance; it can only be made after setUp
     * has set dir.
     */
    private class Callback extends RxFileCallBack {
        private final AtomicReference<File> finished;
        private final AtomicReference<CmThrowable> error;

        Callback(AtomicReference<File> finished, AtomicReference<CmThrowable> error) {
            super(dir.getAbsolutePath(), "events.json");
            this.finished = finished;
            this.error = error;
        }

        @Override
        public void onProgress(Object tag, float progress, long value, long total) {
        }

        @Override
        public void onFinish(Object tag, File response) {
            finished.set(response);
        }

        @Override
        public void onError(Object tag, CmThrowable e) {
            error.set(e);
        }

        @Override
        public void getResponse(Response response) {
        }
    }
}
