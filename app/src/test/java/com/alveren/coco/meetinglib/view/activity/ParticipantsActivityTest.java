/*
 * Robolectric tests that drive the participants screen against a stub server each test starts
 * itself. Each test creates a room through the Retrofit service, joins it, and seeds a RoomSession
 * with the members that the join returned. It then opens ParticipantsActivity with the room id,
 * password and theme as extras. The first test checks the host's row and that mute-all sends a
 * host message, which a second RTM client in the room's channel hears. The second test has the
 * host hand the role to another member, then polls the server until the roles swap.
 */
package com.alveren.coco.meetinglib.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.MeetSignIn;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.AutoCreateReq;
import com.alveren.coco.meetinglib.bean.AutoCreateRes;
import com.alveren.coco.meetinglib.bean.JoinReqBean;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.presenter.MeetManager;
import com.alveren.coco.meetinglib.presenter.ResultListener;
import com.alveren.coco.meetinglib.presenter.RoomSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import stubserver.StubServer;

/**
 * The participants screen, opened from a meeting: the host sees the joined members with the mute-all
 * control, and mute-all reaches the other members as a host message on the room's RTM channel; the host hands the
 * role to another member.
 */
@RunWith(RobolectricTestRunner.class)
public class ParticipantsActivityTest {

    /**
     * Pumps the main looper, then sleeps 20 ms, up to 250 rounds, so it waits about five seconds
     * at most. It returns silently when nothing arrived, which leaves the caller's cast or assert
     * to fail instead.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Wraps a reference so that every outcome lands in it: the data on success, "fail " plus the
     * message on failure, "error" otherwise. Because the failure paths set a non-null string,
     * waitFor stops on them too, and a failure then surfaces as a cast exception at the caller
     * rather than a timeout.
     */
    private static <T> NetCallBack<T> into(AtomicReference<Object> ref) {
        return new NetCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                ref.set(data);
            }

            @Override
            public void onFail(String message) {
                ref.set("fail " + message);
            }

