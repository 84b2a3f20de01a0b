/*
 * Registers a listener through NetChangeHelper's static methods and reshapes the shadow
 * ConnectivityManager's network list. For each state it sends a CONNECTIVITY_ACTION broadcast, and
 * the list of reported types shows both their order and their count. The first test checks that an
 * unchanged state is not reported again; the other two check which type wins when the list also
 * holds a network that is down or whose info is missing. Each test unregisters the listener at the
 * end.
 */
package com.cm.android.cmcore.websocket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** The runtime CONNECTIVITY receiver reports each change of connection type once. */
@RunWith(RobolectricTestRunner.class)
public class NetChangeHelperTest {

    @Test
    public void reportsDisconnectThenWifiThenLteOncePerChange() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Integer> types = new ArrayList<>();
        NetChangeHelper.registNetChangeListener(app, types::add);

        shadowOf(cm).clearAllNetworks();
        // Starting from no networks gives a known first state, so the Wi-Fi that follows counts as
        // a change.
        broadcast(app);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        broadcast(app);
        // A second broadcast with the same Wi-Fi state must add nothing; the expected list holds
        // TYPE_WIFI only once.
        broadcast(app);
        // Clearing first keeps Wi-Fi from staying listed next to the mobile network.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(2), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE,
                true, NetworkInfo.State.CONNECTED));
        broadcast(app);
        NetChangeHelper.unregistNetChangeListener(app);

        List<Integer> expected = new ArrayList<>();
        expected.add(NetChangeHelper.TYPE_DISCONNECT);
        expected.add(NetChangeHelper.TYPE_WIFI);
        expected.add(NetChangeHelper.TYPE_4G);
        // Exactly three entries in this order; a repeated or missing report changes the list.
        assertEquals(expected, types);
    }

    // Wi-Fi up with mobile data down (listed after it) is Wi-Fi.
    @Test
    public void wifiUpWithMobileDownIsWifi() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Integer> types = new ArrayList<>();
        NetChangeHelper.registNetChangeListener(app, types::add);
        shadowOf(cm).clearAllNetworks();
        broadcast(app);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(2), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE,
                true, NetworkInfo.State.DISCONNECTED));
        broadcast(app);
        NetChangeHelper.unregistNetChangeListener(app);
        // Only the last entry is checked, since the first broadcast already reported the empty
        // state.
        assertEquals(NetChangeHelper.TYPE_WIFI, (int) types.get(types.size() - 1));
    }

    // A network that goes away between the list and its lookup has no info left.
    @Test
    public void networkGoneBeforeItsLookupIsSkipped() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        List<Integer> types = new ArrayList<>();
        NetChangeHelper.registNetChangeListener(app, types::add);
        shadowOf(cm).clearAllNetworks();
        // Network 1 is listed ahead of the Wi-Fi one, so its missing info is met first and must
        // not stop the Wi-Fi result.
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), null);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(2), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        broadcast(app);
        NetChangeHelper.unregistNetChangeListener(app);
        assertEquals(NetChangeHelper.TYPE_WIFI, (int) types.get(types.size() - 1));
    }

    private static void broadcast(Application app) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast to the receiver before the caller changes
        // the networks again.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
