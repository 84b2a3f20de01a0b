/*
 * Runs two tests against a StubServer, whose base URL is published under
 * ImBaseApplication.SERVER_SETTING for the class. The first signs in as u2005 and sends a friend
 * request to u2006, then signs in as u2006 and opens the confirm screen through its ARouter route
 * with the list's extras. It checks the shown remark, taps confirm, waits for the screen to finish
 * and reads the server's friend table. The second signs in as u2006, stores a friend-apply system
 * message, refuses it through the contact manager and reads the stored request's status. Each test
 * undoes its server-side and SDK state in a finally block, because the server and the SDK
 * singleton outlive a single test.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.Remark;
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

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import stubserver.ContactsRoutes;
import stubserver.ImRoutes;
import stubserver.StubServer;

/**
 * A friend request opened from the new-friends list (its route with the list's extras):
 * it shows the request's text, and confirming it makes the two friends at the IM server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmFriendRequestActivityTest {

    /**
     * Shared by both tests of the class; started once before them and stopped after them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        // Published before any test signs in, so every sign-in below is given this server's URL.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the server stops, so the property is never left naming a stopped server.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @Test
    public void confirmingARequestMakesFriends() throws Exception {
        // Declared outside the try so the finally block can destroy the screen, but only when
        // opening it got as far as assigning it.
        ActivityController<ConfirmFriendRequestActivity> screen = null;
        try {
            SignedInSdk.as("u2005", "Zhao Lei"); // on the storage-free backend whatever user an earlier test left
            // Points the SDK at the stub server as u2005, the sender of the request.
            SignedInSdk.atServer(server.baseUrl(), "u2005", "Zhao Lei");
            // Receives true on success or the text "code msg" on error, so a failed request shows
            // the server's error in the assertion message.
            BlockingQueue<Object> sent = new LinkedBlockingQueue<>();
            CocoSDK.get().contactManager().addFriend("u2006", "Zhao Lei from the port", new ICallListener() {
                @Override
                public void onSuccess() {
                    sent.add(true);
                }

                @Override
                public void onError(int code, String msg) {
                    sent.add(code + " " + msg);
                }
            });
            // Waits for the callback, whatever thread it runs on; poll then takes the single
            // result without blocking.
            ScreenRoute.waitFor(() -> !sent.isEmpty());
            assertEquals(true, sent.poll());

            // Switches the signed-in user to u2006, the receiver, before the route is set up and
            // the screen opens.
            SignedInSdk.atServer(server.baseUrl(), "u2006", "Sun Li");
            ARouterRestart.on(RuntimeEnvironment.getApplication());
            ArrayList<Remark> remarks = new ArrayList<>();
            // One remark carrying the request's text and the system message id sys-1; its text is
            // what the list must show.
            remarks.add(new Remark("Zhao Lei from the port", System.currentTimeMillis(), "sys-1"));
            // The keys are read by exact string, so they stay spelled as they are, enrireSysMsgId
            // included; userId and contactsId both name the sender, and status is 1.
            Bundle extras = new Bundle();
            extras.putString("userId", "u2005");
            extras.putString("contactsId", "u2005");
            extras.putString("name", "Zhao Lei");
            extras.putParcelableArrayList("requestMsg", remarks);
            extras.putInt("status", 1);
            extras.putString("enrireSysMsgId", "sys-1");
            // Reached through the route rather than built directly, so the route table and the
            // extras are both exercised.
            screen = ScreenRoute.open(ConfirmFriendRequestActivity.class,
                    () -> ARouter.getInstance().build("/app/ConfirmFriendRequestActivity").with(extras).navigation());
            ListView texts = screen.get().findViewById(R.id.lv_friend_request_msg);
            // the list is filled once the screen's contact has loaded
            ScreenRoute.waitFor(() -> texts.getAdapter() != null);
            // With one remark passed in, item 0 is that remark's text.
            assertEquals("Zhao Lei from the port", texts.getAdapter().getItem(0));

            // The screen finishing is the signal that it has acted, so the friend-table check
            // below only runs after the wait on isFinishing.
            ScreenRoute.tap(screen.get().findViewById(R.id.tv_confirm_friend_request));
            // Taken once so the wait and the assertion check the same activity instance.
            ConfirmFriendRequestActivity shown = screen.get();
            ScreenRoute.waitFor(shown::isFinishing);
            assertTrue(shown.isFinishing());
            // The server-side friend entry for u2006 must now include u2005.
            assertTrue(ContactsRoutes.FRIENDS.get("u2006").contains("u2005"));
        } finally {
            // Tears the activity down in lifecycle order before the users' server state is
            // removed.
            if (screen != null) {
                screen.pause().stop().destroy();
            }
            // Both users' friend entries go, so a later test starts with neither as a friend of
            // the other.
            ContactsRoutes.FRIENDS.remove("u2005");
            ContactsRoutes.FRIENDS.remove("u2006");
            // the request's system messages count as received, so the two users' later sign-ins (other tests) don't get them
            for (String uid : new String[]{"u2005", "u2006"}) {
                // getOrDefault with an empty list covers a user with no system messages; each
                // stored message is parsed back from bytes to read its entire message id, which is
                // recorded against the user.
                for (byte[] sent : ImRoutes.SYSTEM_INBOX.getOrDefault(uid, new ArrayList<>())) {
                    ImRoutes.SYSTEM_ACKS.put(MessageProtocol.Message.parseFrom(sent).getEntireMsgId(), uid);
                }
            }
            SignedInSdk.signOut();
        }
    }

    // A refused request stays in the new-friends list as handled, not unread.
    @Test
    public void aRefusedRequestIsListedAsHandled() throws Exception {
        try {
            SignedInSdk.atServer(server.baseUrl(), "u2006", "Sun Li");
            // Switches the SDK to the in-memory store and keeps its handle, which is used to seed
            // the request.
            MemoryMessages store = MemoryMessages.use();
            // The server-side request is keyed sender>receiver, here u2005 to u2006, so the
            // refusal below has a request to answer.
            ContactsRoutes.REQUESTS.put("u2005>u2006", "Zhao Lei from the port");
            // the request as the system session keeps it
            ICMessage apply = new ICMessage.Builder().setMessageBoy(MessageProtocol.Message.newBuilder()
                    .setMessageType(MessageProtocol.MessageType.SYS_MESSAGE).setSysMessageType(MessageProtocol.SysMessageType.FREEND_APPLY).setContentType(MessageProtocol.ContentType.JSON_MESSAGE)
                    .setEntireMsgId("sys-2").setSendTime(System.currentTimeMillis())
                    .setJsonContent("{\"subType\":\"1\",\"proposer\":\"u2005\",\"counterPartId\":\"u2006\",\"nickname\":\"Zhao Lei\",\"remark\":\"Zhao Lei from the port\"}")
                    .build()).setMessageType(-2).build();
            apply.setMsgId("sys-2");
            // The friend-apply type is added on top of the builder's message type; sys-2 is the id
            // that replyAddFriend names below.
            apply.addMsgType(ICMessageType.TYPE_FRINED_APPLY);
            store.getICMessageOperator().insertMsg(apply);
            store.getICMessageOperator().updateMsg(apply);
            BlockingQueue<Object> replied = new LinkedBlockingQueue<>();
            // false refuses the request from u2005; sys-2 ties the reply to the stored message.
            CocoSDK.get().contactManager().replyAddFriend("u2005", false, "sys-2", new ICallListener() {
                @Override
                public void onSuccess() {
                    replied.add(true);
                }

                @Override
                public void onError(int code, String msg) {
                    replied.add(code + " " + msg);
                }
            });
            ScreenRoute.waitFor(() -> !replied.isEmpty());
            assertEquals(true, replied.poll());
            // After the refusal, the first entry of the request list, the seeded request, must
            // carry status 3.
            assertEquals(3, CocoSDK.get().contactManager().getFriendRequestList(false).get(0).getStatus());
        } finally {
            // Removes the server-side request key, so no later test sees it.
            ContactsRoutes.REQUESTS.remove("u2005>u2006");
            CocoSDK.get().contactManager().getFriendRequestList(false).clear(); // the shared SDK keeps no request for later tests
            SignedInSdk.signOut();
        }
    }
}