            @Override
            public void onError() {
                ref.set("error");
            }
        };
    }

    /**
     * Drops both outcomes; it serves the RTM calls whose results these tests do not check.
     */
    private static final ResultCallback<Void> IGNORE = new ResultCallback<Void>() {
        @Override
        public void onSuccess(Void v) {
        }

        @Override
        public void onFailure(ErrorInfo e) {
        }
    };

    /**
     * Session listener that ignores every change and answers false to the three boolean callbacks,
     * since the screen under test, not the session's listener, is what is checked.
     */
    private static final RoomSession.OnRoomSessionListener QUIET = new RoomSession.OnRoomSessionListener() {
        @Override
        public void onServerUserChange(JoinResBean joinResBean) {
        }

        @Override
        public void onAgoraUserChange(List<UserStatus> users) {
        }

        @Override
        public boolean onForceLogout() {
            return false;
        }

        @Override
        public boolean onTimeError() {
            return false;
        }

        @Override
        public boolean onChatFinish(String msg) {
            return false;
        }
    };

    @Test
    public void theHostMutesEveryoneInTheRoom() throws Exception {
        // Port 0 lets the stub server take any free port; the SDK is pointed at whatever base URL
        // it reports.
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        // The sign-in returns the member's numeric id, which the create, join and session calls
        // below all take.
        long myId = MeetSignIn.as("im-part-1", "Uma");
        AutoCreateReq req = new AutoCreateReq();
        req.setUserId(myId);
        req.setTheme("Standup");
        AtomicReference<Object> created = new AtomicReference<>();
        RetrofitService.getTimeout30Instance().autoCreateV2(req, into(created));
        waitFor(created);
        // A failed create leaves a string here, so this cast throws.
        AutoCreateRes room = (AutoCreateRes) created.get();
        JoinReqBean join = new JoinReqBean();
        join.setRoomId(room.getRoomId());
        join.setPassword(room.getPassword());
        join.setUserId(myId);
        AtomicReference<Object> joined = new AtomicReference<>();
        RetrofitService.getTimeout30Instance().joinV2(join, into(joined));
        waitFor(joined);
        JoinResBean joinRes = (JoinResBean) joined.get();

        // What the meeting screen sets up on joining: the room session holding the own member, and the RTM channel.
        RoomSession session = RoomSession.createRoomSession(room.getRoomId(), "", String.valueOf(myId), QUIET);
        // The session's member map is keyed by int, so the long id is narrowed. The host is the
        // first and only member that this join returned.
        session.getUsers().put((int) myId, new UserStatus(joinRes.getUsers().get(0)));
        AtomicReference<String> inChannel = new AtomicReference<>();
        // The channel is created only inside the login's success callback, because it needs a
        // logged-in client. On either failure path inChannel holds the reason, which the assert
        // below then shows.
        RtmManager.getInstance().login(app, String.valueOf(myId), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                RtmManager.getInstance().createChannel(room.getRoomId(), new ResultListener() {
                    @Override
                    public void actionSuccess() {
                        inChannel.set("ok");
                    }

                    @Override
                    public void actionFail(String msg) {
                        inChannel.set(msg);
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo e) {
                inChannel.set(String.valueOf(e));
            }
        });
        waitFor(inChannel);
        assertEquals("ok", inChannel.get());
        List<String> heard = new CopyOnWriteArrayList<>();
        // A second RTM client stands for another member. Its channel listener records each channel
        // message as the sender's id, a space and the text.
        RtmClient other = RtmClient.createInstance(app, "", new RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, String peerId) {
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
            }
        });
        // The login id has the same id-and-suffix form as the host's sender id, which is checked
        // below.
        other.login("", "70399|pc", IGNORE);
        RtmChannel channel = other.createChannel(room.getRoomId(), new RtmChannelListener() {
            @Override
            public void onMemberCountUpdated(int i) {
            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> list) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember member) {
                heard.add(member.getUserId() + " " + message.getText());
            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {
            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {
            }
        });
        channel.join(IGNORE);

        Intent intent = new Intent(app, ParticipantsActivity.class)
                .putExtra("user_list_room_id", room.getRoomId())
                .putExtra("user_list_room_pwd", room.getPassword())
                .putExtra("ecTHEME", "Standup");
        ActivityController<ParticipantsActivity> controller = Robolectric.buildActivity(ParticipantsActivity.class, intent).setup();
        try {
            ParticipantsActivity activity = controller.get();
            // Idling lets the list bind and lay out its rows before they are measured.
            shadowOf(Looper.getMainLooper()).idle();
            // the member's row, laid out in the screen's list: the name beside the portrait, and room on the screen
            // for the next member's row
            RecyclerView members = activity.findViewById(R.id.rv_participants);
            // Only the host is in the session, so the list shows exactly one row.
            assertEquals(1, members.getChildCount());
            View row = members.getChildAt(0);
            // The name must start right of the portrait's edge, and two rows must fit the screen's
            // height.
            assertTrue(row.findViewById(R.id.tv_name).getLeft() >= row.findViewById(R.id.iv_portrait).getRight());
            assertTrue(2 * row.getHeight() <= members.getRootView().getHeight());
            View muteAll = activity.findViewById(R.id.ll_mute_all_audio);
            assertEquals(View.VISIBLE, muteAll.getVisibility());

            DrawnScreen.tappable(muteAll).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one channel message is expected after a single idle, so the click sends one
            // message, not one per member.
            assertEquals(1, heard.size());
            String msg = heard.get(0);
            // The sender id is the host's id with a "|mobile" suffix. The text is JSON marked as a
            // channel host command carrying allAudio.
            assertTrue(msg, msg.startsWith(myId + "|mobile "));
            assertTrue(msg, msg.contains("\"attr\":\"channel\"") && msg.contains("\"type\":\"host\"")
                    && msg.contains("allAudio"));
        } finally {
            // Teardown closes the screen and the session, leaves the shared RtmManager channel and
            // logs the other client out, so nothing carries into the next test.
            controller.pause().stop().destroy();
            session.destroy();
            RtmManager.getInstance().leaveChannel();
            other.logout(null);
        }
    }

    /**
     * Joins the given user to the room and returns the server's answer, whose member list holds
     * everyone joined so far.
     */
    private static JoinResBean join(AutoCreateRes room, long userId) throws InterruptedException {
        JoinReqBean join = new JoinReqBean();
        join.setRoomId(room.getRoomId());
        join.setPassword(room.getPassword());
        join.setUserId(userId);
        AtomicReference<Object> joined = new AtomicReference<>();
        RetrofitService.getTimeout30Instance().joinV2(join, into(joined));
        waitFor(joined);
        return (JoinResBean) joined.get();
    }

    /** Each member's id and role as the server has them. */
    private static String roles(String roomId) throws InterruptedException {
        AtomicReference<String> roles = new AtomicReference<>();
        // Builds "id:role " for each member in the order the server lists them, with a trailing
        // space after each. On failure it returns the failure message instead, so a comparison
        // with it fails rather than hangs.
        MeetManager.getInstance().query(roomId, "", new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean res) {
                StringBuilder sb = new StringBuilder();
                for (JoinResBean.UsersBean user : res.getUsers()) {
                    sb.append(user.getUserId()).append(':').append(user.getRole()).append(' ');
                }
                roles.set(sb.toString());
            }

            @Override
            public void updateFail(String msg) {
                roles.set(msg);
            }
        });
        waitFor(roles);
        return roles.get();
    }

    @Test
    public void theHostHandsTheRoleToAnotherMember() throws Exception {
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        // Vic signs in first; Wes signs in last and creates the room, so Wes is the host here.
        long vicId = MeetSignIn.as("u3801", "Vic");
        long myId = MeetSignIn.as("u3802", "Wes");
        AutoCreateReq req = new AutoCreateReq();
        req.setUserId(myId);
        req.setTheme("Review");
        AtomicReference<Object> created = new AtomicReference<>();
        RetrofitService.getTimeout30Instance().autoCreateV2(req, into(created));
        waitFor(created);
        AutoCreateRes room = (AutoCreateRes) created.get();
        // Wes joins before Vic, so the answer to Vic's join lists both of them, Wes first.
        join(room, myId);
        JoinResBean both = join(room, vicId);
        RoomSession session = RoomSession.createRoomSession(room.getRoomId(), "", String.valueOf(myId), QUIET);
        // Both members go into the session under their server ids, as the screen would hold them
        // after joining.
        for (JoinResBean.UsersBean user : both.getUsers()) {
            session.getUsers().put(user.getUserId(), new UserStatus(user));
        }

        Intent intent = new Intent(app, ParticipantsActivity.class)
                .putExtra("user_list_room_id", room.getRoomId())
                .putExtra("user_list_room_pwd", room.getPassword())
                .putExtra("ecTHEME", "Review");
        ActivityController<ParticipantsActivity> controller = Robolectric.buildActivity(ParticipantsActivity.class, intent).setup();
        try {
            // Wes picks Vic's row, sets him host and confirms.
            controller.get().onRvItemClick(1, session.getUsers().get((int) vicId));
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.set_host_tv).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
            // After the handover the host has role 1 and everyone else 0. For example, with Wes as
            // 5 and Vic as 4 the server should list "5:0 4:1 ".
            String expected = myId + ":0 " + vicId + ":1 ";
            String roles = "";
            // The handover reaches the server asynchronously, so the roles are queried up to 50
            // times, and each query waits up to about five seconds.
            for (int i = 0; i < 50 && !expected.equals(roles); i++) {
                roles = roles(room.getRoomId());
            }
            assertEquals(expected, roles);
        } finally {
            controller.pause().stop().destroy();
            session.destroy();
        }
    }
}
