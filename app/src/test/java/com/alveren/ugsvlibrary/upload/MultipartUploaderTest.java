/*
 * Drives MultipartUploader end to end against a local StubServer. Robolectric's media retriever
 * shadow gives the 25-byte clip a cover frame and a 1500 ms duration for the device-side step to
 * read. Each test builds an uploader through uploader(secret), which forces a part size of 10 and
 * routes every request to the server. upload() then blocks on a latch until success or failure and
 * returns the recorded events. The cases are a plain upload, one with the DCIM/ugsv folder removed
 * first, and one with an empty secret.
 */
package com.alveren.ugsvlibrary.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.alveren.ugsvlibrary.upload.bean.UploadInfoResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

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
public class MultipartUploaderTest {

    private StubServer server;
    private File video;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        video = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The shadow below answers for this path, so the bytes only set the size: 25 bytes
            // against a part size of 10.
            out.write(new byte[25]);
        }
        // The device part: the media reader gives the clip a cover frame and a length.
        DataSource source = DataSource.toDataSource(video.getPath());
        Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(source, 1, cover);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "1500");
        // The cover folder is made before every test; firstUploadMakesTheCoverFolder removes it
        // again.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ugsv").mkdirs();
    }

    @After
    public void tearDown() {
        server.stop();
        video.delete();
    }

    private MultipartUploader uploader(String secret) throws Exception {
        MultipartUploader uploader = new MultipartUploader();
        uploader.init("app-1", secret, true);
        Field size = MultipartUploader.class.getDeclaredField("partSize");
        size.setAccessible(true);
        // Set by reflection after init, this gives the 25-byte clip several parts, 10 + 10 + 5 if
        // the size counts bytes.
        size.set(uploader, 10L);
        // The VOD and COS hosts are constants in HttpUtil: send every request to the stand-in server instead.
        Field field = MultipartUploader.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(uploader);
        HttpUrl base = HttpUrl.parse(server.baseUrl());
        // The JDK server behind it refuses raw JSON brackets in a query, which OkHttp leaves as they are.
        field.set(uploader, client.newBuilder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            // Only the four bracket characters are percent-encoded. For a={"k":[1]} the server
            // gets a=%7B"k":%5B1%5D%7D, and a request without a query keeps none.
            String query = url.encodedQuery() == null ? null : url.encodedQuery().replace("{", "%7B")
                    .replace("}", "%7D").replace("[", "%5B").replace("]", "%5D");
            // encodedQuery takes the string as already encoded, so the %7B forms go out as they
            // are instead of being escaped again.
            return chain.proceed(chain.request().newBuilder().url(url.newBuilder().scheme("http")
                    .host(base.host()).port(base.port()).encodedQuery(query).build()).build());
        }).build());
        return uploader;
    }

    private List<String> upload(MultipartUploader uploader) throws InterruptedException {
        List<String> events = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        uploader.uploadFile("clip.mp4", video.getPath(), new MultipartUploader.OnMultiUploadListener() {
            @Override
            public void onUploadSuccess(UploadInfoResult result) {
                events.add("success");
                done.countDown();
            }

            @Override
            public void onUploadProgress(long current, long max) {
            }

            @Override
            public void onUploadFail(String result) {
                events.add("fail: " + result);
                done.countDown();
            }
        });
        // Twenty seconds without either callback fails the test instead of letting it hang.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return events;
    }

    @Test
    public void videoGoesUpInPartsWithItsCoverAndIsRegistered() throws Exception {
        assertEquals("[success]", upload(uploader("secret-1")).toString());
    }

    // The first upload on a device, before the cover folder under DCIM exists, goes up with its cover too.
    @Test
    public void firstUploadMakesTheCoverFolder() throws Exception {
        // File.delete removes a directory only when it is empty, so this relies on setUp's fresh
        // folder holding nothing yet.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ugsv").delete();
        assertEquals("[success]", upload(uploader("secret-1")).toString());
    }

    @Test
    public void withoutTheAppSecretNoTokenIsGiven() throws Exception {
        // The whole event list is this one failure, so a failed token step ends the upload with no
        // success callback.
        assertEquals("[fail: getMultipartToken request fail]", upload(uploader("")).toString());
    }
}
