/*
 * Starts one stub server for the whole class and passes its URL to the app through the
 * SERVER_SETTING system property. Before each test it signs in as Zhang Wei (u2001) over HTTP and
 * installs that uid and token in the SDK. The test opens the friend-request screen for u2002 and
 * sends a text with a trailing space. It then checks that the server's ContactsRoutes.REQUESTS
 * holds the trimmed text under "u2001>u2002". A second request, to u9999, is refused: commit is
 * disabled at once and enabled again, the screen stays open, and nothing is stored.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.ContactsRoutes;
import stubserver.StubServer;

/**
 * The verification text of a friend request: commit sends it to the IM server with the
 * request, and a request the server refuses keeps the screen open to try again.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyMsgActivityTest {
    /**
     * Static, shared by every test in the class, and started once.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before any activity is built and cleared in stopServer so later classes do not
        // inherit it.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /** Zhang Wei (u2001) signs in at the server and becomes the SDK's user. */
    @Before
    public void signIn() throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-u2001\"}")).build();
        JsonObject body;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            body = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body");
        }
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        user.setUid(body.get("uid").getAsString());
        user.setName("Zhang Wei");
        user.setServerToken(body.get("serverToken").getAsString());
        NetHelper.setUserInfo(user);
        CocoSDK.get().imRequest().init();
    }

    /**
     * The target user id goes in the "userId" extra; setup() runs the activity up to resume.
     */
    private static ApplyMsgActivity open(String userId) {
        return Robolectric.buildActivity(ApplyMsgActivity.class, new Intent().putExtra("userId", userId)).setup().get();
    }

    /**
     * Up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 s. A final idle runs
     * callbacks posted during the last sleep. It never fails by itself; the asserts after it do.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void commitSendsTheRequestWithItsTextAndARefusalKeepsTheScreen() throws Exception {
        ApplyMsgActivity activity = open("u2002");
        EditText text = activity.findViewById(R.id.apply_msg_text);
        assertEquals("Zhang Wei", text.getText().toString());
        text.setText("Zhang Wei, launch crew ");
        activity.findViewById(R.id.apply_msg_commit).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // REQUESTS is keyed "sender>receiver".
        assertEquals("Zhang Wei, launch crew", ContactsRoutes.REQUESTS.get("u2001>u2002"));

        ApplyMsgActivity unknown = open("u9999");
        Button commit = unknown.findViewById(R.id.apply_msg_commit);
        commit.performClick();
        // Commit is disabled right after the click, before any answer arrives.
        assertFalse(commit.isEnabled());
        waitFor(commit::isEnabled);
        assertTrue(commit.isEnabled());
        assertFalse(unknown.isFinishing());
        assertFalse(ContactsRoutes.REQUESTS.containsKey("u2001>u9999"));
    }
}
