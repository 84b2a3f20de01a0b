package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.touch.MultiStat;
import com.alveren.waltz.core.touch.Stat;
import com.cm.android.infors.db.EventEntity;
import com.cm.android.infors.db.InforsDatabase;
import com.cm.android.infors.webview.JsCallInfors;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * What the host and the page reach besides the WZ* groups: the facade's notices, the page's Infors
 * analytics, the touch statistics and the cookies the container shares with its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class WaltzHostCallsTest extends WaltzWindowHarness {

    public WaltzHostCallsTest() {
        super("lapp.hosttest", "Host");
    }

    /** The stored analytics events with these ids, once there are count of them (Room refuses the main thread). */
    private static List<JsonObject> awaitEvents(int count, String... ids) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<JsonObject> events = new ArrayList<>();
        for (int i = 0; i < 200 && events.size() < count; i++) {
            Thread.sleep(25);
            events.clear();
            for (EventEntity entity : Executors.newSingleThreadExecutor().submit(
                    () -> InforsDatabase.getInstance(app).eventDao().getAll()).get()) {
                JsonObject event = JsonParser.parseString(entity.getContent()).getAsJsonObject();
                if (List.of(ids).contains(event.get("s_event_id").getAsString())) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    private static void clearEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executors.newSingleThreadExecutor().submit(() -> InforsDatabase.getInstance(app).clearAllTables()).get();
    }

    // The page's "Infors" object records its event with the page's properties
    @Test
    public void pageAnalyticsAreRecordedWithTheirProperties() throws Exception {
        clearEvents();
        JsCallInfors infors = (JsCallInfors) shadowOf(webView).getJavascriptInterface("Infors");
        infors.track("lapp_card_open", "card opened", "{\"card\":\"7\"}");
        infors.track("lapp_ready", "page ready", "");

        List<JsonObject> events = awaitEvents(2, "lapp_card_open", "lapp_ready");
        assertEquals(2, events.size());
        JsonObject card = events.get(0).get("s_event_id").getAsString().equals("lapp_card_open") ? events.get(0) : events.get(1);
        assertEquals("card opened", card.get("describe").getAsString());
        assertEquals("7", card.getAsJsonObject("s_custom_info").get("card").getAsString());
    }

    // Waltz.postNotification reaches the open window that listens for that notice
    @Test
    public void postedNoticeReachesTheListeningPage() {
        window.get().setNoticeName("lapp.hosttest.unread");
        Waltz.getSingleton().postNotification(RuntimeEnvironment.getApplication(), "lapp.hosttest.unread", "{\"unread\":3}", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:appstListening({\"unread\":3})", shadowOf(webView).getLastEvaluatedJavascript());
    }

    // Touch statistics (as the biometric login reports them) are recorded in order
    @Test
    public void touchStatisticsAreRecordedInOrder() throws Exception {
        clearEvents();
        MultiStat.newOne(Stat.ID_LOGIN_FINGER, Stat.DESC_LOGIN_FINGER).addOne(Stat.ID_LOGIN, Stat.DESC_LOGIN).statAll();
        List<JsonObject> events = awaitEvents(2, Stat.ID_LOGIN_FINGER, Stat.ID_LOGIN);
        List<String> ids = new ArrayList<>();
        for (JsonObject event : events) {
            ids.add(event.get("s_event_id").getAsString());
        }
        assertEquals(List.of(Stat.ID_LOGIN_FINGER, "login_1"), ids);
    }

    // A cookie the host sets for a page's host is sent to it; pages without one get the NUC token cookie
    @Test
    public void hostCookiesGoToTheirPagesAndOthersGetTheNucToken() {
        String token = WaltzStaticManager.getToken();
        WaltzStaticManager.setToken("tok-4012");
        try {
            Waltz.getSingleton().setCookieByHost("https://portal.hosttest.example", "sid=4012");
            assertTrue(WaltzWebConfig.getCookiesByUrl("https://portal.hosttest.example/app/index.html").contains("sid=4012"));
            assertEquals("_a=tok-4012", WaltzWebConfig.getCookiesByUrl("https://other.hosttest.example/"));
            assertEquals("_a=tok-4012", WaltzWebConfig.getCookiesByUrl("file:///data/lapp/index.html"));
        } finally {
            WaltzStaticManager.setToken(token);
        }
    }
}
