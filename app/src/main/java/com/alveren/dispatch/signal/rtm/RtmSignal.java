/*
 * Wraps one RtmClient behind the Signal interface as a process-wide singleton, so login, peer
 * messages and channels share a single client. The client is created lazily by init, either
 * directly or from login. createChannel does nothing until a login has succeeded, because it
 * checks the loginStatus flag that only the login callback sets. Each channel is an
 * RtmSignalChannel kept in the channels map and reached by ID from leaveChannel and
 * sendChannelMessage. One MsgHandler gets peer messages from the client listener and is pushed
 * into every channel, so channel messages reach it too.
 */
package com.alveren.dispatch.signal.rtm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alveren.dispatch.signal.MsgHandler;
import com.alveren.dispatch.signal.ResultListener;
import com.alveren.dispatch.signal.Signal;
import com.alveren.dispatch.signal.SignalChannel;
import com.alveren.ugsvlibrary.utils.ThreadUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RTM sdk wrap
 */

public class RtmSignal implements Signal {
    /**
     * Created when the class loads; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final RtmSignal sInstance = new RtmSignal();

    private static final String TAG = "RtmSignal";

    /**
     * Keyed by channel ID. Creating the same ID again leaves the older channel before replacing the
     * entry. leaveChannel keeps the entry.
     */
    private final LinkedHashMap<String, SignalChannel> channels = new LinkedHashMap<>();

    private RtmClient rtmClient;

    private Context context;

    private MsgHandler rtmMsgHandler;

    private String userId;

    private boolean loginStatus;

    private IRtmSendMessageListener mSendMessageListener;

    /**
     * Last state and reason from onConnectionStateChanged, read by isRtmConnected and
     * isRtmDisconnectedByBadNet; both hold 1 until the first callback arrives.
     */
    int connectionState = 1;
    int connectionStateReason = 1;

    /**
     * Told of connection changes on the main thread; null means those changes are only cached and
     * logged.
     */
    ILoginStatusListener loginStatusListener = null;

    private RtmSignal() {
    }

    /**
     * Creates the client once; later calls return early after the log, so a second call with
     * another appId has no effect.
     */
    public void init(Context context, String appId) {
        Log.d(TAG, "init() rtmClient=" + rtmClient + "  appId = " + appId);

        // createInstance below receives the application context, not the caller's own context
        // object.
        context = context.getApplicationContext();

        if (rtmClient != null) {
            Log.d(TAG, "init() but already rtmClient=" + rtmClient);
            return;
        }

        try {
            rtmClient = RtmClient.createInstance(context, appId, new RtmClientListener() {

                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    Log.d(TAG, "Connection state changes to "
                            + state + " reason: " + reason);
                    // Cached before the post, so the two connection queries see the new values at
                    // once; only the listener call moves to the main thread.
                    connectionState = state;
                    connectionStateReason = reason;
                    ThreadUtils.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loginStatusListener != null) {
                                loginStatusListener.onConnectionStateChanged(state, reason);
                            }
                        }
                    });
                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
                    String msg = rtmMessage.getText();
                    Log.d(TAG, "message received  from " + peerId + msg);

