/*
 * Three Robolectric tests each build MainActivity from a tab list placed in memory with
 * WaltzWindowHarness.keepTabs, and restore the earlier list in a finally block. The first test
 * checks the order, language and dropped type of the tab bar. It then moves between pages by a tap
 * and by a SelectTabEvent posted on the default EventBus. The second test seeds one chat session
 * with unread messages and polls until the chats tab's badge shows the count. The third starts a
 * stub server, opens the side menu by stepping its scroll, and checks that the first meeting
 * choice starts MeetActivity with a titled meeting.
 */
package com.alveren.module.message.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.activity.MeetActivity;
import com.alveren.coco.widget.SlideDrawer;
import com.alveren.modimbase.event.SelectTabEvent;
import com.alveren.module.launcher.activity.MainActivity;
import com.alveren.module.message.R;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.sdk.WaltzWindowHarness;
import com.alveren.waltz.model.bean.MultiLanguage;
import com.alveren.waltz.model.bean.TabConfigInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The main screen's bottom tabs, made from the tab configuration by TabViewFactory and
 * TabFragmentFactory: in tab order, named in the device's language, an unknown type left out; a tap
 * or a jump to a tab shows its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /**
     * Builds one tab entry. The id is what SelectTabEvent names, and the index sets the tab's
     * place in the bar, lowest first.
     */
    private static TabConfigInfo tab(int type, String id, String name, int index) {
        TabConfigInfo tab = new TabConfigInfo();
        tab.setTabType(type);
        tab.setTabId(id);
        tab.setTabName(name);
        tab.setTabIndex(index);
        return tab;
    }

    @Test
    public void tabsFollowTheConfigurationAndSelectTheirPage() throws Exception {
        // Home gets index 1 and Work index 2, so Home comes first although it is listed last. Its
        // en-US name, Home, replaces the configured name on the test's English locale.
        TabConfigInfo home = tab(1, "HOME_CENTER", "主页", 1);
        MultiLanguage english = new MultiLanguage();
        english.setLanguage("en-US");
        english.setName("Home");
        home.setMultiLanguage(Collections.singletonList(english));
        // the tab list the container fetched from the server, kept in memory
        Object before = WaltzWindowHarness.keepTabs(Arrays.asList(tab(1, "tab73-work", "Work", 2), tab(7, "tab73-x", "X", 0), home));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            MainActivity main = controller.setup().get();
            // Drains the main looper, so work posted during setup has run before the bar is read.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup bar = main.findViewById(com.alveren.coco.launcher.R.id.tab_container_ll);
            ViewPager pages = main.findViewById(com.alveren.coco.launcher.R.id.vp_fragment);
            // Three entries go in and two tabs come out: type 7 is dropped even though its index 0
            // is the lowest.
            assertEquals(2, bar.getChildCount());
            assertEquals("Home", ((TextView) bar.getChildAt(0).findViewById(R.id.tab_name_tv)).getText().toString());
            assertEquals("Work", ((TextView) bar.getChildAt(1).findViewById(R.id.tab_name_tv)).getText().toString());
            // Page 0 belongs to the first tab, Home.
            assertEquals(0, pages.getCurrentItem());

            // The click goes to the tab's content wrapper, the view inside the tab that takes the
            // tap.
            bar.getChildAt(1).findViewById(R.id.tab_content_wrapper).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pages.getCurrentItem());

            // Posting Home's id selects its page, index 0, without a tap.
            EventBus.getDefault().post(new SelectTabEvent("HOME_CENTER"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, pages.getCurrentItem());
        } finally {
            controller.destroy();
            // Puts back the list that keepTabs returned, so other tests see the configuration they
            // started with.
            WaltzWindowHarness.keepTabs(before);
        }
    }

    // The chats tab's badge shows the unread total of the sessions its page lists
    @Test
    public void theChatsTabShowsTheUnreadTotal() throws Exception {
        SignedInSdk.as("u3311", "Zhao Lei");
        // Clears sessions left by earlier tests before the one seeded session is added, so the
        // total is exactly its 3 unread.
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().onLogout();
        ChatSessionStateSnap snap = new ChatSessionStateSnap();
        snap.userId = "u3312";
        snap.nickName = "Sun Li";
        snap.lastShowMsg = "Budget is approved";
        snap.lastTime = snap.lastShowTime = System.currentTimeMillis();
        snap.unReadNumber = 3;
        CocoSDK.get().chatManager().getChatSessionStateSnapMgr().onChatSessionStateChanged(snap, false, null);
        Object before = WaltzWindowHarness.keepTabs(Collections.singletonList(tab(0, "MSG_CENTER", "Chats", 1)));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            ViewGroup bar = controller.setup().get().findViewById(com.alveren.coco.launcher.R.id.tab_container_ll);
            TextView badge = bar.getChildAt(0).findViewById(R.id.tv_unreadnum);
            // Up to 100 rounds, each advancing the looper clock by 600 ms and sleeping 30 ms, so
            // delayed and off-thread badge updates get their turn. If the badge never shows, the
            // text assertion below fails.
            for (int i = 0; i < 100 && badge.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
                Thread.sleep(30);
            }
            assertEquals("3", badge.getText().toString());
        } finally {
            controller.destroy();
            WaltzWindowHarness.keepTabs(before);
            // Removes the seeded session and signs out, so no unread count carries into later
            // tests.
            CocoSDK.get().chatManager().getChatSessionStateSnapMgr().onLogout();
            SignedInSdk.signOut();
        }
    }

    // The chats page's left-menu button opens the side menu; its meeting button's new meeting
    // signs the meeting SDK in as the signed-in user and starts a meeting with the meeting server
    @Test
    public void theChatsPageOpensTheMenuAndStartsAMeeting() throws Exception {
        // Each run starts its own server, which the finally block stops last.
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // the meeting SDK on this test's server, with the app's own key and secret (as the Application gave them)
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        // The signed-in name is the one the meeting title checked below begins with.
        SignedInSdk.as("u0808", "Lin Tao");
        Object before = WaltzWindowHarness.keepTabs(Collections.singletonList(tab(0, "MSG_CENTER", "Chats", 1)));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            MainActivity main = controller.setup().get();
            SlideDrawer menu = main.findViewById(com.alveren.coco.launcher.R.id.sd_main);
            main.findViewById(R.id.iv_left_menu).performClick();
            // the menu slides in as frames are drawn, which the JVM host doesn't do: its scroll steps run here
            for (int i = 0; i < 50 && !menu.isMenuOpen(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
                menu.computeScroll();
            }
            assertTrue(menu.isMenuOpen());

            main.findViewById(R.id.iv_meeting).performClick();
            // The meeting button opens a dialog whose list holds the choices, with the new meeting
            // at position 0.
            ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_listView);
            // the page takes taps on the dialog from a second after it was made
            Thread.sleep(1000);
            // Passes the first row's view, position 0 and id 0, as a tap on the top row would.
            choices.performItemClick(choices.getChildAt(0), 0, 0);
            Intent meet = null;
            // The meeting activity starts some time after the click, so the test polls up to 250
            // times, 20 ms apart, for the next started activity.
            for (int i = 0; i < 250 && meet == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                meet = shadowOf(main).getNextStartedActivity();
            }
            assertEquals(MeetActivity.class.getName(), meet.getComponent().getClassName());
            assertEquals("Lin Tao的即时会议", meet.getStringExtra("ecTHEME"));
            shadowOf(Looper.getMainLooper()).idle();
            // The choice dialog must already be closed once the meeting has started.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            controller.destroy();
            WaltzWindowHarness.keepTabs(before);
            // Releases the call window, the meeting session and the channel, so no meeting state
            // outlives the test.
            CallMiniUi.getInstance().release();
            UopMeetingSession.getInstance().endSession();
            RtcManager.getInstance().leaveChannel();
            SignedInSdk.signOut();
            server.stop();
        }
    }
}
