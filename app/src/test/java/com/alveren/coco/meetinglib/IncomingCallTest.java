/*
 * Places calls through CallManager against a fresh StubServer and checks what the device does. A
 * call takes SessionManager's current session, and a second call fails with a busy message until
 * endSession frees it. A cancel for another room leaves the call screen open. A callee's device,
 * given the room through Cmeeting.openCall, gets an incoming CallActivity, accepts and reaches
 * MeetActivity while CMeetingSdk reports it in that room. setUp clears CallMiniUi's presenter and
 * the current session, and hangUp also leaves the RTC channel.
 */
package com.alveren.coco.meetinglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.coco.meetinglib.bean.CallResult;
import com.alveren.coco.meetinglib.presenter.CallManager;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.activity.CallActivity;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.coco.meetinglib.waltz.Cmeeting;
import com.alveren.session.SessionManager;
import com.alveren.waltz.core.global.WaltzStaticManager;

import org.junit.After;
import org.junit.Before;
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

/** One-to-one calls as the device sees them: the call's hold on the app's session slot, and an incoming call, accepted. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private Application app;
    private FragmentActivity chat;
    /**
     * JUnit makes a new instance per test, so this starts empty in each; it holds the last
     * onCallFail message.
     */
    private final AtomicReference<String> failed = new AtomicReference<>();
    /**
     * Shared by every call a test places; success results are ignored.
     */
    private final CallManager.CallListener listener = new CallManager.CallListener() {
        @Override
        public void onCallSuccess(CallResult result) {
        }

        @Override
        public void onCallFail(String msg) {
            failed.set(msg);
        }
    };

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws Exception {
        StubServer server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        // CallManager starts its screens from this activity, so their intents are read from its
        // shadow.
        chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A call or session an earlier test left behind would be taken up again by the next call.
        CallMiniUi.getInstance().setCallPresenter(null);
        SessionManager.endCurrentSession(SessionManager.getCurrentSession());
    }

    @After
    public void hangUp() {
        UopMeetingSession.getInstance().endSession();
        CallMiniUi.getInstance().setCallPresenter(null);
        RtcManager.getInstance().leaveChannel();
    }

    // A call takes the app's one session slot; a second call is refused until the first ends.
    @Test
    public void aCallHoldsTheSessionSlot() throws Exception {
        // Only the caller is signed in; the callee uid is never registered in this test.
        MeetSignIn.as("im-slot-1", "Kim");
        CallManager.getInstance(chat).call(chat, "im-slot-2", "Lee", "", 1, listener);
        assertNotNull("call failed: " + failed.get(), shadowOf(chat).getNextStartedActivity());
        assertEquals("随行会议", SessionManager.getCurrentSession().getTitle());

        // This call comes while the first still holds the slot, so onCallFail overwrites failed
        // with the busy text.
        CallManager.getInstance(chat).call(chat, "im-slot-3", "Max", "", 1, listener);
        assertEquals("正在通话中，请稍后重试", failed.get());
        // Ending the meeting session frees the slot, leaving no current session.
        UopMeetingSession.getInstance().endSession();
        assertNull(SessionManager.getCurrentSession());
    }

    // A cancel for another room, e.g. an earlier call's, leaves the running call and its screen alone.
    @Test
    public void aCancelForAnotherRoomLeavesTheCallRunning() throws Exception {
        MeetSignIn.as("im-other-2", "Bob");
        MeetSignIn.as("im-other-1", "Ann");
        CallManager.getInstance(chat).call(chat, "im-other-2", "Bob", "", 1, listener);
        // The screen is built from the started intent so its onCallCancel can be called directly.
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertNotNull("call failed: " + failed.get(), SessionManager.getCurrentSession());
        // Only roomId is set, and it matches none of the server's rooms, whose ids are digits.
        CallMsg other = new CallMsg();
        other.setRoomId("another-room");
        screen.onCallCancel(other);
        // Both the session and the screen survive the cancel.
        assertNotNull(SessionManager.getCurrentSession());
        assertFalse(screen.isFinishing());
    }

    // Ivy's device is handed Jack's call through the light-app bridge, opens the incoming call screen and accepts.
    @Test
    public void theCalleeGetsTheIncomingCallScreen() throws Exception {
        MeetSignIn.as("im-call-2", "Ivy");
        MeetSignIn.as("im-call-1", "Jack");
        CallManager.getInstance(chat).call(chat, "im-call-2", "Ivy", "", 1, listener);
        Robolectric.buildActivity(CallActivity.class, shadowOf(chat).getNextStartedActivity()).setup();
        // Polls up to 100 rounds for the call to the callee in the server's list; the room id is
        // the captured digits, e.g. "roomId":"123" gives 123.
        String roomId = null;
        for (int i = 0; i < 100 && roomId == null; i++) {
            idle(1);
            try (InputStream in = new URL(ConstantApp.BASE_URL + "meet-admin/calls").openStream()) {
                String calls = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile(
                        "\"roomId\":\"(\\d+)\",\"fromUid\":\\d+,\"toUid\":\"im-call-2\"").matcher(calls);
                roomId = m.find() ? m.group(1) : null;
            }
        }
        assertNotNull(roomId);

        // WaltzStaticManager holds the device user statically; it is saved here and restored in
        // finally so later tests run as this device again.
        String deviceUser = WaltzStaticManager.getUid();
        try {
            // The device switches to the callee, who signs in to the SDK, and the host app's uid
            // is set to the callee's.
            MeetSignIn.as("im-call-2", "Ivy");
            WaltzStaticManager.setUid("im-call-2");
            // Ivy's device holds none of Jack's call.
            CallMiniUi.getInstance().setCallPresenter(null);
            // openCall is handed no activity, so the screen it starts is looked for among intents
            // started on the application.
            new Cmeeting().openCall("{\"roomId\":\"" + roomId + "\",\"mode\":\"audio\"}", "1");
            Intent incoming = null;
            // Up to 250 rounds, about 5 s; intents without a CallMsg extra are passed over.
            for (int i = 0; i < 250 && incoming == null; i++) {
                idle(1);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.hasExtra("CallMsg")) {
                    incoming = next;
                }
            }
            assertNotNull(incoming);
            assertEquals(CallActivity.class.getName(), incoming.getComponent().getClassName());
            assertEquals(roomId, ((CallMsg) incoming.getSerializableExtra("CallMsg")).getRoomId());
            // The audio mode passed to openCall is expected to arrive as chat_mode 1.
            assertEquals(1, incoming.getIntExtra("chat_mode", 0));

            // Ivy accepts: she joins the call's room, with the password from the room's details.
            DrawnScreen.tappable(Robolectric.buildActivity(CallActivity.class, incoming).setup().get().findViewById(R.id.iv_accept_call)).performClick();
            // Told the call is connected (CALL_JOINED), Ivy's device leaves "connecting" for the call's meeting screen.
            Intent meeting = null;
            // Up to 250 rounds; other screens' intents are skipped until MeetActivity's appears.
            for (int i = 0; i < 250 && meeting == null; i++) {
                idle(1);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && MeetActivity.class.getName().equals(next.getComponent().getClassName())) {
                    meeting = next;
                }
            }
            assertNotNull(meeting);
            // ecHANEL carries the room id, as in a join through CMeetingSdk.
            assertEquals(roomId, meeting.getStringExtra("ecHANEL"));
            AtomicReference<String> status = new AtomicReference<>();
            CMeetingSdk.getInstance().checkIsInMeeting(new CMeetingSdk.ICheckMeetingStatusListener() {
                @Override
                public void onIsInMeeting(boolean isInMeeting, String room) {
                    status.set(isInMeeting + " " + room);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    status.set(errorMessage);
                }
            });
            // Waits up to 250 rounds for the status callback.
            for (int i = 0; i < 250 && status.get() == null; i++) {
                idle(1);
            }
            assertEquals("true " + roomId, status.get());
        } finally {
            // Restores the device user even when an assertion above fails.
            WaltzStaticManager.setUid(deviceUser);
        }
    }
}
