package com.alveren.coco.meetinglib.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.appst.AppStManager;
import com.alveren.authcenter.AppStoreRestart;
import com.alveren.coco.DrawnScreen;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.MeetSignIn;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.InitUserReq;
import com.alveren.coco.meetinglib.bean.JoinReqBean;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.QueryRoomReq;
import com.alveren.coco.meetinglib.http.MeetControlService;
import com.alveren.coco.meetinglib.http.RetrofitService;
import com.alveren.coco.meetinglib.http.RtmManager;
import com.alveren.coco.meetinglib.presenter.RecordManager;
import com.alveren.coco.meetinglib.presenter.RoomSession;
import com.alveren.coco.meetinglib.screenshare.ScreenShareClient;
import com.alveren.coco.meetinglib.service.ScreenShareService;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.view.widget.MeetDialog;
import com.alveren.coco.meetinglib.view.widget.MeetingNetStatsDialog;
import com.alveren.coco.meetinglib.waltz.Cmeeting;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.ResendActivity;
import com.alveren.waltz.core.base.ActivityLifecycleManager;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.sdk.WaltzActivity;
import com.alveren.waltz.core.sdk.WaltzPreActivity;
import com.alveren.waltz.core.sdk.WaltzWindowHarness;
import com.alveren.waltz.core.service.DownloadZipService;
import com.alveren.waltz.core.widget.WaltzLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import stubserver.StubServer;

