/*
 * Builds merged-forward records in-process. Each forwarded message is made with MsgGenerate while
 * the SDK is signed in as its sender. Their protobuf bodies are Base64-encoded into a JSON array
 * file, and a combine message pointing at that file is created in ME's chat with PEER. The first
 * test binds that message into a ChatMsgAdapter row, taps its title, follows the router to the
 * viewer, checks the listed texts, and then taps a forwarded service card. The second test nests a
 * combine message whose card has only a title and opens the viewer directly. The listed and texts
 * helpers are also used by ChatMergeForwardTest.
 */
package com.alveren.module.message.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.ChatMsgAdapter;
import com.alveren.module.message.chat.adapter.ChatMsgRowsTest;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.presenter.IAdapterPresenter;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.service.message.core.util.MsgGenerate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * A merged-forward message's chat row opens the record viewer, which reads the record file
 * (each forwarded message's protobuf, as the senders' SDKs built them) and lists those messages, whose rows open what they show.
 */
@RunWith(RobolectricTestRunner.class)
public class CombineMsgRecordActivityTest {
    private static final String ME = "u2001";
    private static final String PEER = "u2002";

    @After
    public void tearDown() {
        // The tests switch the signed-in user, so each one ends signed out.
        SignedInSdk.signOut();
    }

    @Test
    public void mergedForwardRowOpensTheViewerWhichListsTheForwardedMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signed in as PEER so the first text's sender is PEER; the next two are built after
        // switching to ME.
        SignedInSdk.as(PEER, "Wang Fang");
        byte[] first = MsgGenerate.createTextMsg(ChatUserType.TOPEER, ME, "Budget approved", "").getMessageBody().toByteArray();
        SignedInSdk.as(ME, "Zhang Wei");
        byte[] second = MsgGenerate.createTextMsg(ChatUserType.TOPEER, PEER, "Great, thanks", "").getMessageBody().toByteArray();
        // The card JSON's id svc31 is what the chat opened by tapping the card is named after.
        byte[] third = MsgGenerate.createServiceAcCardMsg(ChatUserType.TOPEER, PEER, "{\"id\":\"svc31\",\"name\":\"Travel desk\"}", 13)
                .getMessageBody().toByteArray();
        File recordFile = new File(app.getFilesDir(), "record.json");
        try (FileOutputStream out = new FileOutputStream(recordFile)) {
            // The record file is a JSON array with one object per forwarded message, each holding
            // its protobuf body under protobufBase64Str.
            out.write(("[{\"protobufBase64Str\":\"" + Base64.getEncoder().encodeToString(first) + "\"},"
                    + "{\"protobufBase64Str\":\"" + Base64.getEncoder().encodeToString(second) + "\"},"
                    + "{\"protobufBase64Str\":\"" + Base64.getEncoder().encodeToString(third) + "\"}]").getBytes("UTF-8"));
        }

        // Fetched while signed in as ME, so this is ME's chat with PEER.
        ChatSession session = CocoSDK.get().chatManager().getChatSession(PEER);
        MsgExtensionCombineMsgFile record = new MsgExtensionCombineMsgFile();
        record.setObjName(recordFile.getPath());
        ICMessage merged = MsgGenerate.createCombineMsg(record);
        merged.setChatSessionEntity(session.getChatSessionEntity());
        // Writes the title and desc card text into the merged message's body; the title is what
        // the viewer later shows.
        MsgGenerate.createCombineMsgBody(merged, true,
                "{\"title\":\"Chat history of Wang Fang and Zhang Wei\",\"desc\":\"Wang Fang: Budget approved\"}", "",
                new ArrayList<String>(), record);

        ARouterRestart.on(app);

        // the merged message's row in the chat list, tapped
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView chatList = new RecyclerView(chat);
        chatList.setLayoutManager(new LinearLayoutManager(chat));
        ChatMsgAdapter adapter = new ChatMsgAdapter();
        adapter.setUserId(PEER);
        // A one-item presenter, so position 0 is the merged message and any other position gives
        // null.
        adapter.setAdapterPresenter(new IAdapterPresenter<ICMessage>() {
            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public ICMessage get(int position) {
                return position == 0 ? merged : null;
            }
        });
        // Uses the merged message's own view type, so the combine-record row layout is what gets
        // created and bound.
        BaseChatRowViewHolder row = adapter.createViewHolder(chatList, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // Attaching the row to a window lets the tap below reach its click handling.
        chat.setContentView(row.itemView);
        shadowOf(Looper.getMainLooper()).idle();
        ChatMsgRowsTest.tap(row.itemView.findViewById(R.id.tv_chat_record_title));
        Intent opened = null;
        for (int i = 0; i < 150 && opened == null; i++) {
            // ARouter runs its interceptors on a pool thread, then starts the screen on the main thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            opened = shadowOf(app).getNextStartedActivity();
            Thread.sleep(100);
        }
        // Only the intent the router started is checked here. The viewer is then built from that
        // same intent, so it gets the extras the row sent.
        assertEquals(CombineMsgRecordActivity.class.getName(), opened.getComponent().getClassName());
        CombineMsgRecordActivity viewer = Robolectric.buildActivity(CombineMsgRecordActivity.class, opened).setup().get();
        // Waits for exactly 3 records, one per protobuf written to the file.
        RecyclerView records = listed(viewer, 3);
        List<String> shown = new ArrayList<>();
        texts(records, shown);
        assertTrue(shown.toString(), shown.contains("Budget approved"));
        assertTrue(shown.toString(), shown.contains("Great, thanks"));
        List<String> screen = new ArrayList<>();
        // The title sits outside the record list, so the whole decor view is scanned.
        texts(viewer.getWindow().getDecorView(), screen);
        assertTrue(screen.toString(), screen.contains("Chat history of Wang Fang and Zhang Wei"));

        // a tap on the forwarded service card's name opens that service account's chat
        records.requestLayout();
        // The card is the third record; scrolling and idling lays it out so its title view can be
        // found and tapped.
        records.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ChatMsgRowsTest.tap(records.findViewById(R.id.service_card_title));
        Intent card = null;
        for (int i = 0; i < 150 && card == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            card = shadowOf(app).getNextStartedActivity();
            Thread.sleep(100);
        }
        // The opened chat's id is the card's id with the @serviceac suffix.
        assertEquals("svc31@serviceac", card.getStringExtra("chatId"));
    }

