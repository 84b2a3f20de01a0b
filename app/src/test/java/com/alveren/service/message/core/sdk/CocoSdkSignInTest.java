package com.alveren.service.message.core.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.NewFriendActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.bean.network.LogUploadConfigInfoRes;
import com.alveren.service.message.cmimlib.bean.server.CreateGroupResult;
import com.alveren.service.message.cmimlib.orm.dao.IUserInfoOperation;
import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.contact.ContactManager;
import com.alveren.service.message.core.fun.contact.IContactChangeListener;
import com.alveren.service.message.core.fun.contact.NewFriendsMsgUpdateListener;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.fun.other.EmotionConfigManager;
import com.alveren.service.message.core.fun.other.WorkStatusEvent;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.UserInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.util.MsgGenerate;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bean.ParamData;
import com.fenlelia.androidcommonutils.FileUtilQ;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import stubserver.ContactsRoutes;
import stubserver.ImRoutes;
import stubserver.ImSocket;
import stubserver.StubServer;

/**
 * The IM SDK signed in as the login screen does it (onLogin with the login service's token), as Zhao Lei (u2005)
 * of the stand-in IM server, with the peer Sun Yu (u2006). Each test ends with the SDK's own logout.
 */
@RunWith(RobolectricTestRunner.class)
public class CocoSdkSignInTest {
    private static StubServer server;
    private static ImSocket socket;
    /** Whether this test signed the SDK in (and so logs it out); whether a logout of this class left the SDK fresh. */
    private static boolean signedIn;
    private static boolean fresh;
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
    private final IResultListener<Object> listener = new IResultListener<Object>() {
        @Override
        public void onSuccess(Object result) {
            answers.add(result == null ? "ok" : result);
        }

        @Override
        public void onError(int code, String msg) {
            answers.add(code + " " + msg);
        }
    };

