/*
 * Places one-to-one calls through CallManager against a StubServer started afresh for each test.
 * It builds the CallActivity each call starts and finds the call's room by reading the server's
 * call list. Two tests then check that the caller's screen finishes on a refusal update or on a
 * connection-failure message. The third hangs up and waits for the server to mark the call
 * cancelled. hangUp runs after each test to release the session and the RTC channel.
 */
package com.alveren.coco.meetinglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.coco.meetinglib.presenter.CallManager;
import com.alveren.coco.meetinglib.view.activity.CallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * A one-to-one audio call started from a chat reaches the meeting server as a call in a new room; hanging up
 * cancels it; the callee's refusal reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /**
     * JUnit runs this after every test, including failed ones.
     */
    @org.junit.After
    public void hangUp() {
        // The call holds the app's session slot and the RTC channel; later tests need both free.
        UopMeetingSession.getInstance().endSession();
        com.alveren.coco.meetinglib.presenter.RtcManager.getInstance().leaveChannel();
    }

    /**
     * Each round runs the main looper's queued tasks, then sleeps 20 ms, giving replies time to
     * arrive.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @org.junit.Before
    public void setUp() throws Exception {
        // Only the server's base URL is used; it is handed to init below.
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        // Audio and camera permissions are granted before any call, so permission checks in the
        // call code find them granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
    }

    /** The room of the call to the callee, once the server has it. */
    private static String roomOfCallTo(String callee) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle(1);
            try (InputStream in = new URL(ConstantApp.BASE_URL + "meet-admin/calls").openStream()) {
                // The JSON is matched as text, so the three fields must appear in this order
                // without spaces: "roomId":"123","fromUid":10001,"toUid":"u3805" gives 123.
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"roomId\":\"(\\d+)\",\"fromUid\":\\d+,\"toUid\":\""
                        + callee + "\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (m.find()) {
                    return m.group(1);
                }
            }
        }
        return null;
    }

    // The caller's screen closes when the callee refuses: the server tells the caller (CALL_REFUSED).
    @Test
    public void theCallerIsToldOfARefusal() throws Exception {
        // The callee's numeric id is kept to send the refusal on the callee's behalf.
        long gail = MeetSignIn.as("u3805", "Gail");
        MeetSignIn.as("u3804", "Hugo");
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The arguments are the callee's uid and name, an empty avatar and call type 1, which the
        // server lists as "callType":1.
        CallManager.getInstance(chat).call(chat, "u3805", "Gail", "", 1, new CallManager.CallListener() {
            @Override
            public void onCallSuccess(com.alveren.coco.meetinglib.bean.CallResult result) {
            }

            @Override
            public void onCallFail(String msg) {
            }
        });
        // Robolectric only records the intent CallManager started, so the test builds CallActivity
        // from it itself.
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        String roomId = roomOfCallTo("u3805");
        assertNotNull(roomId);

        // Gail's device refuses the call.
        CMeetingSdk.getInstance().update(new com.alveren.coco.meetinglib.http.CallUpdateReq(gail, 2, 7, roomId, "", 2), null);
        // Up to 100 rounds, about 2 s, for the caller's screen to finish.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            idle(1);
        }
        assertTrue(screen.isFinishing());
    }

    // The caller's screen closes when the signalling, on its own thread, tells of a failed connection.
    @Test
    public void theCallerIsToldOfAFailedConnection() throws Exception {
        MeetSignIn.as("u3807", "Iris");
        MeetSignIn.as("u3806", "Jude");
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CallManager.getInstance(chat).call(chat, "u3807", "Iris", "", 1, new CallManager.CallListener() {
            @Override
            public void onCallSuccess(com.alveren.coco.meetinglib.bean.CallResult result) {
            }

            @Override
            public void onCallFail(String msg) {
            }
        });
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertNotNull(roomOfCallTo("u3807"));

        // onMessage is called off the main thread; join ensures it has returned before the screen
        // is polled.
        Thread signal = new Thread(() -> com.alveren.coco.meetinglib.view.CallMiniUi.getInstance().onMessage(
                "{\"type\":\"call\",\"data\":{\"type\":\"conversation\",\"callStatus\":\"CONVERSATION_CONNECT_FAILED\"}}"));
        signal.start();
        signal.join();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            idle(1);
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAudioCallIsPlacedInANewRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeetSignIn.as("im-71", "Gina");
        MeetSignIn.as("im-70", "Hank");

        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> failed = new AtomicReference<>();
        CallManager.getInstance(chat).call(chat, "im-71", "Gina", "", 1, new CallManager.CallListener() {
            @Override
            public void onCallSuccess(com.alveren.coco.meetinglib.bean.CallResult result) {
            }

            @Override
            public void onCallFail(String msg) {
                failed.set(msg);
            }
        });
        Intent intent = shadowOf(chat).getNextStartedActivity();
        // With no started screen, the failure message carries onCallFail's text.
        assertNotNull("call failed: " + failed.get(), intent);
        assertEquals(CallActivity.class.getName(), intent.getComponent().getClassName());

        // The host registers its avatar loader; here it shows the default picture.
        com.alveren.coco.meetinglib.imageload.ImageLoad.get().injectLoader(new com.alveren.coco.meetinglib.imageload.IImageLoad() {
            @Override
            public void loadImage(android.content.Context c, String url, android.widget.ImageView v, boolean disk, boolean circle, boolean blur, int def, com.alveren.coco.meetinglib.imageload.IImageLoadListener l) {
                v.setImageResource(def);
            }

            @Override
            public void loadImage(android.content.Context c, int res, android.widget.ImageView v, boolean disk, boolean circle, boolean blur, int def, com.alveren.coco.meetinglib.imageload.IImageLoadListener l) {
                v.setImageResource(res);
            }
        });
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        // The server has the call (other tests' calls may be listed too).
        assertNotNull(roomOfCallTo("im-71"));

        // Hanging up before Gina answers cancels the call on the server.
        DrawnScreen.tappable(screen.findViewById(R.id.iv_hang_up)).performClick();
        // The cancelled call as it appears in the list text: the callee, call type 1 and status
        // CALL_CANCEL, in that field order.
        String cancelled = "\"toUid\":\"im-71\",\"callType\":1,\"status\":\"CALL_CANCEL\"";
        String calls = "";
        // Up to 100 rounds; calls keeps the last list fetched, which the assertion prints if the
        // cancel never shows.
        for (int i = 0; i < 100 && !calls.contains(cancelled); i++) {
            idle(1);
            try (InputStream in = new URL(ConstantApp.BASE_URL + "meet-admin/calls").openStream()) {
                calls = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertTrue(calls, calls.contains(cancelled));
    }
}
