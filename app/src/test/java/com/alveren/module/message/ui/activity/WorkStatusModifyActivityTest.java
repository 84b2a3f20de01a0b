package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.constant.ARouterKey;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.SessionsRoutes;
import stubserver.StubServer;

/**
 * The work status: the screen loads the server's status catalogue, a custom text is cut to
 * its 30 characters, and saving it sets the user's status at the server and goes back to the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkStatusModifyActivityTest {
    private static StubServer server;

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

    @After
    public void leave() {
        SessionsRoutes.USER_STATUS.remove("u2004");
        CocoSDK.get().getUserInfo().setWorkStatusList(null);
        SignedInSdk.signOut();
    }

    /** Chen Jie (u2004) signs in at the server and becomes the SDK's user. */
    private static void signIn() throws Exception {
        startSdkData();
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-u2004\"}")).build();
        JsonObject body;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            body = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body");
        }
        // the SDK's storage-free backend: tests may not open the ObjectBox store the user info is saved in
        MyselfUserInfo user = SignedInSdk.as(body.get("uid").getAsString(), "Chen Jie").getUserInfo();
        user.setServerToken(body.get("serverToken").getAsString());
        user.setWorkStatusList(null);
        NetHelper.setUserInfo(user);
        CocoSDK.get().imRequest().init();
    }

    /**
     * The SDK's data init is started as the app does after sign-in (it fails here: no store is
     * opened in tests); until then the SDK drops every server answer as "logged out".
     */
    static void startSdkData() throws InterruptedException {
        java.util.concurrent.BlockingQueue<Object> init = new java.util.concurrent.LinkedBlockingQueue<>();
        CocoSDK.get().initData(null, 1, new com.alveren.service.message.core.listener.IProgressListener() {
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
        for (int i = 0; i < 100 && init.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS) == null; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCustomStatusIsCutTo30CharactersAndSavedAtTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn();
        ARouterRestart.on(app);
        // as the main screen's side menu opens it
        ActivityController<WorkStatusModifyActivity> controller = ScreenRoute.open(WorkStatusModifyActivity.class,
                () -> ARouter.getInstance().build(ARouterKey.PAGE_WORK_STATUS).navigation());
        WorkStatusModifyActivity screen = controller.get();
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        waitFor(() -> user.getWorkStatusList() != null && !user.getWorkStatusList().isEmpty());
        assertEquals(4, user.getWorkStatusList().size());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        screen.findViewById(R.id.tv_work_status_custom).performClick();
        EditText input = screen.findViewById(R.id.et_input);
        input.setText("Quarterly review with the board all day");
        assertEquals("Quarterly review with the boar", input.getText().toString());
        // butterknife drops a second click until the main thread has run once
        ShadowLooper.idleMainLooper();

        // the screen's title, and a touch on its save button where the laid-out screen shows it
        assertEquals(screen.getString(R.string.start_work_status_none),
                ((TextView) screen.findViewById(R.id.top_work_status_setting).findViewById(R.id.tv_title)).getText().toString());
        ChatMsgRowsTest.tap(screen.findViewById(R.id.tv_right_menu));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.alveren.module.launcher.activity.MainActivity", started[0].getComponent().getClassName());
        assertEquals(5, started[0].getIntExtra("fromActivity", 0));
        Map<String, Object> status = SessionsRoutes.USER_STATUS.get("u2004");
        assertEquals("ws0", status.get("id"));
        assertEquals("Quarterly review with the boar", status.get("customDesc"));
        controller.pause().stop().destroy();
    }
}
