/*
 * Runs MeetSettingActivity against a fresh local stub server. The test initialises the meeting
 * SDK, signs in, and creates and joins a room over RetrofitService, then opens the screen for that
 * room id. It reads the room back through MeetManager.query to check the "mute on entry" switch
 * against the room's audio flag. It then clicks the switch, polls the server until the flag flips,
 * and finally checks the room number copied to the clipboard. Each wait idles the main looper so
 * the screen's callbacks and the SDK's posted results run.
 */
package com.alveren.coco.meetinglib.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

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
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.presenter.MeetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * The meeting settings screen, opened from the participants list: it shows the room number for copying and
 * its "mute on entry" switch, read from and written to the meeting server's room.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetSettingActivityTest {

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        // Polls up to 250 rounds of 20 ms; on timeout ref stays null, and the caller's cast or
        // assertion fails.
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Routes a server reply into ref: the response object on success, otherwise "fail " plus the
     * message, or "error".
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
     * Reads the room from the server; a failure stores the message String, so the cast throws
     * rather than returning a wrong room.
     */
    private static JoinResBean query(String roomId) throws InterruptedException {
        AtomicReference<Object> room = new AtomicReference<>();
        MeetManager.getInstance().query(roomId, "", new MeetManager.UpdateListener() {
            @Override
            public void updateSuccess(JoinResBean joinResBean) {
                room.set(joinResBean);
            }

            @Override
            public void updateFail(String msg) {
                room.set(msg);
            }
        });
        waitFor(room);
        return (JoinResBean) room.get();
    }

    @Test
    public void theMuteOnEntrySwitchFollowsAndChangesTheRoom() throws Exception {
        // A new server for this test, on a free port.
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        long myId = MeetSignIn.as("im-set-1", "Tess");
        AutoCreateReq req = new AutoCreateReq();
        req.setUserId(myId);
        req.setTheme("Settings");
        AtomicReference<Object> created = new AtomicReference<>();
        RetrofitService.getTimeout30Instance().autoCreateV2(req, into(created));
        waitFor(created);
        AutoCreateRes room = (AutoCreateRes) created.get();
        JoinReqBean join = new JoinReqBean();
        join.setRoomId(room.getRoomId());
        join.setPassword(room.getPassword());
        join.setUserId(myId);
        AtomicReference<Object> joined = new AtomicReference<>();
        RetrofitService.getTimeout30Instance().joinV2(join, into(joined));
        waitFor(joined);
        assertTrue(String.valueOf(joined.get()), joined.get() instanceof JoinResBean);

        // The screen takes the room to show from the "user_list_room_id" extra.
        Intent intent = new Intent(app, MeetSettingActivity.class).putExtra("user_list_room_id", room.getRoomId());
        ActivityController<MeetSettingActivity> controller = Robolectric.buildActivity(MeetSettingActivity.class, intent).setup();
        try {
            MeetSettingActivity activity = controller.get();
            CheckBox muteOnEntry = activity.findViewById(R.id.enter_mute_sw);
            // The screen loads the room; the switch shows the room's own audio setting.
            boolean roomAudio = query(room.getRoomId()).isAudio();
            // The switch is checked when the room's audio is off, so this waits up to about 10 s
            // until it no longer equals the audio flag. For example, audio true must leave the
            // switch unchecked.
            for (int i = 0; i < 500 && muteOnEntry.isChecked() == roomAudio; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(!query(room.getRoomId()).isAudio(), muteOnEntry.isChecked());
            // The switch may already show the room before the screen's own query answers (an unmuted room); let that
            // answer, and the update it may send, land before the user's change.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            // wanted is the switch state after the click, and the room's audio should become its
            // opposite. For example, an unchecked switch turns checked and audio turns false.
            boolean wanted = !muteOnEntry.isChecked();
            muteOnEntry.performClick();
            JoinResBean after = null;
            // Queries the server every round, up to 500 rounds, until the room's audio flag no
            // longer equals wanted.
            for (int i = 0; i < 500 && (after == null || after.isAudio() == wanted); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                after = query(room.getRoomId());
            }
            assertEquals(!wanted, after.isAudio());

            DrawnScreen.tappable(activity.findViewById(R.id.copy_iv)).performClick();
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            // The copied text is the room number with spaces inserted: removing them gives the id,
            // yet the text differs from the bare id.
            assertEquals(room.getRoomId(), copied.replace(" ", ""));
            assertFalse(copied.equals(room.getRoomId()));
        } finally {
            // Drives the activity through pause, stop and destroy even when an assertion fails.
            controller.pause().stop().destroy();
        }
    }
}
