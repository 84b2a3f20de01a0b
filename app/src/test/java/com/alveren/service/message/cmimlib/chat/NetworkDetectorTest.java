package com.alveren.service.message.cmimlib.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The IM link of a signed-in SDK (Qian Hao, u2007) as the device's network goes and comes back. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDetectorTest {
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which points the app at the server of its setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    // The system's connectivity broadcast marks the IM link as without network while the device is offline,
    // and clears the mark when a Wi-Fi network is back
    @Test
    public void networkLossAndReturnAreMarkedOnTheImLink() throws Exception {
        // the detector is a process singleton bound to the first Application; the device here is this test's
        Field instance = NetworkDetector.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object saved = instance.get(null);
        instance.set(null, null);
        MsgConnector link = CocoSDK.get().chatManager().getMsgConnector();
        try {
            CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u2007", "Qian Hao");
            link.websocketConnect(sdk.getUserInfo());
            assertTrue(waitFor(link::isConnected));
            Application app = RuntimeEnvironment.getApplication();
            ConnectivityManager network = app.getSystemService(ConnectivityManager.class);

            shadowOf(network).setDefaultNetworkActive(false);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertTrue(waitFor(() -> link.hasStatus(MsgConnector.SYNC_STATUS_NETWORK_FAIL)));

            shadowOf(network).setDefaultNetworkActive(true);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), wifi);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertTrue(waitFor(() -> !link.hasStatus(MsgConnector.SYNC_STATUS_NETWORK_FAIL)));
            assertTrue(link.isConnected());
        } finally {
            link.websocketClose();
            instance.set(null, saved);
            SignedInSdk.signOut();
        }
    }
}
