/*
 * Runs RecordManager against a local stub server. setUp initialises the meeting SDK on that server
 * and signs a user in; the tests then start, query and stop recordings and compare each outcome
 * and the isRecording flag. Start and query results go to per-call listeners. Stop results reach
 * only stopListener, which setUp registers for each test. Every listener writes "ok" or "code
 * message" into an AtomicReference that waitFor polls.
 */
package com.alveren.coco.meetinglib.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.MeetSignIn;
import com.alveren.coco.meetinglib.ConstantApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/**
 * Cloud recording of a meeting: RecordManager starts, checks and stops a recording on the record server,
 * and keeps its recording flag in step with the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordManagerTest {
    /**
     * Started once on a free port and kept for every test in the class.
     */
    private static StubServer server;
    private final AtomicReference<String> stopped = new AtomicReference<>();
    /**
     * Receives the result of stopRecording, which takes no listener of its own.
     */
    private final RecordManager.RecordListener stopListener = listener(stopped);

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package info is given a version name before ARouter and the SDK are
        // initialised.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        MeetSignIn.as("im-rec-1", "Rex");
        RecordManager.getInstance().addStopRecordListener(stopListener);
    }

    @After
    public void tearDown() {
        RecordManager.getInstance().removeRecordListener(stopListener);
        // The RecordManager instance outlives the test, so the stop listener is removed and
        // release() is called before the next setUp.
        RecordManager.getInstance().release();
    }

    private static RecordManager.RecordListener listener(AtomicReference<String> into) {
        return new RecordManager.RecordListener() {
            @Override
            public void onSuccess() {
                into.set("ok");
            }

            @Override
            public void onError(int errCode, String errMsg) {
                into.set(errCode + " " + errMsg);
            }
        };
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart (about 5 s), idling the main looper so posted
        // callbacks run. On timeout it returns with ref still null, which the caller's assertion
        // catches.
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String query(String channel) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        // Asks for the channel's last recording; success reads "ok", an error reads "code
        // message".
        RecordManager.getInstance().queryRecordLast(channel, listener(result));
        waitFor(result);
        return result.get();
    }

    @Test
    public void aRecordingIsStartedFoundAndStopped() throws Exception {
        RecordManager rm = RecordManager.getInstance();
        AtomicReference<String> started = new AtomicReference<>();
        rm.startRecording("rec-room-1", 2, listener(started));
        waitFor(started);
        assertEquals("ok", started.get());
        assertTrue(rm.isRecording());
        assertEquals("ok", query("rec-room-1"));

        rm.stopRecording("rec-room-1", 2);
        waitFor(stopped);
        assertEquals("ok", stopped.get());
        assertFalse(rm.isRecording());
        // Once the recording is stopped, the last-recording query errors with code -1.
        assertTrue(query("rec-room-1").startsWith("-1 "));
    }

    @Test
    public void refusedStartsAndStopsLeaveTheFlagAsTheServerHasIt() throws Exception {
        RecordManager rm = RecordManager.getInstance();
        AtomicReference<String> first = new AtomicReference<>();
        rm.startRecording("rec-room-2", 1, listener(first));
        waitFor(first);
        assertEquals("ok", first.get());
        // Another start on a room already recorded is refused; the room is still recorded, so the next stop ends it.
        AtomicReference<String> second = new AtomicReference<>();
        rm.startRecording("rec-room-2", 1, listener(second));
        waitFor(second);
        // 4000061 is the error code the server answers this refused start with.
        assertTrue(second.get(), second.get().startsWith("4000061 "));
        assertTrue(rm.isRecording());
        rm.stopRecording("rec-room-2", 1);
        waitFor(stopped);
        assertEquals("ok", stopped.get());
        assertTrue(query("rec-room-2").startsWith("-1 "));

        // A stop for a room the server isn't recording is refused, and the flag is cleared.
        stopped.set(null);
        // Sets the flag by hand so the refused stop can be seen clearing it.
        rm.setInRecording();
        rm.stopRecording("rec-room-3", 1);
        waitFor(stopped);
        assertTrue(stopped.get(), stopped.get().startsWith("4000062 "));
        assertFalse(rm.isRecording());
    }
}
