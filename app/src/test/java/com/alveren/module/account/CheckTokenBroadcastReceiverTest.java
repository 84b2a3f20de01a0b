/*
 * Registers a CheckTokenBroadcastReceiver on the app's LocalBroadcastManager and sends it
 * "loginState" intents with different loginCode and type extras. Each LoginResultListener callback
 * is recorded as text. The expected strings fix the mapping: 200 is success, 502 and 1006 become
 * 798 network errors, 401 stays an authentication failure, other codes become 799, and type
 * "checkToken" reports -1.
 */
package com.alveren.module.account;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The "loginState" broadcast reaches the progress screen as success or a mapped failure. */
@RunWith(RobolectricTestRunner.class)
public class CheckTokenBroadcastReceiverTest {

    private final List<String> results = new ArrayList<>();

    /**
     * A null argument leaves that extra out entirely, so the receiver falls back to its default.
     */
    private void send(LocalBroadcastManager manager, Integer loginCode, String type) {
        Intent intent = new Intent("loginState");
        if (loginCode != null) {
            intent.putExtra("loginCode", loginCode);
        }
        if (type != null) {
            intent.putExtra("type", type);
        }
        // sendBroadcastSync delivers before returning, so results fills in send order and can be
        // checked by index.
        manager.sendBroadcastSync(intent);
    }

    @Test
    public void loginCodesMapToSuccessNetworkAuthenticationOrOther() {
        Application app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(app);
        // Registered the way LoginActivity registers it.
        manager.registerReceiver(new CheckTokenBroadcastReceiver(new LoginResultListener() {
            @Override
            public void loginSuccess() {
                results.add("success");
            }

            @Override
            public void loginFailure(int code, String msg) {
                results.add(code + " " + msg);
            }
        }), new IntentFilter("loginState"));

        send(manager, 200, null);
        send(manager, 502, null);
        send(manager, 1006, null);
        send(manager, 401, null);
        send(manager, 302, null);
        send(manager, null, null);
        // A token check failure wins over any code.
        send(manager, 200, "checkToken");

        assertEquals("success", results.get(0));
        assertEquals("798 Network error(502)", results.get(1));
        assertEquals("798 Network error(1006)", results.get(2));
        assertEquals("401 Authentication failed, please log in again", results.get(3));
        assertEquals("799 Other error(302)", results.get(4));
        // No loginCode extra was sent, so the code reads as 0 and lands in the other-error branch.
        assertEquals("799 Other error(0)", results.get(5));
        assertEquals("-1 Authentication failed, please log in again", results.get(6));
        assertEquals(7, results.size());
    }
}
