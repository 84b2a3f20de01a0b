/*
 * Drives the app's analytics reporting against a local StubServer. The server address is put into
 * a system property before Robolectric creates the Application, whose start sets InfoManager up
 * with that address. The tests call login, track and logout. awaitEvent then makes the SDK upload
 * what it has stored and polls the stub's event list through find until the expected id appears.
 * Reported ids carry a "zs_" prefix on the first argument given to track.
 */
package com.alveren.modimbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.cm.android.infors.core.InforsConfig;
import com.cm.android.infors.core.report.Upload;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The reporting the Application starts (InfoManager.initInfor) sends tracked events and the
 * signed-in user to the analytics server of the server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoManagerTest {
    /** The project key InfoManager configures. */
    private static final String PROJECT = "YOUR_INFOS_PROJECT_KEY";
    /**
     * Shared by the whole class, because it must exist before the Application starts.
     */
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which starts InfoManager on the server of the setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // The Application reads this property in onCreate, so it is set here rather than in a
        // test.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void trackedEventsAndTheLoggedInUserReachTheServerWithThePrefix() throws Exception {
        MyselfUserInfo me = new MyselfUserInfo();
        me.setName("Lib Tester");
        me.setSex("F");
        InfoManager.getInstance().login(me);
        // The trailing pair "where", "chat" comes back as a key and value in the event's
        // s_custom_info.
        InfoManager.getInstance().track("C_libtests_open", "C_open", "where", "chat");

        JsonObject event = awaitEvent("zs_C_libtests_open");
        assertEquals("chat", event.getAsJsonObject("s_custom_info").get("where").getAsString());
        // No main business: the user id (psId) is empty; any sex but "M" is reported as woman.
        assertEquals("", event.get("s_user_id").getAsString());
        JsonObject user = event.getAsJsonObject("s_user_info");
        assertEquals("Lib Tester", user.get("userName").getAsString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.woman), user.get("gender").getAsString());
        // Login also reports the font size and language choices.
        awaitEvent("zs_S_FontSizeClass");
        awaitEvent("zs_S_LanguageClass");

        InfoManager.getInstance().logout();
        InfoManager.getInstance().track("C_libtests_after_logout", "C_after");
        // After logout the s_user_id field is absent altogether, unlike the empty string sent
        // while logged in.
        assertFalse(awaitEvent("zs_C_libtests_after_logout").has("s_user_id"));
    }

    @Test
    public void debugSwitchSixTurnsReportingOffFromTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // changeStatusById toggles the flag, so the second call in finally restores it. initInfor
        // is run after each toggle so that reporting reads the new state.
        DebugMgr.changeStatusById(6);
        try {
            assertTrue(DebugMgr.isDebug(6));
            InfoManager.getInstance().initInfor();
            InfoManager.getInstance().track("C_libtests_off", "C_off");
        } finally {
            DebugMgr.changeStatusById(6);
            InfoManager.getInstance().initInfor();
        }
        InfoManager.getInstance().track("C_libtests_on", "C_on");
        awaitEvent("zs_C_libtests_on");
        // One more upload runs after the later event arrived. Anything stored while switch 6 was
        // on would have been sent by now, so its absence shows the event was never recorded.
        Upload.getInstance(InforsConfig.getInstance(), false).uploadEventForeground(app).get();
        assertTrue(find("zs_C_libtests_off").isEmpty());
    }

    /** Uploads what the SDK has stored (its worker stores events later) until the server has the event. */
    private static JsonObject awaitEvent(String eventId) throws Exception {
        // The deadline is ten seconds. Each pass uploads and then looks, and the assert fails the
        // test once the deadline has passed, with a 50 ms pause between passes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Upload.getInstance(InforsConfig.getInstance(), false)
                    .uploadEventForeground(RuntimeEnvironment.getApplication()).get();
            List<JsonObject> found = find(eventId);
            if (!found.isEmpty()) {
                // If the id was reported more than once, the last one in the server's list is
                // returned.
                return found.get(found.size() - 1);
            }
            assertTrue("timed out waiting for " + eventId, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    private static List<JsonObject> find(String eventId) throws IOException {
        // Asks the stub for the events stored under the project key, and reads the response as a
        // JSON array of event objects.
        URL url = new URL(server.baseUrl() + "/infors/v1/events?project=" + PROJECT + "&kind=event");
        JsonArray all = JsonParser.parseString(new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : all) {
            // Matches on s_event_id. An element that is not an object, or has no such field, makes
            // Gson throw.
            if (eventId.equals(element.getAsJsonObject().get("s_event_id").getAsString())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }
}
