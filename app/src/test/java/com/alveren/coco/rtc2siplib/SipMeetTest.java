/*
 * Exercises the SIP meeting path. A join through the Cmeeting module's joinPolyComMeeting is
 * followed from JoiningActivity to SipMeetActivity, with checks that RtcManager sits in the joined
 * channel and that the meeting's controls can be tapped, before the meeting is left. A second test
 * checks that a SipMeetPresenter can be collected after leaveChannel. The first test stops the
 * meeting in a finally block, so RtcManager's state does not carry into later tests.
 */
package com.alveren.coco.rtc2siplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.DrawnScreen;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.MeetSignIn;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.waltz.Cmeeting;
import com.alveren.coco.rtc2siplib.presenter.SipMeetPresenter;
import com.alveren.coco.rtc2siplib.view.activity.JoiningActivity;
import com.alveren.coco.rtc2siplib.view.activity.SipMeetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

import stubserver.StubServer;

/** The SIP bridge to Polycom meetings. */
@RunWith(RobolectricTestRunner.class)
public class SipMeetTest {

    /**
     * Waits for the application to start a given screen. Each round takes one intent off the
     * application's started-activity queue, discarding intents for other classes, then idles the
     * main looper and sleeps 20 ms. It returns null after 250 rounds (about 5 s). Because the
     * queue is checked before idling, an intent that is already queued is returned at once.
     */
    private static Intent nextStarted(Application app, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return null;
    }

    // A light-app joins Polycom meeting 8001: the joining screen gets SIP credentials from the meeting
    // server, calls the SIP side into the room through the gateway, and opens the SIP meeting screen.
    @Test
    public void aPolycomMeetingIsJoinedThroughTheGateway() throws Exception {
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        MeetSignIn.as("im-sip-1", "Sam");
        // Puts a resumed activity in place before the join call, as a light app on screen would
        // have.
        Robolectric.buildActivity(FragmentActivity.class).setup();

        new Cmeeting().joinPolyComMeeting("{\"roomId\":\"8001\"}", "1");
        Intent joining = nextStarted(app, JoiningActivity.class);
        assertNotNull(joining);
        // The SIP user name is the inner user id with "sip" in front; an inner id of 42 would give
        // "sip42".
        assertEquals("sip" + CMeetingSdk.getInstance().getInnerUserInfo().getId(), joining.getStringExtra("sip_user"));
        // The controller is kept so the finally block can tear the joining screen down even when
        // an assertion fails.
        ActivityController<JoiningActivity> screen = Robolectric.buildActivity(JoiningActivity.class, joining).setup();
        try {
            Intent sip = nextStarted(app, SipMeetActivity.class);
            assertNotNull(sip);
            // The RTC channel must be the one named in the joining intent's ecHANEL extra.
            assertEquals(joining.getStringExtra("ecHANEL"), RtcManager.getInstance().getRtcState().channelName);
            // its controls are where a finger reaches them
            ActivityController<SipMeetActivity> meeting = Robolectric.buildActivity(SipMeetActivity.class, sip).setup();
            for (int id : new int[]{R.id.iv_hang_up, R.id.btn_microphone, R.id.btn_camera, R.id.btn_share, R.id.iv_participants}) {
                DrawnScreen.tappable(meeting.get().findViewById(id));
            }
            // Torn down inside the try, so the meeting screen is gone before the meeting is
            // stopped in finally.
            meeting.pause().stop().destroy();
        } finally {
            screen.pause().stop().destroy();
            CMeetingSdk.getInstance().stopMeeting();
            // Waits up to 50 rounds (about 1 s) for RtcManager to drop its state; the assertion
            // after finally then checks that it is gone.
            for (int i = 0; i < 50 && RtcManager.getInstance().getRtcState() != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
        assertNull(RtcManager.getInstance().getRtcState());
    }

    // A SIP meeting that is left lets go of its presenter: no RTC or RTM listener of it stays behind
    @Test
    public void aLeftSipMeetingKeepsNoPresenter() throws Exception {
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        MeetSignIn.as("im-sip-2", "Sam");

        // Built directly, with no screen, so the only strong reference the test holds is this
        // local.
        SipMeetPresenter presenter = new SipMeetPresenter(app, "sip-room-2", 2002, "Sam", "sip2002", "pw", "8002", false);
        WeakReference<SipMeetPresenter> left = new WeakReference<>(presenter);
        presenter.leaveChannel();
        // Clearing the local leaves the weak reference, which does not keep the presenter alive.
        presenter = null;
        // System.gc only asks for a collection, so it is retried along with main-looper idling for
        // up to 100 rounds. If anything still holds the presenter, left.get() stays non-null and
        // the assertion fails.
        for (int i = 0; i < 100 && left.get() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            System.gc();
            Thread.sleep(20);
        }
        assertNull(left.get());
    }
}
