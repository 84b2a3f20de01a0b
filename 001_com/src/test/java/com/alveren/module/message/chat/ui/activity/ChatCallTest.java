package com.alveren.module.message.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.activity.CallActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.MeetRoutes;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChatCallTest {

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

    // MSG-03: the call button of a one-to-one chat signs the meeting SDK in as the signed-in user (the
    // meeting SDK is signed in as another user before) and places the audio call with the meeting server
    @Test
    public void theCallButtonPlacesAnAudioCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        try {
            // a call an earlier test left open would be taken up again by the call screen
            CallMiniUi.getInstance().release();
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            // the meeting SDK with the stand-in server's app key, as a host that holds one would start it
            CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", MeetRoutes.APP_KEY, MeetRoutes.APP_SECRET, "");
            AtomicReference<String> callee = new AtomicReference<>();
            CMeetingSdk.getInstance().initSDK("meet-app", new UserInfo("u2002", "Wang Fang", ""), new CMeetingSdk.IInitializeListener() {
                @Override
                public void initSuccess() {
                    callee.set("ok");
                }

                @Override
                public void initFailed(int code, String message) {
                    callee.set(message);
                }
            });
            for (int i = 0; i < 200 && callee.get() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals("ok", callee.get());

            SignedInSdk.as("u2007", "Qian Hao");
            SignedInSdk.atServer(server.baseUrl(), "u2007", "Qian Hao");
            ARouterRestart.on(app);
            ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", "u2002").withString("chatName", "Wang Fang").navigation();
            ShadowLooper.idleMainLooper();
            chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            chat.get().findViewById(R.id.iv_calling).performClick();
            ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listView);
            choices.performItemClick(choices.getChildAt(0), 0, 0);
            Intent call = null;
            for (int i = 0; i < 200 && call == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                call = shadowOf(chat.get()).getNextStartedActivity();
            }
            assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
            assertEquals("u2007", CMeetingSdk.getInstance().getExternalUserInfo().userId);

            Robolectric.buildActivity(CallActivity.class, call).setup();
            String calls = "";
            for (int i = 0; i < 100 && !calls.contains("\"toUid\":\"u2002\""); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                try (InputStream in = new URL(ConstantApp.BASE_URL + "meet-admin/calls").openStream()) {
                    calls = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            assertTrue(calls, calls.contains("\"toUid\":\"u2002\",\"callType\":1"));
        } finally {
            if (chat != null) {
                chat.pause().stop().destroy();
            }
            CallMiniUi.getInstance().release();
            UopMeetingSession.getInstance().endSession();
            RtcManager.getInstance().leaveChannel();
            SignedInSdk.signOut();
        }
    }
}
