package com.alveren.module.message.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.message.core.fun.chat.MsgConnector;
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
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import stubserver.ImSocket;
import stubserver.StubServer;

/** The chat screen signed in at the stand-in IM server: Ma Tao (u2071) chats with He Jing (u2072). */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static StubServer server;
    private static ImSocket socket;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        socket = server.socket();
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    private static ActivityController<ChatActivity> openChat(Application app) throws Exception {
        SignedInSdk.as("u2071", "Ma Tao");
        MsgConnector link = CocoSDK.get().chatManager().getMsgConnector();
        link.websocketConnect(SignedInSdk.atServer(server.baseUrl(), "u2071", "Ma Tao").getUserInfo());
        for (int i = 0; i < 150 && !link.isConnected(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ARouterRestart.on(app);
        ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", "u2072").withString("chatName", "He Jing").navigation();
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static void closeChat(ActivityController<ChatActivity> chat) {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        CocoSDK.get().chatManager().getMsgConnector().websocketClose();
        SignedInSdk.signOut();
    }

    // a text typed and sent from the chat (with the screen's additional data "{}") shows as a sent row
    @Test
    public void aTextSentFromTheChatShowsAsASentRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        try {
            chat = openChat(app);
            ((EditText) chat.get().findViewById(R.id.edt_send)).setText("Draft is ready");
            chat.get().findViewById(R.id.tv_sendmsg).performClick();
            TextView row = null;
            for (int i = 0; i < 100 && row == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                row = chat.get().findViewById(R.id.chat_item_content_text);
            }
            assertEquals("Draft is ready", row.getText().toString().replace("\u200B", ""));
        } finally {
            closeChat(chat);
        }
    }
}