/**
 * What the host finds in a running meeting's screen: the share menu's tools, the meeting info, its dialogs, the QR code,
 * the crash guard, ending the meeting for all.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetToolsTest {
    private Application app;
    private JoinResBean room;
    private ActivityController<MeetActivity> meeting;
    private MeetActivity meet;
    private String deviceUser;
    private StubServer server;

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 250 && ref.get() == null; i++) {
            idle(1);
        }
    }

    private Intent nextStarted(Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            idle(1);
        }
        return null;
    }

    private View menuItem(int id) {
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** A tap on the share menu's item, where it shows. */
    private void tapItem(int id) {
        DrawnScreen.tappable(menuItem(id)).performClick();
    }

    /** A tap on the meeting screen's control, where it shows. */
    private void tap(int id) {
        DrawnScreen.tappable(meet.findViewById(id)).performClick();
    }

    /** The host signs Tess in and starts an instant meeting from a chat; its meeting screen opens. */
    @Before
    public void startAMeeting() throws Exception {
        server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouterRestart.on(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        CMeetingSdk.getInstance().init(app, server.baseUrl(), "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
        // The host app's sign-in sets whose device this is.
        deviceUser = WaltzStaticManager.getUid();
        WaltzStaticManager.setUid("im-tools-1");
        MeetSignIn.as("im-tools-1", "Tess");
        AtomicReference<Object> result = new AtomicReference<>();
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CMeetingSdk.getInstance().createAndJoinMeeting(chat, true, false, new CMeetingSdk.IMeetingListener<JoinResBean>() {
            @Override
            public void onJoinMeetingSuccess(JoinResBean data) {
                result.set(data);
            }

            @Override
            public void onMeetingError(int errorCode, String errorMessage) {
                result.set(errorMessage);
            }
        });
        waitFor(result);
        room = (JoinResBean) result.get();
        meeting = Robolectric.buildActivity(MeetActivity.class, nextStarted(MeetActivity.class)).setup();
        meet = meeting.get();
        idle(20);
    }

    @After
    public void leave() throws InterruptedException {
        CMeetingSdk.getInstance().stopMeeting();
        if (!meet.isDestroyed()) {
            meeting.pause().stop().destroy();
        }
        idle(5);
        WaltzStaticManager.setUid(deviceUser);
    }

    // "End for all" from the hang-up menu ends the room at the server, with the other member still in it.
    @Test
    public void endingTheMeetingForAllEndsTheRoom() throws Exception {
        MeetControlService service = RetrofitService.getTimeout30Instance().getmServiceV2();
        long ulf = service.initUser(new InitUserReq("meet-app", "u3803", "Ulf", "")).execute().body().result.getId();
        JoinReqBean join = new JoinReqBean();
        join.setRoomId(room.getRoomId());
        join.setPassword(room.getPassword());
        join.setUserId(ulf);
        assertEquals(2, service.joinV2(join).execute().body().result.getUsers().size());

        tap(R.id.iv_hang_up);
        tapItem(R.id.pop_finish_tv);
        JoinResBean now = null;
        for (int i = 0; i < 100 && (now == null || now.getStatus() != 1); i++) {
            Thread.sleep(20);
            now = RetrofitService.getTimeout5Instance().getService().query(new QueryRoomReq(room.getRoomId(), ulf)).execute().body().result;
        }
        assertEquals(1, now.getStatus());
        assertEquals(0, now.getUsers().size());
        for (int i = 0; i < 100 && CMeetingSdk.getInstance().isInMeeting(); i++) {
            idle(1);
        }
    }

    // "copy invitation" in the share menu puts the meeting's invitation on the clipboard.
    @Test
    public void theInvitationIsCopied() throws Exception {
        tap(R.id.btn_share);
        tapItem(R.id.pop_share_tv);
        tapItem(R.id.ll_copy_invite);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        for (int i = 0; i < 250 && !clipboard.hasPrimaryClip(); i++) {
            idle(1);
        }
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.startsWith("Tess邀请您参加随行会议\n主题：Tess的即时会议\n时间：20"));
        assertTrue(text, text.endsWith("会议号：" + room.getRoomId() + "\n\n"));
    }

    // "send to chat" hands the invitation, a light-app card, to the host's chat share: the forward picker opens.
    @Test
    public void theInvitationIsSharedToAChat() throws Exception {
        tap(R.id.btn_share);
        tapItem(R.id.pop_share_tv);
        tapItem(R.id.ll_send_chat);
        Intent picker = nextStarted(ResendActivity.class);
        ShareMessage card = (ShareMessage) picker.getBundleExtra("sendMsg").getParcelableArrayList("data").get(0);
        assertEquals(11, card.getMsgType());
        assertTrue(card.getAddition(), card.getAddition().contains(room.getRoomId()));
    }

    // The share menu's invite opens the meetings' contact picker, a light app of the host's store; the contacts it
    // picks, its result as the window closes, go to the meeting's invitation.
    @Test
    public void inviteOpensTheContactPickerWhosePicksAreInvited() throws Exception {
        AppStManager.INSTANCE.setBaseUrl(server.baseUrl()); // the host's store, on its server
        AppStoreRestart.on();
        ActivityLifecycleManager lifecycle = WaltzWindowHarness.hookLifecycle();
        tap(R.id.btn_share);
        tapItem(R.id.tv_invite);
        ActivityController<WaltzPreActivity> screen = Robolectric.buildActivity(WaltzPreActivity.class, nextStarted(WaltzPreActivity.class)).setup();
        ActivityController<WaltzActivity> picker = null;
        try {
            assertEquals("contact", screen.getIntent().getBundleExtra("host_params").getString("id"));
            WaltzWindowHarness.runStartedService(DownloadZipService.class);
            picker = Robolectric.buildActivity(WaltzActivity.class, nextStarted(WaltzActivity.class)).setup();
            WebView page = ((WaltzLayout) ((ViewGroup) picker.get().findViewById(android.R.id.content)).getChildAt(0)).getWaltzX5WebView();
            JSONObject picked = new JSONObject().put("result", new JSONArray().put(new JSONObject().put("id", "im-tools-2").put("name", "Uma")));
            WaltzWindowHarness.callRaw(page, "WZApi", "setResultData", picked, "picked");
            WaltzWindowHarness.callRaw(page, "WZNavigation", "close", new JSONObject(), "close");
            assertTrue(picker.get().isFinishing());
            picker.pause();
            for (int i = 0; i < 250 && ShadowLog.getLogsForTag("MeetingInviteHelper").stream().noneMatch(l -> l.msg.equals("invitees size = 1")); i++) {
                idle(1);
            }
            assertTrue(ShadowLog.getLogsForTag("MeetingInviteHelper").stream().anyMatch(l -> l.msg.equals("invitees size = 1")));
            // the server took the invitation
            for (int i = 0; i < 250 && !ShadowToast.showedToast("邀请成功"); i++) {
                idle(1);
            }
            assertTrue(ShadowToast.showedToast("邀请成功"));
        } finally {
            if (picker != null) {
                picker.stop().destroy();
            }
            screen.pause().stop().destroy();
            WaltzWindowHarness.unhookLifecycle(lifecycle);
        }
    }

    // The share menu's files open the meeting's files, a light app of the host's store, with the room and the host flag.
    @Test
    public void filesOpenTheMeetingFilesAppWithTheRoom() throws Exception {
        AppStManager.INSTANCE.setBaseUrl(server.baseUrl()); // the host's store, on its server
        AppStoreRestart.on();
        ActivityLifecycleManager lifecycle = WaltzWindowHarness.hookLifecycle();
        tap(R.id.btn_share);
        tapItem(R.id.tv_files);
        ActivityController<WaltzPreActivity> screen = Robolectric.buildActivity(WaltzPreActivity.class, nextStarted(WaltzPreActivity.class)).setup();
        ActivityController<WaltzActivity> files = null;
        try {
            WaltzWindowHarness.runStartedService(DownloadZipService.class);
            files = Robolectric.buildActivity(WaltzActivity.class, nextStarted(WaltzActivity.class)).setup();
            WebView page = ((WaltzLayout) ((ViewGroup) files.get().findViewById(android.R.id.content)).getChildAt(0)).getWaltzX5WebView();
            WaltzWindowHarness.callRaw(page, "WZApi", "getPageParam", new JSONObject(), "param");
            JSONObject param = WaltzWindowHarness.answerTo(page, "param").getJSONObject("param");
            assertEquals(room.getRoomId(), param.getString("roomId"));
            assertTrue(param.getBoolean("isHost"));
        } finally {
            if (files != null) {
                files.pause().stop().destroy();
            }
            screen.pause().stop().destroy();
            WaltzWindowHarness.unhookLifecycle(lifecycle);
        }
    }

    // "screen share" binds the share service, which starts sharing into the room and asks for capture
    // consent; the floating stop control shows meanwhile.
    @Test
    public void screenShareAsksForCaptureConsent() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        tap(R.id.btn_share);
        tapItem(R.id.rl_screen_share);
        Intent bind = shadowOf(app).getNextStartedService();
        while (!ScreenShareService.class.getName().equals(bind.getComponent().getClassName())) {
            bind = shadowOf(app).getNextStartedService();
        }
        assertEquals(room.getRoomId(), bind.getStringExtra("channel_name"));
        // Android connects the bound service.
        IBinder binder = Robolectric.buildService(ScreenShareService.class, bind).create().get().onBind(bind);
        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        connections.get(connections.size() - 1).onServiceConnected(bind.getComponent(), binder);
        assertNotNull(nextStarted(ShareEmptyActivity.class));
        assertTrue(ScreenShareClient.getInstance().isSharing());
    }

    // The capture consent screen is built again after its first instance cleared the capture link, e.g. on a
    // rotation while the prompt shows: it closes instead of crashing.
    @Test
    public void aRebuiltCaptureConsentScreenCloses() {
        ShareEmptyActivity.mScreenCaptureAg = null;
        assertTrue(Robolectric.buildActivity(ShareEmptyActivity.class).setup().get().isFinishing());
    }

    // The virtual background picked in its screen is copied to storage and kept for the camera.
    @Test
    public void aPickedVirtualBackgroundIsCopiedAndKept() throws Exception {
        tap(R.id.btn_share);
        tapItem(R.id.pop_virtual_bg_tv);
        ActivityController<VirtualBackgroundActivity> screen =
                Robolectric.buildActivity(VirtualBackgroundActivity.class, nextStarted(VirtualBackgroundActivity.class)).setup();
        RecyclerView pictures = screen.get().findViewById(R.id.virtual_rv);
        pictures.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 2000, 200);
        pictures.findViewHolderForAdapterPosition(2).itemView.performClick();
        for (int i = 0; i < 250 && !AGORASp.getCurrentVirtualBg().endsWith("2-virtual_background2.jpg"); i++) {
            idle(1);
        }
        assertTrue(AGORASp.getCurrentVirtualBg().endsWith("2-virtual_background2.jpg"));
        assertTrue(new File(AGORASp.getCurrentVirtualBg()).length() > 0);
        screen.pause().stop().destroy();
    }

    // The share menu counts the meeting's files on the files service.
    @Test
    public void theShareMenuCountsTheMeetingFiles() throws Exception {
        for (String name : new String[]{"agenda.pdf", "minutes.docx"}) {
            HttpURLConnection post = (HttpURLConnection) new URL(ConstantApp.BASE_URL + "meet-admin/files").openConnection();
            post.setDoOutput(true);
            try (OutputStream out = post.getOutputStream()) {
                out.write(("roomId=" + room.getRoomId() + "&name=" + name).getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, post.getResponseCode());
        }
        tap(R.id.btn_share);
        TextView files = (TextView) menuItem(R.id.tv_files);
        for (int i = 0; i < 250 && !files.getText().toString().endsWith("(2)"); i++) {
            idle(1);
        }
        assertEquals("查看会议附件(2)", files.getText().toString());
    }

    // Tapping the title shows the meeting's theme, number and host.
    @Test
    public void theTitleShowsTheMeetingInfo() {
        tap(R.id.ovc_page_title);
        assertEquals("Tess的即时会议", ((TextView) menuItem(R.id.tv_meet_theme)).getText().toString());
        assertEquals(room.getRoomId(), ((TextView) menuItem(R.id.tv_meet_num)).getText().toString().replace(" ", ""));
        assertEquals("Tess", ((TextView) menuItem(R.id.tv_meet_host)).getText().toString());
    }

    // A screen opened over the meeting closes when the meeting screen goes.
    @Test
    public void screensOverTheMeetingCloseWithIt() throws Exception {
        VirtualBackgroundActivity.start(meet);
        ActivityController<VirtualBackgroundActivity> screen =
                Robolectric.buildActivity(VirtualBackgroundActivity.class, nextStarted(VirtualBackgroundActivity.class)).setup();
        meeting.pause().stop().destroy();
        idle(5);
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    // While this meeting runs, a light-app's Polycom meeting is refused as busy.
    @Test
    public void noPolycomMeetingDuringThisMeeting() throws Exception {
        new Cmeeting().joinPolyComMeeting("{\"roomId\":\"8002\"}", "1");
        idle(3);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals("正在会议中", toast.getText().toString());
    }

    // Signing in on another phone takes over the meeting's signalling; the meeting screen says so in its dialog.
    @Test
    public void signingInElsewhereIsToldInTheMeetingDialog() throws Exception {
        RtmClient phone = RtmClient.createInstance(app, "", new RtmClientListener() {
            @Override
            public void onConnectionStateChanged(int state, int reason) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, String peerId) {
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
            }
        });
        phone.login("", RtmManager.getInstance().getWrapUserId(CMeetingSdk.getInstance().getInnerUserInfo().getId()), null);
        idle(5);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_title);
        assertEquals("您的账号已在其他设备登录", title.getText().toString());
        phone.logout(null);
    }

    // A meeting dialog asked for with no screen to show it on is filled in and skipped, not a crash.
    @Test
    public void aDialogWithNoScreenIsSkipped() {
        Dialog shown = ShadowDialog.getLatestDialog();
        MeetDialog.getInstance().getDialog(null).setOneButtonMode(true).setTitle("会议结束")
                .setContent("您已被主持人移出会议").setGotItText("知道了").show("no_screen");
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    // The network-quality icon opens the meeting's network statistics.
    @Test
    public void theNetworkIconOpensTheStatistics() {
        tap(R.id.tv_netquality);
        Dialog stats = ShadowDialog.getLatestDialog();
        assertTrue(stats instanceof MeetingNetStatsDialog);
        // once shown and laid out, the dialog stays still: its grid does not lay itself out again and again (one
        // task at a time, so that a screen that never settles fails here instead of running on)
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        try {
            for (int i = 0; i < 500 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            assertTrue(looper.isIdle());
            assertTrue(stats.isShowing());
        } finally {
            stats.dismiss();
        }
    }

    // A recording started from the share menu shows the waiting dialog until the recording server answers.
    // No recording is started elsewhere first: the room's next refresh would tell the app of it at any moment, and the
    // menu would then offer to stop it instead.
    @Test
    public void aRecordingStartedFromTheShareMenuShowsTheWaitingDialog() throws Exception {
        tap(R.id.btn_share);
        tapItem(R.id.rl_record_share);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertEquals("启动中..", ((TextView) waiting.findViewById(R.id.tvTip)).getText().toString());
        for (int i = 0; i < 250 && waiting.isShowing(); i++) {
            idle(1);
        }
        assertFalse(waiting.isShowing());
        RecordManager.getInstance().release();
    }

    // A recording started from the share menu stays known after the room's next refresh (the room tells it), so it can be stopped.
    @Test
    public void aRecordingStaysKnownAcrossTheRoomsRefresh() throws Exception {
        tap(R.id.btn_share);
        tapItem(R.id.rl_record_share);
        AtomicReference<String> recorded = new AtomicReference<>();
        for (int i = 0; i < 50 && !"ok".equals(recorded.get()); i++) {
            recorded.set(null);
            RecordManager.getInstance().queryRecordLast(room.getRoomId(), new RecordManager.RecordListener() {
                @Override
                public void onSuccess() {
                    recorded.set("ok");
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    recorded.set(errMsg);
                }
            });
            waitFor(recorded);
        }
        assertEquals("ok", recorded.get());
        // The room's refresh reaches the meeting first, then this listener.
        AtomicReference<JoinResBean> refreshed = new AtomicReference<>();
        RoomSession.getCurrentRoomSession().addRoomSessionListener(new RoomSession.OnRoomSessionListener() {
            @Override
            public void onServerUserChange(JoinResBean joinResBean) {
                refreshed.set(joinResBean);
            }

            @Override
            public void onAgoraUserChange(List<com.alveren.coco.meetinglib.bean.UserStatus> users) {
            }

            @Override
            public boolean onForceLogout() {
                return false;
            }

            @Override
            public boolean onTimeError() {
                return false;
            }

            @Override
            public boolean onChatFinish(String msg) {
                return false;
            }
        });
        RoomSession.getCurrentRoomSession().checkRefresh(true);
        waitFor(refreshed);
        assertTrue(RecordManager.getInstance().isRecording());
        RecordManager.getInstance().release();
    }

    // The meeting's QR code screen shows the code the meeting server makes for the meeting.
    @Test
    public void theQrCodeScreenShowsTheMeetingsCode() throws Exception {
        ActivityController<QrCodeActivity> screen = Robolectric.buildActivity(QrCodeActivity.class,
                new Intent(app, QrCodeActivity.class).putExtra("ecTHEME", room.getTheme())).setup();
        ImageView code = screen.get().findViewById(R.id.meet_qr_code_iv);
        for (int i = 0; i < 250 && code.getDrawable() == null; i++) {
            idle(1);
        }
        assertNotNull(code.getDrawable());
        screen.pause().stop().destroy();
    }

    // An uncaught exception stops the meeting, then goes on to the handler that was there before.
    @Test
    public void aCrashStopsTheMeetingFirst() throws Exception {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        try {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
            CMeetingSdk.getInstance().init(app, ConstantApp.BASE_URL, "meet-app", ConstantApp.MEET_APP_KEY, ConstantApp.MEET_APP_SECRET, "");
            assertTrue(CMeetingSdk.getInstance().isInMeeting());
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertFalse(CMeetingSdk.getInstance().isInMeeting());
            assertEquals(List.of(crash), passedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
