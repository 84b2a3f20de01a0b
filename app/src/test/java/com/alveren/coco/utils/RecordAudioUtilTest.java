/*
 * Tests two audio paths. In the first, a light app starts voice input through JsCocoApi, which
 * opens TransparentActivity to ask for the microphone, records, and answers over the local
 * broadcast "waltz_container_callback". In the second, voice playback runs through
 * AudioProxy.getInstance, whose listener receives event codes. A StubServer runs for the whole
 * class, and its URL reaches the app through the ImBaseApplication.SERVER_SETTING system property.
 * Replies arrive asynchronously, so the tests idle the main looper until they are in.
 */
package com.alveren.coco.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.modaudio.audio.AudioProxy;
import com.alveren.modaudio.audio.IAudioListener;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.jsapi.JsCocoApi;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.TransparentActivity;
import com.alveren.waltz.core.bean.ParamData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Voice input for light apps and the voice proxy. The recorder's and player's native library (libaudiorecordlib) is
 * absent on the JVM: its package is instrumented, so its native calls do nothing (the microphone's plain stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cxw.cn.audiorecordlib")
public class RecordAudioUtilTest {
    /**
     * Shared by both tests; it is started once before them and stopped after them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // Set before any test runs so the app can read this server's URL; it is cleared afterwards
        // so later test classes do not see it.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /**
     * Waits until the list holds at least size entries, idling the main looper in rounds of 100 ms
     * for at most 100 rounds (about 10 s). It returns either way, so the following assertion
     * decides.
     */
    private static void idleUntil(List<?> list, int size) throws InterruptedException {
        for (int i = 0; i < 100 && list.size() < size; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    // A light app starts voice input (the permission host asks for the microphone first), the recorder runs, and a
    // stop before a second has passed answers "too short".
    @Test
    public void voiceInputStartsRecordingAndATooShortClipIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> replies = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Keeps only replies addressed to this test's container and ignores other
                // containers' callbacks on the same action. Each reply's data is stored as text so
                // its JSON code can be searched.
                if ("container-30".equals(intent.getStringExtra("containerId"))) {
                    replies.add(((ParamData) intent.getSerializableExtra("data")).getData().toString());
                }
            }
        };
        // Registered before recording starts, so the first reply cannot be missed; it is removed
        // in finally.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("waltz_container_callback"));
        ARouterRestart.on(app);
        Robolectric.buildActivity(Activity.class).setup();
        try {
            JsCocoApi api = new JsCocoApi();
            api.startRecordingAudio("{}", "{\"callback\":\"cb_30\"}", "container-30");
            ShadowLooper.idleMainLooper();
            // The first started activity must be the permission host; setting it up with the same
            // intent makes it issue the request.
            Intent host = shadowOf(app).getNextStartedActivity();
            assertEquals(TransparentActivity.class.getName(), host.getComponent().getClassName());
            TransparentActivity asking = Robolectric.buildActivity(TransparentActivity.class, host).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
            assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
            // Both steps are needed: granting makes later permission checks in the app pass, and
            // the manual result call delivers the answer, which Robolectric does not send by
            // itself.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            idleUntil(replies, 1);
            assertEquals(1, replies.size());
            // Code "0" answers the start; the audio status then reads 2 while the recorder runs.
            assertTrue(replies.get(0), replies.get(0).contains("\"code\":\"0\""));
            assertEquals(2, AudioProxy.getInstance(app).getAudioStatus());

            // Stopping at once gives code "-2" on the same container, and the proxy returns to
            // status 0.
            api.stopRecordingAudio("{}", "{\"callback\":\"cb_31\"}", "container-30");
            idleUntil(replies, 2);
            assertTrue(replies.get(1), replies.get(1).contains("\"code\":\"-2\""));
            assertEquals(0, AudioProxy.getInstance(app).getAudioStatus());
        } finally {
            // Unregistered even on failure, so this receiver does not collect broadcasts from
            // later tests.
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        }
    }

    // A voice message plays through the proxy, which reports its start and, once stopped, its end.
    @Test
    public void voiceMessagePlaysAndStopsThroughTheProxy() throws Exception {
        List<Integer> events = new ArrayList<>();
        IAudioListener listener = (code, data) -> events.add(code);
        AudioProxy audio = AudioProxy.getInstance(RuntimeEnvironment.getApplication());
        // A return of 0 and a status of 1 show that playback started; the path is never opened by
        // real native code here.
        assertEquals(0, audio.startPlay("/voice/m1.opus", listener, false));
        assertEquals(1, audio.getAudioStatus());
        // Advances the main looper's clock by 200 ms so posted playback work can run before the
        // stop.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        audio.stopPlay();
        assertEquals(0, audio.getAudioStatus());
        // Comparing the list's text checks both count and order: exactly two events, with 17 first
        // and 20 second.
        assertEquals("[17, 20]", events.toString());
    }
}
