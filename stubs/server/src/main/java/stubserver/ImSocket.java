// Stand-in for the IM server's WebSocket (iocp-msg-engine/websocket) that the IM SDK's IMWebSocketClient keeps open:
// binary frames are protobuf MessageProtocol.Message. StubServer serves it at its own address (socket()), where the
// server setting points the app. ImRoutes holds the users, server tokens and message inboxes.
package stubserver;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.google.gson.Gson;

import cn.jpush.android.api.JPushCloud;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * A socket opens with ?token=<server token>&userId=<uid> of a signed-in user (else 401). A one-to-one message from
 * that user to a known user gets an entire id and send time, goes into both inboxes (each with its own receive
 * sequence), is pushed to the receiver's open sockets, and is answered to the sender with a SERVER_ACK carrying the
 * sender's message id. A group message from a member gets the group's next sequence and goes to the other members.
 * Receipts (ACK_MESSAGE) from a receiver are passed on to the other party's sockets, a one-to-one read receipt to the
 * reader's own sockets too (which lowers the chat's unread count there); a member's read receipt for a
 * group message is kept in ImRoutes.GROUP_READERS. A system message the server sends on its own (ImRoutes.system) goes to
 * the user's sockets; the client's receipt for it (an ACK to the system, sys00000) is kept in ImRoutes.SYSTEM_ACKS, and
 * the ones not acked yet go to each socket the user opens. A message to a user with no open socket but a PC client's (an
 * app in the background closes its link; with the PC online, only while the user's "always push" choice is on, and
 * never from a chat the user muted) is pushed to the device the user signed in on last, through the push service
 * (JPushCloud), as a notification whose extras name the chat ({"messageType":"chat","param":{senderId, receiverId,
 * messageType, senderType}}).
 */
public final class ImSocket {
    static final String PATH = "/iocp-msg-engine/websocket";
    /** The server that serves it. */
    private final StubServer stubServer;
    private final Map<String, List<WebSocket>> online = new ConcurrentHashMap<>();
    /** The sockets of the servers started and not yet stopped. */
    static final List<ImSocket> RUNNING = new CopyOnWriteArrayList<>();

    ImSocket(StubServer stubServer) {
        this.stubServer = stubServer;
    }

    /** A socket request: opened for ?token=<server token>&userId=<its uid>, else 401. */
    MockResponse open(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String uid = url == null ? null : ImRoutes.SERVER_TOKENS.get(String.valueOf(url.queryParameter("token")));
        if (uid == null || !uid.equals(url.queryParameter("userId"))) {
            return new MockResponse().setResponseCode(401);
        }
        return new MockResponse().withWebSocketUpgrade(new Session(uid, "3".equals(url.queryParameter("deviceType"))));
    }

    public String url() {
        return stubServer.baseUrl().replaceFirst("^http", "ws") + PATH;
    }

    /** How many sockets of uid are open. */
    public int online(String uid) {
        List<WebSocket> sockets = online.get(uid);
        return sockets == null ? 0 : sockets.size();
    }

    /** Sends uid's open sockets, on every running socket server, a message of the server's own. */
    static void toUser(String uid, byte[] message) {
        for (ImSocket socket : RUNNING) {
            socket.push(uid, message);
        }
    }

    private void push(String uid, byte[] message) {
        for (WebSocket socket : online.getOrDefault(uid, List.of())) {
            socket.send(ByteString.of(message));
        }
    }

    /**
     * A chat message for uid, titled with its chat's name, goes to the push service when uid has no open socket but a
     * PC client's, with one only while uid's choice (SessionsRoutes.ALWAYS_PUSH, unset: on) is on, never from a chat
     * uid muted (its no-disturb list of persons or groups, set by user-synClient).
     */
    @SuppressWarnings("unchecked")
    private static void pushOffline(String uid, String title, MessageProtocol.Message message) {
        String registrationId = ImRoutes.PUSH_IDS.get(uid);
        int pc = ImRoutes.PC_SOCKETS.getOrDefault(uid, 0);
        boolean group = message.getReceiverType() == MessageProtocol.ReceiverType.GROUP;
        List<String> muted = (List<String>) ImRoutes.USERS.getOrDefault(uid, Map.of()).getOrDefault(group ? "gNonDisturb" : "pNonDisturb", List.of());
        if (registrationId == null || RUNNING.stream().mapToInt(socket -> socket.online(uid)).sum() > pc
                || pc > 0 && !SessionsRoutes.ALWAYS_PUSH.getOrDefault(uid, true)
                || muted.contains(group ? message.getReceiverId() : message.getSenderId())) {
            return;
        }
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("senderId", message.getSenderId());
        param.put("receiverId", message.getReceiverId());
        param.put("messageType", String.valueOf(message.getMessageType().getNumber()));
        param.put("senderType", String.valueOf(message.getSenderType().getNumber()));
        Map<String, Object> extras = new LinkedHashMap<>();
        extras.put("messageType", "chat");
        extras.put("param", param);
        String text = message.getTextContent();
        JPushCloud.push(registrationId, title, text.isEmpty() ? "[message]" : text, new Gson().toJson(extras));
    }

    private final class Session extends WebSocketListener {
        private final String uid;
        /** A PC client's socket (deviceType 3; the app's are 1 phone and 2 pad), counted in ImRoutes.PC_SOCKETS. */
        private final boolean pc;

