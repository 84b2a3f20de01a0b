/*
 * Drives CMeetingSdk against a StubServer under Robolectric, waiting for listener callbacks by
 * running the main looper between short sleeps. Every test signs in with init followed by initSDK.
 * Two tests check sign-in with the right and a wrong app secret. The third creates a room over
 * RetrofitService and joins it. It then opens the MeetActivity the join starts, asks the SDK
 * whether it is in a meeting, quits, and asks again.
 */
package com.alveren.coco.meetinglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.meetinglib.bean.AutoCreateReq;
import com.alveren.coco.meetinglib.bean.AutoCreateRes;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * The host signs in to the meeting back end, joins a meeting, asks whether it is
 * in one and leaves it, which ends it on the device, against the stand-in meeting server.
 */
@RunWith(RobolectricTestRunner.class)
public class CMeetingSdkTest {
    // One server for the class: the SDK's HTTP clients are built once, on the first base URL.
    private static StubServer server;
    /**
     * Set in setUp before each test to the Robolectric application.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started only on the first setUp; later tests in the class reuse it through the static
        // field.
        if (server == null) {
            server = StubServer.start(0);
        }
        app = RuntimeEnvironment.getApplication();
        // The host Application starts ARouter (which reads the app's versionName) before the meeting SDK.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
    }

    /**
     * Polls until ref is set: up to 250 rounds of running queued main-looper tasks and sleeping 20
     * ms, about 5 s. On timeout it returns quietly with ref still null, so the caller's own
     * assertion is what fails.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            // Under Robolectric, tasks posted to the main looper run only when the test idles it.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String signIn(String secret, String uid, String name) throws InterruptedException {
        // init is called before initSDK on every sign-in, with the server's base URL, the app key
        // and the secret under test.
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, secret, "");
        AtomicReference<String> result = new AtomicReference<>();
        CMeetingSdk.getInstance().initSDK("meet-app", new UserInfo(uid, name, "http://a/" + uid + ".png"),
                new CMeetingSdk.IInitializeListener() {
                    @Override
                    public void initSuccess() {
                        result.set("ok");
                    }

                    @Override
                    public void initFailed(int code, String message) {
                        result.set("failed " + message);
                    }
                });
        waitFor(result);
        return result.get();
    }

    @Test
    public void initSdkRegistersTheUserWithTheMeetingServer() throws Exception {
        assertEquals("ok", signIn(ConstantApp.MEET_APP_SECRET, "im-42", "Alice"));
        assertTrue(CMeetingSdk.getInstance().isSdkinitialized());
        assertEquals("Alice", CMeetingSdk.getInstance().getInnerUserInfo().getName());
        // The numeric id comes from the server, apart from the string uid, and is expected to be
        // at least 10001.
        assertTrue(CMeetingSdk.getInstance().getInnerUserInfo().getId() >= 10001);
    }

    @Test
    public void aWrongAppSecretIsRefusedByTheServer() throws Exception {
        // The server's refusal text reaches initFailed unchanged and is appended after "failed ".
        assertEquals("failed 签名无效", signIn("not-the-secret", "im-43", "Bob"));
        assertFalse(CMeetingSdk.getInstance().isSdkinitialized());
    }

    @Test
    public void joinTellsStatusThenQuitLeavesTheRoom() throws Exception {
        assertEquals("ok", signIn(ConstantApp.MEET_APP_SECRET, "im-44", "Carol"));
        // The server-assigned id becomes the room's creator and is later expected as its only
        // member.
        long myId = CMeetingSdk.getInstance().getInnerUserInfo().getId();

        AtomicReference<AutoCreateRes> created = new AtomicReference<>();
        AutoCreateReq req = new AutoCreateReq();
        req.setUserId(myId);
        req.setTheme("Weekly");
        req.setAudio(true);
        req.setVideo(false);
        // The room is created directly over HTTP, not through CMeetingSdk. onFail and onError
        // leave created null, so waitFor runs out and assertNotNull fails.
        RetrofitService.getTimeout30Instance().autoCreateV2(req, new NetCallBack<AutoCreateRes>() {
            @Override
            public void onSuccess(AutoCreateRes data) {
                created.set(data);
            }

            @Override
            public void onFail(String message) {
            }

            @Override
            public void onError() {
            }
        });
        waitFor(created);
        assertNotNull(created.get());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeetingInfo info = new MeetingInfo(created.get().getRoomId(), created.get().getPassword());
        AtomicReference<Object> joined = new AtomicReference<>();
        // If the join fails, onMeetingError stores a String, and the cast to JoinResBean below
        // throws.
        CMeetingSdk.getInstance().joinMeetingInner(activity, info, new CMeetingSdk.IMeetingListener<JoinResBean>() {
            @Override
            public void onJoinMeetingSuccess(JoinResBean data) {
                joined.set(data);
            }

            @Override
            public void onMeetingError(int errorCode, String errorMessage) {
                joined.set(errorCode + " " + errorMessage);
            }
        }, false);
        waitFor(joined);
        JoinResBean room = (JoinResBean) joined.get();
        assertEquals(created.get().getRoomId(), room.getRoomId());
        assertEquals(1, room.getUsers().size());
        // The user id is compared as an int, so myId is narrowed; the creator is expected with
        // role 1.
        assertEquals((int) myId, room.getUsers().get(0).getUserId());
        assertEquals(1, room.getUsers().get(0).getRole());
        Intent started = null;
        // Up to 100 rounds, about 2 s. Each round takes the next intent started from the activity
        // and keeps it only if its ecHANEL extra is this room.
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Screens started by earlier tests in this process may still be queued.
            if (next != null && room.getRoomId().equals(next.getStringExtra("ecHANEL"))) {
                started = next;
            }
            Thread.sleep(20);
        }
        assertNotNull(started);
        assertEquals(MeetActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the screen is built
        // from the intent here. The 25 idle rounds that follow, about 0.5 s, let it set up before
        // isInMeeting is read.
        org.robolectric.android.controller.ActivityController<MeetActivity> screen = Robolectric.buildActivity(MeetActivity.class, started).setup();
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(CMeetingSdk.getInstance().isInMeeting());

        AtomicReference<String> status = new AtomicReference<>();
        // One listener serves both checks and writes "isInMeeting roomId". status is therefore
        // cleared before the second check, or waitFor would return at once with the old answer.
        CMeetingSdk.ICheckMeetingStatusListener check = new CMeetingSdk.ICheckMeetingStatusListener() {
            @Override
            public void onIsInMeeting(boolean isInMeeting, String roomId) {
                status.set(isInMeeting + " " + roomId);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                status.set("error " + errorMessage);
            }
        };
        CMeetingSdk.getInstance().checkIsInMeeting(check);
        waitFor(status);
        assertEquals("true " + room.getRoomId(), status.get());

        AtomicReference<String> quit = new AtomicReference<>();
        CMeetingSdk.getInstance().quitMeeting(info, new CMeetingSdk.IQuitMeetingListener() {
            @Override
            public void onQuitSuccess() {
                quit.set("quit");
            }

            @Override
            public void onQuitFailed() {
                quit.set("failed");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                quit.set("error");
            }
        });
        waitFor(quit);
        // onQuitFailed and onError store other strings, so only a successful quit passes.
        assertEquals("quit", quit.get());
        status.set(null);
        CMeetingSdk.getInstance().checkIsInMeeting(check);
        waitFor(status);
        // A null roomId is concatenated as "null", giving "false null".
        assertEquals("false null", status.get());
        // Leaving ended the meeting on this device: its screen closed.
        for (int i = 0; i < 100 && CMeetingSdk.getInstance().isInMeeting(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(CMeetingSdk.getInstance().isInMeeting());
        // isFinishing is true once finish() has been called on the screen.
        assertTrue(screen.get().isFinishing());
    }
}
