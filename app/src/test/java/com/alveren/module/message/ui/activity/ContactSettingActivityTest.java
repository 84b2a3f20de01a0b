/*
 * Signs in as u2003 at the stub server and opens the chat settings for contact u2002 through their
 * route. It then plays the contact picker's answer by sending the business_need_callback broadcast
 * synchronously, with CREATE_GROUP_ID as the call id. A chat must start whose name joins the user,
 * the contact and the picked person, in that order, with "、". The group behind that chat must hold
 * three members at the server.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.chat.ui.activity.ChatActivity;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.bean.ParamData;
import com.alveren.waltz.core.sdk.WaltzWindowConstant;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The settings of a one-to-one chat, opened by their route: people picked in the contact
 * picker (a light app, which answers by the business callback broadcast) make a group at the IM
 * server with the contact and the user, named after its first three members, and its chat opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSettingActivityTest {

    /**
     * Shared by the class; its URL is published before the test signs in.
     */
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

    @Test
    public void pickedPeopleMakeAGroupWithTheContact() throws Exception {
        // Stays null if opening fails, so the finally block only destroys a screen that exists.
        ActivityController<ContactSettingActivity> settings = null;
        try {
            SignedInSdk.atServer(server.baseUrl(), "u2003", "Li Na");
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            settings = ScreenRoute.open(ContactSettingActivity.class, () -> ARouter.getInstance().build("/app/ContactSettingActivity")
                    .withString("contactId", "u2002").withString("userName", "Wang Fang").navigation());
            assertEquals("Wang Fang", settings.get().tvNickName.getText().toString());

            ParamData picked = new ParamData();
            // The picked result is JSON with parallel uidList and nameList arrays; here one
            // person, u2004, is picked.
            picked.setData("{\"uidList\":[\"u2004\"],\"nameList\":[\"Chen Jie\"]}");
            // sendBroadcastSync delivers to the registered receivers before it returns, so the
            // started chat can be read right after; CALL_ID marks this as the answer to the
            // create-group request.
            LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(new Intent("business_need_callback")
                    .putExtra(WaltzWindowConstant.CALL_ID, ContactSettingActivity.CREATE_GROUP_ID).putExtra("resultData", picked));
            Intent chat = ScreenRoute.next(ChatActivity.class);
            // Three names joined by "、": the signed-in user first, then the contact, then the
            // picked person.
            assertEquals("Li Na、Wang Fang、Chen Jie", chat.getStringExtra("chatName"));
            // The chat id from the intent is looked up at the server; the user, the contact and
            // the picked person make 3 members.
            assertEquals(3, ScreenRoute.atServer(chat.getStringExtra("chatId")).getMembers().size());
        } finally {
            if (settings != null) {
                settings.pause().stop().destroy();
            }
            SignedInSdk.signOut();
        }
    }
}
