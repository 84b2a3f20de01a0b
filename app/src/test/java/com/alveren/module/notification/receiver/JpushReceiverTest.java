package com.alveren.module.notification.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.account.activity.PrivacyWebActivity;
import com.alveren.module.account.activity.SplashActivity;
import com.alveren.module.launcher.activity.MainActivity;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.InitProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import stubserver.ImSocket;
import stubserver.StubServer;

/** The manifest's push receiver keeps the push registration id and routes a tapped notification. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which points the app (its IM link too) at the server. */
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

    @Test
    public void registrationIsKeptAndATappedChatNotificationGoesThroughTheSplashWhenNotRunning() {
        Application app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-42"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reg-42", CocoSDK.get().getLaunchOption().getPushId());

        // no task of the app is running: the chat is handed to the splash as a push payload
        app.sendBroadcast(new Intent(JpushReceiver.LOCAL_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra("chatId", "c-7").putExtra("chatName", "Ops").putExtra("messageTime", 5L));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        String payload = started.getStringExtra("JPushExtra");
        assertTrue(payload, payload.contains("\"messageType\":\"chat\"") && payload.contains("\"chatId\":\"c-7\""));
    }

    // The app in the background has closed its IM link; a message to the user comes as the push
    // service's notification, and its tap opens the sender's chat.
    @Test
    public void aMessageWhileInTheBackgroundIsPushedAndItsTapOpensTheChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImSocket socket = server.socket();
        ActivityController<PrivacyWebActivity> screen = null;
        WebSocket peer = null;
        try {
            screen = signedInInTheBackground("u3701");
            // the system keeps the app's task, with the screen left
            ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
            task.baseActivity = new ComponentName(app, PrivacyWebActivity.class);
            task.numActivities = 1;
            ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
            shadowOf(appTask).setTaskInfo(task);
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(List.of(appTask));
            shadowOf(app).clearNextStartedActivities();

            peer = linkOf("u3702", "");
            WebSocket link = peer;
            await(() -> socket.online("u3702") > 0);
            link.send(message("u3702", MessageProtocol.ReceiverType.PERSON, "u3701", "Berth 4 at six"));
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification[] shown = new Notification[1];
            await(() -> {
                for (Notification notification : shadowOf(nm).getAllNotifications()) {
                    if ("Berth 4 at six".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                        shown[0] = notification;
                    }
                }
                return shown[0] != null;
            });
            assertEquals("Tang Lan", String.valueOf(shown[0].extras.getCharSequence(Notification.EXTRA_TITLE)));

            shown[0].contentIntent.send();
            idle();
            Intent main = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, main);
            try {
                opened.setup();
                idle();
                Intent chat = null;
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (next.getComponent() != null && ChatActivity.class.getName().equals(next.getComponent().getClassName())) {
                        chat = next;
                    }
                }
                assertNotNull(chat);
                assertEquals("u3702", chat.getStringExtra("chatId"));
            } finally {
                // finished first, so that a late tab configuration adds no light-app pages to the gone screen
                opened.get().finish();
                opened.destroy();
            }
        } finally {
            signOut(screen, peer);
        }
    }

    // With the user's PC client online and "notify when the PC is online" ticked, a message reaches the
    // phone in the background as a push, but not from a chat the user muted.
    @Test
    public void withThePcOnlineAndTheChoiceOnAMessageIsPushedButNotFromAMutedChat() throws Exception {
        ImSocket socket = server.socket();
        ActivityController<PrivacyWebActivity> screen = null;
        WebSocket pc = null;
        WebSocket peer = null;
        try {
            screen = signedInInTheBackground("u3703");
            pc = linkOf("u3703", "&deviceType=3");
            // the user makes a group with u3702, ticks the choice and mutes the one-to-one chat with u3702
            String[] group = new String[1];
            AtomicInteger saved = new AtomicInteger();
            CocoSDK.get().imRequest().createGroup("Yard", List.of("u3702"), answer(created -> group[0] = created.getGroupId()));
            CocoSDK.get().imRequest().alwaysPush(true, answer(ok -> saved.incrementAndGet()));
            CocoSDK.get().imRequest().operateChatSession("42", "u3702", "", answer(ok -> saved.incrementAndGet()));
            await(() -> group[0] != null && saved.get() == 2 && socket.online("u3703") == 1);
            peer = linkOf("u3702", "");
            WebSocket link = peer;
            await(() -> socket.online("u3702") > 0);
            // sent on one link, so the muted chat's message is handled before the group's
            link.send(message("u3702", MessageProtocol.ReceiverType.PERSON, "u3703", "Muted chat"));
            link.send(message("u3702", MessageProtocol.ReceiverType.GROUP, group[0], "Crane 2 is free"));
            await(() -> notified("Crane 2 is free"));
            assertFalse(notified("Muted chat"));
        } finally {
            signOut(screen, pc, peer);
        }
    }

    /**
     * Signs uid in as the login screen does it, from a logged-out SDK, after the last user's sign-out stopped push, and
     * puts the app in the background, which closes its IM link; returns the screen left stopped.
     */
    private static ActivityController<PrivacyWebActivity> signedInInTheBackground(String uid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        // the push SDK starts as Android starts the app (its manifest's provider) and tells the app its registration id
        Robolectric.setupContentProvider(InitProvider.class, "com.alveren.coco.jiguang.InitProvider");
        idle();
        ImSocket socket = server.socket();
        CocoSDK.get().logout();
        JPushInterface.stopPush(app);
        CocoSDK sdk = SignedInSdk.as("", "");
        sdk.imRequest().init();
        UserInfoSp.INSTANCE.setToken("nuc-" + uid);
        sdk.onLogin(1);
        await(() -> uid.equals(sdk.getUserInfo().getUid()) && sdk.isInitData() && socket.online(uid) > 0);
        ActivityController<PrivacyWebActivity> screen =
                Robolectric.buildActivity(PrivacyWebActivity.class, new Intent().putExtra("url", "about:blank")).setup();
        screen.pause().stop();
        // screens that earlier tests of this process left started count as visible too
        while (!ActivityMgr.getInstance().isBackground()) {
            ActivityMgr.getInstance().onActivityStopped(screen.get());
        }
        await(() -> socket.online(uid) == 0);
        return screen;
    }

    /** A client's IM link of uid to the stand-in server, the rest of its query (such as a device type) added. */
    private static WebSocket linkOf(String uid, String more) throws Exception {
        return new OkHttpClient().newWebSocket(new Request.Builder().url(server.socket().url() + "?token="
                + SignedInSdk.serverToken(server.baseUrl(), uid) + "&userId=" + uid + more).build(), new WebSocketListener() {
        });
    }

    /** Closes the links, destroys the screen and signs the user out, for the next test. */
    private static void signOut(ActivityController<?> screen, WebSocket... links) {
        for (WebSocket link : links) {
            if (link != null) {
                link.close(1000, null);
            }
        }
        if (screen != null) {
            screen.destroy();
        }
        CocoSDK.get().logout();
        UserInfoSp.INSTANCE.setToken(null);
        SignedInSdk.signOut();
    }

    private static ByteString message(String from, MessageProtocol.ReceiverType type, String to, String text) {
        return ByteString.of(MessageProtocol.Message.newBuilder().setMessageType(type == MessageProtocol.ReceiverType.GROUP
                        ? MessageProtocol.MessageType.P2G_MESSAGE : MessageProtocol.MessageType.P2P_MESSAGE)
                .setReceiverType(type).setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                .setSenderId(from).setReceiverId(to).setMessageId(1).setTextContent(text).build().toByteArray());
    }

    /** The app's answer listener, passing a success on. */
    private static <T> IResultListener<T> answer(Consumer<T> success) {
        return new IResultListener<T>() {
            @Override
            public void onSuccess(T t) {
                success.accept(t);
            }

            @Override
            public void onError(int code, String reason) {
            }
        };
    }

    private static boolean notified(String text) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(nm).getAllNotifications()) {
            if (text.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                return true;
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }
}
