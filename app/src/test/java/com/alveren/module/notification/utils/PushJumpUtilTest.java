/*
 * A main-screen intent marked as coming from the push receiver, with a chat push in its extras,
 * must start ChatActivity with the chat id, name and message time from the push's param. It must
 * also send exactly one local "updateTab" broadcast, which a receiver registered beforehand
 * counts. After setup and one main-looper idle, every queued activity start is drained and the
 * last ChatActivity intent is checked. The receiver is unregistered and the screen finished in
 * finally.
 */
package com.alveren.module.notification.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.module.launcher.activity.MainActivity;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.module.message.ui.activity.ARouterRestart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A chat push that opens the main screen goes on to its chat and refreshes the tabs. */
@RunWith(RobolectricTestRunner.class)
public class PushJumpUtilTest {

    @Test
    public void chatPushOpensTheChatFromTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ARouterRestart.on(app);
        List<Intent> tabUpdates = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tabUpdates.add(intent);
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("updateTab"));
        Intent push = new Intent(app, MainActivity.class).putExtra("fromJpushReceiver", true)
                .putExtra("extras", "{\"messageType\":\"chat\",\"param\":{\"chatId\":\"c-9\",\"chatName\":\"Ops\",\"messageTime\":7}}");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, push);
        try {
            main.setup();
            shadowOf(Looper.getMainLooper()).idle();
            Intent chat = null;
            // Drains every queued start; if ChatActivity was started more than once, the last such
            // intent is the one checked.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && ChatActivity.class.getName().equals(next.getComponent().getClassName())) {
                    chat = next;
                }
            }
            assertNotNull(chat);
            assertEquals("c-9", chat.getStringExtra("chatId"));
            assertEquals("Ops", chat.getStringExtra("chatName"));
            assertEquals(7L, chat.getLongExtra("messageTime", 0));
            // Exactly one broadcast means the tabs are refreshed once for the push.
            assertEquals(1, tabUpdates.size());
        } finally {
            // Unregistering in finally keeps this receiver from collecting broadcasts sent by
            // later tests.
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
            // finished first, so that a late tab configuration adds no light-app pages to the gone screen
            main.get().finish();
            main.destroy();
        }
    }
}
