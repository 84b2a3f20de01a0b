/*
 * Tests the SDK's group requests against a stub HTTP server started once for the class, with the
 * SDK's server root pointed at it. Before each test, a token is exchanged at the stub for a uid
 * and server token. The SDK's data init is then run and awaited, and those credentials are put on
 * the SDK's user and the network helper before the IM request layer is initialised. Listener
 * callbacks push their results into a blocking queue that take() drains while idling the
 * Robolectric main looper. The test creates a group, finds it in the group list, then checks that
 * a create naming an unknown member comes back as an error.
 */
package com.alveren.service.message.core.sdk;

import static org.junit.Assert.assertEquals;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.server.CreateGroupResult;
import com.alveren.service.message.cmimlib.bean.server.GroupInfoResult;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.listener.IProgressListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.StubServer;

/** Groups made through the SDK's IM requests are listed back to their members. */
@RunWith(RobolectricTestRunner.class)
public class IMRequestGroupTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The base URL is read back from the server below instead of being built from a fixed
        // port.
        server = StubServer.start(0);
        // Set before any test runs, so every SDK request in this class goes to the stub.
        Constant.WEBURL_1_2 = server.baseUrl() + "/coco-server/";
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after all tests, so the stub's state carries over between tests of the class.
        server.stop();
    }

    /**
     * Waits at most 100 rounds of 100 ms, about ten seconds in all. Each round first runs whatever
     * is queued on the main looper, so work posted there can add to the queue before it is polled.
     * The first value found is returned; if none arrives, the AssertionError fails the test.
     */
    private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            T value = queue.poll(100, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        throw new AssertionError("no answer");
    }

    /**
     * The SDK's data init is started without a user (it fails: no store is opened in tests), then
     * the user signed in at the server (user-bindTokens) becomes the SDK's user.
     */
    @Before
    public void signIn() throws Exception {
        // Both are set up in the Robolectric application before the SDK is used below.
        ApplicationUtils.setApplicationContext(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Called with OkHttp directly, outside the SDK, and executed synchronously, so the
        // credentials are known before init starts.
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-u2001\"}")).build();
        JsonObject body;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the reply's "body" object is kept; its uid and serverToken are read after init.
            // The try block closes the response.
            body = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body");
        }
        BlockingQueue<Object> init = new LinkedBlockingQueue<>();
        // Either callback unblocks take(init) below; which one fired is not checked, only that
        // init has finished.
        CocoSDK.get().initData(null, 1, new IProgressListener() {
            @Override
            public void onProgress(int now, int total) {
            }

            @Override
            public void onSuccess() {
                init.add("ok");
            }

            @Override
            public void onError(int code, String errMsg) {
                init.add(code);
            }
        });
        take(init);
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        // The stub's uid and token overwrite those of the user the SDK holds after init.
        user.setUid(body.get("uid").getAsString());
        user.setServerToken(body.get("serverToken").getAsString());
        // The network helper gets the same user object, so later requests carry these credentials.
        NetHelper.setUserInfo(user);
        // Called last, after the credentials are in place.
        CocoSDK.get().imRequest().init();
    }

    // Groups through the IM REST wrapper
    @Test
    public void createdGroupIsListedWithItsMembersAndUnknownMembersAreRefused() throws Exception {
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        // The signed-in user creates the group with u2002 as its only other member. onError pushes
        // a "code msg" string, so a failed create makes the cast below throw.
        CocoSDK.get().imRequest().createGroup("Launch crew", Arrays.asList("u2002"), new IResultListener<CreateGroupResult>() {
            @Override
            public void onSuccess(CreateGroupResult result) {
                answers.add(result.getGroupId());
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        });
        String groupId = (String) take(answers);

        // The same queue is reused; the create's answer has already been taken from it.
        CocoSDK.get().imRequest().getGroups(false, new IResultListener<ChatSessionEntity.GroupListResult>() {
            @Override
            public void onSuccess(ChatSessionEntity.GroupListResult result) {
                answers.add(result);
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        });
        ChatSessionEntity.GroupListResult list = (ChatSessionEntity.GroupListResult) take(answers);
        GroupInfoResult group = null;
        // Keeps the last item whose id matches; if none matches, group stays null and the
        // assertions below fail.
        for (GroupInfoResult item : list.getGroups()) {
            if (groupId.equals(item.getGroupId())) {
                group = item;
            }
        }
        assertEquals("Launch crew", group.getGroupName());
        assertEquals("u2001", group.getCreater());
        // The creator is expected first in the member list, then the invited members in the order
        // given.
        assertEquals("u2001", group.getMembers().get(0).getMemberId());
        assertEquals("u2002", group.getMembers().get(1).getMemberId());

        // u9999 is a uid the stub is expected not to know, so the error branch should fire.
        CocoSDK.get().imRequest().createGroup("Ghost crew", Arrays.asList("u9999"), new IResultListener<CreateGroupResult>() {
            @Override
            public void onSuccess(CreateGroupResult result) {
                answers.add("created " + result.getGroupId());
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        });
        // The expected string is onError's code and message joined by one space.
        assertEquals("404 no user u9999", take(answers));
    }
}
