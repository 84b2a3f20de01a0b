package com.alveren.module.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alveren.authcenter.AppStoreRestart;
import com.alveren.coco.launcher.R;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.WorkStatusModifyActivity;
import com.alveren.module.message.ui.fragment.ChatSessionsFragment;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.logger.utils.FileUtils;
import com.alveren.waltz.core.sdk.WaltzWindowHarness;
import com.alveren.waltz.core.widget.WaltzLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;

import stubserver.StubServer;

/**
 * The main screen (APP-LNCH-01, MSG-76): its personal menu shows the signed-in user, without a work status set;
 * the menu's work status opens its screen; its tabs are the app store's navigation, and a tab's light-app page is
 * told when its tab is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static StubServer server;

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

    // APP-LNCH-01: the store's navigation gives the chats page (the message centre tab) first, then the home and mail tabs;
    // the Work tab chosen, its page logs into its app's log
    @Test
    public void theStoresTabsShowTheChatsPageFirst() throws Exception {
        AppStoreRestart.on();
        SignedInSdk.as("u0701", "Qian Hao");
        // the tab list the container keeps in memory, fetched anew as in a new process
        Field cached = Waltz.class.getDeclaredField("mTabConfigInfoList");
        cached.setAccessible(true);
        Object before = cached.get(Waltz.getSingleton());
        cached.set(Waltz.getSingleton(), null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            MainActivity main = controller.setup().get();
            ViewGroup bar = main.findViewById(R.id.tab_container_ll);
            for (int i = 0; i < 200 && bar.getChildCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals(3, bar.getChildCount());
            assertEquals("Messages", ((TextView) bar.getChildAt(0).findViewById(com.alveren.module.message.R.id.tab_name_tv)).getText().toString());
            ViewPager pages = main.findViewById(R.id.vp_fragment);
            assertEquals(0, pages.getCurrentItem());
            assertTrue(((FragmentPagerAdapter) pages.getAdapter()).getItem(0) instanceof ChatSessionsFragment);

            // the Work tab chosen once its page knows its app: the page is told, so its console goes to its app's log
            ShadowApplication app = shadowOf(main.getApplication());
            WaltzWindowHarness.awaitNext(() -> {
                for (Intent started; (started = app.getNextStartedService()) != null; ) {
                    if ("lapp.work".equals(started.getStringExtra("appId"))) {
                        return started;
                    }
                }
                return null;
            });
            bar.getChildAt(1).findViewById(com.alveren.module.message.R.id.tab_content_wrapper).performClick();
            assertEquals(1, pages.getCurrentItem());
            WebView work = ((WaltzLayout) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView()).getWaltzX5WebView();
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(work).getWebChromeClient().onConsoleMessage(new ConsoleMessage("work ready", "index.html", 1, ConsoleMessage.MessageLevel.LOG));
            File log = new File(FileUtils.getLogDir(main), "lapp.work");
            WaltzWindowHarness.awaitNext(() -> log.list() != null && log.list().length > 0 ? log : null);
        } finally {
            controller.destroy();
            cached.set(Waltz.getSingleton(), before);
            SignedInSdk.signOut();
        }
    }

    @Test
    public void theMenuShowsTheSignedInUser() {
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        String name = user.getName();
        user.setName("Li Lei");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            MainActivity main = controller.setup().get();
            assertFalse(main.isFinishing());
            assertEquals("Li Lei", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
            assertEquals(main.getString(R.string.start_work_status_none),
                    ((TextView) main.findViewById(R.id.tv_work_status_des)).getText().toString());

            ARouterRestart.on(main.getApplication());
            main.findViewById(R.id.ll_work_status).performClick();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(WorkStatusModifyActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            // its tabs' light-app fragments listen on the process-wide local broadcasts until destroyed
            controller.destroy();
            user.setName(name);
        }
    }
}