                    // Unlike connection changes, peer messages go to rtmMsgHandler on the
                    // callback's own thread without a post; null or empty text is dropped.
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }

                    if (rtmMsgHandler != null) {
                        rtmMsgHandler.onMessage(RtmSignal.this, peerId, msg);
                    }
                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                }

                @Override
                public void onTokenExpired() {

                }

                @Override
                public void onTokenPrivilegeWillExpire() {

                }
            });
            Log.d(TAG, "init() rtmClient= " + rtmClient);
        } catch (Exception e) {
            Log.d(TAG, "RTM SDK init fatal error!");
            // Any failure from createInstance becomes an unchecked exception, and rtmClient stays
            // null because the assignment never happened, so a later init can try again.
            throw new RuntimeException("You need to check the RTM init process.");
        }
    }

    @Override
    public void createChannel(String channelId, ResultListener listener) {
        // Without a successful login this only logs and the listener is never called; since
        // loginStatus turns true only in the login callback, a call made right after login(),
        // before that callback, is dropped too.
        if (loginStatus && rtmClient != null) {
            SignalChannel oldChannel = channels.get(channelId);
            if (oldChannel != null) {
                oldChannel.leaveChannel();
            }
            RtmSignalChannel rtmSignalChannel = new RtmSignalChannel(this, rtmClient);
            rtmSignalChannel.createChannel(channelId, listener);
            // The new channel takes the handler set so far; later setMsgHandler calls reach it
            // through the map.
            if (rtmMsgHandler != null) {
                rtmSignalChannel.setMsgHandler(rtmMsgHandler);
            }
            channels.put(channelId, rtmSignalChannel);
            Log.d(TAG, "createChannel: channels put " + channelId + "  channels: " + channels.size());
        } else {
            Log.d(TAG, "create fail because no login");
        }

    }

    @Override
    public void leaveChannel(String channelId) {
        // Entries stay in the map after leaving, so a later send to this ID finds the left
        // channel, which drops the message because its RTM channel is gone.
        SignalChannel channel = channels.get(channelId);
        Log.d(TAG, "leaveChannel: " + channel);
        if (channel != null) {
            channel.leaveChannel();
        }

    }

    @Override
    public void sendChannelMessage(String name, String message) {
        // Unknown IDs are ignored after the log; delivery results are only logged inside the
        // channel and never returned.
        SignalChannel channel = channels.get(name);
        Log.d(TAG, "sendChannelMessage: " + channel);
        if (channel != null) {
            channel.sendChannelMessage(message);
        }
    }

    public void setLoginStatusListener(ILoginStatusListener listener) {
        this.loginStatusListener = listener;
    }

    public interface ILoginStatusListener {
        void onTokenExpired();

        void onConnectionStateChanged(int state, int reason);
    }

    @Override
    public void login(Context context, String appId, String uid, final ResultCallback<Void> resultCallback) {
        Log.d(TAG, "login() userId=" + uid + "rtmClient= " + rtmClient);

        // A client is only created when none exists; an active session is then logged out, and the
        // new login goes ahead without waiting for that logout's callback.
        if (rtmClient == null) {
            init(context, appId);
        }

        if (loginStatus) {
            logout();
        }

        // TODO: token 待实现
        String token = "";

        rtmClient.login(token, uid, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // The flag is set before the caller's callback runs, so createChannel called from
                // resultCallback.onSuccess already passes its check; resultCallback is used
                // without a null check, so callers must pass one.
                loginStatus = true;
                resultCallback.onSuccess(responseInfo);
                Log.d(TAG, "login success!");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                loginStatus = false;
                resultCallback.onFailure(errorInfo);
                Log.d(TAG, "login failure! " + errorInfo);
            }
        });
    }

    @Override
    public void logout() {
        Log.d(TAG, "logout() rtmClient=" + rtmClient);
        // Cleared before the client check and before the asynchronous logout finishes, so
        // createChannel refuses from this point even when there is no client.
        loginStatus = false;
        if (rtmClient == null) {
            // never signed in (the app's sign-out runs before any sign-in too)
            return;
        }
        rtmClient.logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d(TAG, "logout onSuccess()");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "logout onFailure() errorInfo=" + errorInfo);
            }
        });
    }

    @Override
    public void sendP2PMessage(String message, String uid) {
        if (rtmClient == null ) {
            Log.e(TAG, "sendP2PMessage() rtmClient="+ rtmClient);
            return;
        }

        // A null or empty message or uid is dropped with an error log; the send result below is
        // only logged and never reported to the caller.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(uid)) {
            Log.e(TAG, "sendP2PMessage() msg=" + message + "uid="+ uid);
            return;
        }


        Log.d(TAG, "sendP2PMessage() msg=" + message + "uid="+ uid);

        // send peer-to-peer message.
        RtmMessage rtmMessage = rtmClient.createMessage();
        rtmMessage.setText(message);
        rtmClient.sendMessageToPeer(uid, rtmMessage, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d(TAG, "sendP2PMessage() onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "sendP2PMessage() onFailure "+ errorInfo);
            }
        });
    }

    @Override
    public void setSendMessageListener(IRtmSendMessageListener mListener) {
        this.mSendMessageListener = mListener;
    }

    @Override
    public void setMsgHandler(MsgHandler messageHandler) {
        this.rtmMsgHandler = messageHandler;
        // Applies the handler to every channel in the map, including ones already left, since
        // leaving does not remove entries.
        for (SignalChannel channel : channels.values()) {
            channel.setMsgHandler(messageHandler);
        }
    }

    /**
     * get singleton
     *
     * @return
     */
    public static RtmSignal getInstance() {
        return sInstance;
    }

    /**
     * True only with a client and a cached state of 3; before any state callback the initial 1
     * makes this false.
     */
    public boolean isRtmConnected() {
        if (rtmClient == null) {
            return false;
        } else if (connectionState == 3) {
            return true;
        }
        return false;
    }

    public boolean isRtmDisconnectedByBadNet() {
        if (rtmClient == null) {
            return false;
        } else if (connectionState != 3 && connectionStateReason != 8) {
            return true;
        }
        return false;

    }

}
