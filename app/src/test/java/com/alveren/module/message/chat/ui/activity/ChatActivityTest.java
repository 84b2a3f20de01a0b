/*
 * Drives ChatActivity under Robolectric against a local StubServer, which is started once for the
 * class and whose base URL is published through a system property. Each test opens the chat
 * through openChat and tears it down in a finally block through closeChat, so the IM socket and
 * sign-in never outlive a test. Incoming messages come from a second OkHttp websocket client
 * signed in as u2072, opened by the sending helper. Because network replies arrive on other
 * threads, every wait alternates idling the Robolectric main looper with a real sleep, and gives
 * up after a fixed number of rounds.
 */
package com.alveren.module.message.chat.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.authcenter.AppStoreRestart;
import com.alveren.coco.map.GeoMsgInfoActivity;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.ContactSettingActivity;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.fun.contact.ContactManager;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.waltz.core.sdk.WaltzPreActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import stubserver.ImSocket;
import stubserver.StubServer;

/** The chat screen signed in at the stand-in IM server: Ma Tao (u2071) chats with He Jing (u2072). */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Shared by all tests in the class; each test uses its own sign-in and websocket, but the
     * server state persists between tests.
     */
    private static StubServer server;
    private static ImSocket socket;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() reports the port actually bound.
        server = StubServer.start(0);
        socket = server.socket();
        // This must be set before any app code reads the server setting, which is why it runs in
        // @BeforeClass rather than in the tests.
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // The property is cleared before the server stops, so no later code reads a URL that no
        // longer answers.
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    /**
     * Signs in as u2071, connects the IM websocket, then opens the chat with u2072 by its route
     * the same way the app does. It returns a controller whose activity has already been created,
     * started and resumed.
     */
    private static ActivityController<ChatActivity> openChat(Application app) throws Exception {
        SignedInSdk.as("u2071", "Ma Tao");
        MsgConnector link = CocoSDK.get().chatManager().getMsgConnector();
        // atServer signs in at the local server to obtain user info, and the connector opens its
        // websocket with it; the connection completes asynchronously.
        link.websocketConnect(SignedInSdk.atServer(server.baseUrl(), "u2071", "Ma Tao").getUserInfo());
        // Waits up to 150 rounds of 100 ms, about 15 s. If the socket never connects, the loop
        // ends silently and later assertions fail instead.
        for (int i = 0; i < 150 && !link.isConnected(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // The router is set up on this application before the navigation call below.
        ARouterRestart.on(app);
        // Under Robolectric, navigation only records the started intent without creating the
        // activity.
        ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", "u2072").withString("chatName", "He Jing").navigation();
        ShadowLooper.idleMainLooper();
        // The recorded intent, with its chatId and chatName extras, is used to build the real
        // ChatActivity, so the screen sees the same extras the route put in.
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /**
     * Accepts null because openChat may throw before a controller is assigned. The socket is
     * closed and the session signed out in every case, so the next test starts signed out.
     */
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
            // Sending goes through the server asynchronously, so the row appears only after the
            // loop below has let the callbacks run.
            chat.get().findViewById(R.id.tv_sendmsg).performClick();
            TextView row = null;
            // Up to 100 rounds, each advancing main-looper time by 100 ms and sleeping 50 ms of
            // real time.
            for (int i = 0; i < 100 && row == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                row = chat.get().findViewById(R.id.chat_item_content_text);
            }
            // Zero-width spaces (U+200B) are stripped before comparing, because the rendered row
            // text can contain them while the typed text does not.
            assertEquals("Draft is ready", row.getText().toString().replace("\u200B", ""));
            // once sent, its read state: not yet read by He Jing
            View sentRow = row;
            // Climbs from the text view to the root of its row, so the read label found next
            // belongs to this message and not to another row.
            while (sentRow.getId() != R.id.chat_row_root) {
                sentRow = (View) sentRow.getParent();
            }
            TextView read = sentRow.findViewById(R.id.tv_read);
            for (int i = 0; i < 100 && !read.isShown(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertTrue(read.isShown());
            // The label is compared with the app's own "unread" string resource, so the check does
            // not depend on the language.
            assertEquals(chat.get().getString(R.string.unread), read.getText().toString());
        } finally {
            closeChat(chat);
        }
    }

    // a text quoting a link message that carries no card data is sent all the same
    @Test
    public void aTextQuotingALinkWithoutCardDataIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        try {
            chat = openChat(app);
            // in a chat of its own, so the chat with He Jing keeps its rows
            chat.newIntent(new Intent(app, ChatActivity.class).putExtra("chatId", "u2074").putExtra("chatName", "Tang Yun"));
            ICMessage link = new ICMessage();
            link.setSenderId("u2072");
            link.setMessageBody(MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                    .setReceiverType(MessageProtocol.ReceiverType.PERSON).setContentType(MessageProtocol.ContentType.LINK_MESSAGE)
                    .setSenderId("u2072").setReceiverId("u2071").setMessageId(52L).setJsonContent("{\"title\":\"Q3 plan\"}").build());
            // The quote is static state on ChatPresenter; the finally block resets it to null so
            // it cannot carry into other tests.
            ChatPresenter.setQuoteICMessage(link);
            ((EditText) chat.get().findViewById(R.id.edt_send)).setText("Looks good");
            chat.get().findViewById(R.id.tv_sendmsg).performClick();
            TextView row = null;
            for (int i = 0; i < 100 && row == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                row = chat.get().findViewById(R.id.chat_item_content_text);
            }
            assertEquals("Looks good", row.getText().toString().replace("\u200B", ""));
        } finally {
            ChatPresenter.setQuoteICMessage(null);
            closeChat(chat);
        }
    }

    // a closed chat no longer hears of contact changes
    @Test
    public void aClosedChatIsNoLongerToldOfContactChanges() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        try {
            chat = openChat(app);
            // The activity is kept before destruction so it can be compared by identity with the
            // listeners left behind.
            ChatActivity screen = chat.get();
            chat.pause().stop().destroy();
            // Nulling the controller keeps closeChat from destroying the activity a second time,
            // while still closing the socket and signing out.
            chat = null;
            // Reads the private listener map of the contact manager by reflection. Its values are
            // cast to WeakReference, so a change of the field's name or type makes this test
            // throw.
            Field listeners = ContactManager.class.getDeclaredField("onContactChangeListener");
            listeners.setAccessible(true);
            for (Object listener : ((Map<?, ?>) listeners.get(CocoSDK.get().contactManager())).values()) {
                // Passes if no reference points to the destroyed screen, including references
                // whose target has already been cleared.
                assertTrue(((WeakReference<?>) listener).get() != screen);
            }
        } finally {
            closeChat(chat);
        }
    }

    // the chat's buttons as the laid-out screen shows them: a touch on the emoji button opens the emoji panel, one
    // on the settings button the chat's settings
    @Test
    public void theEmojiAndSettingsButtonsOpenTheirPanelAndScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        try {
            chat = openChat(app);
            // An extra idle lets the laid-out screen settle before the taps.
            ShadowLooper.idleMainLooper();
            ChatMsgRowsTest.tap(chat.get().findViewById(R.id.iv_emotion));
            // isShown is true only if the panel and all of its ancestors are visible.
            assertTrue(chat.get().findViewById(R.id.fl_emotion).isShown());
            ChatMsgRowsTest.tap(chat.get().findViewById(R.id.iv_details));
            // The settings screen is started from the application context in this path, so it is
            // read from the application's shadow.
            Intent settings = shadowOf(app).getNextStartedActivity();
            assertEquals(ContactSettingActivity.class.getName(), settings.getComponent().getClassName());
            // The contact id handed to settings is the chatId the chat was opened with.
            assertEquals("u2072", settings.getStringExtra("contactId"));
        } finally {
            closeChat(chat);
        }
    }

    // another chat opened on a record's message while this one is on top goes to that message's time
    @Test
    public void aChatOpenedOnARecordMessageGoesToItsTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        try {
            chat = openChat(app);
            // Both extras arrive through newIntent while the chat with u2072 is on top.
            chat.newIntent(new Intent(app, ChatActivity.class).putExtra("chatId", "u2073").putExtra("chatName", "Luo Yi")
                    .putExtra("messageTime", 1700000000000L).putExtra("fromRecord", true));
            // The fields are read directly, which works because this test shares ChatActivity's
            // package.
            assertEquals(1700000000000L, chat.get().messageTime);
            assertTrue(chat.get().fromRecord);
        } finally {
            closeChat(chat);
        }
    }

    /** He Jing's client, signed in at the stand-in server, sends a message of this kind to Ma Tao. */
    private static void heJingSends(MessageProtocol.ContentType type, String json, long id) throws Exception {
        // Fetches a server token for u2072, which the socket URL below carries together with the
        // user id.
        String token = SignedInSdk.serverToken(server.baseUrl(), "u2072");
        // The listener overrides nothing, so anything the server sends to this client is ignored.
        WebSocket peer = new OkHttpClient().newWebSocket(new Request.Builder().url(socket.url() + "?token=" + token + "&userId=u2072").build(),
                new WebSocketListener() {
                });
        // Waits, up to 100 rounds of 50 ms, until the server counts exactly one connection for
        // u2072, so the message is not sent before the server has registered the sender.
        for (int i = 0; i < 100 && socket.online("u2072") != 1; i++) {
            Thread.sleep(50);
        }
        // The message is sent as a binary frame holding the serialized protobuf, addressed from
        // u2072 to u2071 with the given id.
        peer.send(ByteString.of(MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                .setReceiverType(MessageProtocol.ReceiverType.PERSON).setContentType(type).setJsonContent(json)
                .setSenderId("u2072").setReceiverId("u2071").setMessageId(id).build().toByteArray()));
        // Code 1000 is a normal closure. OkHttp sends frames already queued before the close
        // frame, so the message goes out first.
        peer.close(1000, null);
    }

    /** The view with this id once the chat's list shows it. */
    private static View shown(ActivityController<ChatActivity> chat, int id) throws Exception {
        // Waits until the view exists and has a non-zero width, meaning the list has laid out the
        // row so a tap can land on it. After 150 rounds it returns whatever it found, which may be
        // null or still unlaid.
        View view = null;
        for (int i = 0; i < 150 && (view == null || view.getWidth() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            view = chat.get().findViewById(id);
        }
        return view;
    }

    // a tap on a location row's place name opens the shared location's screen on that place
    @Test
    public void tappingALocationRowOpensTheSharedLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        try {
            chat = openChat(app);
            heJingSends(MessageProtocol.ContentType.GEO_MESSAGE,
                    "{\"name\":\"Head office\",\"address\":\"1 Harbour Road\",\"latitude\":22.54,\"longitude\":114.05}", 41L);
            ChatMsgRowsTest.tap(shown(chat, R.id.tv_geo_title));
            // The location screen is started from the activity, so it is read from the activity's
            // shadow rather than the application's.
            Intent open = shadowOf(chat.get()).getNextStartedActivity();
            assertEquals(GeoMsgInfoActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("Head office", ((MsgExtensionLocation) open.getParcelableExtra("GEO_info_KEY")).getName());
        } finally {
            closeChat(chat);
        }
    }

    // a tap on a light-app card's title opens the light app the card names (its launch screen)
    @Test
    public void tappingALightAppCardOpensTheLightApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatActivity> chat = null;
        try {
            // Runs before the chat opens, so the app-store part is ready when the card is tapped.
            AppStoreRestart.on();
            chat = openChat(app);
            heJingSends(MessageProtocol.ContentType.LIGHT_APP, "{\"version\":1,\"title\":\"Leave request\",\"appName\":\"Demo\","
                    + "\"desc\":\"3 days from Monday\",\"params\":{\"android\":{\"appId\":\"lapp.demo\",\"linkPath\":\"#/leave\"}}}", 42L);
            ChatMsgRowsTest.tap(shown(chat, R.id.tv_title));
            Intent open = null;
            // The light app is opened asynchronously after the tap, so the started intent is
            // polled for rather than read once.
            for (int i = 0; i < 150 && open == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                open = shadowOf(chat.get()).getNextStartedActivity();
            }
            assertEquals(WaltzPreActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("lapp.demo", open.getBundleExtra("host_params").getString("id"));
        } finally {
            closeChat(chat);
        }
    }
}
