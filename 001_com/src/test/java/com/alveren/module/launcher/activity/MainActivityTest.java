package com.alveren.module.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alveren.authcenter.AppStoreRestart;
import com.alveren.coco.launcher.R;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.WorkStatusModifyActivity;
import com.alveren.module.message.ui.fragment.ChatSessionsFragment;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.Waltz;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import stubserver.SessionsRoutes;
import stubserver.StubServer;

/**
 * The main screen (APP-LNCH-01, MSG-76): its personal menu shows the signed-in user, without a work status set;
 * the menu's work status opens its screen, and a status saved there shows in the menu; its tabs are the app
 * store's navigation.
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

    // APP-LNCH-01: the store's navigation gives the chats page (the message centre tab) first, then the home and mail tabs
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

    // MSG-17: a status picked and saved on the menu's work-status screen shows in the menu back on the main screen
    @Test
    public void aSavedWorkStatusShowsInTheMenu() throws Exception {
        AppStoreRestart.on();
        SignedInSdk.atServer(server.baseUrl(), "u2003", "Li Na");
        MyselfUserInfo user = CocoSDK.get().getUserInfo();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        ActivityController<WorkStatusModifyActivity> screen = null;
        try {
            MainActivity main = controller.setup().get();
            ARouterRestart.on(main.getApplication());
            main.findViewById(R.id.ll_work_status).performClick();
            screen = Robolectric.buildActivity(WorkStatusModifyActivity.class, started(main, WorkStatusModifyActivity.class)).setup();
            View meeting = null;
            for (int i = 0; i < 200 && meeting == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
                meeting = shown(screen.get().findViewById(com.alveren.module.message.R.id.recycle_status), "In a meeting");
            }
            assertNotNull("no status cell shows its text", meeting);
            ChatMsgRowsTest.tap(((View) meeting.getParent()).findViewById(com.alveren.module.message.R.id.rl_work_status));
            ChatMsgRowsTest.tap(screen.get().findViewById(com.alveren.module.message.R.id.tv_right_menu));
            controller.newIntent(started(main, MainActivity.class));
            TextView status = main.findViewById(R.id.tv_work_status_des);
            for (int i = 0; i < 200 && !"In a meeting".contentEquals(status.getText()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals("In a meeting", status.getText().toString());
        } finally {
            if (screen != null) {
                screen.destroy();
            }
            controller.destroy();
            SessionsRoutes.USER_STATUS.remove("u2003");
            user.setWorkStatusJson(null);
            user.setWorkStatusList(null);
            SignedInSdk.signOut();
        }
    }

    /** The next screen of the type the app starts. */
    private static Intent started(MainActivity main, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
            if (next != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** The text view showing text on screen under root, or null. */
    private static View shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
