// Stand-in for Agora RTM 1.x RtmChannel: a channel of the in-process messenger (see RtmClient).
// Joined members get each other's channel messages and join/leave events; the sender gets no
// copy of its own message.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    /** Guarded by RtmClient.class. joinedAs keeps the user id of the last join. */
    private boolean joined;
    private String joinedAs;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which reports the join result and member events asynchronously on its own
     * threads, this stub calls the callback and then every member's listener on the calling thread
     * before join returns, the joiner's listener included for the member count.
     */
    public void join(ResultCallback<Void> callback) {
        List<RtmChannel> members;
        String userId;
        synchronized (RtmClient.class) {
            userId = client.currentUserId();
            if (userId == null) {
                members = null;
            } else if (joined) {
                members = new ArrayList<>();
            } else {
                List<RtmChannel> joinedList = RtmClient.JOINED.get(channelId);
                if (joinedList == null) {
                    joinedList = new ArrayList<>();
                    RtmClient.JOINED.put(channelId, joinedList);
                }
                joinedList.add(this);
                client.joinedChannels.add(this);
                joined = true;
                joinedAs = userId;
                members = new ArrayList<>(joinedList);
            }
        }
        if (members == null) {
            RtmClient.fail(callback, RtmClient.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
        for (RtmChannel member : members) {
            if (member.listener == null) {
                continue;
            }
            if (member != this) {
                member.listener.onMemberJoined(new RtmChannelMember(userId));
            }
            member.listener.onMemberCountUpdated(members.size());
        }
    }

    public void leave(ResultCallback<Void> callback) {
        boolean left;
        synchronized (RtmClient.class) {
            left = leaveLocked();
        }
        if (!left) {
            RtmClient.fail(callback, RtmClient.ERR_NOT_IN_CHANNEL, "not in channel");
            return;
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
        List<RtmChannel> self = new ArrayList<>();
        self.add(this);
        notifyLeft(self);
    }

    /**
     * Each other member's onMessageReceived runs here on the sender's thread, before the sender's
     * onSuccess, whereas the SDK delivers through its servers and calls back asynchronously.
     */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        List<RtmChannel> others = null;
        String from;
        synchronized (RtmClient.class) {
            from = joinedAs;
            if (joined) {
                others = new ArrayList<>(RtmClient.JOINED.get(channelId));
                others.remove(this);
            }
        }
        if (others == null) {
            RtmClient.fail(callback, RtmClient.ERR_NOT_IN_CHANNEL, "not in channel");
            return;
        }
        if (message == null) {
            RtmClient.fail(callback, RtmClient.ERR_INVALID_ARGUMENT, "invalid message");
            return;
        }
        for (RtmChannel member : others) {
            if (member.listener != null) {
                member.listener.onMessageReceived(RtmClient.copy(message), new RtmChannelMember(from));
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Frees the channel: a joined channel leaves quietly, without a callback. */
    public void release() {
        boolean left;
        synchronized (RtmClient.class) {
            left = leaveLocked();
        }
        if (left) {
            List<RtmChannel> self = new ArrayList<>();
            self.add(this);
            notifyLeft(self);
        }
    }

    /** Takes this channel out of the joined list. Caller holds RtmClient.class. */
    boolean leaveLocked() {
        if (!joined) {
            return false;
        }
        joined = false;
        client.joinedChannels.remove(this);
        List<RtmChannel> joinedList = RtmClient.JOINED.get(channelId);
        joinedList.remove(this);
        if (joinedList.isEmpty()) {
            RtmClient.JOINED.remove(channelId);
        }
        return true;
    }

    /** Tells the members still in each channel that the user of that channel left. */
    static void notifyLeft(List<RtmChannel> left) {
        for (RtmChannel channel : left) {
            List<RtmChannel> members;
            String userId;
            synchronized (RtmClient.class) {
                List<RtmChannel> joinedList = RtmClient.JOINED.get(channel.channelId);
                members = joinedList == null ? new ArrayList<>() : new ArrayList<>(joinedList);
                userId = channel.joinedAs;
            }
            for (RtmChannel member : members) {
                if (member.listener != null) {
                    member.listener.onMemberLeft(new RtmChannelMember(userId));
                    member.listener.onMemberCountUpdated(members.size());
                }
            }
        }
    }
}