    @Test
    public void aForwardedRecordWhoseCardHasOnlyATitleIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedInSdk.as(PEER, "Wang Fang");
        byte[] first = MsgGenerate.createTextMsg(ChatUserType.TOPEER, ME, "Budget approved", "").getMessageBody().toByteArray();
        SignedInSdk.as(ME, "Zhang Wei");
        ChatSession session = CocoSDK.get().chatManager().getChatSession(PEER);
        // a merged-forward inside the record, its card text holding a title and no description
        MsgExtensionCombineMsgFile innerRecord = new MsgExtensionCombineMsgFile();
        // This file is never written; the test only needs the inner message's card title to show
        // in the outer list.
        innerRecord.setObjName(new File(app.getFilesDir(), "inner.json").getPath());
        ICMessage inner = MsgGenerate.createCombineMsg(innerRecord);
        inner.setChatSessionEntity(session.getChatSessionEntity());
        MsgGenerate.createCombineMsgBody(inner, true, "{\"title\":\"Chat history of Li Na\"}", "",
                new ArrayList<String>(), innerRecord);
        // Read after createCombineMsgBody has filled the body, so the bytes carry the title-only
        // card text.
        byte[] second = inner.getMessageBody().toByteArray();
        File recordFile = new File(app.getFilesDir(), "record.json");
        try (FileOutputStream out = new FileOutputStream(recordFile)) {
            out.write(("[{\"protobufBase64Str\":\"" + Base64.getEncoder().encodeToString(first) + "\"},"
                    + "{\"protobufBase64Str\":\"" + Base64.getEncoder().encodeToString(second) + "\"}]").getBytes("UTF-8"));
        }
        MsgExtensionCombineMsgFile record = new MsgExtensionCombineMsgFile();
        record.setObjName(recordFile.getPath());
        ICMessage merged = MsgGenerate.createCombineMsg(record);
        merged.setChatSessionEntity(session.getChatSessionEntity());
        MsgGenerate.createCombineMsgBody(merged, true,
                "{\"title\":\"Chat history of Wang Fang and Zhang Wei\",\"desc\":\"Wang Fang: Budget approved\"}", "",
                new ArrayList<String>(), record);
        // Registered with ChatPresenter so the viewer, given only chatId and msgId, can find the
        // message and its record file.
        ChatPresenter.addCombineMsg(merged, false);

        // Built directly rather than through the router, with the extras the viewer reads.
        Intent open = new Intent(app, CombineMsgRecordActivity.class)
                .putExtra("chatId", PEER)
                .putExtra("title", "Chat history of Wang Fang and Zhang Wei")
                .putExtra("msgId", merged.getMsgId());
        CombineMsgRecordActivity viewer = Robolectric.buildActivity(CombineMsgRecordActivity.class, open).setup().get();
        RecyclerView records = listed(viewer, 2);
        List<String> shown = new ArrayList<>();
        texts(records, shown);
        assertTrue(shown.toString(), shown.contains("Budget approved"));
        assertTrue(shown.toString(), shown.contains("Chat history of Li Na"));
    }

    /** Waits for the viewer's list to hold that many records and lays it out on a phone-sized screen. */
    static RecyclerView listed(CombineMsgRecordActivity viewer, int count) throws InterruptedException {
        // Waits up to 50 rounds, each advancing the looper 200 ms and sleeping 20 ms. The assert
        // then needs the exact count, so more records fail just as fewer do.
        RecyclerView records = viewer.findViewById(R.id.xrv_msglist);
        for (int i = 0; i < 50 && records.getAdapter().getItemCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertEquals(count, records.getAdapter().getItemCount());
        // Exact 1080x1920 specs make the list bind the rows that fit, so later text checks see
        // them.
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1080, 1920);
        return records;
    }

    /**
     * Walks the tree depth-first, appending text in child order. Only the view's own visibility is
     * checked, so a visible TextView under a GONE parent is still collected. TextView subclasses
     * such as buttons are collected too.
     */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            // chat bubbles end their text with a zero-width space
            out.add(((TextView) view).getText().toString().replace("\u200B", ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
