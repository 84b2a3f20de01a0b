/*
 * Runs the invitation flow against a fresh StubServer. A host creates and joins an instant meeting
 * from a chat, inviting one member. The test then makes the device the member's, fetches the
 * meeting with getOneProceedingMeet and builds the CallingActivity it starts. Accepting leads to a
 * MeetActivity whose room session holds both users. Hanging up makes repeated MeetManager.query
 * calls report the member as CALL_REFUSED. The accepting test also signs the ring SDK in as the
 * member and expects a RingActivity titled with the meeting's theme beside the host's
 * MeetActivity.
 */
package com.alveren.coco.meetinglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Member;
import com.alveren.coco.meetinglib.presenter.MeetManager;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.view.activity.CallingActivity;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.dispatch.DispatchRestart;
import com.alveren.dispatch.DispatchSdk;
import com.alveren.ring.RingMessage;
import com.alveren.ring.RingSdk;
import com.alveren.ring.ui.RingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * A group chat starts an instant meeting inviting a member; the member's device is rung, gets the ringing
 * invitation screen and joins, with Frank on her meeting screen; or declines, and is no longer called.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFlowTest {
    private Application app;

    /**
     * Polls until ref is set, at most 250 rounds of idling the main looper and sleeping 20 ms,
     * about 5 s; on timeout ref stays null.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next screen of that kind started, passing over others. */
    private Intent started(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Before
    public void setUp() throws Exception {
        StubServer server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
    }

    /** The host starts an instant meeting from a group chat, inviting the member. */
    private JoinResBean meetingInviting(String uid, String name) throws InterruptedException {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Member member = new Member();
        member.setUserId(uid);
        member.setUserName(name);
        member.setIconUrl("");
        AtomicReference<Object> joined = new AtomicReference<>();
        CMeetingSdk.getInstance().createAndJoinMeeting(chat, true, false, Collections.singletonList(member),
                new CMeetingSdk.IMeetingListener<JoinResBean>() {
                    @Override
                    public void onJoinMeetingSuccess(JoinResBean data) {
                        joined.set(data);
                    }

                    @Override
                    public void onMeetingError(int errorCode, String errorMessage) {
                        joined.set(errorCode + " " + errorMessage);
                    }
                });
        waitFor(joined);
        return (JoinResBean) joined.get();
    }

    /** The member's device, told of the meeting, shows the invitation. */
    private Intent invitation(JoinResBean room, String uid, String name) throws InterruptedException {
        MeetSignIn.as(uid, name);
        // The host app's sign-in sets whose device this is.
        com.alveren.waltz.core.global.WaltzStaticManager.setUid(uid);
        AtomicReference<String> refused = new AtomicReference<>();
        CMeetingSdk.getInstance().getOneProceedingMeet(room.getRoomId(), (code, message) -> refused.set(code + " " + message), new int[]{3});
        Intent calling = started(CallingActivity.class);
        assertNotNull("refused: " + refused.get(), calling);
        return calling;
    }

    @Test
    public void anInstantMeetingInvitesAMemberWhoGetsTheCallingScreen() throws Exception {
        MeetSignIn.as("im-61", "Erin");
        MeetSignIn.as("im-60", "Frank");
        // Erin's device has the ring SDK signed in as her.
        DispatchRestart.fresh();
        RingSdk.INSTANCE.login(app, "app", "im-61");
        try {
            JoinResBean room = meetingInviting("im-61", "Erin");
            // The theme is made from the host's name; the same text comes back as the ring title
            // and as the invitation's ecTHEME.
            assertEquals("Frank的即时会议", room.getTheme());
            // The invited member has not joined yet, so she is the one absent member, still being
            // called.
            assertEquals(1, room.getMeetAbsentMembers().size());
            assertEquals("CALL_CALLING", room.getMeetAbsentMembers().get(0).getCallStatus());
            // The server rings her device with the meeting's ring, beside Frank's meeting screen.
            Intent ring = null;
            Intent meet = null;
            // Up to 250 rounds; each intent updates only the variable for its own screen, so the
            // ring and the meeting screen may start in either order, and other intents are
            // dropped.
            for (int i = 0; i < 250 && (ring == null || meet == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(app).getNextStartedActivity();
                ring = next != null && RingActivity.class.getName().equals(next.getComponent().getClassName()) ? next : ring;
                meet = next != null && MeetActivity.class.getName().equals(next.getComponent().getClassName()) ? next : meet;
                Thread.sleep(20);
            }
            assertNotNull(meet);
            assertNotNull(ring);
            assertEquals("Frank的即时会议", ((RingMessage) ring.getParcelableExtra("message")).getTitle());

            Intent calling = invitation(room, "im-61", "Erin");
            assertEquals(room.getRoomId(), calling.getStringExtra("ecHANEL"));
            assertEquals("Frank的即时会议", calling.getStringExtra("ecTHEME"));

            // Erin accepts and joins: her meeting screen shows Frank, whom the server lists and the engine never reports.
            DrawnScreen.tappable(Robolectric.buildActivity(CallingActivity.class, calling).setup().get().findViewById(R.id.iv_accept_call)).performClick();
            // started skips anything queued before the member's MeetActivity.
            ActivityController<MeetActivity> screen = Robolectric.buildActivity(MeetActivity.class, started(MeetActivity.class)).setup();
            try {
                // 50 rounds, about 1 s, for the room session to fill in.
                for (int i = 0; i < 50; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                // Two users: the member and the host.
                assertEquals(2, RoomSession.getCurrentRoomSession().getUsers().size());
            } finally {
                // Stops the meeting and destroys the screen even on failure, so no meeting lingers
                // for the next test.
                CMeetingSdk.getInstance().stopMeeting();
                screen.pause().stop().destroy();
            }
        } finally {
            // The dispatch logout also runs when the test fails.
            DispatchSdk.INSTANCE.logout();
        }
    }

    // A member who declines the invitation is no longer being called: the host's list shows her refusal.
    @Test
    public void aDeclinedInvitationIsNoLongerCalling() throws Exception {
        MeetSignIn.as("u3807", "Iris");
        MeetSignIn.as("u3806", "Jon");
        JoinResBean room = meetingInviting("u3807", "Iris");
        // The host's meeting screen is consumed here, before the member's invitation is looked
        // for.
        assertNotNull(started(MeetActivity.class));
        // Hanging up on the invitation declines it; this button is clicked directly, without
        // DrawnScreen.
        Robolectric.buildActivity(CallingActivity.class, invitation(room, "u3807", "Iris")).setup().get()
                .findViewById(R.id.iv_hang_up).performClick();
        // Starts as "" so the loop runs at least once and ends only on CALL_REFUSED.
        AtomicReference<String> status = new AtomicReference<>("");
        // Up to 50 queries, each with its own answered reference so waitFor waits for that reply;
        // a failed query leaves status unchanged and the loop asks again.
        for (int i = 0; i < 50 && !"CALL_REFUSED".equals(status.get()); i++) {
            AtomicReference<Object> answered = new AtomicReference<>();
            MeetManager.getInstance().query(room.getRoomId(), "", new MeetManager.UpdateListener() {
                @Override
                public void updateSuccess(JoinResBean now) {
                    // The decliner stays the first absent member; only her call status changes.
                    status.set(now.getMeetAbsentMembers().get(0).getCallStatus());
                    answered.set(now);
                }

                @Override
                public void updateFail(String msg) {
                    answered.set(msg);
                }
            });
            waitFor(answered);
        }
        assertEquals("CALL_REFUSED", status.get());
    }
}