    /** Runs before Robolectric creates the Application, which points the app (its IM link too) at the server. */
    @BeforeClass
    public static void startServers() throws Exception {
        server = StubServer.start(0);
        socket = server.socket();
        System.setProperty(ImBaseApplication.SERVER_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServers() throws Exception {
        System.clearProperty(ImBaseApplication.SERVER_SETTING);
        server.stop();
    }

    @After
    public void logout() throws InterruptedException {
        UserInfoSp.INSTANCE.setToken(null);
        if (signedIn) {
            signedIn = false;
            settle(CocoSDK.get());
            CocoSDK.get().clearInitCache();
            CocoSDK.get().logout();
            fresh = true;
        }
        SignedInSdk.signOut();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 150, () -> null);
    }

    /** Waits up to tries times 50 ms for the condition; a failure reports the state that describes. */
    private static void await(BooleanSupplier condition, int tries, Supplier<String> state) throws InterruptedException {
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(state.get(), condition.getAsBoolean());
    }

    private static <T> T take(BlockingQueue<T> queue) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            T value = queue.poll(50, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        throw new AssertionError("no answer");
    }

    /**
     * The login screen's step: the login service's token is kept, then the SDK signs in and loads the data. The
     * first sign-in of the class starts from a logged-out SDK, as the app does, whatever earlier tests left in it.
     */
    private static CocoSDK signIn(String loginToken) throws Exception {
        return signIn(loginToken, loginToken.substring("nuc-".length()), null);
    }

    /** The same for uid's login token, on the given backend of the SDK's store (null: the storage-free one). */
    private static CocoSDK signIn(String loginToken, String uid, OrmEmpty store) throws Exception {
        if (!fresh) {
            CocoSDK.get().logout();
            fresh = true;
        }
        CocoSDK sdk = SignedInSdk.as("", "");
        if (store != null) {
            sdk.imOrmMgr().setCurrentUserId(null); // as in a new process
            sdk.imOrmMgr().ormBase = store;
        }
        sdk.imRequest().init();
        UserInfoSp.INSTANCE.setToken(loginToken);
        signedIn = true;
        sdk.onLogin(1);
        // up to 20 s on a loaded machine; a failure names the step of the sign-in that has not come
        await(() -> uid.equals(sdk.getUserInfo().getUid()) && sdk.isCoreInit() && socket.online(uid) > 0
                && sdk.chatManager().getMsgConnector().isConnected(), 400, () -> "user " + sdk.getUserInfo().getUid()
                + ", data loaded " + sdk.isCoreInit() + ", links at the server " + socket.online(uid)
                + ", link status " + sdk.chatManager().getMsgConnector().getStatus());
        return sdk;
    }

    /**
     * Waits for the offline sync that connecting starts to end, so the test signs out of an idle SDK.
     */
    private static void settle(CocoSDK sdk) throws InterruptedException {
        await(() -> !sdk.chatManager().getMsgConnector().hasStatus(MsgConnector.SYNC_STATUS_SYNCING));
    }

    /** What the IM server answers another client (with that server token) that posts the JSON. */
    private static JsonObject post(String path, String serverToken, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/coco-server/" + path)
                .header("Cookie", "_a=" + serverToken)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** What the address holds, fetched as a receiver's client fetches it. */
    private static byte[] download(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(url, 200, response.code());
            return response.body().bytes();
        }
    }

    /** The latest message of the content type that Zhao Lei (u2005) sent Sun Yu (u2006), as Sun Yu's client syncs it. */
    private static MessageProtocol.Message toPeer(MessageProtocol.ContentType type) throws Exception {
        String peer = serverToken("nuc-u2006");
        MessageProtocol.Message[] found = new MessageProtocol.Message[1];
        await(() -> {
            try {
                for (JsonElement data : post("msg-p2pHistoryMessages", peer, "{}").getAsJsonObject("body").getAsJsonArray("msgDataList")) {
                    MessageProtocol.Message message = MessageProtocol.Message.parseFrom(Base64.getDecoder().decode(data.getAsString()));
                    if (message.getContentType() == type && "u2005".equals(message.getSenderId())) {
                        found[0] = message;
                    }
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The server token another client of the user of this login token gets (user-bindTokens). */
    private static String serverToken(String loginToken) throws Exception {
        return post("v3/user-bindTokens", "", "{\"token\":\"" + loginToken + "\"}").getAsJsonObject("body")
                .get("serverToken").getAsString();
    }

    /** The code the IM server answers to user-destroyTokens with the server token (ends that session). */
    private static String destroy(String serverToken) throws Exception {
        return post("user-destroyTokens", serverToken, "{}").get("code").getAsString();
    }

    // onLogin signs in, loads the data, opens the IM link and remembers the user (also as mail's user);
    // logout ends the server session and leaves a fresh, logged-out SDK
    @Test
    public void signInLoadsTheUserAndLogoutEndsTheServerSession() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        assertEquals("u2005", sdk.getUserInfo().getUid());
        assertEquals("Zhao Lei", sdk.getUserInfo().getName());
        assertFalse(sdk.isLongInit());
        assertEquals("u2005", CmailInfoSp.getUserId()); // mail syncs the signed-in user's accounts
        String serverToken = sdk.getUserInfo().getServerToken();

        signedIn = false;
        settle(sdk);
        sdk.clearInitCache();
        sdk.logout();
        fresh = true;
        assertNotSame(sdk, CocoSDK.get());
        assertTrue(CocoSDK.get().isImLogout());
        assertEquals("", CmailInfoSp.getUserId());
        await(() -> {
            try {
                return "401".equals(post("v3/user-getGroupList", serverToken, "{}").get("code").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    // Another user's friend request, sent while the client's IM link is down, reaches it as a
    // system message once the link is back: the system session hands it to the new-friends listeners, the client acks
    // it to the server, and the
    // new-friends screen (by its route) lists it with the asker's name and remark; agreeing there makes the two
    // friends, and the server's FRIEND_REPLY reaches the client; the client's own request, agreed by the other, comes
    // back to it as FRIEND_REPLY too
    @Test
    public void friendRequestReachesTheNewFriendsListAndIsAgreed() throws Exception {
        // what earlier tests had the server send u2005 counts as received
        for (byte[] sent : ImRoutes.SYSTEM_INBOX.getOrDefault("u2005", new ArrayList<>())) {
            ImRoutes.SYSTEM_ACKS.put(MessageProtocol.Message.parseFrom(sent).getEntireMsgId(), "u2005");
        }
        CocoSDK sdk = signIn("nuc-u2005");
        MemoryMessages.use(); // keeps the system session's messages, as the store does
        NewFriendsMsgUpdateListener heard = (type, uid) -> {
            if (!uid.isEmpty()) {
                answers.add(type + uid);
            }
        };
        sdk.contactManager().addNewFriendsMsgUpdateListener(heard);
        ActivityController<NewFriendActivity> screen = null;
        MsgConnector link = sdk.chatManager().getMsgConnector();
        try {
            // asked while the link is down, the request comes when it is back
            link.websocketClose();
            await(() -> socket.online("u2005") == 0);
            post("contact-friendRequest", serverToken("nuc-u2007"), "{\"counterPartId\":\"u2005\",\"remark\":\"Qian Hao, quay crew\"}");
            link.websocketConnect(sdk.getUserInfo());
            assertEquals("1u2007", take(answers));
            List<byte[]> system = ImRoutes.SYSTEM_INBOX.get("u2005");
            String id = MessageProtocol.Message.parseFrom(system.get(system.size() - 1)).getEntireMsgId();
            await(() -> "u2005".equals(ImRoutes.SYSTEM_ACKS.get(id)));

            Application app = RuntimeEnvironment.getApplication();
            ARouterRestart.on(app);
            ARouter.getInstance().build("/app/NewFriendActivity").navigation();
            ShadowLooper.idleMainLooper();
            screen = Robolectric.buildActivity(NewFriendActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            RecyclerView rows = screen.get().findViewById(com.alveren.module.message.R.id.recyclerView);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            View row = rows.getChildAt(1); // below the search bar
            assertEquals("Qian Hao", ((TextView) row.findViewById(com.alveren.module.message.R.id.tv_contactname)).getText().toString());
            assertEquals("Qian Hao, quay crew", ((TextView) row.findViewById(com.alveren.module.message.R.id.tv_contact_company)).getText().toString());

            Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true); // Butterknife's tap debounce, which an earlier screen may have left on
            row.findViewById(com.alveren.module.message.R.id.b_commit).performClick();
            assertEquals("2u2007", take(answers));
            assertTrue(ContactsRoutes.FRIENDS.get("u2005").contains("u2007"));
            // the agreement leaves its tip in the chat with the new friend
            ChatSession withFriend = sdk.chatManager().getChatSession("u2007");
            await(() -> withFriend.getMsgHelper().getLastMsg() != null);
            assertEquals(app.getString(R.string.have_add_he_you_can_start_chat, "Qian Hao"), withFriend.getMsgHelper().getLastMsg().getTextMessage());

            sdk.contactManager().addFriend("u2006", "Zhao Lei, port office", null);
            await(() -> ContactsRoutes.REQUESTS.containsKey("u2005>u2006"));
            post("contact-handleFriendRequest", serverToken("nuc-u2006"), "{\"counterPartId\":\"u2005\",\"status\":\"2\"}");
            assertEquals("2u2006", take(answers)); // the new friend's id
        } finally {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
            sdk.contactManager().delNewFriendsMsgUpdateListener(heard);
            ContactsRoutes.REQUESTS.remove("u2007>u2005");
            ContactsRoutes.REQUESTS.remove("u2005>u2006");
            ContactsRoutes.FRIENDS.remove("u2005");
            ContactsRoutes.FRIENDS.remove("u2007");
            ContactsRoutes.FRIENDS.remove("u2006");
        }
    }

    // A message just sent is withdrawn at the server; withdrawing it again is refused with the time-limit text
    @Test
    public void sentMessageIsWithdrawnOnce() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        ICMessage message = MsgGenerate.createTextMsg(ChatUserType.TOPEER, "u2006", "Wrong chat, sorry", null);
        sdk.chatManager().getChatSession("u2006").sendMessage(message, (IResultListener) listener, null, null, null);
        assertTrue(take(answers) instanceof MessageProtocol.Message);

        sdk.chatManager().messageWithdrawal(message, (IResultListener) listener);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.withdraw_success), take(answers));
        sdk.chatManager().messageWithdrawal(message, (IResultListener) listener);
        assertEquals("0 " + app.getString(R.string.sending_time_is_too_long_to_be_withdrawn), take(answers));
    }

    // A message the peer withdraws seconds after sending it is withdrawn at the server, which tells this
    // client, and the message is marked withdrawn in this client's store
    @Test
    public void messageThePeerWithdrawsIsWithdrawnHere() throws Exception {
        signIn("nuc-u2005");
        MemoryMessages store = MemoryMessages.use();
        String peer = serverToken("nuc-u2006");
        BlockingQueue<MessageProtocol.Message> acks = new LinkedBlockingQueue<>();
        WebSocket link = SignedInSdk.link(socket.url(), "u2006", peer, acks);
        try {
            await(() -> socket.online("u2006") > 0);
            link.send(ByteString.of(MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                    .setReceiverType(MessageProtocol.ReceiverType.PERSON).setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                    .setSenderId("u2006").setReceiverId("u2005").setMessageId(6).setTextContent("Meant for another chat").build().toByteArray()));
            String id = take(acks).getEntireMsgId();
            await(() -> store.getICMessageOperator().getMessage(id) != null);

            assertTrue(post("msg-withdrawMsg", peer, "{\"counterPartId\":\"u2005\",\"entireMsgId\":\"" + id + "\",\"withdrawMode\":\"1\"}")
                    .get("body").getAsBoolean());
            await(() -> ICMessageType.hasType(store.getICMessageOperator().getMessage(id).getMsgType(), 32));
        } finally {
            link.close(1000, null);
        }
    }

    // A light-app notice frame from the IM link (as the socket hands it on) reaches the open light apps as
    // push_data with the android part of its data
    @Test
    public void lightAppNoticeIsPostedToTheLightApps() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        BlockingQueue<Intent> posted = new LinkedBlockingQueue<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                posted.add(intent);
            }
        };
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        broadcasts.registerReceiver(receiver, new IntentFilter("push_data"));
        try {
            sdk.chatManager().getMsgConnector().dispatchSingleMessage(MessageProtocol.Message.newBuilder()
                    .setMessageType(MessageProtocol.MessageType.NOTICE_MESSAGE)
                    .setSenderId("sys00000").setReceiverId("u2005")
                    .setJsonContent("{\"type\":\"lappMessage\",\"callId\":\"n-" + System.nanoTime() + "\",\"data\":"
                            + "\"{\\\"android\\\":{\\\"appId\\\":\\\"lapp.todo\\\",\\\"params\\\":{\\\"taskId\\\":7}},\\\"ios\\\":{}}\"}")
                    .build(), 256);
            Map<?, ?> data = (Map<?, ?>) ((ParamData) take(posted).getSerializableExtra("data")).getData();
            assertEquals("lapp.todo", data.get("appId"));
            assertEquals(7, ((Map<?, ?>) data.get("params")).get("taskId"));
        } finally {
            broadcasts.unregisterReceiver(receiver);
        }
    }

    // A file sent in a chat (built as the chat's send presenter builds it) is uploaded to the file service
    // first and then reaches the peer with its name, size and address
    @Test
    public void fileIsUploadedAndThenSentToThePeer() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        File report = new File(RuntimeEnvironment.getApplication().getCacheDir(), "q3-report.pdf");
        Files.write(report.toPath(), "%PDF-1.4 quarterly figures".getBytes(StandardCharsets.UTF_8));
        sdk.chatManager().getChatSession("u2006").sendMessage(MsgGenerate.createFileMsg(report.getPath(), report.getName()),
                (IResultListener) listener, null, null, null);

        JsonObject content = JsonParser.parseString(toPeer(MessageProtocol.ContentType.FILE_MESSAGE).getJsonContent()).getAsJsonObject();
        assertEquals("q3-report.pdf", content.get("fileName").getAsString());
        assertEquals(report.length(), content.get("size").getAsLong());
        assertArrayEquals(Files.readAllBytes(report.toPath()), download(content.get("resourceUrl").getAsString()));
    }

    // A picture picked in a chat is copied in and sent with its original, as the chat's picture picker does
    // it, uploaded first, and reaches the peer with an address the peer downloads the original from
    @Test
    public void pictureIsSentAndThePeerDownloadsIt() throws Exception {
        signIn("nuc-u2005");
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "berth-7.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        Files.write(picture.toPath(), png.toByteArray());
        String copy = FileUtilQ.getMediaPathCompatibleQ(ConfigMgr.getInstance().getFileDir(), Uri.fromFile(picture).toString(), picture.getName());
        new SendMsgPresenter("u2006", app, null).sendImageWithCompress(copy, true, false);

        JsonObject content = JsonParser.parseString(toPeer(MessageProtocol.ContentType.IMAGE_MESSAGE).getJsonContent()).getAsJsonObject();
        assertArrayEquals(png.toByteArray(), download(content.get("originalImgUrl").getAsString()));
    }

    // A picture sent as the chat's picture picker sends it by default (without its original) is
    // uploaded and sent, and the peer downloads it
    @Test
    public void pictureSentWithoutItsOriginalReachesThePeer() throws Exception {
        signIn("nuc-u2005");
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "berth-8.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        String copy = FileUtilQ.getMediaPathCompatibleQ(ConfigMgr.getInstance().getFileDir(), Uri.fromFile(picture).toString(), picture.getName());
        ICMessage picked = MsgGenerate.createImageMsgWithCompress(copy, false, true, false);
        new SendMsgPresenter("u2006", app, null).send(picked);

        await(() -> picked.getState() == ICMessageState.SENT);
        download(((MsgExtensionImg) picked.getExtensionObject()).normalImgUrl);
    }

    // A user's profile is fetched from the IM server once and then served from the cache; an unknown user
    // is reported as not found
    @Test
    public void profileIsFetchedOnceAndAnUnknownUserIsNotFound() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        assertNull(sdk.contactManager().getUserInfoV3("u2006", (IResultListener) listener));
        assertEquals("Sun Yu", ((UserInfoV3) take(answers)).getName());
        // the SDK's worker thread writes the cache just after it hands the answer on
        await(() -> sdk.contactManager().getUserInfoV3("u2006", null) != null);
        assertEquals("Sun Yu", sdk.contactManager().getUserInfoV3("u2006", null).getName());

        sdk.contactManager().getUserInfoV3("u9999", (IResultListener) listener);
        assertEquals("802 " + RuntimeEnvironment.getApplication().getString(R.string.not_search_related_person_info), take(answers));
    }

    // Contact screens that stop listening when told of a change (as a closing one does) are each told once
    @Test
    public void contactListenersMayStopListeningWhenTold() {
        ContactManager contacts = CocoSDK.get().contactManager();
        IContactChangeListener[] screens = new IContactChangeListener[2]; // held, as the manager keeps them weakly
        for (int i = 0; i < screens.length; i++) {
            screens[i] = new IContactChangeListener() {
                @Override
                public void onContactsChange() {
                    answers.add("told");
                    contacts.delContactChangeListener(this);
                }
            };
            contacts.addContactChangeListener(screens[i]);
        }
        contacts.notifyContactChange();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(screens.length, answers.size());
    }

    // The group's owner renames it at the server and in the SDK; a plain member of another group is refused
    @Test
    public void ownerRenamesTheGroupAndAPlainMemberMayNot() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        sdk.imRequest().createGroup("Release crew", Arrays.asList("u2006"), (IResultListener) listener);
        String own = ((CreateGroupResult) take(answers)).getGroupId();
        String peer = serverToken("nuc-u2006");
        String theirs = post("v2/group-createGroup", peer, "{\"groupName\":\"Design crew\",\"members\":[\"u2005\"]}")
                .getAsJsonObject("body").get("groupId").getAsString();
        // as a group chat's screen loads its group
        sdk.groupManager().updateGroupInfo(GroupManager.serverIdToLocalId(own), (IResultListener) listener);
        take(answers);
        sdk.groupManager().updateGroupInfo(GroupManager.serverIdToLocalId(theirs), (IResultListener) listener);
        take(answers);

        GroupMemberMgr mine = sdk.groupManager().getGroup(GroupManager.serverIdToLocalId(own));
        assertTrue(mine.isGroupAuthor());
        mine.modifyGroupName("Release crew 2.1", (IResultListener) listener);
        assertEquals("ok", take(answers));
        assertEquals("Release crew 2.1", mine.getGroupName());

        GroupMemberMgr other = sdk.groupManager().getGroup(GroupManager.serverIdToLocalId(theirs));
        assertFalse(other.isGroupAuthor());
        other.modifyGroupName("Mine now", (IResultListener) listener);
        assertTrue(((String) take(answers)).startsWith("403 "));
        assertEquals("Design crew", other.getGroupName());
    }

    /** The ids of the group's members as the SDK has them once it has loaded the group again. */
    private List<String> membersOf(CocoSDK sdk, String groupId) throws InterruptedException {
        sdk.groupManager().updateGroupInfo(GroupManager.serverIdToLocalId(groupId), (IResultListener) listener);
        take(answers);
        return sdk.groupManager().getGroup(GroupManager.serverIdToLocalId(groupId)).getGroupInfo().getMembers().stream()
                .map(GroupMemberInfo::getMemberId).sorted().collect(Collectors.toList());
    }

    /** The group as the IM server answers the signed-in user (v2/group-getGroupInfo). */
    private static JsonObject atServer(CocoSDK sdk, String groupId) throws Exception {
        return post("v2/group-getGroupInfo", sdk.getUserInfo().getServerToken(), "{\"groupId\":\"" + groupId + "\"}");
    }

    // The owner adds and removes members and disbands the group; the user joins a colleague's group by its
    // id (as a scanned group code names it), answered once with its id, quits it and joins again
    @Test
    public void membersComeAndGoAndTheOwnerDisbands() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        sdk.imRequest().createGroup("Night shift", Arrays.asList("u2006"), (IResultListener) listener);
        String own = ((CreateGroupResult) take(answers)).getGroupId();
        membersOf(sdk, own);
        GroupMemberMgr group = sdk.groupManager().getGroup(GroupManager.serverIdToLocalId(own));
        group.addMembers(Arrays.asList("u2007", "u2003"), (IResultListener) listener);
        take(answers);
        group.kickMembers(Arrays.asList("u2006"), (IResultListener) listener);
        take(answers);
        assertEquals(Arrays.asList("u2003", "u2005", "u2007"), membersOf(sdk, own));

        String theirs = post("v2/group-createGroup", serverToken("nuc-u2006"), "{\"groupName\":\"Crane crew\"}")
                .getAsJsonObject("body").get("groupId").getAsString();
        sdk.groupManager().joinGroup(theirs, 1, (IResultListener) listener);
        // answered once, with the group's id, once the group is loaded
        String local = GroupManager.serverIdToLocalId(theirs);
        assertEquals(local, take(answers));
        assertEquals(Arrays.asList("u2005", "u2006"), membersOf(sdk, theirs));
        assertTrue(answers.isEmpty());
        // as the group's screen quits it
        sdk.groupManager().quitGroup(local, local, (IResultListener) listener);
        assertEquals(local, take(answers));
        assertEquals("404", atServer(sdk, theirs).get("code").getAsString());
        // joining again (its code scanned once more) loads the group again, though its session was left invalid
        sdk.groupManager().joinGroup(theirs, 1, (IResultListener) listener);
        assertEquals(local, take(answers));
        assertFalse(sdk.chatManager().getChatSession(local).isInvalid());

        sdk.groupManager().disbandGroup(GroupManager.serverIdToLocalId(own), (IResultListener) listener);
        assertEquals(GroupManager.serverIdToLocalId(own), take(answers));
        assertEquals("N", atServer(sdk, own).getAsJsonObject("body").get("valid").getAsString());
    }

