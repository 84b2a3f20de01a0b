package com.alveren.module.notification.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alveren.module.account.activity.SplashActivity;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.service.message.core.sdk.CocoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** APP-NOTI-01: the manifest's push receiver keeps the push registration id and routes a tapped notification. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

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
}
