/*
 * Exercises the CMRetrofitClient singleton's sync and async POST, GET, DELETE and PUT against a
 * StubServer started for each test. Sync calls return the parsed bean, array or raw string
 * directly. Async calls report through an AsyncCallback; the test waits on a CountDownLatch while
 * idling the main looper in 20 ms steps for at most 500 rounds. The stub's event and collection
 * endpoints keep what is posted, so tests post data first and then read or delete it. Refused
 * requests are expected to give null from a sync call and the HTTP status as the failure code of
 * an async one.
 */
package com.cm.android.cmcore.cmnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cm.android.cmcore.cmnet.callback.AsyncCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import stubserver.StubServer;

/** The generic client posts a body and reads the answer back as beans, arrays or a failure code. */
@RunWith(RobolectricTestRunner.class)
public class CMRetrofitClientTest {
    private static final MediaType JSON = MediaType.parse("application/json");
    private StubServer server;
    private String baseUrl;

    /**
     * Field names follow the JSON keys of the upload reply; only the fields the tests read are
     * declared.
     */
    public static class Accepted {
        int code;
        int accepted;
    }

    public static class Reply {
        boolean success;
    }

    public static class Event {
        /**
         * Keeps the JSON key's exact spelling, underscores included.
         */
        String s_event_id;
    }

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
        baseUrl = server.baseUrl() + "/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void syncPostThenGetArray() {
        CMRetrofitClient client = CMRetrofitClient.getInstance();
        // The two nulls are headers and query parameters, in that order, as the later calls that
        // pass a map in each position show.
        Accepted accepted = client.doSyncPost(baseUrl, "infors/v1/event/upload", null, null,
                RequestBody.create(JSON, "{\"s_project\":\"retrofit-test\",\"events\":[{\"s_event_id\":\"e1\",\"s_device_id\":\"d\"}]}"),
                Accepted.class);
        // code 0 and accepted 1 match the single event in the body.
        assertEquals(0, accepted.code);
        assertEquals(1, accepted.accepted);

