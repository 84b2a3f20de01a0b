package com.alveren.module.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.module.launcher.activity.MainActivity;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The main screen starts the chat service, which notifies a new message while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {

    @Test
    public void newMessageInTheBackgroundIsNotified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CocoSDK sdk = SignedInSdk.as("u-cs1", "Gu Li");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !ChatService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // finished first, so that a late tab configuration adds no light-app pages to the gone screen
        main.get().finish();
        main.destroy();
        assertNotNull(started);
        ServiceController<ChatService> service = Robolectric.buildService(ChatService.class, started).create();
        Field foreground = ActivityMgr.class.getDeclaredField("isForeground");
        foreground.setAccessible(true);
        boolean wasForeground = foreground.getBoolean(ActivityMgr.getInstance());
        boolean alwaysPush = sdk.getUserInfo().isAlwaysPush();
        try {
            foreground.setBoolean(ActivityMgr.getInstance(), false);
            sdk.getUserInfo().setAlwaysPush(true);
            ChatSessionStateSnap snap = new ChatSessionStateSnap();
            snap.userId = "u-cs2";
            snap.nickName = "Ma Lin";
            ICMessage message = new ICMessage();
            message.setDirection(ICMessageDirection.RECV);
            message.setMessageBody(MessageProtocol.Message.getDefaultInstance());
            sdk.chatManager().getChatSessionStateSnapMgr().onChatSessionStateChanged(snap, true, message);
            ShadowLooper.idleMainLooper();

            // another chat's notice in the same second: each notice opens its own chat
            ChatSessionStateSnap other = new ChatSessionStateSnap();
            other.userId = "u-cs3";
            other.nickName = "Xu Ke";
            ICMessage second = new ICMessage();
            second.setDirection(ICMessageDirection.RECV);
            second.setMessageBody(MessageProtocol.Message.getDefaultInstance());
            sdk.chatManager().getChatSessionStateSnapMgr().onChatSessionStateChanged(other, true, second);
            ShadowLooper.idleMainLooper();

            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            List<String> titles = new ArrayList<>();
            for (Notification shown : shadowOf(nm).getAllNotifications()) {
                titles.add(shown.extras.getString(Notification.EXTRA_TITLE));
                if ("Ma Lin".equals(shown.extras.getString(Notification.EXTRA_TITLE))) {
                    assertEquals("u-cs2", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("chatId"));
                }
            }
            assertTrue(titles.toString(), titles.contains("Ma Lin") && titles.contains("Xu Ke"));
        } finally {
            foreground.setBoolean(ActivityMgr.getInstance(), wasForeground);
            sdk.getUserInfo().setAlwaysPush(alwaysPush);
            service.destroy();
            sdk.chatManager().getChatSessionStateSnapMgr().onLogout();
            SignedInSdk.signOut();
        }
    }
}
