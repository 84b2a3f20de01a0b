/*
 * Two tests drive a meeting ring into RingActivity against a stub server whose url is set as a
 * system property for the class. The first signs a user in and passes a plain activity through
 * Init.turnToMainActivity. A second ring-SDK client then sends that user a "ring" message wrapping
 * a meeting RingMessage; the started RingActivity must show the title, and accepting must set the
 * meeting SDK's external user id and finish the screen. The second creates a real meeting through
 * the meeting service, invites the user, waits for the ring, and taps hang-up. It then polls the
 * room until the user's call status reads CALL_REFUSED. tearDown logs both clients out and signs
 * out.
 */
package com.alveren.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alveren.coco.DrawnScreen;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.bean.AutoCreateReq;
import com.alveren.coco.meetinglib.bean.InitUserReq;
import com.alveren.coco.meetinglib.bean.InviteUsersReq;
import com.alveren.coco.meetinglib.bean.QueryRoomReq;
import com.alveren.coco.meetinglib.http.MeetControlService;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.dispatch.CMPMessage;
import com.alveren.dispatch.DispatchRestart;
import com.alveren.dispatch.DispatchSdk;
import com.alveren.dispatch.R;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.account.activity.Init;
import com.alveren.ring.ui.RingActivity;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import stubserver.StubServer;

/**
 * A meeting invitation rung to the signed-in user (the app signs the ring SDK in as the user once signed in, with
 * its meeting business) opens the ring screen with the meeting's title; accepting it hands the meeting to that
 * business, which signs the meeting SDK in as the user to join it.
 */
@RunWith(RobolectricTestRunner.class)
public class RingActivityTest {

    private static StubServer server;
    /**
     * The sending client is kept in a field so tearDown can log it out even when the test fails.
     */
    private RtmClient peer;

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
    public void tearDown() {
        DispatchSdk.INSTANCE.logout();
        if (peer != null) {
            peer.logout(NO_RESULT);
        }
        SignedInSdk.signOut();
    }

    @Test
    public void meetingInvitationOpensTheRingScreenAndAcceptSignsTheMeetingIn() {
        Application app = RuntimeEnvironment.getApplication();
        DispatchRestart.fresh();
        SignedInSdk.as("u2301", "Zhou Min");
        ActivityController<Activity> signedIn = Robolectric.buildActivity(Activity.class).setup();
        Init.turnToMainActivity(signedIn.get(), 0);
        peer = RtmClient.createInstance(app, "app", new SilentListener());
        peer.login("", "caller", NO_RESULT);

        RingMessage ring = new RingMessage();
        ring.setType(Type.MEETING.getValue());
        ring.setTitle("Weekly sync");
        ring.setResponderId(ResponderId.CMEETING.getValue());
        // The body is itself JSON carrying the room id; the ring is then serialized and wrapped
        // again as the CMPMessage's content, so the text sent is JSON nested in JSON.
        ring.setBody("{\"roomId\":\"room-42\"}");
        RtmMessage message = peer.createMessage();
        message.setText(new Gson().toJson(new CMPMessage("ring", new Gson().toJson(ring))));
        // Sent to the signed-in user's id, so it reaches the app's own ring client.
        peer.sendMessageToPeer("u2301", message, NO_RESULT);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = null;
        // The loop stops at the first RingActivity start, though the condition takes the next
        // queued intent before it checks started.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null && started == null; ) {
            if (RingActivity.class.getName().equals(next.getComponent().getClassName())) {
                started = next;
            }
        }
        assertNotNull(started);
        // The captured intent is used to build the screen under test, since the started activity
        // is not launched by itself here.
        ActivityController<RingActivity> controller = Robolectric.buildActivity(RingActivity.class, started).setup();
        TextView theme = controller.get().findViewById(R.id.tv_meet_theme);
        assertEquals("Weekly sync", theme.getText().toString());

        controller.get().findViewById(R.id.iv_accept_call).performClick();
        // Checked right after the click with no looper idle in between.
        assertEquals("u2301", CMeetingSdk.getInstance().getExternalUserInfo().userId);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        signedIn.pause().stop().destroy();
    }

    // Declining a meeting ring tells the room: the user's invitation there is refused, as the call screens' hang-up does.
    @Test
    public void aDeclinedMeetingRingRefusesTheInvitation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DispatchRestart.fresh();
        SignedInSdk.as("u2302", "Qin Lan");
        ActivityController<Activity> signedIn = Robolectric.buildActivity(Activity.class).setup();
        Init.turnToMainActivity(signedIn.get(), 0);
        // the inviter's meeting, with u2302 invited
        MeetControlService meet = RetrofitService.getTimeout30Instance().getmServiceV2();
        AutoCreateReq create = new AutoCreateReq();
        // The inviter is registered as a meeting user first; its returned id creates the room,
        // whose number is used for the invite and the later queries.
        create.setUserId(meet.initUser(new InitUserReq("meet-app", "u2303", "Ma Rui", "")).execute().body().result.getId());
        create.setTheme("Budget review");
        String roomId = meet.autoCreate(create).execute().body().result.getRoomId();
        InviteUsersReq invite = new InviteUsersReq();
        invite.setMeetingRoomNo(roomId);
        invite.setListUid(Collections.singletonList("u2302"));
        meet.inviteUsers(invite).execute();

        Intent ring = null;
        // Up to 250 rounds of 20 ms plus idling, because the invite goes out through the server
        // and the ring reaches the app asynchronously.
        for (int i = 0; i < 250 && ring == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                // Every queued start is drained, keeping the last RingActivity intent seen.
                ring = RingActivity.class.getName().equals(next.getComponent().getClassName()) ? next : ring;
            }
            Thread.sleep(20);
        }
        assertNotNull(ring);
        ActivityController<RingActivity> controller = Robolectric.buildActivity(RingActivity.class, ring).setup();
        DrawnScreen.tappable(controller.get().findViewById(R.id.iv_hang_up)).performClick();
        String status = "";
        for (int i = 0; i < 250 && !"CALL_REFUSED".equals(status); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // The room is queried each round; the invited user is read as the first absent member,
            // and the loop ends once that status reads CALL_REFUSED or after 250 rounds.
            status = RetrofitService.getTimeout5Instance().getService().query(new QueryRoomReq(roomId, 0)).execute().body().result.getMeetAbsentMembers().get(0).getCallStatus();
        }
        assertEquals("CALL_REFUSED", status);
        controller.pause().stop().destroy();
        signedIn.pause().stop().destroy();
    }

    /**
     * Ignores every ring-SDK event: the sending client needs a listener, but the test reads
     * nothing from it.
     */
    private static final class SilentListener implements RtmClientListener {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onTokenPrivilegeWillExpire() {
        }
    }

    /**
     * Ignores both success and failure. It is shared by login, send and logout, so none of their
     * results is checked.
     */
    private static final ResultCallback<Void> NO_RESULT = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void unused) {
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
        }
    };
}
