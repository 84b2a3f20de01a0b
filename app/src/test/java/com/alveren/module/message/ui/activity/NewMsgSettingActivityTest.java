/*
 * Before each test, a user is bound at the server on a free port. The returned server token is put
 * into the SDK's user info and NetHelper, and the IM request client is reinitialised. The screen
 * is then opened: ARouter's started intent is captured and rebuilt with Robolectric, so route
 * extras reach the activity. After each test the server's push record, both AppSetting flags and
 * the user's push flag are put back. This way either test can run first and still find both boxes
 * checked.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.SessionsRoutes;
import stubserver.StubServer;

/**
 * The notification settings opened by their route: the PC-online choice is saved at the IM
 * server (a refused request puts the box back), and turning new-message notices off hides their
 * sound and detail choices and is remembered for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMsgSettingActivityTest {
    /**
     * The same id names the bind token ("nuc-u2003") and the keys of SessionsRoutes.ALWAYS_PUSH
     * and AppSetting that are checked and reset.
     */
    private static final String UID = "u2003";
    /**
     * Port 0 lets the server take a free port; its base URL reaches the app through the
     * SERVER_SETTING system property.
     */
    private static StubServer server;
    /**
     * Built anew in signInAndOpen for each test and destroyed in leave.
     */
    private ActivityController<NewMsgSettingActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server stops, so nothing set up afterwards is given
        // the address of a stopped server.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /** Li Na signs in at the server and becomes the SDK's user; the settings screen opens by its route. */
    @Before
    public void signInAndOpen() throws Exception {
        WorkStatusModifyActivityTest.startSdkData();
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/v3/user-bindTokens")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"token\":\"nuc-" + UID + "\"}")).build();
        JsonObject body;
        // try-with-resources closes the response once its body has been read; the token sits under
        // the top-level "body" object.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            body = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body");
        }
        MyselfUserInfo user = SignedInSdk.as(UID, "Li Na").getUserInfo();
        user.setServerToken(body.get("serverToken").getAsString());
        // The PC-online box is expected to start checked, which is what the first assertion of the
        // first test depends on.
        user.setAlwaysPush(true);
        NetHelper.setUserInfo(user);
        // Init comes after NetHelper.setUserInfo so the IM client uses the new token; the refusal
        // step later repeats this order for the same reason.
        CocoSDK.get().imRequest().init();

        Application app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        // navigation(app) only posts the start; idling the main looper lets it reach the shadow
        // application, where getNextStartedActivity hands over the intent.
        ARouter.getInstance().build("/app/NewMsgSettingActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(NewMsgSettingActivity.class, open).setup();
    }

    @After
    public void leave() {
        // The screen is destroyed first, so its callbacks cannot rewrite the settings reset below.
        controller.pause().stop().destroy();
        SessionsRoutes.ALWAYS_PUSH.remove(UID);
        AppSetting.setNewMsgNotifyEnable(UID, true);
        AppSetting.setClosedByUser(UID, false);
        CocoSDK.get().getUserInfo().setAlwaysPush(true);
        SignedInSdk.signOut();
    }

    /**
     * Unlike the plain performClick on the new-message box, the PC-online box is clicked while
     * pressed. The flag is cleared afterwards, so each tap starts unpressed.
     */
    private static void tap(CheckBox box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    /**
     * Polls up to 100 rounds of 50 ms, about 5 s, running main-looper work each round. A timeout
     * returns quietly, leaving the caller's assertions to fail. The final idle runs work posted
     * just after the condition turned true.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pcOnlineChoiceIsSavedAtTheServerAndARefusalPutsTheBoxBack() throws Exception {
        CheckBox pcOnline = controller.get().findViewById(R.id.cb_pc_online_notify);
        assertTrue(pcOnline.isChecked());
        tap(pcOnline);
        // Waits for both sides, the server's stored choice and the SDK user's flag, because they
        // are updated at different moments.
        waitFor(() -> SessionsRoutes.ALWAYS_PUSH.containsKey(UID) && !CocoSDK.get().getUserInfo().isAlwaysPush());
        assertEquals(Boolean.FALSE, SessionsRoutes.ALWAYS_PUSH.get(UID));
        assertFalse(pcOnline.isChecked());

        // a server token the server no longer knows: the request is refused
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        // The server never issued this token, so its next request is refused.
        user.setServerToken("expired-token");
        NetHelper.setUserInfo(user);
        CocoSDK.get().imRequest().init();
        tap(pcOnline);
        // The box flips at once on the tap, and only the later refusal puts it back; hence it is
        // checked here and unchecked after the wait.
        assertTrue(pcOnline.isChecked());
        waitFor(() -> !pcOnline.isChecked());
        assertFalse(pcOnline.isChecked());
        assertFalse(user.isAlwaysPush());
        // The server still holds FALSE from the first request, showing that the refused request
        // stored nothing.
        assertEquals(Boolean.FALSE, SessionsRoutes.ALWAYS_PUSH.get(UID));
    }

    @Test
    public void turningNewMessagesOffHidesSoundAndDetailAndIsRemembered() {
        NewMsgSettingActivity screen = controller.get();
        CheckBox newMsg = screen.findViewById(R.id.cb_new_msg_notify);
        assertTrue(newMsg.isChecked());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cb_new_msg_sound).getVisibility());
        // Visibility and the stored flags change within the click itself, so they are asserted
        // without idling the looper.
        newMsg.performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.cb_new_msg_sound).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cb_new_msg_detail).getVisibility());
        assertFalse(AppSetting.isNewMsgNotifyEnable(UID));
        assertTrue(AppSetting.isClosedByUser(UID));

        // A pause and resume makes the screen show its state again, and the box must stay
        // unchecked with the sound row still hidden.
        controller.pause().resume();
        assertFalse(newMsg.isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.cb_new_msg_sound).getVisibility());
    }
}
