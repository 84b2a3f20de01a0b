/*
 * Checks that a received text message holding a URL is shown as a link row displaying the page's
 * HTML title. The page is served by a local StubServer. The message is built while signed in as
 * the peer, then handled by the receiver's chat session, then bound through ChatMsgAdapter. The
 * finally block signs out and stops the server. Both the message's type change and the title fill
 * happen off the main thread, so each is polled by sleeping 20 ms and idling the main looper
 * between checks.
 */
package com.alveren.module.message.chat.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.ChatTextUrlViewHolder;
import com.alveren.module.message.chat.presenter.IAdapterPresenter;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.SignedInSdk;
import com.alveren.service.message.core.util.MsgGenerate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The chat row of a received link reads the linked page off the main thread (Jsoup) and shows its title. */
@RunWith(RobolectricTestRunner.class)
public class ChatLinkPreviewTest {

    @Test
    public void linkRowShowsThePageTitle() throws Exception {
        StubServer server = StubServer.start(0);
        // The page declares a UTF-8 HTML content type, and its title element is the text the row
        // must end up showing.
        server.on("GET", "/notes/79", request -> {
            request.responseHeader("Content-Type", "text/html;charset=utf-8");
            return "<html><head><title>Release notes 7.9</title></head><body></body></html>";
        });
        SignedInSdk.as("u7901", "Gao Jie");
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            // The outgoing message is built while signed in as u7902, addressed to u7901.
            SignedInSdk.as("u7902", "Peer");
            MessageProtocol.Message sent = MsgGenerate.generateMsgBuilder(MessageProtocol.MessageType.P2P_MESSAGE, "u7901")
                    .setContentType(MessageProtocol.ContentType.TEXT_MESSAGE).setTextContent(server.baseUrl() + "/notes/79")
                    .setEntireMsgId("e" + MsgGenerate.getMsgId()).build();
            // Signs back in as the receiver before the session with u7902 is looked up and the
            // message is handled.
            SignedInSdk.as("u7901", "Gao Jie");
            // the link arrives and goes through the session's receive handler
            ChatSession session = CocoSDK.get().chatManager().getChatSession("u7902");
            ICMessage link = session.getMsgHandler().getMsgByProtoMsg(sent, 0);
            // Attaches the session entity to the converted message before it is passed to the
            // receive handler.
            link.setChatSessionEntity(session.getChatSessionEntity());
            session.getMsgHandler().handleReceiveMessage(link);
            // Exits as soon as the message type has 2097152 set; otherwise it stops after 100
            // rounds. This wait comes before the adapter reads the view type.
            for (int i = 0; i < 100 && !ICMessageType.hasType(link.getMsgType(), 2097152); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            ChatMsgAdapter adapter = new ChatMsgAdapter();
            adapter.setUserId("u7902");
            // A one-item presenter that always returns the received message, so row 0 is the link.
            adapter.setAdapterPresenter(new IAdapterPresenter<ICMessage>() {
                @Override
                public int getItemCount() {
                    return 1;
                }

                @Override
                public ICMessage get(int position) {
                    return link;
                }
            });
            // The holder class follows the view type of row 0, which the instanceof check confirms
            // is the URL row.
            BaseChatRowViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
            adapter.bindViewHolder(row, 0);
            assertTrue(row instanceof ChatTextUrlViewHolder);
            TextView title = row.itemView.findViewById(R.id.tv_title);
            // Allows up to 150 rounds for the background page read to post the title.
            for (int i = 0; i < 150 && !"Release notes 7.9".contentEquals(title.getText()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("Release notes 7.9", title.getText().toString());
        } finally {
            SignedInSdk.signOut();
            server.stop();
        }
    }
}
