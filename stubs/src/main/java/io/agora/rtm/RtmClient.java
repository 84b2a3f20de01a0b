// Stand-in for Agora RTM 1.x RtmClient: no RTM server is reachable here, so this is a small
// in-process messenger. Clients created in the same JVM share a static registry: a client that
// logs in under a user id can send peer messages to the other logged-in ids and channel messages
// to the other members of a joined channel. The token and app id are not checked. Callbacks run
// on the calling thread, before the call returns.
package io.agora.rtm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {

    // Connection states and reasons as the callers read them: 3 is connected, 5 with reason 8
    // means the same user id logged in from another client.
    private static final int STATE_DISCONNECTED = 1;
    private static final int STATE_CONNECTED = 3;
    private static final int STATE_ABORTED = 5;
    private static final int REASON_LOGIN_SUCCESS = 2;
    private static final int REASON_LOGOUT = 6;
    private static final int REASON_REMOTE_LOGIN = 8;

    static final int ERR_INVALID_ARGUMENT = 1;
    static final int ERR_NOT_LOGGED_IN = 2;
    static final int ERR_ALREADY_LOGGED_IN = 3;
    static final int ERR_PEER_UNREACHABLE = 4;
    static final int ERR_NOT_IN_CHANNEL = 5;

    /** Logged-in clients by user id. Guarded by RtmClient.class, as are userId and joinedChannels. */
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();

    /** Joined channels by channel id, one entry per joined client. */
    static final Map<String, List<RtmChannel>> JOINED = new HashMap<>();

    private final RtmClientListener listener;
    private String userId;
    /** The channels this client has joined. */
    final List<RtmChannel> joinedChannels = new ArrayList<>();

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.isEmpty()) {
            fail(callback, ERR_INVALID_ARGUMENT, "invalid user id");
            return;
        }
        boolean alreadyLoggedIn;
        RtmClient previous = null;
        List<RtmChannel> kicked = null;
        synchronized (RtmClient.class) {
            alreadyLoggedIn = this.userId != null;
            if (!alreadyLoggedIn) {
                previous = ONLINE.put(userId, this);
                if (previous != null) {
                    kicked = previous.dropSession();
                }
                this.userId = userId;
            }
        }
        if (alreadyLoggedIn) {
            fail(callback, ERR_ALREADY_LOGGED_IN, "already logged in");
            return;
        }
        if (previous != null) {
            RtmChannel.notifyLeft(kicked);
            previous.stateChanged(STATE_ABORTED, REASON_REMOTE_LOGIN);
        }
        stateChanged(STATE_CONNECTED, REASON_LOGIN_SUCCESS);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        List<RtmChannel> left;
        synchronized (RtmClient.class) {
            if (userId == null) {
                left = null;
            } else {
                ONLINE.remove(userId);
                left = dropSession();
            }
        }
        if (left == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        RtmChannel.notifyLeft(left);
        stateChanged(STATE_DISCONNECTED, REASON_LOGOUT);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        if (channelId == null || channelId.isEmpty()) {
            throw new IllegalArgumentException("invalid channel id");
        }
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        String from;
        RtmClient peer;
        synchronized (RtmClient.class) {
            from = userId;
            peer = peerId == null ? null : ONLINE.get(peerId);
        }
        if (from == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (message == null) {
            fail(callback, ERR_INVALID_ARGUMENT, "invalid message");
            return;
        }
        if (peer == null) {
            fail(callback, ERR_PEER_UNREACHABLE, "peer unreachable");
            return;
        }
        if (peer.listener != null) {
            peer.listener.onMessageReceived(copy(message), from);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    String currentUserId() {
        synchronized (RtmClient.class) {
            return userId;
        }
    }

    /** Ends this client's session: leaves every joined channel. Caller holds RtmClient.class. */
    private List<RtmChannel> dropSession() {
        userId = null;
        List<RtmChannel> left = new ArrayList<>(joinedChannels);
        for (RtmChannel channel : left) {
            channel.leaveLocked();
        }
        return left;
    }

    private void stateChanged(int state, int reason) {
        if (listener != null) {
            listener.onConnectionStateChanged(state, reason);
        }
    }

    static RtmMessage copy(RtmMessage message) {
        RtmMessage copy = new RtmMessage();
        copy.setText(message.getText());
        return copy;
    }

    static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(code, description));
        }
    }
}
