/*
 * Drives RoomSession against a local stub server. setUp initialises the meeting SDK there, and
 * openRoom signs a user in, then creates and joins a room through RetrofitService.
 * createRoomSession then starts syncing that room into a Recorder. The tests wait for the
 * Recorder's room snapshots and check the members, the merge of a member's own update, and which
 * session stays current once sessions are destroyed. tearDown destroys whatever the session field
 * holds, so a test only needs to assign it.
 */
package com.alveren.coco.meetinglib.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.MeetSignIn;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.bean.AutoCreateReq;
import com.alveren.coco.meetinglib.bean.AutoCreateRes;
import com.alveren.coco.meetinglib.bean.JoinReqBean;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.RoomUpdateReq;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.http.NetCallBack;
import com.alveren.coco.meetinglib.http.RetrofitService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * The in-meeting room sync: RoomSession asks the meeting server for the room on its own thread and hands the
 * merged members to its listener; a member's own change goes out through update() and comes back merged.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSessionTest {
    /**
     * Started once on a free port and shared by all tests in the class.
     */
    private static StubServer server;
    /**
     * The session tearDown destroys; each test stores here the session it wants cleaned up.
     */
    private RoomSession session;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
    }

    @After
    public void tearDown() {
        if (session != null) {
            session.destroy();
        }
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        // Polls about 5 s (250 rounds of 20 ms), idling the main looper so callbacks posted to it
        // run; a timeout leaves ref null.
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Success stores the response object itself, failure stores "fail " plus the message, and a
     * network error stores "error", so callers can tell the outcome by its type.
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

    /** Signs the user in, opens a room and joins it; returns {roomId, password, own id}. */
    private static String[] openRoom(String uid, String name) throws InterruptedException {
        long myId = MeetSignIn.as(uid, name);
        AutoCreateReq req = new AutoCreateReq();
        req.setUserId(myId);
        req.setTheme("Sync");
        req.setAudio(true);
        req.setVideo(false);
        AtomicReference<Object> created = new AtomicReference<>();
        RetrofitService.getTimeout30Instance().autoCreateV2(req, into(created));
        waitFor(created);
        // The cast throws ClassCastException if creation failed, since ref then holds a String.
        AutoCreateRes room = (AutoCreateRes) created.get();
        JoinReqBean join = new JoinReqBean();
        join.setRoomId(room.getRoomId());
        join.setPassword(room.getPassword());
        join.setUserId(myId);
        join.setAudio(true);
        AtomicReference<Object> joined = new AtomicReference<>();
        RetrofitService.getTimeout30Instance().joinV2(join, into(joined));
        waitFor(joined);
        // The message shows what came back, such as "fail ..." or null after a timeout.
        assertTrue(String.valueOf(joined.get()), joined.get() instanceof JoinResBean);
        return new String[]{room.getRoomId(), room.getPassword(), String.valueOf(myId)};
    }

    /**
     * Keeps every room snapshot from onServerUserChange in arrival order; the other callbacks do
     * nothing and return false.
     */
    private static class Recorder implements RoomSession.OnRoomSessionListener {
        final List<JoinResBean> rooms = new CopyOnWriteArrayList<>();

        @Override
        public void onServerUserChange(JoinResBean joinResBean) {
            rooms.add(joinResBean);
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

        /**
         * Waits until at least count snapshots have arrived and returns the count-th, counting
         * from 1: awaitRoom(1) returns rooms.get(0). Returns null if they don't arrive in about 5
         * s.
         */
        JoinResBean awaitRoom(int count) throws InterruptedException {
            for (int i = 0; i < 250 && rooms.size() < count; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return rooms.size() < count ? null : rooms.get(count - 1);
        }
    }

    @Test
    public void theRoomIsSyncedAndAnOwnChangeComesBackMerged() throws Exception {
        String[] room = openRoom("im-rs-1", "Rita");
        Recorder recorder = new Recorder();
        session = RoomSession.createRoomSession(room[0], room[1], room[2], recorder);

        JoinResBean first = recorder.awaitRoom(1);
        assertNotNull(first);
        assertEquals(room[0], first.getRoomId());
        // The room holds only its creator, reported with role 1.
        assertEquals(1, first.getUsers().size());
        assertEquals(Integer.parseInt(room[2]), first.getUsers().get(0).getUserId());
        assertEquals(1, first.getUsers().get(0).getRole());

        // An update within 500 ms of the last refresh is not followed by one of its own.
        Thread.sleep(600);
        // Snapshots up to here predate the update, so only later ones are searched for the share
        // flag.
        int before = recorder.rooms.size();
        RoomUpdateReq update = new RoomUpdateReq();
        update.setRoomId(room[0]);
        update.setPassword(room[1]);
        update.setUserId(Long.parseLong(room[2]));
        update.setShare(true);
        session.update(update);
        JoinResBean merged = null;
        for (int i = 0; i < 250 && merged == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The first user is the room's only member, the creator whose update set share.
            for (JoinResBean r : recorder.rooms.subList(before, recorder.rooms.size())) {
                if (r.getUsers().get(0).isShare()) {
                    merged = r;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull("the update came back merged", merged);
        // A higher sequence shows the merged snapshot is newer than the first one.
        assertTrue(merged.getSequence() > first.getSequence());
    }

    @Test
    public void aDestroyedSessionStopsSyncing() throws Exception {
        String[] room = openRoom("im-rs-2", "Sam");
        Recorder recorder = new Recorder();
        session = RoomSession.createRoomSession(room[0], room[1], room[2], recorder);
        assertNotNull(recorder.awaitRoom(1));

        // After destroy, the current session is cleared, and none of the refresh paths below
        // (static refresh, checkRefresh and innerRefresh) may add a snapshot.
        session.destroy();
        assertNull(RoomSession.getCurrentRoomSession());
        int seen = recorder.rooms.size();
        RoomSession.refreshCurrentSession();
        session.checkRefresh(true);
        session.innerRefresh();
        // About 1.2 s of idling and sleeping gives any refresh that still fired time to arrive.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(seen, recorder.rooms.size());
    }

    @Test
    public void aLateDestroyOfTheOldSessionKeepsTheNewOneCurrent() throws Exception {
        String[] room = openRoom("im-rs-3", "Tess");
        // Two sessions on one room: the second becomes current, and destroying the first
        // afterwards must not clear it.
        RoomSession old = RoomSession.createRoomSession(room[0], room[1], room[2], new Recorder());
        session = RoomSession.createRoomSession(room[0], room[1], room[2], new Recorder());

        old.destroy();
        assertSame(session, RoomSession.getCurrentRoomSession());
    }
}
