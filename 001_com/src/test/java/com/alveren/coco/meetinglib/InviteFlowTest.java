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
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.view.activity.CallingActivity;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;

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
 * A group chat starts an instant meeting inviting a member (COCO-03); the member, told of it, gets the
 * ringing invitation screen (COCO-16) and joins, with Frank on her meeting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFlowTest {

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void signIn(String uid, String name) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        CMeetingSdk.getInstance().initSDK("meet-app", new UserInfo(uid, name, ""), new CMeetingSdk.IInitializeListener() {
            @Override
            public void initSuccess() {
                result.set("ok");
            }

            @Override
            public void initFailed(int code, String message) {
                result.set(message);
            }
        });
        waitFor(result);
        assertEquals("ok", result.get());
    }

    @Test
    public void anInstantMeetingInvitesAMemberWhoGetsTheCallingScreen() throws Exception {
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");

        signIn("im-61", "Erin");
        signIn("im-60", "Frank");
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Member erin = new Member();
        erin.setUserId("im-61");
        erin.setUserName("Erin");
        erin.setIconUrl("");
        AtomicReference<Object> joined = new AtomicReference<>();
        CMeetingSdk.getInstance().createAndJoinMeeting(chat, true, false, Collections.singletonList(erin),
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
        JoinResBean room = (JoinResBean) joined.get();
        assertEquals("Frank的即时会议", room.getTheme());
        assertEquals(1, room.getMeetAbsentMembers().size());
        assertEquals("CALL_CALLING", room.getMeetAbsentMembers().get(0).getCallStatus());
        Intent meet = null;
        for (int i = 0; i < 100 && meet == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            meet = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull(meet);
        assertEquals(MeetActivity.class.getName(), meet.getComponent().getClassName());

        // Erin's device is told of the meeting and shows the invitation.
        signIn("im-61", "Erin");
        // The host app's sign-in sets whose device this is.
        com.alveren.waltz.core.global.WaltzStaticManager.setUid("im-61");
        AtomicReference<String> refused = new AtomicReference<>();
        CMeetingSdk.getInstance().getOneProceedingMeet(room.getRoomId(), (code, message) -> refused.set(code + " " + message), new int[]{3});
        AtomicReference<Intent> calling = new AtomicReference<>();
        for (int i = 0; i < 250 && calling.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && CallingActivity.class.getName().equals(next.getComponent().getClassName())) {
                calling.set(next);
            }
            Thread.sleep(20);
        }
        assertNotNull("refused: " + refused.get(), calling.get());
        assertEquals(CallingActivity.class.getName(), calling.get().getComponent().getClassName());
        assertEquals(room.getRoomId(), calling.get().getStringExtra("ecHANEL"));
        assertEquals("Frank的即时会议", calling.get().getStringExtra("ecTHEME"));

        // Erin accepts and joins: her meeting screen shows Frank, whom the server lists and the engine never reports.
        DrawnScreen.tappable(Robolectric.buildActivity(CallingActivity.class, calling.get()).setup().get().findViewById(R.id.iv_accept_call)).performClick();
        Intent joined2 = null;
        for (int i = 0; i < 250 && joined2 == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && MeetActivity.class.getName().equals(next.getComponent().getClassName())) {
                joined2 = next;
            }
            Thread.sleep(20);
        }
        ActivityController<MeetActivity> screen = Robolectric.buildActivity(MeetActivity.class, joined2).setup();
        try {
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(2, RoomSession.getCurrentRoomSession().getUsers().size());
        } finally {
            CMeetingSdk.getInstance().stopMeeting();
            screen.pause().stop().destroy();
        }
    }
}
