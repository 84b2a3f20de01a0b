package com.alveren.coco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alveren.authcenter.AppStoreRestart;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.login.Login;
import com.alveren.service.login.Result;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.fenlelia.androidcommonutils.CocoKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubserver.StubServer;

/**
 * The start command (README): Robolectric, as the host, creates the manifest's Application and
 * launches the launcher activity as Android would, with the stand-in server running, then starts
 * each activity the app starts in turn and prints what each screen shows: its visible texts and
 * the ids of its clickable views (a dialog on top is printed after its screen).
 * Run: mvn -B -q test -Dtest=StartHost
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {

    private static final int MAX_SCREENS = 5;
    private static StubServer server;

    /** Runs before Robolectric creates the Application, which points the app at the server of its setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
        // the host's WeChat app id, which the share SDK needs and the code does not hold
        System.setProperty(ImBaseApplication.WECHAT_SETTING, "wx0123456789abcdef");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.WECHAT_SETTING);
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /** A clean start: the first-run guide. */
    @Test
    public void start() throws Exception {
        launch("first start", 0, "");
    }

    /** The start after the user has gone through the guide: the privacy consent. */
    @Test
    public void startAfterTheGuide() throws Exception {
        launch("start after the guide", 5, "");
    }

    /** The start after the user has agreed to the privacy policy: the login screens. */
    @Test
    public void startAfterTheConsent() throws Exception {
        launch("start after the privacy consent", 5,
                CocoSDK.get().hostPlatFormConfigManager().getPrivatePolicyVersion());
    }

    /**
     * The start with a signed-in session as the app keeps it (the login service's token, CocoKV "uid" and its
     * "init_" mark) for a user of the stand-in server, who signed in with an SMS code before: the splash loads the
     * user's data and opens the IM link (the kept user has no server token here, so the SDK signs in again with the
     * login token), then goes on to the main screen and its tabs. The SDK runs on its storage-less backend
     * (SignedInSdk), since no test may open the user's store.
     */
    @Test
    public void startSignedIn() throws Exception {
        String policy = CocoSDK.get().hostPlatFormConfigManager().getPrivatePolicyVersion();
        BlockingQueue<String> code = new LinkedBlockingQueue<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> Login.INSTANCE.sendMessage("13800000001",
                result -> code.add(((Result.Success<String>) result).getMsg()) ? Unit.INSTANCE : Unit.INSTANCE, next));
        String sms = code.take();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> Login.INSTANCE.validateMessageCodeAndCheckToken(
                "13800000001", sms, result -> Unit.INSTANCE, next));
        SignedInSdk.as("u1001", "Li Lei");
        CocoKV.setUserInfoString("uid", "u1001");
        CocoKV.setUserInfoString("init_u1001", "1");
        try {
            launch("start signed in as u1001", 5, policy);
            MsgConnector link = CocoSDK.get().chatManager().getMsgConnector();
            for (int i = 0; i < 100 && !link.isConnected(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            System.out.println("## IM link of u1001: " + (link.isConnected() ? "connected" : "not connected"));
            // the link's first sync (the group list, then the message indexes) ends before the user is signed out:
            // its answers still to come would find no store (seen twice in a row, as it starts just after the link)
            for (int i = 0, quiet = 0; i < 100 && quiet < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                quiet = link.hasStatus(MsgConnector.SYNC_STATUS_SYNCING) ? 0 : quiet + 1;
            }
        } finally {
            CocoKV.userInfoRemove("init_u1001");
            CocoKV.userInfoRemove("uid");
            SignedInSdk.signOut();
        }
    }

    /**
     * Launches the launcher activity with the guide version seen and the privacy policy version
     * agreed as given (the state the app keeps), then each activity the app starts in turn.
     */
    private static void launch(String title, int guideSeen, String policyAgreed) throws Exception {
        CocoKV.setGuideInt("INTRODUCTORY_VERSION", guideSeen);
        CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", policyAgreed);
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's startup provider runs its initializers (Android does so as the app starts); the app store
        // starts as in a process of its own.
        AppStoreRestart.on();
        System.out.println("## " + title + ": application " + app.getClass().getName() + ", stand-in server " + server.baseUrl());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<ActivityController<? extends Activity>> opened = new ArrayList<>();
        try {
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> activityClass;
            try {
                activityClass = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("== " + name + ": not in the build (see out-of-build.txt)");
                return;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
            opened.add(controller);
            Activity activity = controller.get();
            intent = settle(app);
            System.out.println("== " + name + (activity.isFinishing() ? " (finishing)" : ""));
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
        } finally {
            // The screens go as the user leaves them (finished first, so that a late answer adds no page to
            // a gone screen), so that their receivers don't outlive this launch.
            for (ActivityController<? extends Activity> controller : opened) {
                controller.get().finish();
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Runs the main looper and waits briefly for the app's background threads, until the app
     * starts another activity (returned) or nothing more happens.
     */
    private static Intent settle(Application app) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            try {
                System.out.println("click: " + view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                System.out.println("click: #" + Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
