/*
 * Tests four more bridge groups: location, external links, network status and action sheet items.
 * For each, a test sends a WZ* call with callRaw. It then uses Robolectric shadows to produce the
 * event the handler answers: a GPS fix, a connectivity change, a tap on the more button or a
 * started activity. Answers are read with answerTo for the id "cb_" plus the harness's call
 * counter. Permissions and network state that a test changes are restored in finally.
 */
package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alveren.waltz.core.R;
import com.alveren.waltz.core.bean.WaltzPopupItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * More WZ* bridge groups of a light app opened in WaltzActivity, called as its page does through
 * waltzSDK.callNative({module, handlerName, data, callback}).
 */
@RunWith(RobolectricTestRunner.class)
public class WaltzBridgeGroupsTest extends WaltzWindowHarness {

    /**
     * Gives the harness this test's light app id and label.
     */
    public WaltzBridgeGroupsTest() {
        super("lapp.groupstest", "Groups");
    }

    @Test
    public void locationAnswersThePageWithTheGpsFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted so the handler can listen for fixes; finally denies it again
        // for the other tests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            // The call comes before the fix is simulated, so the handler is already listening when
            // the fix arrives.
            callRaw("WZLocation", "getLocationInfo", "{}");
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.2304);
            fix.setLongitude(121.4737);
            fix.setTime(System.currentTimeMillis());
            // The shadow LocationManager delivers the fix to the listeners registered at that
            // moment.
            shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(fix);
            JSONObject body = answerTo("cb_" + calls);
            // Coordinates are compared within 1e-6 degrees.
            assertEquals(31.2304, body.getDouble("latitude"), 1e-6);
            assertEquals(121.4737, body.getDouble("longitude"), 1e-6);
        } finally {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Test
    public void externalLinksOpenInANewWindowAndAnswerThePage() throws Exception {
        // The link opens a new WaltzActivity carrying the url in host_params, and the page is
        // answered with data true.
        callRaw("WZApi", "openExternalLinks", "{\"url\":\"https://news.example/item/7\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(window.get()).getNextStartedActivity();
        assertEquals(WaltzActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://news.example/item/7", next.getBundleExtra("host_params").getString("url"));
        assertTrue(answerTo("cb_" + calls).getBoolean("data"));

        // without a url no window opens
        while (shadowOf(window.get()).getNextStartedActivity() != null) {
            // the window's own permission requests
        }
        // The loop above drains intents queued before this call, so only intents started by this
        // call are checked; none of them may be a WaltzActivity.
        callRaw("WZApi", "openExternalLinks", "{\"title\":\"no link\"}");
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(window.get()).getNextStartedActivity()) != null; ) {
            // An intent with no component counts as not a WaltzActivity.
            assertFalse(WaltzActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
    }

    @Test
    public void networkStatusFollowsTheActiveConnection() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Application.CONNECTIVITY_SERVICE);
        // The active network info is saved so finally can restore it for later tests.
        NetworkInfo before = manager.getActiveNetworkInfo();
        try {
            // A connected Wi-Fi network is answered with errMsg "ok" and status 2.
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            callRaw("WZNetwork", "getNetworkReachabilityStatus", "{}");
            JSONObject wifi = answerTo("cb_" + calls).getJSONObject("data");
            assertEquals("ok", wifi.getString("errMsg"));
            assertEquals(2, wifi.getInt("networkReachabilityStatus"));

            // offline is reported as 0
            shadowOf(manager).setActiveNetworkInfo(null);
            callRaw("WZNetwork", "getNetworkReachabilityStatus", "{}");
            assertEquals(0, answerTo("cb_" + calls).getJSONObject("data").getInt("networkReachabilityStatus"));
        } finally {
            // Restores the network state saved at the start.
            shadowOf(manager).setActiveNetworkInfo(before);
        }
    }

    /**
     * Taps the more button, idles the looper so the sheet shows, collects the item names from the
     * latest popup's list and then dismisses it, so the next tap's sheet becomes the latest popup.
     */
    private List<String> sheetAfterMoreTapped() {
        window.get().findViewById(R.id.waltz_share_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = sheet.getContentView().findViewById(R.id.waltz_popup_listview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is a WaltzPopupItem, read here by name.
            names.add(((WaltzPopupItem) list.getAdapter().getItem(i)).getName());
        }
        sheet.dismiss();
        return names;
    }

    @Test
    public void actionSheetItemsSetByThePageFillTheMoreSheet() throws Exception {
        // The items are sent as a JSON array of id and name pairs, not as an object.
        callRaw("WZActionSheet", "setActionSheetItems", "[{\"id\":\"refresh\",\"name\":\"Refresh\"},{\"id\":\"report\",\"name\":\"Report\"}]");
        List<String> names = sheetAfterMoreTapped();
        assertEquals(2, names.size());
        // Only the count and presence are checked, so the order of the items is free.
        assertTrue(names.containsAll(Arrays.asList("Refresh", "Report")));

        // a later call replaces the items
        callRaw("WZActionSheet", "setActionSheetItems", "[{\"id\":\"pin\",\"name\":\"Pin\"}]");
        // The single item now equals the whole list, showing the earlier two were replaced rather
        // than appended to.
        assertEquals(Arrays.asList("Pin"), sheetAfterMoreTapped());
    }
}
