package com.alveren.module.launcher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alveren.authcenter.AppStoreRestart;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.outsidemail.MailExamine;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.cmail.waltz.MailLogin;
import com.alveren.cmail.waltz.delegate.MailLoginDelegateImpl;
import com.alveren.coco.DrawnScreen;
import com.alveren.coco.launcher.R;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.account.activity.LoginActivity;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.WorkStatusModifyActivity;
import com.alveren.module.message.ui.fragment.ChatSessionsFragment;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.logger.utils.FileUtils;
import com.alveren.waltz.core.sdk.WaltzWindowHarness;
import com.alveren.waltz.core.widget.WaltzLayout;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.SessionsRoutes;
import stubserver.StubServer;

/**
 * The main screen: its personal menu shows the signed-in user, without a work status set;
 * the menu's work status opens its screen, and a status saved there shows in the menu; its tabs are the app
 * store's navigation, and a tab's light-app page is told when its tab is chosen.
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

    // The store's navigation gives the chats page (the message centre tab) first, then the home and mail tabs;
    // the Work tab chosen, its page logs into its app's log
    @Test
    public void theStoresTabsShowTheChatsPageFirst() throws Exception {
        AppStoreRestart.on();
        SignedInSdk.as("u0701", "Qian Hao");
        // the tab list the container keeps in memory, fetched anew as in a new process
        Object before = WaltzWindowHarness.keepTabs(null);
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
            WaltzWindowHarness.keepTabs(before);
            SignedInSdk.signOut();
        }
    }

    // The chats page shows the IM link's state as it changes: no notice while the link is up,
    // "Not connected" once it is closed
    @Test
    public void theChatsPageShowsTheLinksState() throws Exception {
        AppStoreRestart.on();
        CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u3401", "Fang Lin");
        MsgConnector link = sdk.chatManager().getMsgConnector();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            MainActivity main = controller.setup().get();
            link.websocketConnect(sdk.getUserInfo());
            waitFor(() -> link.isConnected() && !link.hasStatus(MsgConnector.SYNC_STATUS_SYNCING)
                    && main.findViewById(com.alveren.module.message.R.id.rv_net_err) != null);
            View notice = main.findViewById(com.alveren.module.message.R.id.rv_net_err);
            assertEquals(View.GONE, notice.getVisibility());

            link.websocketClose();
            // a sign-in sync the link started and that is still running shows "Receiving…" until it ends
            TextView state = main.findViewById(com.alveren.module.message.R.id.tv_state);
            String notConnected = main.getString(com.alveren.module.message.R.string.websocket_disconnect);
            waitFor(() -> notice.getVisibility() == View.VISIBLE && notConnected.equals(state.getText().toString()));
            assertEquals(notConnected, state.getText().toString());
        } finally {
            link.websocketClose();
            controller.destroy();
            SignedInSdk.signOut();
        }
    }

    // The kept session's server token is refused on the IM link and the SDK's sign-in again
    // finds the login token refused too: the session ends and the login screen opens
    @Test
    public void aRefusedLoginTokenOpensTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u3402", "Guo Ping");
        sdk.getUserInfo().setServerToken("ended-session");
        UserInfoSp.INSTANCE.setToken("nuc-expired");
        ARouterRestart.on(app);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            MainActivity main = controller.setup().get();
            sdk.chatManager().getMsgConnector().websocketConnect(sdk.getUserInfo());
            List<String> opened = new ArrayList<>();
            waitFor(() -> {
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    opened.add(next.getComponent().getClassName());
                }
                return opened.contains(LoginActivity.class.getName());
            });
            assertTrue(main.isFinishing());
            assertTrue(CocoSDK.get().isImLogout());
        } finally {
            CocoSDK.get().chatManager().getMsgConnector().websocketClose();
            UserInfoSp.INSTANCE.setToken(null);
            controller.destroy();
            SignedInSdk.signOut();
        }
    }

    // The Mail tab's badges follow the user's bound company account: the inbox's unread mail that
    // the folder sync counts, and new mail the header sync brings while another tab is shown
    @Test
    public void theMailTabShowsUnreadAndNewMail() throws Exception {
        String account = "u3801@mail.example";
        post("/mail/" + account);
        post("/mail/" + account + "/folders/INBOX/messages");
        onTheMailTab("u3801", "Tang Yu", mail -> {
            new MailLogin(new MailLoginDelegateImpl()).bindAccount("{\"mailAccount\":\"" + account + "\"}", "{}", "badges");
            TextView unread = mail.findViewById(com.alveren.module.message.R.id.tv_unreadnum);
            passTime(() -> unread.getVisibility() == View.VISIBLE);
            assertEquals("1", DrawnScreen.shown(unread).getText().toString());

            View newMail = mail.findViewById(com.alveren.module.message.R.id.tv_new_unread);
            assertEquals(View.GONE, newMail.getVisibility());
            post("/mail/" + account + "/folders/INBOX/messages");
            passTime(() -> newMail.getVisibility() == View.VISIBLE);
            DrawnScreen.shown(newMail);
        });
    }

    // An outside mailbox's inbox, keyed "inbox" by its folder sync, counts on the Mail tab's badge
    @Test
    public void theMailTabCountsAnOutsideMailboxsUnreadMail() throws Exception {
        String account = "u4202@far.example";
        GreenMail outside = new GreenMail(new ServerSetup[]{new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
                new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_IMAP)});
        outside.start();
        try {
            outside.setUser(account, account, "secret");
            for (int i = 0; i < 3; i++) {
                GreenMailUtil.sendTextEmail(account, "hr@far.example", "Leave " + i, "", outside.getSmtp().getServerSetup());
            }
            onTheMailTab("u4202", "Lu Min", mail -> {
                new MailLogin(new MailLoginDelegateImpl()).bindAccount("{\"mailAccount\":\"" + account + "\",\"password\":\"secret\",\"imap\":"
                        + mailServer(outside.getImap().getPort()) + ",\"smtp\":" + mailServer(outside.getSmtp().getPort()) + "}", "{}", "outside");
                TextView unread = mail.findViewById(com.alveren.module.message.R.id.tv_unreadnum);
                passTime(() -> unread.getVisibility() == View.VISIBLE);
                assertEquals("3", DrawnScreen.shown(unread).getText().toString());
            });
        } finally {
            MailExamine.getInstance().disConnect(account);
            outside.stop();
        }
    }

    /** What a test does with the main screen's Mail tab. */
    private interface MailTabSteps {
        void on(View mail) throws Exception;
    }

    /** Opens the main screen as the signed-in user, also mail's user, runs the steps on its Mail tab, then signs out. */
    private static void onTheMailTab(String uid, String name, MailTabSteps steps) throws Exception {
        AppStoreRestart.on();
        SignedInSdk.as(uid, name);
        CmailInfoSp.setUserId(uid); // as the IM sign-in does
        Object before = WaltzWindowHarness.keepTabs(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            ViewGroup bar = controller.setup().get().findViewById(R.id.tab_container_ll);
            waitFor(() -> bar.getChildCount() == 3);
            steps.on(bar.getChildAt(2));
        } finally {
            controller.destroy();
            WaltzWindowHarness.keepTabs(before);
            Cmail.logout();
            CmailInfoSp.setUserId("");
            SignedInSdk.signOut();
        }
    }

    /** An outside mailbox's server setting, as the mail page gives it. */
    private static String mailServer(int port) {
        return "{\"host\":\"127.0.0.1\",\"port\":" + port + ",\"isSsl\":false,\"isStartTls\":false}";
    }

    /** Runs the main looper, moving its clock 5 s at a time, until the condition holds, at most 300 s of clock. */
    private static void passTime(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            for (int j = 0; j < 10 && !condition.getAsBoolean(); j++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        c.getInputStream().readAllBytes();
    }

    /**
     * Runs the main looper until the condition holds on two runs of it 50 ms apart (background answers post to it),
     * at most 10 s.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        int held = 0;
        for (int i = 0; i < 200 && held < 2; i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            shadowOf(Looper.getMainLooper()).idle();
            held = condition.getAsBoolean() ? held + 1 : 0;
        }
        assertEquals(2, held);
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

    // A status picked and saved on the menu's work-status screen shows in the menu back on the main screen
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
            // with no list kept yet, the screen loads it behind a dialog that closes half a second after the answer
            for (int i = 0; i < 200 && meeting == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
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
