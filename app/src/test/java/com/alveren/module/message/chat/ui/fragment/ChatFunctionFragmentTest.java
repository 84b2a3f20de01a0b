/*
 * Drives a one-to-one chat screen end to end under Robolectric against a local StubServer, whose
 * base URL is published as a system property before any test runs. The test signs the SDK in and
 * opens the chat through its ARouter route, then builds the started intent into a real
 * ChatActivity. It taps the "+" button and gathers every TextView text in the window to check the
 * offered function labels. It then clicks the file function, answers the picker it started with a
 * cache file, and polls the window until a view with that file's name appears.
 */
package com.alveren.module.message.chat.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.module.message.model.ChatFunction;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The "+" panel of a one-to-one chat opened by its route, from its button as the screen shows it: it
 * offers photo, camera, file and card, and a file picked in the system picker it opens is sent into the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFunctionFragmentTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The actual address is read back through baseUrl(), so nothing here depends on a fixed
        // port.
        server = StubServer.start(0);
        // Set in @BeforeClass so the property is in place before Robolectric creates each test's
        // Application.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so later test classes do not pick up the address of a
        // stopped server.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void thePanelOffersItsFunctionsAndAPickedFileIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stays null if anything fails before setup, so the finally block only tears down an
        // activity that was actually built.
        ActivityController<ChatActivity> chat = null;
        try {
            SignedInSdk.as("u2006", "Sun Li"); // on the storage-free backend whatever user an earlier test left
            // The second sign-in also passes the stub server's address along with the user.
            SignedInSdk.atServer(server.baseUrl(), "u2006", "Sun Li");
            ARouterRestart.on(app);
            ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", "u2001").withString("chatName", "Zhang Wei").navigation();
            // Runs work posted during navigation before the started intent is read.
            ShadowLooper.idleMainLooper();
            chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            ShadowLooper.idleMainLooper();
            // a touch on the "+" button where the laid-out screen shows it
            ChatMsgRowsTest.tap(chat.get().findViewById(R.id.iv_plus));
            List<String> shown = new ArrayList<>();
            collect(chat.get().getWindow().getDecorView(), shown);
            // Four ChatFunction types are checked, and their labels come from ChatFunction itself,
            // so no label text is hard-coded here.
            int[] offered = {0, 1, 2, 6};
            for (int type : offered) {
                // On failure the message lists every text found in the window.
                assertTrue(shown.toString(), shown.contains(new ChatFunction(type).getText()));
            }

            // Clicking the label of type 2 must make the activity start a picker for a result,
            // which the next line fetches.
            find(chat.get().getWindow().getDecorView(), new ChatFunction(2).getText()).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(chat.get()).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            File minutes = new File(app.getCacheDir(), "minutes.txt");
            Files.write(minutes.toPath(), "Harbour meeting minutes".getBytes());
            // Delivers RESULT_OK with the file's URI as if the system picker had returned it.
            shadowOf(chat.get()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(minutes)));
            // Polls at most 50 rounds of 50 ms, about 2.5 s of sleeping, and stops early once the
            // name appears; each round first runs queued main-looper work.
            for (int i = 0; i < 50 && find(chat.get().getWindow().getDecorView(), "minutes.txt") == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            // Fails if no TextView in the window reads exactly "minutes.txt" after polling.
            assertNotNull(find(chat.get().getWindow().getDecorView(), "minutes.txt"));
        } finally {
            if (chat != null) {
                // Walks the lifecycle down in reverse order of setup so the activity is destroyed
                // before the next test.
                chat.pause().stop().destroy();
            }
            // In finally, so the signed-in user is cleared even when an assertion failed.
            SignedInSdk.signOut();
        }
    }

    /**
     * Depth-first, pre-order: every TextView in the subtree, subclasses included, adds its text
     * before its later siblings do.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Returns the first TextView in pre-order whose whole text equals the given string, so a
     * longer text that merely contains it does not match; returns null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