        Map<String, String> params = new HashMap<>();
        params.put("project", "retrofit-test");
        // Only events uploaded under project retrofit-test are expected, so the length of 1 ties
        // back to the upload above.
        Event[] events = client.doSyncGetArray(baseUrl, "infors/v1/events", null, params, Event.class);
        assertEquals(1, events.length);
        assertEquals("e1", events[0].s_event_id);
    }

    // A DELETE goes out with its form fields or its body; each removes one collected item.
    @Test
    public void syncDeleteWithFieldsOrBody() {
        CMRetrofitClient client = CMRetrofitClient.getInstance();
        String path = "gm-cmuop-api/collection";
        // Two items are stored so one can be deleted with form fields and the other with a body.
        client.doSyncPost(baseUrl, path, null, null, RequestBody.create(JSON, "{\"type\":1,\"content\":\"a\"}"), Reply.class);
        client.doSyncPost(baseUrl, path, null, null, RequestBody.create(JSON, "{\"type\":1,\"content\":\"b\"}"), Reply.class);
        // Asking for String.class returns the raw reply, from which the item ids are read with
        // Gson.
        String found = client.doSyncPost(baseUrl, path + "/search", null, null, RequestBody.create(JSON, "{}"), String.class);
        com.google.gson.JsonArray list = com.google.gson.JsonParser.parseString(found).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list");
        Map<String, String> fields = new HashMap<>();
        fields.put("reason", "done");
        String first = path + "/" + list.get(0).getAsJsonObject().get("id").getAsString();
        String second = path + "/" + list.get(1).getAsJsonObject().get("id").getAsString();
        assertTrue(client.doSyncDelete(baseUrl, first, null, fields, null, Reply.class).success);
        assertTrue(client.doSyncDelete(baseUrl, second, null, null, RequestBody.create(JSON, "{}"), Reply.class).success);
        // Reading a removed item answers success false, which shows the DELETE sent with fields
        // took effect.
        assertEquals(false, client.doSyncGetObject(baseUrl, first, null, null, Reply.class).success);
    }

    // A DELETE with neither fields nor a body still goes out, by url alone or with headers only.
    @Test
    public void deleteWithoutFieldsOrBody() throws InterruptedException {
        CMRetrofitClient client = CMRetrofitClient.getInstance();
        String path = "gm-cmuop-api/collection";
        client.doSyncPost(baseUrl, path, null, null, RequestBody.create(JSON, "{\"type\":1,\"content\":\"a\"}"), Reply.class);
        client.doSyncPost(baseUrl, path, null, null, RequestBody.create(JSON, "{\"type\":1,\"content\":\"b\"}"), Reply.class);
        String found = client.doSyncPost(baseUrl, path + "/search", null, null, RequestBody.create(JSON, "{}"), String.class);
        com.google.gson.JsonArray list = com.google.gson.JsonParser.parseString(found).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("list");
        String first = path + "/" + list.get(0).getAsJsonObject().get("id").getAsString();
        String second = path + "/" + list.get(1).getAsJsonObject().get("id").getAsString();
        // Fields and body are both null here, so the DELETE carries the URL alone.
        assertTrue(client.doSyncDelete(baseUrl, first, null, null, null, Reply.class).success);

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger deleted = new AtomicInteger();
        client.doAsyncDelete(baseUrl, second, headers, null, null, new AsyncCallback<Reply>() {
            @Override
            public void onResponse(Object object, Reply[] objects, Response<ResponseBody> response) {
                // The single parsed bean arrives as an Object and is cast. A failure leaves
                // deleted at 0, so the assertion fails rather than passing silently.
                deleted.set(((Reply) object).success ? 1 : 0);
                done.countDown();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t, int failure) {
                done.countDown();
            }
        }, Reply.class);
        // 500 rounds of 20 ms give about ten seconds before the check runs.
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, deleted.get());
    }

    // A PUT with neither fields nor a body still goes out and is answered: here an empty object is stored.
    @Test
    public void asyncPutWithoutFieldsOrBody() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger answered = new AtomicInteger();
        CMRetrofitClient.getInstance().doAsyncPut(baseUrl, "coco-files/empty.txt", null, null, null, new AsyncCallback<String>() {
            @Override
            public void onResponse(Object object, String[] objects, Response<ResponseBody> response) {
                // The HTTP status is recorded on success and the failure code otherwise, so 200 is
                // seen only when the PUT was answered successfully.
                answered.set(response.code());
                done.countDown();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t, int failure) {
                answered.set(failure);
                done.countDown();
            }
        }, String.class);
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(200, answered.get());
        // Reading the stored object straight from the stub shows it has zero bytes.
        assertEquals(0, new java.net.URL(baseUrl + "coco-files/empty.txt").openStream().readAllBytes().length);
    }

    // A sync PUT with headers but no body sends its headers: the object keeps the content type given.
    @Test
    public void syncPutWithHeadersOnly() throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/plain");
        CMRetrofitClient.getInstance().doSyncPut(baseUrl, "coco-files/note.txt", headers, null, null, String.class);
        // The stub returns the stored content type, so text/plain here means the header went out
        // with the body-less PUT.
        assertEquals("text/plain", new java.net.URL(baseUrl + "coco-files/note.txt").openConnection().getContentType());
    }

    @Test
    public void refusedRequestsGiveNullOrTheHttpCode() throws InterruptedException {
        CMRetrofitClient client = CMRetrofitClient.getInstance();
        // Leaving out s_project makes the server refuse the upload.
        RequestBody noProject = RequestBody.create(JSON, "{\"events\":[{\"s_event_id\":\"e1\"}]}");
        assertNull(client.doSyncPost(baseUrl, "infors/v1/event/upload", null, null, noProject, Accepted.class));

        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger code = new AtomicInteger();
        client.doAsyncPost(baseUrl, "infors/v1/event/upload", null, null, noProject, new AsyncCallback<Accepted>() {
            @Override
            public void onResponse(Object object, Accepted[] objects, Response<ResponseBody> response) {
                done.countDown();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t, int failure) {
                code.set(failure);
                done.countDown();
            }
        }, Accepted.class);
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(0, done.getCount());
        // onResponse never sets code, so 400 shows the callback was onFailure carrying the HTTP
        // status.
        assertEquals(400, code.get());
    }
}
