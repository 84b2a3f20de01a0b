/*
 * Robolectric test of the service-account group list. It signs in as u2007 at a StubServer and
 * dispatches one text message from each of two service accounts, which creates their chat
 * sessions. Once the SDK has fetched both account profiles, it opens ServiceAccountListActivity by
 * its route with position -1 and checks that the laid-out screen shows both accounts' display
 * names. The finally block removes the sessions and signs out, so later tests start without them.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.MemoryMessages;
import com.alveren.service.message.core.sdk.SignedInSdk;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The list of one service-account group, opened by its route as a tap on the group's row in the message tab opens
 * it, with Qian Hao signed in at the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceAccountListActivityTest {
    /**
     * Full account ids. A message's sender id is the part before '@', while profiles and sessions
     * are looked up and deleted by the full id.
     */
    private static final String[] ACCOUNTS = {"sa-payroll@serviceac", "sa-it-desk@serviceac"};
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // The system property is set before any SDK use, so the app reaches this server.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    // The messages of two accounts make their sessions; the accounts' profiles (position -1) put them in
    // that group, and its list shows both
    @Test
    public void listShowsTheAccountSessionsOfTheGroup() throws Exception {
        ActivityController<ServiceAccountListActivity> list = null;
        CocoSDK sdk = SignedInSdk.atServer(server.baseUrl(), "u2007", "Qian Hao");
        try {
            MemoryMessages.use();
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            // Each message gets a messageId and an entireMsgId from the same counter: 4101 with
            // "m4101", then 4102 with "m4102", so the two never collide.
            long id = 4101;
            for (String account : ACCOUNTS) {
                // Each message goes into the dispatcher as if received from the socket, sent by a
                // SERVICE sender to the person u2007.
                sdk.chatManager().getMsgDispatcher().dispatchP2PMsg(MessageProtocol.Message.newBuilder()
                        .setMessageType(MessageProtocol.MessageType.P2P_MESSAGE).setSenderType(MessageProtocol.SenderType.SERVICE)
                        .setReceiverType(MessageProtocol.ReceiverType.PERSON).setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                        .setSenderId(account.substring(0, account.indexOf('@'))).setReceiverId("u2007").setMessageId(id)
                        .setEntireMsgId("m" + id++).setSendTime(System.currentTimeMillis()).setTextContent("Notice").build(), 1);
            }
            // Fetching the profiles is what places the accounts in the group, so the screen opens
            // only once both profiles are present.
            ScreenRoute.waitFor(() -> sdk.serviceAccountManager().getServiceAccountInfo(ACCOUNTS[0], false, null) != null
                    && sdk.serviceAccountManager().getServiceAccountInfo(ACCOUNTS[1], false, null) != null);
            // Opened by route with the extras a tap on the group's row carries: position -1, the
            // service-account-group chat type and a title.
            list = ScreenRoute.open(ServiceAccountListActivity.class, () -> ARouter.getInstance().build("/app/ServiceAccountListActivity")
                    .withInt("serviceAccountPos", -1).withInt("chatType", ChatUserType.TOSERVICEACCOUNTGROUP.value())
                    .withString("chatName", "Notices").navigation());
            // visible() attaches the window, so the layout in ScreenRoute.texts has a decor view
            // to measure.
            ServiceAccountListActivity screen = list.visible().get();
            // texts ends every visible TextView's text with "|", so each pattern matches a text
            // that ends in that name.
            ScreenRoute.waitFor(() -> ScreenRoute.texts(screen).contains("Payroll Notices|")
                    && ScreenRoute.texts(screen).contains("IT Service Desk|"));
            String texts = ScreenRoute.texts(screen);
            // The assertion message is the whole joined text, so a failure shows what the screen
            // did show.
            assertTrue(texts, texts.contains("Payroll Notices|") && texts.contains("IT Service Desk|"));
        } finally {
            if (list != null) {
                // The screen is taken through pause, stop and destroy before the sessions it lists
                // are deleted.
                list.pause().stop().destroy();
            }
            for (String account : ACCOUNTS) {
                sdk.chatManager().deleteChatSession(account);
            }
            // Clears the SDK's session-state snapshot at logout before signing out, so the next
            // test starts without these sessions.
            sdk.chatManager().getChatSessionStateSnapMgr().onLogout();
            SignedInSdk.signOut();
        }
    }
}
