/*
 * Checks a light app's login page through two entry points: an activity started for a result from
 * a plain host activity, and a login-mode fragment added to a FragmentActivity. Both tests build
 * from the same Builder in login(), expect the page to load LOGIN_URL, and probe its bridge with
 * WaltzWindowHarness.callRaw. The main looper is idled after each step so that posted work has run
 * before the next assertion. Static session state, the login-shown flag, the broadcast receiver
 * and the lifecycle hook are put back in finally blocks, so later tests start from the same state.
 */
package com.alveren.waltz.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.waltz.core.base.ActivityLifecycleManager;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.stack.StackManager;
import com.alveren.waltz.core.widget.WaltzLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * A light app's login page, opened with WaltzWindowManager.openLoginModel or as the Builder's fragment in
 * login mode, offers its page the login bridge set only.
 */
@RunWith(RobolectricTestRunner.class)
public class WaltzLoginTest {

    private static final String LOGIN_URL = "https://login.example/index.html";

    /**
     * Both tests use these settings, so they check the same page with the host's native header
     * turned off.
     */
    private static WaltzWindowManager.Builder login() {
        return new WaltzWindowManager.Builder().setUrl(LOGIN_URL).setId("lapp.login").setIsHostNativeHeader(false);
    }

    /** Whether the page can reach this module at all (an unknown module is answered without responseData). */
    private static boolean reaches(WebView page, String module, String handler) throws Exception {
        // The bridge answers with JSON text. The callback id comes from the module name, e.g.
        // "cb_WZStorage". A module outside the login set is answered without responseData, so this
        // gives false.
        return new JSONObject(WaltzWindowHarness.callRaw(page, module, handler, "{}", "cb_" + module)).has("responseData");
    }

    // The login window loads the login page; the page's loginSuccess stores the session, tells the
    // waiting pages ("oauth_success") and closes the window, which then no longer counts as shown.
    @Test
    public void loginWindowClosesOnLoginSuccessAndTellsThePages() throws Exception {
        // This returns null when Waltz.init already hooked this Application. unhookLifecycle skips
        // null, so the finally block works either way.
        ActivityLifecycleManager lifecycle = WaltzWindowHarness.hookLifecycle();
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        List<String> heard = new ArrayList<>();
        BroadcastReceiver pages = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        };
        LocalBroadcastManager.getInstance(host.get()).registerReceiver(pages, new IntentFilter("oauth_success"));
        // The uid and token are saved before the login overwrites them, so finally can restore the
        // static session for other tests.
        String uid = WaltzStaticManager.getUid();
        String token = WaltzStaticManager.getToken();
        try {
            // 200 is the request code. The launch is recorded as started for a result, so it is
            // read with getNextStartedActivityForResult.
            login().build().openLoginModel(host.get(), 200);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(host.get()).getNextStartedActivityForResult().intent;
            assertEquals(WaltzLoginActivity.class.getName(), intent.getComponent().getClassName());
            // Robolectric only records the intent, so the login activity is built from it by hand.
            ActivityController<WaltzLoginActivity> window = Robolectric.buildActivity(WaltzLoginActivity.class, intent).setup();
            ViewGroup content = window.get().findViewById(android.R.id.content);
            WebView page = ((WaltzLayout) content.getChildAt(0)).getWaltzX5WebView();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LOGIN_URL, shadowOf(page).getLastLoadedUrl());
            assertTrue(StackManager.isLoginShow());
            // WZStorage stands for a module that the page outside login mode has, but the login
            // page must not reach.
            assertFalse(reaches(page, "WZStorage", "info"));

            WaltzWindowHarness.callRaw(page, "WZLogin", "loginSuccess", "{\"data\":{\"uid\":\"u3001\",\"accessToken\":\"t3001\"}}", "cb_1");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("u3001", WaltzStaticManager.getUid());
            assertTrue(heard.contains("oauth_success"));
            assertTrue(window.get().isFinishing());
            // The flag is checked only after the window is destroyed, because finishing alone
            // still leaves it counted as shown.
            window.pause().stop().destroy();
            assertFalse(StackManager.isLoginShow());
        } finally {
            WaltzStaticManager.setUid(uid);
            WaltzStaticManager.setToken(token);
            // The static flag is reset even if an assertion failed before the window was
            // destroyed.
            StackManager.setIsLoginShow(false);
            LocalBroadcastManager.getInstance(host.get()).unregisterReceiver(pages);
            host.pause().stop().destroy();
            WaltzWindowHarness.unhookLifecycle(lifecycle);
        }
    }

    // The Builder's fragment in login mode is the login page, with the same bridge set.
    @Test
    public void fragmentInLoginModeIsTheLoginPage() throws Exception {
        Fragment fragment = login().setLoginModel(true).build().getWaltzFragment();
        assertTrue(fragment instanceof WaltzLoginFragment);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            // commitNow attaches the fragment at once, so fragment.getView() is set when it is
            // read below.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            WebView page = ((WaltzLayout) fragment.getView()).getWaltzX5WebView();
            assertEquals(LOGIN_URL, shadowOf(page).getLastLoadedUrl());
            // This positive probe shows the bridge itself answers, so the false result for
            // WZStorage means that module is refused.
            assertTrue(reaches(page, "WZDevice", "getDeviceInfo"));
            assertFalse(reaches(page, "WZStorage", "info"));
        } finally {
            host.get().finish();
            host.pause().stop().destroy();
            StackManager.setIsLoginShow(false);
        }
    }
}
