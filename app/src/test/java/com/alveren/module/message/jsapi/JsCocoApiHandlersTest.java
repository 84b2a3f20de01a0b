/*
 * Exercises coco handlers that answer at once or start an activity, through a CocoBridge built on
 * a fresh Activity for each test. After each test the activity is destroyed and the SDK signed
 * out. Launched screens are found with started(), which drains the main looper up to 50 times
 * until Robolectric reports a started intent. Tests cover the signed-in user's info, the
 * mock-location and Wi-Fi checks, sharing text to the forward picker, the permission host for
 * recording, and the two file screens.
 */
package com.alveren.module.message.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.ui.activity.FileActivity;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.ResendActivity;
import com.alveren.module.message.ui.activity.TransparentActivity;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.sdk.WaltzDownLoadFileActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The "coco" handlers an H5 page calls in the light-app container (JsCocoApi). */
@RunWith(RobolectricTestRunner.class)
public class JsCocoApiHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<Activity> page;
    private CocoBridge coco;

    @Before
    public void setUp() throws Exception {
        page = Robolectric.buildActivity(Activity.class).setup();
        coco = new CocoBridge(page.get());
    }

    @After
    public void tearDown() {
        page.pause().stop().destroy();
        // Clears the user one test signed in, so it does not carry over into the next.
        SignedInSdk.signOut();
    }

    /**
     * Waits only on main-looper work, with no sleep; after 50 empty rounds it fails with "nothing
     * started".
     */
    private Intent started() {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        throw new AssertionError("nothing started");
    }

    // The page reads the signed-in user: id, name and the server token it calls with.
    @Test
    public void userInfoIsTheSignedInUser() throws Exception {
        // The token in the reply is the server token with "_a=" in front: "tok-2010" becomes
        // "_a=tok-2010".
        SignedInSdk.as("u2010", "Zhou Min").getUserInfo().setServerToken("tok-2010");
        JSONObject user = new JSONObject(coco.call("getUserInfo", "{}"));
        assertEquals("u2010", user.getString("uid"));
        assertEquals("Zhou Min", user.getString("userName"));
        assertEquals("_a=tok-2010", user.getString("token"));
        // getUserName is a separate handler that must give the same name.
        assertEquals("Zhou Min", new JSONObject(coco.call("getUserName", "{}")).getString("userName"));
    }

    // Mock locations make the position unsafe; the Wi-Fi scan is listed by name and address.
    @Test
    public void deviceChecksFollowTheDevice() throws Exception {
        // A value of 1 for ALLOW_MOCK_LOCATION makes getGpsSafe answer false; 0 makes it answer
        // true.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 1);
        assertFalse(Boolean.parseBoolean(coco.call("getGpsSafe", "{}")));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0);
        assertTrue(Boolean.parseBoolean(coco.call("getGpsSafe", "{}")));

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ScanResult office = new ScanResult();
        office.SSID = "office-5g";
        office.BSSID = "00:11:22:33:44:55";
        // One scan result is set; with Wi-Fi enabled it is listed by ssid and bssid.
        shadowOf(wifi).setScanResults(Arrays.asList(office));
        wifi.setWifiEnabled(true);
        JSONArray seen = new JSONArray(coco.call("getWifiInfo", "{}"));
        assertEquals(1, seen.length());
        assertEquals("office-5g", seen.getJSONObject(0).getString("ssid"));
        assertEquals("00:11:22:33:44:55", seen.getJSONObject(0).getString("bssid"));
        // With Wi-Fi disabled, the list must be empty even though the scan result is still set.
        wifi.setWifiEnabled(false);
        assertEquals(0, new JSONArray(coco.call("getWifiInfo", "{}")).length());
    }

    // A shared text opens the forward picker with it; a text share without text and an
    // unknown type are refused.
    @Test
    public void sharedTextOpensTheForwardPicker() throws Exception {
        // Prepares ARouter on this Application before the share handler starts the picker.
        ARouterRestart.on(app);
        assertEquals(app.getString(R.string.share_success), coco.call("shareMsg", "{\"type\":1,\"text\":\"Minutes of 3 May\"}"));
        Intent picker = started();
        assertEquals(ResendActivity.class.getName(), picker.getComponent().getClassName());
        // The shared message sits in the "sendMsg" bundle, as the first entry of its "data" list.
        ShareMessage shared = (ShareMessage) picker.getBundleExtra("sendMsg").getParcelableArrayList("data").get(0);
        assertEquals("Minutes of 3 May", shared.getMsg());

        // A type 1 share without text answers date_error; the unknown type 9 answers
        // not_support_now.
        assertEquals(app.getString(R.string.date_error), coco.call("shareMsg", "{\"type\":1}"));
        assertEquals(app.getString(R.string.not_support_now), coco.call("shareMsg", "{\"type\":9,\"text\":\"x\"}"));
    }

    // Without the microphone permission, recording starts at the permission host.
    @Test
    public void recordingWithoutThePermissionAsksForItFirst() throws Exception {
        ARouterRestart.on(app);
        // No microphone permission is granted here, so the handler starts TransparentActivity,
        // whose "module" extra names the handler.
        coco.call("startRecordingAudio", "{}");
        Intent host = started();
        assertEquals(TransparentActivity.class.getName(), host.getComponent().getClassName());
        assertEquals("startRecordingAudio", host.getStringExtra("module"));
    }

    // A file is shown in the app's own file screen when the page asks for it, else in the
    // container's download screen.
    @Test
    public void viewFileOpensTheFileScreen() throws Exception {
        coco.call("viewFile", "{\"isNative\":true,\"filePath\":\"https://files.example/report.pdf\"}");
        Intent own = started();
        assertEquals(FileActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("https://files.example/report.pdf", own.getStringExtra("fileUrl"));

        coco.call("viewFile", "{\"filePath\":\"https://files.example/report.pdf\"}");
        assertEquals(WaltzDownLoadFileActivity.class.getName(), started().getComponent().getClassName());
    }
}