    // The owner puts a message on top of the group and takes it down, and opens the group space
    @Test
    public void ownerSetsTheTopMessageAndTheGroupSpace() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        sdk.imRequest().createGroup("Gate 4", Arrays.asList("u2006"), (IResultListener) listener);
        String id = ((CreateGroupResult) take(answers)).getGroupId();
        membersOf(sdk, id);
        GroupMemberMgr group = sdk.groupManager().getGroup(GroupManager.serverIdToLocalId(id));
        String top = "{\"text\":\"Gate closes at 18:00\"}";
        group.updateGroupTopMsg("m-41", top, (IResultListener) listener);
        assertEquals("ok", take(answers));
        assertEquals(top, atServer(sdk, id).getAsJsonObject("body").get("groupTopMsg").getAsString());
        assertEquals("u2005", atServer(sdk, id).getAsJsonObject("body").get("groupTopMsgUid").getAsString());
        group.delGroupTopMsg("m-41", top, (IResultListener) listener);
        assertEquals("ok", take(answers));
        assertEquals("", atServer(sdk, id).getAsJsonObject("body").get("groupTopMsg").getAsString());

        group.updateGroupSpace(true, new ICallListener() {
            @Override
            public void onSuccess() {
                answers.add("space");
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        });
        assertEquals("space", take(answers));
        assertEquals("Y", group.getGroupInfo().groupSpace);
        assertEquals("Y", atServer(sdk, id).getAsJsonObject("body").get("groupSpace").getAsString());
    }

