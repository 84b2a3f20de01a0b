/*
 * Drives the Cmeeting light-app module end to end against a StubServer. Each test signs a user
 * into CMeetingSdk, gets a meeting from that server, asks the module to join it, and catches the
 * screen the module starts. The meeting is either created through RetrofitService or booked over
 * plain HTTP. CMeetingSdk and RtcManager are reached through getInstance(), so tests in this
 * process share them, and each test ends by leaving the meeting. Async results are awaited by
 * idling the Robolectric main looper in short sleeps.
 */
package com.alveren.coco.meetinglib.waltz;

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
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.MeetSignIn;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.bean.AutoCreateReq;
import com.alveren.coco.meetinglib.bean.AutoCreateRes;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.util.InviteHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** A light-app asks through the "Cmeeting" module whether a meeting runs and joins one. */
@RunWith(RobolectricTestRunner.class)
public class CmeetingTest {

    /**
     * Polls for an asynchronous result. Each round runs what is queued on the main looper and then
     * sleeps 20 ms, for at most 250 rounds (about 5 s). It does not fail when time runs out: the
     * reference just stays null, and the caller's next use of it decides.
     */
    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Prepares the SDK in a fixed order: the package gets a version name, ARouter is initialised,
     * CMeetingSdk is pointed at a new StubServer's base URL, and only then is the user signed in.
     * The server is returned so a caller can send it requests of its own.
     */
    private static StubServer signIn(String uid, String name) throws Exception {
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        MeetSignIn.as(uid, name);
        return server;
    }

    @Test
    public void aLightAppJoinsAMeetingByNumberAndPassword() throws Exception {
        signIn("im-50", "Dave");

        // Stays null unless the server answers with success, because onFail and onError below
        // leave it untouched; a failed create then surfaces at the first created.get().
        AtomicReference<AutoCreateRes> created = new AtomicReference<>();
        AutoCreateReq req = new AutoCreateReq();
        // Uses the inner user id that sign-in set up; the theme set here is what the started
        // intent and the page title are checked against later.
        req.setUserId(CMeetingSdk.getInstance().getInnerUserInfo().getId());
        req.setTheme("Review");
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

        // A set-up activity acts as the light app; the screens the join starts are read from its
        // shadow.
        FragmentActivity lightApp = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Cmeeting module = new Cmeeting();
        // Before any join, the module's answer carries inMeeting false.
        assertFalse(module.isInMeeting("", "1").getBoolean("inMeeting"));

        // Joins with the room id and password copied from the create reply, with audio on.
        module.joinMeeting("{\"roomId\":\"" + created.get().getRoomId() + "\",\"password\":\""
                + created.get().getPassword() + "\",\"openAudio\":true}", "2");
        AtomicReference<Intent> started = new AtomicReference<>();
        // Polls up to 250 rounds of 20 ms. Each round drains the main looper and takes at most one
        // started intent off the light app's queue, keeping it only if its ecHANEL extra equals
        // the new room id.
        for (int i = 0; i < 250 && started.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(lightApp).getNextStartedActivity();
            // Screens started by earlier tests in this process may still be queued.
            if (next != null && created.get().getRoomId().equals(next.getStringExtra("ecHANEL"))) {
                started.set(next);
            }
            Thread.sleep(20);
        }
        assertNotNull(started.get());
        assertEquals(created.get().getRoomId(), started.get().getStringExtra("ecHANEL"));
        // The theme is not part of the join JSON, so it has to come from the meeting created
        // above.
        assertEquals("Review", started.get().getStringExtra("ecTHEME"));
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
        // Built from the very intent the module started, after the image loader is in place;
        // setup() runs it through create, start and resume.
        com.alveren.coco.meetinglib.view.activity.MeetActivity meet =
                Robolectric.buildActivity(com.alveren.coco.meetinglib.view.activity.MeetActivity.class, started.get()).setup().get();
        // Gives the screen about a second (50 rounds of 20 ms) of main-looper work before its
        // state is checked.
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        // The in-meeting screen shows the theme and has the RTC engine in the room's channel.
        assertEquals("Review", ((android.widget.TextView) meet.findViewById(com.alveren.coco.meetinglib.R.id.ovc_page_title)).getText().toString());
        assertEquals(created.get().getRoomId(), com.alveren.coco.meetinglib.presenter.RtcManager.getInstance().getRtcState().channelName);
        assertEquals(true, CMeetingSdk.getInstance().isInMeeting());

        // Hanging up leaves the room and the channel.
        meet.onHangupClicked();
        // Waits up to 100 rounds (about 2 s) for isInMeeting to turn false, then checks that
        // RtcManager has dropped its state.
        for (int i = 0; i < 100 && CMeetingSdk.getInstance().isInMeeting(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(CMeetingSdk.getInstance().isInMeeting());
        assertEquals(null, com.alveren.coco.meetinglib.presenter.RtcManager.getInstance().getRtcState());
    }

    // The booking system hands a booked meeting's cm_token to a light-app, which joins by it; the meeting's
    // invitation carries the dial-in.
    @Test
    public void aLightAppJoinsABookedMeetingByItsCmToken() throws Exception {
        // The returned server is needed here to reach its booking endpoint directly, outside the
        // SDK.
        StubServer server = signIn("im-52", "Erik");
        HttpURLConnection book = (HttpURLConnection) new URL(server.baseUrl() + "/meet-admin/book").openConnection();
        // setDoOutput makes HttpURLConnection send a POST carrying the form body written below.
        // Reading the input stream then completes the request and yields the booking as JSON with
        // cmToken and roomId.
        book.setDoOutput(true);
        try (OutputStream out = book.getOutputStream()) {
            out.write("uid=im-52&theme=Planning".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject booked = new JSONObject(new String(book.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        FragmentActivity lightApp = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Joins with the cmToken alone, so the room id and theme are not in the join JSON. That is
        // why the loop matches on the booked roomId and why the theme is checked.
        new Cmeeting().joinMeeting("{\"cmToken\":\"" + booked.getString("cmToken") + "\"}", "1");
        Intent started = null;
        for (int i = 0; i < 250 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(lightApp).getNextStartedActivity();
            if (next != null && booked.getString("roomId").equals(next.getStringExtra("ecHANEL"))) {
                started = next;
            }
            Thread.sleep(20);
        }
        assertNotNull(started);
        assertEquals("Planning", started.getStringExtra("ecTHEME"));
        AtomicReference<String> invitation = new AtomicReference<>();
        // Both outcomes set the reference, so waitFor also ends early on failure, and the
        // assertion's message then shows the failure text.
        InviteHelper.getInviteString("Erik", booked.getString("roomId"), new InviteHelper.GetInviteListener() {
            @Override
            public void onGetSuccess(String text) {
                invitation.set(text);
            }

            @Override
            public void onGetFai(String msg) {
                invitation.set(msg);
            }
        });
        waitFor(invitation);
        // Checks that the invitation holds the dial-in heading with the number on the next line;
        // the whole text is the failure message.
        assertTrue(invitation.get(), invitation.get().contains("手机拨号入会\n4008000000（中国大陆）"));
        // Ends the meeting state left by the join, so later tests in the process start outside a
        // meeting.
        CMeetingSdk.getInstance().stopMeeting();
    }
}
