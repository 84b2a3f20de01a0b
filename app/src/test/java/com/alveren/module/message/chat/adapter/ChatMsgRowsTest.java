/*
 * Checks that the chat list's adapter gives each kind of message the right row holder and that the
 * row shows the message's own content. Each test builds a message, with MsgGenerate for a sent one
 * or with received() for an incoming one, and passes it to row(). row() appends the message to the
 * shared rows list that the adapter reads through its presenter, then creates and binds the holder
 * for the last position. Tests that tap a row first set it as the activity's content so it has a
 * size, then read the Intent the application recorded. received() switches the signed-in account
 * to PEER and back, so the account must be ME whenever a test starts building messages.
 */
package com.alveren.module.message.chat.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.ChatCardViewHolder;
import com.alveren.module.message.adapter.viewholder.CombineMsgViewHolder;
import com.alveren.module.message.adapter.viewholder.LightAppViewHolder;
import com.alveren.module.message.adapter.viewholder.ServiceAc3ViewHolder;
import com.alveren.module.message.adapter.viewholder.ServiceAcLightAppViewHolder;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatFileViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatGeoViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatTextViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatVideoViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatVoiceViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatVoipViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.WithdrawalMsgViewHolder;
import com.alveren.module.message.chat.ui.activity.FileActivity;
import com.alveren.module.message.chat.presenter.IAdapterPresenter;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.ui.activity.ARouterRestart;
import com.alveren.module.message.ui.activity.CombineMsgRecordActivity;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.model.ChatSessionEntity;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.LocationInfo;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.service.message.core.util.MsgGenerate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each kind of chat message, built as the IM SDK builds it (sent ones by MsgGenerate,
 * received ones from the other account's protobuf through the session's receive handler), gets
 * its row holder from the chat list's adapter and shows its own content.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMsgRowsTest {
    /**
     * ME is the signed-in account; PEER is the other side of the one chat, and also the session's
     * key and the adapter's user id.
     */
    private static final String ME = "u2001";
    private static final String PEER = "u2002";

    /**
     * The adapter has no data of its own: its presenter reads this list live, so a message
     * appended by row() is visible to the adapter at once, with no notify call. JUnit makes a new
     * instance for each test, so the list starts empty every time.
     */
    private final List<ICMessage> rows = new ArrayList<>();
    private ChatMsgAdapter adapter;
    private RecyclerView list;
    private ChatSession session;
    private Activity activity;

    @Before
    public void setUp() {
        // Signs in as ME before the session is fetched; received() relies on the account being ME
        // again once it returns.
        SignedInSdk.as(ME, "Zhang Wei");
        session = CocoSDK.get().chatManager().getChatSession(PEER);
        // A real activity supplies the context and the app's resources for inflating rows; some
        // tests later set a row as its content so the row gets laid out.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ChatMsgAdapter();
        adapter.setUserId(PEER);
        // The adapter takes its count and items through this presenter instead of holding a list.
        adapter.setAdapterPresenter(new IAdapterPresenter<ICMessage>() {
            @Override
            public int getItemCount() {
                return rows.size();
            }

            @Override
            public ICMessage get(int position) {
                // A position outside the list gives null rather than throwing.
                return position < 0 || position >= rows.size() ? null : rows.get(position);
            }
        });
    }

    @After
    public void tearDown() {
        // Signing out resets the shared SDK, so the next test's setUp signs in from a clean state.
        SignedInSdk.signOut();
    }

    /** The row the chat list makes for msg, as RecyclerView drives the adapter. */
    private BaseChatRowViewHolder row(ICMessage msg) {
        // A message can reach this point without a session entity, and the holder chosen depends
        // on it: a light-app message gets LightAppViewHolder in an ordinary chat but
        // ServiceAcLightAppViewHolder in a service account's session. So an entity is filled in
        // only when it is missing, and one a test has set is kept.
        if (msg.getChatSessionEntity() == null) {
            msg.setChatSessionEntity(session.getChatSessionEntity());
        }
        rows.add(msg);
        // The message just appended is always last; for the third message of a test this is 2.
        int position = rows.size() - 1;
        // createViewHolder and bindViewHolder are the public entry points RecyclerView itself
        // uses, so getItemViewType picks the holder class exactly as it would in the live list.
        // The holder is never attached to list.
        BaseChatRowViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** A message PEER's SDK builds for me, as my session's receive handler turns it into a message. */
    private ICMessage received(MessageProtocol.ContentType type, String text, String additional,
                               MessageProtocol.MessageState state) {
        return received(type, text, additional, state, null);
    }

    private ICMessage received(MessageProtocol.ContentType type, String text, String additional,
                               MessageProtocol.MessageState state, String json) {
        // MsgGenerate builds as whoever is signed in, so signing in as PEER makes PEER the sender
        // and ME the receiver of the body.
        SignedInSdk.as(PEER, "Wang Fang");
        // Prefixing "e" to a fresh id gives each received message its own entire-message id.
        MessageProtocol.Message.Builder body = MsgGenerate.generateMsgBuilder(MessageProtocol.MessageType.P2P_MESSAGE, ME)
                .setContentType(type).setTextContent(text).setEntireMsgId("e" + MsgGenerate.getMsgId());
        // Each optional part is set only when given; otherwise the protobuf default stays, for
        // example no message state for an ordinary received message.
        if (additional != null) {
            body.setAdditionalData(additional);
        }
        if (state != null) {
            body.setMessageState(state);
        }
        if (json != null) {
            body.setJsonContent(json);
        }
        // Switches back before the handler runs, so the handler reads the body as ME's incoming
        // message.
        SignedInSdk.as(ME, "Zhang Wei");
        // The handler turns the body into an ICMessage and parses the JSON content into its
        // extension object, which the picture test reads back as MsgExtensionImg.
        return session.getMsgHandler().getMsgByProtoMsg(body.build(), 0);
    }

    /**
     * Looks the id up inside the holder's own item view; a missing id or a view that is not a
     * TextView throws and fails the test.
     */
    private static String text(BaseChatRowViewHolder holder, int id) {
        // the chat bubble ends its text with a zero-width space
        return ((TextView) holder.itemView.findViewById(id)).getText().toString().replace("\u200B", "");
    }

    private File file(String name, String content) throws Exception {
        // Files go in the activity's files directory, and a later call with the same name
        // overwrites the file. Empty content gives an empty file, used where only the path
        // matters.
        File f = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes("UTF-8"));
        }
        return f;
    }

    @Test
    public void eachKindOfMessageGetsItsRowAndShowsItsContent() throws Exception {
        BaseChatRowViewHolder sent = row(MsgGenerate.createTextMsg(ChatUserType.TOPEER, PEER, "Lunch at noon?", ""));
        assertTrue(sent instanceof ChatTextViewHolder);
        assertEquals("Lunch at noon?", text(sent, R.id.chat_item_content_text));

        BaseChatRowViewHolder got = row(received(MessageProtocol.ContentType.TEXT_MESSAGE, "Sure, see you", null, null));
        assertTrue(got instanceof ChatTextViewHolder);
        assertEquals("Sure, see you", text(got, R.id.chat_item_content_text));

        File pdf = file("report.pdf", "%PDF-1.4 quarterly report");
        BaseChatRowViewHolder fileRow = row(MsgGenerate.createFileMsg(pdf.getPath(), "report.pdf"));
        assertTrue(fileRow instanceof ChatFileViewHolder);
        assertEquals("report.pdf", text(fileRow, R.id.tv_filename));

        // The voice file is empty, so only the seconds mark at the end of the duration is checked,
        // not the number before it.
        BaseChatRowViewHolder voice = row(MsgGenerate.createVoiceMsg(file("memo.opus", "").getPath()));
        assertTrue(voice instanceof ChatVoiceViewHolder);
        assertTrue(text(voice, R.id.tv_voicetime).endsWith("\""));

        // The card's JSON supplies the name and department that its two text views show.
        BaseChatRowViewHolder card = row(MsgGenerate.createCardMsg(ChatUserType.TOPEER, PEER, "u2003",
                "{\"name\":\"Li Na\",\"department\":\"Sales\",\"portraitUrl\":\"\",\"company\":\"\"}"));
        assertTrue(card instanceof ChatCardViewHolder);
        assertEquals("Li Na", text(card, R.id.tv_card_name));
        assertEquals("Sales", text(card, R.id.tv_card_dep));

        // The snapshot path points at a real file, so the location row has a map picture to show
        // beside its title and address.
        LocationInfo place = new LocationInfo("Head office", "1 Harbour Road", 22.54, 114.05);
        place.setLocationImgPath(file("map.png", "snapshot").getPath());
        BaseChatRowViewHolder geo = row(MsgGenerate.createLocationMsg(ChatUserType.TOPEER, PEER, place));
        assertTrue(geo instanceof ChatGeoViewHolder);
        assertEquals("Head office", text(geo, R.id.tv_geo_title));
        assertEquals("1 Harbour Road", text(geo, R.id.tv_geo_address));

        // The call's details travel in the additional data rather than the text; the row shows the
        // duration string exactly as given, after its label.
        BaseChatRowViewHolder call = row(received(MessageProtocol.ContentType.VOIP_MESSAGE, "",
                "{\"mode\":2,\"status\":6,\"duration\":\"01:05\"}", null));
        assertTrue(call instanceof ChatVoipViewHolder);
        assertEquals("Call duration 01:05", text(call, R.id.tv_voip));

        // A received text whose state is CANCEL gets the withdrawal holder instead of the text
        // holder, and its own text is not shown.
        BaseChatRowViewHolder withdrawn = row(received(MessageProtocol.ContentType.TEXT_MESSAGE, "oops", null,
                MessageProtocol.MessageState.CANCEL));
        assertTrue(withdrawn instanceof WithdrawalMsgViewHolder);
        assertEquals("The other side withdrew a message", text(withdrawn, R.id.tv_text));

        // Sent in an ordinary chat, a light-app message gets LightAppViewHolder; in a service
        // account's session the same content type gets ServiceAcLightAppViewHolder.
        BaseChatRowViewHolder app = row(MsgGenerate.createLightAppMsg(ChatUserType.TOPEER, PEER,
                "{\"version\":1,\"title\":\"Leave request\",\"appName\":\"HR\",\"desc\":\"3 days from Monday\"}"));
        assertTrue(app instanceof LightAppViewHolder);
        assertEquals("Leave request", text(app, R.id.tv_title));
        assertEquals("HR", text(app, R.id.tv_light_app_name));

        // An official service message at version 1 gets ServiceAc3ViewHolder; a newer version gets
        // the text holder instead.
        BaseChatRowViewHolder account = row(received(MessageProtocol.ContentType.OFFICIAL_SERVICE_MESSAGE, "", null, null,
                "{\"version\":1,\"title\":\"Quarterly results\",\"desc\":\"Revenue up 12%\",\"from\":\"Finance\"}"));
        assertTrue(account instanceof ServiceAc3ViewHolder);
        assertEquals("Quarterly results", text(account, R.id.tv_text_serviceac_title));
        assertEquals("Revenue up 12%", text(account, R.id.tv_text_serviceac_desc));

        MsgExtensionCombineMsgFile record = new MsgExtensionCombineMsgFile();
        record.setObjName(file("record.json", "[]").getPath());
        ICMessage combine = MsgGenerate.createCombineMsg(record);
        // The entity is set before createCombineMsgBody is handed the message, and row() then
        // keeps it because it is no longer null.
        combine.setChatSessionEntity(session.getChatSessionEntity());
        // The body's JSON carries the record's title and summary line, which the row shows in its
        // two text views.
        MsgGenerate.createCombineMsgBody(combine, true,
                "{\"title\":\"Chat history of Zhang Wei and Wang Fang\",\"desc\":\"Zhang Wei: Lunch at noon?\"}", "",
                new ArrayList<String>(), record);
        BaseChatRowViewHolder merged = row(combine);
        assertTrue(merged instanceof CombineMsgViewHolder);
        assertEquals("Chat history of Zhang Wei and Wang Fang", text(merged, R.id.tv_chat_record_title));
        assertEquals("Zhang Wei: Lunch at noon?", text(merged, R.id.tv_chat_record));
        assertEquals(View.VISIBLE, merged.itemView.getVisibility());
    }

    /** A finger's tap at the middle of target, as the window hands it to the views under it. */
    public static void tap(View target) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, and half the
        // size is added to reach the centre. A view at (10, 20) that is 100 by 40 is tapped at
        // (60, 40).
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The event is sent to the root rather than to target, so the window's hit-testing decides
        // which view under that point gets it, parents included.
        target.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down by event time, well within a click; the clock itself
        // is not advanced.
        target.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View posts its click to the main looper when it handles the up event, so nothing is
        // started until the looper is idled.
        ShadowLooper.idleMainLooper();
    }

    // A tap on a file row's name opens the file's screen
    @Test
    public void tappingAFileRowOpensItsFile() throws Exception {
        // Every test here that expects a started screen calls ARouterRestart.on with the
        // application before tapping.
        ARouterRestart.on(activity.getApplication());
        ICMessage msg = MsgGenerate.createFileMsg(file("minutes.pdf", "%PDF-1.4 minutes").getPath(), "minutes.pdf");
        msg.setId(41L); // as the per-user store numbers a kept message (OrmEmpty keeps none)
        BaseChatRowViewHolder fileRow = row(msg);
        // Attaching the row to the window gives it a size and position once the looper is idled;
        // tap() needs both to find the centre.
        activity.setContentView(fileRow.itemView);
        ShadowLooper.idleMainLooper();
        tap(fileRow.itemView.findViewById(R.id.tv_filename));
        Intent open = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(FileActivity.class.getName(), open.getComponent().getClassName());
        // The msgId extra carries the id set above, 41; 0 is the value read back when the extra is
        // missing.
        assertEquals(41L, open.getLongExtra("msgId", 0));
    }

    // the file's screen reporting a finished transfer of a file row's message that the chat manager no longer holds
    // leaves the row working: its state refresh and a second tap go on with the row's message
    @Test
    public void aFileResultForAMessageNoLongerHeldLeavesTheRowWorking() throws Exception {
        ARouterRestart.on(activity.getApplication());
        ICMessage msg = MsgGenerate.createFileMsg(file("agenda.pdf", "%PDF-1.4 agenda").getPath(), "agenda.pdf");
        msg.setId(42L); // as the per-user store numbers a kept message (OrmEmpty keeps none)
        BaseChatRowViewHolder fileRow = row(msg);
        activity.setContentView(fileRow.itemView);
        ShadowLooper.idleMainLooper();
        tap(fileRow.itemView.findViewById(R.id.tv_filename));
        // Takes the first tap's Intent off the queue, so the read after the second tap sees only
        // that tap's Intent.
        shadowOf(activity.getApplication()).getNextStartedActivity();
        // Both callbacks report on the row's own extension object, which no store or chat manager
        // holds, since no kept message exists for it.
        CocoSDK.get().chatManager().getTransExtensionObjectListener().onResult(msg.getExtensionObject());
        CocoSDK.get().chatManager().getTransExtensionObjectListener().onRefreshState(msg.getExtensionObject(), 3);
        // The second tap must still open the file's screen with the row's id, 42.
        tap(fileRow.itemView.findViewById(R.id.tv_filename));
        assertEquals(42L, shadowOf(activity.getApplication()).getNextStartedActivity().getLongExtra("msgId", 0));
    }

    // a received picture that has not loaded lays out its row (the holder sizes its views as a RelativeLayout's
    // children) and offers a reload: a tap on its notice queues the picture's task
    @Test
    public void tappingAnUnloadedPicturesNoticeQueuesItsReload() throws Exception {
        // The JSON carries only a small-picture id and a 64 by 48 size, so the picture cannot load
        // and the row shows its notice.
        BaseChatRowViewHolder pic = row(received(MessageProtocol.ContentType.IMAGE_MESSAGE, "", null, null,
                "{\"smallImgId\":\"s-77\",\"normalImgW\":64,\"normalImgH\":48}"));
        activity.setContentView(pic.itemView);
        ShadowLooper.idleMainLooper();
        // The received message is the last one row() appended; its extension object tracks the
        // reload's task.
        MsgExtensionImg img = (MsgExtensionImg) rows.get(rows.size() - 1).getExtensionObject();
        assertEquals(View.VISIBLE, pic.itemView.findViewById(R.id.ll_no_ok).getVisibility());
        tap(pic.itemView.findViewById(R.id.tv_no_ok_text));
        // the reload's task runs (its download has no address here, so it ends at once)
        for (int i = 0; i < 100 && !img.isTaskFinished(); i++) {
            // Polls at most 100 times, 50 ms apart, about 5 s in all; the assertion after the loop
            // fails if the task has not finished by then.
            Thread.sleep(50);
        }
        assertTrue(img.isTaskFinished());
    }

    // a video row and a service account's light-app card lay out: their holders size their views as a
    // RelativeLayout's children (the video's frame, the card's title)
    @Test
    public void videoAndServiceAccountCardRowsLayOut() throws Exception {
        // Empty video and thumbnail files are enough for the row; only its holder class and layout
        // are checked.
        BaseChatRowViewHolder video = row(MsgGenerate.createVideoMsg(file("clip.mp4", "").getPath(),
                file("clip.jpg", "").getPath()));
        assertTrue(video instanceof ChatVideoViewHolder);
        ICMessage app = received(MessageProtocol.ContentType.LIGHT_APP, "", null, null,
                "{\"version\":1,\"title\":\"Payslip\",\"appName\":\"HR\",\"desc\":\"March\"}");
        // as a service account's session holds it (a session entity as the chat manager makes one; the
        // shared SDK keeps no service-account session for the tests after this one)
        ChatSessionEntity account = new ChatSessionEntity();
        // With a service-account user type, this session makes the light-app message take
        // ServiceAcLightAppViewHolder. row() keeps the entity because it is already set.
        account.setToUserId("sa3001");
        account.setChatUserType(ChatUserType.TOSERVICEACCOUNT);
        app.setChatSessionEntity(account);
        BaseChatRowViewHolder card = row(app);
        assertTrue(card instanceof ServiceAcLightAppViewHolder);
        // Both rows sit in one vertical layout in the window, so a single idle lays them out
        // together.
        LinearLayout chat = new LinearLayout(activity);
        chat.setOrientation(LinearLayout.VERTICAL);
        chat.addView(video.itemView);
        chat.addView(card.itemView);
        activity.setContentView(chat);
        ShadowLooper.idleMainLooper();
        // After layout, the video frame's width must equal the dimension the app defines for it.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.video_chat_view_holder_width),
                video.itemView.findViewById(R.id.video_view_container_rl).getWidth());
        assertEquals("Payslip", text(card, R.id.tv_text_serviceac_light_app_title));
    }

    // a service account's message of a version newer than this client's gets the unknown message's row
    @Test
    public void aServiceMessageOfANewerVersionGetsTheUnknownRow() throws Exception {
        ICMessage msg = received(MessageProtocol.ContentType.OFFICIAL_SERVICE_MESSAGE, "", null, null,
                "{\"version\":3,\"title\":\"Quarterly results\"}");
        MsgUtil.checkShouldBeSureMsgType(msg); // as the session's receive handler does
        // After the check has run, the message falls back to the text holder, which is the unknown
        // message's row.
        assertTrue(row(msg) instanceof ChatTextViewHolder);
    }

    // a received message whose quote is a plain string rather than the quoted message's JSON still shows its text
    @Test
    public void aMessageWithAnUnreadableQuoteStillShowsItsText() throws Exception {
        // The quoteMsg value is a plain string rather than JSON, yet the row still has to show the
        // text.
        BaseChatRowViewHolder got = row(received(MessageProtocol.ContentType.TEXT_MESSAGE, "Agreed",
                "{\"quoteMsg\":\"see above\"}", null));
        assertTrue(got instanceof ChatTextViewHolder);
        assertEquals("Agreed", text(got, R.id.chat_item_content_text));
    }

    // forwarding a received merged record from its row's menu hands the picker a record of its own: the shown
    // message's record keeps its received direction
    @Test
    public void forwardingAReceivedMergedRecordLeavesTheShownRecordAsItWas() throws Exception {
        ARouterRestart.on(activity.getApplication());
        MsgExtensionCombineMsgFile record = new MsgExtensionCombineMsgFile();
        record.setObjName(file("record.json", "[]").getPath());
        record.setDirection(2); // as the session's receive handler marks a received one
        ICMessage combine = MsgGenerate.createCombineMsg(record);
        combine.setChatSessionEntity(session.getChatSessionEntity());
        MsgGenerate.createCombineMsgBody(combine, true, "{\"title\":\"Chat history\",\"desc\":\"Wang Fang: Agreed\"}",
                "", new ArrayList<String>(), record);
        BaseChatRowViewHolder merged = row(combine);
        activity.setContentView(merged.itemView);
        ShadowLooper.idleMainLooper();
        // A long click on the record's frame opens the context popup, which the base holder
        // exposes as the currently shown one.
        merged.itemView.findViewById(R.id.fl_char_record).performLongClick();
        ((ViewGroup) BaseChatRowViewHolder.getCurrentShowPopup().getPopupWindow().getContentView()
                .findViewById(R.id.ll_context_popup_item_container)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The picker's Intent carries a bundle under "sendMsg" whose "data" list holds the
        // messages to forward.
        ShareMessage shared = (ShareMessage) shadowOf(activity.getApplication()).getNextStartedActivity()
                .getBundleExtra("sendMsg").getParcelableArrayList("data").get(0);
        // The forwarded copy's direction is 1 while the shown record keeps 2, so the picker got a
        // record of its own and changing it leaves the row's record as it was.
        assertEquals(1, shared.getExtensionObject().getDirection());
        assertEquals(2, combine.getExtensionObject().getDirection());
    }

    // a tap on a merged record whose body carries no content opens the record's screen
    @Test
    public void tappingAMergedRecordWithoutContentOpensIt() throws Exception {
        ARouterRestart.on(activity.getApplication());
        MsgExtensionCombineMsgFile record = new MsgExtensionCombineMsgFile();
        record.setObjName(file("record.json", "[]").getPath());
        ICMessage combine = MsgGenerate.createCombineMsg(record);
        combine.setChatSessionEntity(session.getChatSessionEntity());
        // An empty JSON string gives the body no content at all.
        MsgGenerate.createCombineMsgBody(combine, true, "", "", new ArrayList<String>(), record);
        BaseChatRowViewHolder merged = row(combine);
        assertTrue(merged instanceof CombineMsgViewHolder);
        // performClick calls the click listener directly, so this test needs no layout and no tap.
        merged.itemView.findViewById(R.id.fl_char_record).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(CombineMsgRecordActivity.class.getName(), open.getComponent().getClassName());
    }
}