        Session(String uid, boolean pc) {
            this.uid = uid;
            this.pc = pc;
        }

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            online.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(webSocket);
            if (pc) {
                ImRoutes.PC_SOCKETS.merge(uid, 1, Integer::sum);
            }
            // the system messages no client of the user has acked (sent while none was connected) come now
            for (byte[] message : ImRoutes.systemNotAcked(uid)) {
                webSocket.send(ByteString.of(message));
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            MessageProtocol.Message message;
            try {
                message = MessageProtocol.Message.parseFrom(bytes.toByteArray());
            } catch (Exception e) {
                return;
            }
            if (!uid.equals(message.getSenderId())) {
                return;
            }
            if (message.getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
                send(webSocket, message);
            } else if (message.getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {
                sendToGroup(webSocket, message);
            } else if (message.getMessageType() == MessageProtocol.MessageType.ACK_MESSAGE
                    && message.getReceiverType() == MessageProtocol.ReceiverType.GROUP) {
                if (message.getMessageState() == MessageProtocol.MessageState.TARGETREAD) {
                    ImRoutes.readInGroup(message.getReceiverId(), uid, message.getEntireMsgId());
                }
            } else if (message.getMessageType() == MessageProtocol.MessageType.ACK_MESSAGE
                    && ImRoutes.SYSTEM_ID.equals(message.getReceiverId())) {
                ImRoutes.systemAcked(uid, message.getEntireMsgId());
            } else if (message.getMessageType() == MessageProtocol.MessageType.ACK_MESSAGE
                    && ImRoutes.USERS.containsKey(message.getReceiverId())) {
                if (message.getMessageState() == MessageProtocol.MessageState.TARGETREAD) {
                    for (String id : message.getEntireMsgId().split(",")) {
                        ImRoutes.MESSAGE_STATES.put(id, 5);
                    }
                    push(uid, message.toByteArray());
                }
                push(message.getReceiverId(), message.toByteArray());
            }
        }

        private void send(WebSocket webSocket, MessageProtocol.Message message) {
            String to = message.getReceiverId();
            if (!ImRoutes.USERS.containsKey(to)) {
                return;
            }
            String entireMsgId = UUID.randomUUID().toString();
            long sendTime = System.currentTimeMillis();
            byte[] delivered = ImRoutes.deliver(to, seq -> MessageProtocol.Message.newBuilder(message)
                    .setEntireMsgId(entireMsgId).setSendTime(sendTime).setRcvSeq(seq).setTargetRcvSeq(seq)
                    .build().toByteArray());
            long[] senderSeq = new long[1];
            if (!to.equals(uid)) {
                ImRoutes.deliver(uid, seq -> {
                    senderSeq[0] = seq;
                    return MessageProtocol.Message.newBuilder(message)
                            .setEntireMsgId(entireMsgId).setSendTime(sendTime).setRcvSeq(seq).build().toByteArray();
                });
            }
            webSocket.send(ByteString.of(ack(message, entireMsgId, sendTime, senderSeq[0]).toByteArray()));
            push(to, delivered);
            pushOffline(to, String.valueOf(ImRoutes.USERS.get(uid).get("name")), message);
        }

        /** A group message from a member goes to every member's sockets with the group's next sequence. */
        @SuppressWarnings("unchecked")
        private void sendToGroup(WebSocket webSocket, MessageProtocol.Message message) {
            Map<String, Object> group = ImRoutes.GROUPS.get(message.getReceiverId());
            if (group == null || !ImRoutes.isMember(group, uid)) {
                return;
            }
            String entireMsgId = UUID.randomUUID().toString();
            long sendTime = System.currentTimeMillis();
            long[] groupSeq = new long[1];
            byte[] delivered = ImRoutes.deliverToGroup(message.getReceiverId(), seq -> {
                groupSeq[0] = seq;
                return MessageProtocol.Message.newBuilder(message)
                        .setEntireMsgId(entireMsgId).setSendTime(sendTime).setRcvSeq(seq).build().toByteArray();
            });
            webSocket.send(ByteString.of(ack(message, entireMsgId, sendTime, groupSeq[0]).toByteArray()));
            for (Map<String, Object> member : (List<Map<String, Object>>) group.get("members")) {
                if (!uid.equals(member.get("memberId"))) {
                    push((String) member.get("memberId"), delivered);
                    pushOffline((String) member.get("memberId"), String.valueOf(group.get("groupName")), message);
                }
            }
        }

        private MessageProtocol.Message ack(MessageProtocol.Message message, String entireMsgId, long sendTime, long rcvSeq) {
            return MessageProtocol.Message.newBuilder()
                    .setMessageType(MessageProtocol.MessageType.ACK_MESSAGE)
                    .setMessageState(MessageProtocol.MessageState.SERVER_ACK)
                    .setMessageId(message.getMessageId())
                    .setSenderId(uid)
                    .setReceiverType(message.getReceiverType())
                    .setReceiverId(message.getReceiverId())
                    .setEntireMsgId(entireMsgId)
                    .setSendTime(sendTime)
                    .setRcvSeq(rcvSeq)
                    .build();
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            closed(webSocket);
            webSocket.close(code, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
            closed(webSocket);
        }

        private void closed(WebSocket webSocket) {
            List<WebSocket> sockets = online.get(uid);
            if (sockets != null && sockets.remove(webSocket) && pc) {
                ImRoutes.PC_SOCKETS.merge(uid, -1, Integer::sum);
            }
        }
    }
}