    // A user is found by name; the emoji groups and the user's log-upload setting are loaded
    @Test
    public void usersAreFoundByNameAndTheEmojiGroupsAndLogSettingLoad() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        sdk.contactManager().searchUser("qian h", (IResultListener) listener);
        List<UserInfo> found = (List<UserInfo>) take(answers);
        assertEquals(1, found.size());
        assertEquals("u2007", found.get(0).getUid());
        assertEquals("Qian Hao", found.get(0).getUserName());

        sdk.emotionConfigManager().getEmotionConfig(new EmotionConfigManager.EmotionConfigListener() {
            @Override
            public void onSuccess() {
                answers.add("emoji");
            }

            @Override
            public void onError(int code, String msg) {
                answers.add(code + " " + msg);
            }
        });
        assertEquals("emoji", take(answers));

        sdk.queryLogUploadConfig((IResultListener) listener);
        assertEquals("N", ((LogUploadConfigInfoRes.LogUploadConfig) take(answers)).autoUploadLog);
    }

    // A group meeting is not started from a chat while another call holds the call session
    @Test
    public void groupMeetingWaitsWhileAnotherCallIsOn() throws Exception {
        CocoSDK sdk = CocoSDK.get();
        ActivityController<FragmentActivity> chat = Robolectric.buildActivity(FragmentActivity.class).setup();
        UopMeetingSession.getInstance().startSession();
        try {
            sdk.chatManager().startGroupMeeting(chat.get(), new ArrayList<>(), new CMeetingSdk.IMeetingListener<JoinResBean>() {
                @Override
                public void onJoinMeetingSuccess(JoinResBean data) {
                    answers.add("joined");
                }

                @Override
                public void onMeetingError(int errorCode, String errorMessage) {
                    answers.add(errorCode + " " + errorMessage);
                }
            });
            assertEquals("-1 正在通话中，请稍后重试", take(answers));
        } finally {
            UopMeetingSession.getInstance().endSession();
            chat.pause().stop().destroy();
        }
    }

    // A network-diagnosis report is filed with the host platform; the signed-in path refuses a caller
    // without a session
    @Test
    public void diagnosisReportIsFiledAndTheSignedInPathNeedsASession() throws Exception {
        CocoSDK sdk = CocoSDK.get();
        sdk.getUserInfo().setServerToken(null);
        sdk.uploadNetworkInfo(false, 120, "2.1.0", "https://cdn.example/logs/net-1.zip", "", "", 2, 0,
                "device-1", "res-1", (IResultListener<Integer>) (IResultListener) listener);
        assertEquals(200, take(answers));
        sdk.uploadNetworkInfo(true, 120, "2.1.0", "https://cdn.example/logs/net-2.zip", "", "", 2, 0,
                "device-1", "res-2", (IResultListener<Integer>) (IResultListener) listener);
        assertTrue(((String) take(answers)).startsWith("401 "));
    }

    // A light app's file upload goes through the upload delegate the SDK gives the light-app container and
    // answers the file's address
    @Test
    public void lightAppUploadAnswersTheFilesAddress() throws Exception {
        signIn("nuc-u2005");
        File receipt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
        Files.write(receipt.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Waltz.getSingleton().getFileUploadDelegate().upload(receipt.getPath(), new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                answers.add(response.body());
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                answers.add("failed " + t);
            }
        });
        String link = (String) take(answers);
        assertTrue(link, link.endsWith("/receipt.jpg"));
        assertArrayEquals(Files.readAllBytes(receipt.toPath()), download(link));
    }

    // The light-app container's refreshTokenFalseToLogin broadcast re-checks the sign-in; a login token the
    // server refuses asks for a new login
    @Test
    public void tokenRefreshFailureFromTheLightAppsAsksForANewLogin() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        UserInfoSp.INSTANCE.setToken("nuc-expired");
        sdk.setLoginStatusListener(answers::add);

        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("refreshTokenFalseToLogin"));
        assertEquals(CoCore.STATUS_RELOGIN, take(answers));
    }

    // An IM request the server answers 401 (session ended elsewhere) re-checks the sign-in; the login token
    // still holds, so the SDK gets a new server token
    @Test
    public void refusedRequestSignsInAgain() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        String serverToken = sdk.getUserInfo().getServerToken();
        assertEquals("0", destroy(serverToken));
        sdk.setLoginStatusListener(answers::add);

        sdk.imRequest().getGroups(false, (IResultListener<ChatSessionEntity.GroupListResult>) (IResultListener) listener);
        assertEquals("401 not signed in", take(answers));
        assertEquals(CoCore.STATUS_OK, take(answers));
        assertNotEquals(serverToken, sdk.getUserInfo().getServerToken());
    }

    // The first sign-in of a process opens the user's store before the user is written into it (like the
    // ObjectBox store, this one has no user table until it is opened for a user)
    @Test
    public void firstSignInOpensTheUsersStoreBeforeWritingToIt() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005", "u2005", new OrmEmpty() {
            private boolean open;

            @Override
            public void init(Context context, String userId) {
                open = true;
            }

            @Override
            public IUserInfoOperation getUserInfoOperation() {
                return open ? super.getUserInfoOperation() : null;
            }
        });
        assertEquals("Zhao Lei", sdk.getUserInfo().getName());
    }

    // An IM link the server refuses (its server token ended elsewhere) signs in again with the login token
    // and connects with the new server token
    @Test
    public void refusedLinkSignsInAgainAndConnects() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        String serverToken = sdk.getUserInfo().getServerToken();
        MsgConnector link = sdk.chatManager().getMsgConnector();
        link.websocketClose();
        assertEquals("0", destroy(serverToken));
        link.websocketConnect(sdk.getUserInfo());
        await(() -> link.isConnected() && socket.online("u2005") > 0);
        assertNotEquals(serverToken, sdk.getUserInfo().getServerToken());
    }

    // Messages a peer sent while the IM link was down are fetched by the offline sync when it is back
    @Test
    public void messagesSentWhileTheLinkWasDownAreFetchedWhenItIsBack() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        MemoryMessages.use(); // keeps the sessions and their receive positions, as the store does
        MsgConnector link = sdk.chatManager().getMsgConnector();
        BlockingQueue<MessageProtocol.Message> acks = new LinkedBlockingQueue<>();
        WebSocket peer = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(socket.url() + "?token=" + serverToken("nuc-u2006") + "&userId=u2006").build(), new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        MessageProtocol.Message message = parse(bytes.toByteArray());
                        if (message.getMessageState() == MessageProtocol.MessageState.SERVER_ACK) {
                            acks.add(message);
                        }
                    }
                });
        try {
            await(() -> socket.online("u2006") == 1);
            String[] texts = {"Ship docked at berth 4", "Crew change at six", "Bring the cargo manifest"};
            for (int i = 0; i < texts.length; i++) {
                if (i == 1) {
                    settle(sdk); // the sync of the first connect has ended
                    link.websocketClose();
                    await(() -> socket.online("u2005") == 0);
                }
                peer.send(ByteString.of(MessageProtocol.Message.newBuilder().setMessageType(MessageProtocol.MessageType.P2P_MESSAGE)
                        .setReceiverType(MessageProtocol.ReceiverType.PERSON).setContentType(MessageProtocol.ContentType.TEXT_MESSAGE)
                        .setSenderId("u2006").setReceiverId("u2005").setMessageId(80 + i).setTextContent(texts[i]).build().toByteArray()));
                take(acks); // the server has it
                if (i == 0) {
                    await(() -> chatTexts(sdk, "u2006").size() == 1);
                }
            }
            link.websocketConnect(sdk.getUserInfo());
            await(() -> chatTexts(sdk, "u2006").equals(Arrays.asList(texts)));
        } finally {
            peer.close(1000, null);
        }
    }

    /** The texts of the chat with peer that the client holds, oldest first. */
    private static List<String> chatTexts(CocoSDK sdk, String peer) {
        List<String> texts = new ArrayList<>();
        for (ICMessage message : sdk.chatManager().getChatSession(peer).getMsgHelper().copyMsgList()) {
            texts.add(message.getTextMessage());
        }
        return texts;
    }

    private static MessageProtocol.Message parse(byte[] bytes) {
        try {
            return MessageProtocol.Message.parseFrom(bytes);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Subscribe
    public void onWorkStatus(WorkStatusEvent event) {
        answers.add(event.getWorkStatusJson());
    }

    // A work-status sync frame from the user's other device is posted as a WorkStatusEvent
    @Test
    public void workStatusSyncIsPosted() throws Exception {
        CocoSDK sdk = signIn("nuc-u2005");
        // as the contacts tab does when it opens
        sdk.contactManager().initData();
        EventBus.getDefault().register(this);
        try {
            sdk.chatManager().getMsgConnector().dispatchSingleMessage(MessageProtocol.Message.newBuilder()
                    .setMessageType(MessageProtocol.MessageType.SYNC_MESSAGE)
                    .setSenderId("u2005").setReceiverId("u2005")
                    .setJsonContent("{\"type\":\"work_status\",\"body\":{\"status\":\"meeting\"}}")
                    .build(), 256);
            assertEquals("{\"status\":\"meeting\"}", take(answers));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
