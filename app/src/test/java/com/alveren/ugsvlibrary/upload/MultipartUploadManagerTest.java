/*
 * Runs MultipartUploadManager against a local StubServer. setUp swaps the manager's private OkHttp
 * client for one that sends every request to that server, and writes a 25-byte clip. The upload
 * helper starts uploadFile and blocks on the Recorder's latch until it hears success or failure.
 * Tests then read the Recorder's event list and its getUpload() count, and fetch the play URL by
 * running the main looper. Each test gets a fresh server, manager and temp file, and tearDown
 * stops and deletes them.
 */
package com.alveren.ugsvlibrary.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alveren.ugsvlibrary.upload.bean.GetUrlResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MultipartUploadManagerTest {

    private StubServer server;
    private MultipartUploadManager manager;
    private File video;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        manager = new MultipartUploadManager();
        manager.init("coco", true);
        // With the 25-byte clip written below, a part size of 10 makes the file span several
        // parts: 10 + 10 + 5 if the size counts bytes.
        manager.setPartSize(10);
        // The upload hosts are constants in HttpUtil: send every request to the stand-in server instead.
        Field field = MultipartUploadManager.class.getDeclaredField("client");
        field.setAccessible(true);
        // The existing client is read back so that the copy built from it keeps its settings and
        // only gains the interceptor.
        OkHttpClient client = (OkHttpClient) field.get(manager);
        HttpUrl base = HttpUrl.parse(server.baseUrl());
        // Path and query stay as the manager built them; only scheme, host and port change, so
        // each request reaches the local server.
        field.set(manager, client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(base.host()).port(base.port()).build())
                .build())).build());
        video = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // This text is exactly 25 ASCII bytes, the figure the first test expects from
            // getUpload().
            out.write("twenty-five bytes of clip".getBytes("UTF-8"));
        }
    }

    @After
    public void tearDown() {
        server.stop();
        video.delete();
    }

    private static class Recorder extends MultipartUploadManager.OnMultiUploadListener {
        /**
         * Whichever of success or failure comes first counts this down, so a single callback ends
         * the wait in upload().
         */
        final CountDownLatch done = new CountDownLatch(1);
        final List<String> events = new ArrayList<>();

        @Override
        public void onUploadProgress(long uploadFilePart, long total) {
        }

        @Override
        public void onUploadSuccess() {
            events.add("success");
            done.countDown();
        }

        @Override
        public void onUploadFail(String s) {
            events.add("fail: " + s);
            done.countDown();
        }
    }

    private Recorder upload(String token) throws InterruptedException {
        Recorder recorder = new Recorder();
        manager.uploadFile(token, "clip.mp4", video.getPath(), recorder);
        assertTrue(recorder.done.await(20, TimeUnit.SECONDS));
        return recorder;
    }

    @Test
    public void uploadsInPartsThenGivesThePlayUrl() throws Exception {
        Recorder recorder = upload("token-1");
        assertEquals("[success]", recorder.events.toString());
        assertEquals(25, recorder.getUpload());

        List<GetUrlResult> results = new ArrayList<>();
        manager.getPlayUrl("token-1", "clip.mp4", new MultipartUploadManager.ResultListener<GetUrlResult>() {
            @Override
            public void onSuccess(GetUrlResult result) {
                results.add(result);
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // Between 20 ms sleeps the loop idles the Robolectric main looper so a callback queued
        // there can run, for up to 200 rounds (about 4 s). onFail records nothing, so a failure
        // shows up as an exception at results.get(0).
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(results.get(0).isSuccess());
        assertTrue(results.get(0).getData().endsWith("/transcode/media/play/clip.mp4"));
    }

    @Test
    public void aCompleteFileIsNotSentAgainAndBadInputFails() throws Exception {
        upload("token-1");
        // The server already holds the whole file: success comes from the check, no part is sent.
        Recorder again = upload("token-1");
        assertEquals("[success]", again.events.toString());
        assertEquals(0, again.getUpload());

        // A null token must still end through the listener, since the helper waits on the latch,
        // with a message beginning "nucToken error".
        Recorder noToken = upload(null);
        assertTrue(noToken.events.get(0).startsWith("fail: nucToken error"));

        Recorder missing = new Recorder();
        // Nothing waits here: the assertion right after uploadFile expects a missing path to be
        // reported before the call returns.
        manager.uploadFile("token-1", "clip.mp4", video.getPath() + ".gone", missing);
        assertEquals("[fail: File not exit]", missing.events.toString());
    }
}
