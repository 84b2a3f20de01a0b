/*
 * Wraps an RTM messaging client as a process-wide singleton that logs a user in, holds at most one
 * joined channel, and sends and receives Message objects encoded as JSON. init creates the client,
 * and login must succeed before createChannel will join; leaveChannel both leaves the channel and
 * logs out. Incoming channel and peer text is parsed with Gson to track the highest seq seen, then
 * handed as raw text to every registered RtmListener. Connection state reported by the SDK is
 * cached for the isRtm checks and forwarded to a single ILoginStatusListener on the main thread.
 */
package com.alveren.coco.meetinglib.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.presenter.ResultListener;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.google.gson.Gson;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtmManager
{
    /**
     * Receives the raw JSON text of every channel or peer message that parses as a Message.
     * onMemberChange fires only when a channel member leaves.
     */
    public interface RtmListener
    {
        void onMessage(String msg);

        void onMemberChange();
    }

    /**
     * A single observer is set through setLoginStatusListener. onConnectionStateChanged is posted
     * to the main thread with the SDK's raw state and reason codes.
     */
    public interface ILoginStatusListener
    {
        void onConnectionStateChanged(int state, int reason);

        void onTokenExpired();
    }

    private static final String TAG = "RtmManager";

    /**
     * Created once by init and kept for the life of the process; login, logout and both senders
     * depend on it.
     */
    private RtmClient mRtmClient;

    private Context mContext;

    /**
     * The one channel currently held; createChannel replaces it, and leaveChannel releases and
     * clears it.
     */
    private RtmChannel mRtmChannel;

    /**
     * Shared by every channel this manager creates. Only message and member-left events reach
     * RtmListeners; the other events just log or do nothing.
     */
    private RtmChannelListener mRtmChannelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int i) {
            Log.d(TAG, "onMemberCountUpdated() i=" + i);
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            String text = rtmMessage.getText();
            Log.d(TAG, "onMessageReceived() text=" + text + "fromUser=" + rtmChannelMember.getUserId());
            Message message = null;

            // A malformed payload is logged and dropped, so listeners never see text that fails to
            // parse.
            try{
                message = new Gson().fromJson(text, Message.class);
            } catch (Exception e)
            {
                Log.e(TAG, "msg=" + text, e);
            }

            if (message != null)
            {
                // seq keeps the largest value seen, so messages with seq 5 and then 3 leave it at
                // 5.
                if (message.getSeq() > seq)
                {
                    seq = message.getSeq();
                }
                // This for-each walks a snapshot, so listeners may add or remove themselves
                // inside onMessage.
                for (RtmListener listener : listeners)
                {
                    // Listeners get the original text, not the parsed object, and are called on
                    // the SDK's callback thread rather than being posted to the main thread.
                    listener.onMessage(text);
                }
            }
        }

        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

        }

        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {
            Log.d(TAG, "onMemberJoined() member=" + rtmChannelMember.getUserId());
        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
            Log.d(TAG, "onMemberLeft() member=" + rtmChannelMember.getUserId());

            // This is the only place onMemberChange fires; onMemberJoined just logs.
            for (RtmListener listener : listeners)
            {
                listener.onMemberChange();
            }
        }
    };

    /**
     * The singleton is created eagerly, and all state below belongs to it, so every getInstance
     * caller shares the same channel, login and listener state.
     */
    private static final RtmManager sInstance = new RtmManager();

    private RtmManager()
    {

    }

    public long getSeq() {
        return seq;
    }

    /**
     * Highest message seq seen in the current channel; createChannel and leaveChannel reset it to
     * 0.
     */
    private long seq;

    /**
     * Builds the client once per process from the application context, so the caller's Activity is
     * not retained. The app id comes from the release or the development string resource, chosen
     * by CMeetingSdk.isRelease(). A second call returns early and keeps the existing client. Any
     * exception from client creation becomes a RuntimeException, so callers fail at once rather
     * than go on with a null client.
     */
    public void init(Context context){
        Log.d(TAG, "init() mRtmClient=" + mRtmClient);
        mContext = context.getApplicationContext();
        String appId = null;
        if (CMeetingSdk.isRelease())
        {
            appId = context.getString(R.string.agora_app_release_id);
        } else {
            appId = context.getString(R.string.agora_app_dev_id);
        }

        if (mRtmClient != null)
        {
            Log.d(TAG, "init() but already mRtmClient=" + mRtmClient);
            return;
        }

        try {
            mRtmClient = RtmClient.createInstance(mContext, appId, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(final int state, final int reason) {
                    Log.d(TAG, "Connection state changes to "
                            + state + " reason: " + reason);
                    // These are cached before the main-thread post, so isRtmConnected and
                    // isRtmDisconnectedByBadNet see the new values right away.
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
                    String text = rtmMessage.getText();

                    Log.d(TAG, "message received  from " + peerId + text);
                    Message message = null;
                    try {
                        message = new Gson().fromJson(text, Message.class);
                    } catch (Exception e)
                    {
                        Log.e(TAG, "message=" + text, e);
                    }

                    // Peer messages get the same handling as channel messages: they also advance
                    // seq and reach every RtmListener.
                    if (message != null)
                    {
                        if (message.getSeq() > seq)
                        {
                            seq = message.getSeq();
                        }

                        for (RtmListener listener : listeners)
                        {
                            listener.onMessage(text);
                        }
                    }

                }

                @Override
                public void onTokenExpired() {

                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                }

                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

                }

                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

                }
            });

            Log.d(TAG, "init() mRtmClient= " + mRtmClient);
        } catch (Exception e)
        {
            Log.d(TAG, "RTM SDK init fatal error!");
            throw new RuntimeException("You need to check the RTM init process.");
        }
    }

    /**
     * Platform tags whose lowercase name is appended to RTM user ids after ID_DIVIDER.
     */
    public enum PlatformFlag
    {
        UNKNOWN("unknown"),
        MOBILE("mobile"),
        PC("pc"),
        PHONE("phone");

        String name;

        PlatformFlag(String name)
        {
            this.name = name;
        }

        /**
         * Codes 0 to 3 map in order to UNKNOWN, MOBILE, PC and PHONE; any other value, such as 7
         * or -1, falls back to UNKNOWN.
         */
        public static PlatformFlag from(int platform)
        {
            if (platform == 0)
                return UNKNOWN;
            else if (platform == 1)
                return MOBILE;
            else if (platform == 2)
                return PC;
            else if (platform == 3)
                return PHONE;
            else

                return UNKNOWN;
        }

        /**
         * Compares against the lowercase tag, so isSame("pc") is true for PC but isSame("PC") is
         * false.
         */
        public boolean isSame(String flag)
        {
            return this.name.equals(flag);
        }

        /**
         * Returns the constant name, such as MOBILE, not the lowercase tag stored in name.
         */
        @Override
        public String toString() {
            return super.toString();
        }
    }

    public final static String ID_DIVIDER = "|";

    /**
     * Strips the platform suffix: "42|mobile" gives "42", a value with no divider comes back
     * unchanged, and null stays null.
     */
    public String getRealFromId(String from)
    {
        if (from == null)
            return null;

        if (from.contains(ID_DIVIDER)){
            // the divider is a regex metacharacter and must be escaped
            String[] split = from.split("\\"+ID_DIVIDER);
            return split[0];
        } else
        {
            return from;
        }
    }

    //get String UserId with platform info
    public String getWrapUserId(String name)
    {
        //add platform info suffix
        StringBuilder builder = new StringBuilder();
        // Always tags the id as mobile, so "alice" becomes "alice|mobile"; a null name is appended
        // as the text null.
        builder.append(name).append(ID_DIVIDER);
        builder.append(PlatformFlag.MOBILE.name);
        return builder.toString();
    }

    /**
     * Numeric form of the mobile wrapper: 42 becomes "42|mobile".
     */
    public String getWrapUserId(long userId){
        StringBuilder builder = new StringBuilder();
        builder.append(userId).append(ID_DIVIDER);
        builder.append(PlatformFlag.MOBILE.name);
        return builder.toString();
    }

    /**
     * A null flag returns the name untagged; otherwise ("42", PC) gives "42|pc".
     */
    public String getWrapUserId(String name, PlatformFlag platformFlag)
    {
        if (platformFlag == null)
            return name;

        //add platform info suffix
        StringBuilder builder = new StringBuilder();
        builder.append(name).append(ID_DIVIDER);
        builder.append(platformFlag.name);
        return builder.toString();
    }


    private String channelId;

    /**
     * Set true only by the login success callback and cleared by logout or a failed login;
     * createChannel refuses to run while it is false.
     */
    private boolean loginStatus;

    private String userId;

    /**
     * Replaces any previous observer; passing null stops the forwarding of connection changes.
     */
    public void setLoginStatusListener(ILoginStatusListener listener)
    {
        loginStatusListener = listener;
    }

    /**
     * Creates the client on first use, logs out any existing session, then logs in as the
     * mobile-tagged id. loginStatus changes only in the SDK callback, so a createChannel call made
     * before onSuccess arrives is ignored. resultCallback is called without a null check and must
     * be non-null.
     */
    public void login(Context context,String userId, final ResultCallback<Void> resultCallback)
    {
        Log.d(TAG, "login() userId=" + userId +"mRtmClient= " + mRtmClient);
        if (mRtmClient == null)
        {
            init(context);
        }

        if (loginStatus)
        {
            logout();
        }
        mRtmClient.login("", getWrapUserId(userId), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                loginStatus = true;
                resultCallback.onSuccess(aVoid);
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

    /**
     * Clears loginStatus at once instead of waiting for the SDK result. init must have run first,
     * because the client is used without a null check.
     */
    public void logout()
    {
        Log.d(TAG, "logout() mRtmClient=" + mRtmClient);
        loginStatus = false;
        mRtmClient.logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG,"logout onSuccess()");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG,"logout onFailure() errorInfo=" + errorInfo);
            }
        });
    }

    /**
     * Returns an empty string rather than null when no channel is held.
     */
    public String getRoomId()
    {
        if (channelId == null)
            return "";
        return channelId;
    }

    /**
     * Without a login it returns and the listener is never called. seq and channelId are set
     * before the join finishes, and a failed create or join resets channelId to null. Listener calls run on
     * the main thread.
     */
    public void createChannel(String channelId, final ResultListener listener){
        Log.d(TAG, "createChannel() channelId=" + channelId + "mRtmClient=" + mRtmClient);

        if (!loginStatus)
        {
            Log.d(TAG, "create fail because no login");
            return;
        }

        // Only one channel is held at a time, so the old one is released before the new one is
        // created.
        if (mRtmChannel != null) {
            mRtmChannel.release();
            mRtmChannel = null;
        }
        try {
            mRtmChannel = mRtmClient.createChannel(channelId, mRtmChannelListener);
        } catch (final RuntimeException e) {
            Log.e(TAG,
                    "Fails to create channel. Maybe the channel ID is invalid, " +
                            "or already in use. See the API Reference for more information.");
            this.channelId = null;
            ThreadUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.actionFail(e.getMessage());
                    }
                }
            });
            return;
        }
        seq = 0;
        this.channelId = channelId;
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "Successfully joins the annel!");
                ThreadUtils.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.actionSuccess();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final ErrorInfo errorInfo) {
                Log.d(TAG, "join channel failure! errorCode = " + errorInfo.getErrorCode());
                // getInstance() returns this same singleton, so this line clears this manager's
                // own channelId.
                RtmManager.getInstance().channelId = null;
                ThreadUtils.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.actionFail(errorInfo.getErrorDescription());
                        }
                    }
                });
            }
        });

    }

    /**
     * Returns without effect when no channel is held. The leave request is asynchronous, but the
     * channel is released and cleared straight after it and the client is logged out. A new login
     * must therefore succeed before createChannel will work again.
     */
    public void leaveChannel()
    {
        Log.d(TAG, "leaveChannel() mRtmClient=" + mRtmClient);
        if (mRtmChannel == null)
        {
            return;
        }
        mRtmChannel.leave(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "onSuccess()");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "onFailure() errorInfo=" + errorInfo.getErrorDescription() + "code=" + errorInfo.getErrorCode());
            }
        });

        seq = 0;
        channelId = null;
        logout();
        seq = 0;
        mRtmChannel.release();
        mRtmChannel = null;
    }

    /**
     * Serialises the message with Gson and routes it by attr: "channel" goes to the joined
     * channel, and anything else, including a null attr, goes to the peer named by to. A null
     * message is ignored.
     */
    public void sendMessage(Message message, String to)
    {
        if (message != null)
        {
            if ("channel".equals(message.getAttr()))
            {
                sendChannelMessage(new Gson().toJson(message));
            }else {
                sendP2PMessage(new Gson().toJson(message), to);
            }
        }
    }


    /**
     * Drops the send when the client is missing or when the text or the target id is empty; the
     * result is only logged.
     */
    private void sendP2PMessage(String msg, String uid){

        if (mRtmClient == null )
        {
            Log.e(TAG, "sendP2PMessage() mRtmClient=" + mRtmClient);
            return;
        }

        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(uid))
        {
            Log.e(TAG, "sendP2PMessage() msg=" + msg + "uid=" + uid);
            return;
        }

        Log.d(TAG, "sendP2PMessage() msg=" + msg + "uid=" + uid);
        RtmMessage message = mRtmClient.createMessage();
        message.setText(msg);
        mRtmClient.sendMessageToPeer(uid, message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "sendP2PMessage() onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "sendP2PMessage() onFailure " + errorInfo);
            }
        });
    }


    /**
     * Needs a joined channel. A non-null mRtmChannel also means the client exists, since channels
     * are created from it.
     */
    private void sendChannelMessage(String msg)
    {
        Log.d(TAG, "sendChannelMessage() msg=" + msg);
        if (TextUtils.isEmpty(msg) || mRtmChannel == null) {
            Log.e(TAG, "sendChannelMessage() but msg=" + msg + "mRtmChannel="+ mRtmChannel);
            return;
        }

        RtmMessage message = mRtmClient.createMessage();
        message.setText(msg);
        mRtmChannel.sendMessage(message, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.d(TAG, "sendChannelMessage() onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "sendChannelMessage() onFailure" + errorInfo);
            }
        });
    }


    private List<RtmListener> listeners = new CopyOnWriteArrayList<>();

    public void addRtmListener(RtmListener listener)
    {
        // Null and duplicate registrations are ignored, so each listener receives each message
        // once.
        if (listener !=null && !listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public void removeRtmListener(RtmListener listener)
    {
        if (listener != null)
        {
            listeners.remove(listener);
        }
    }

    public static RtmManager getInstance()
    {
        return sInstance;
    }

    /**
     * Last state and reason reported by the SDK, written from its callback thread in the listener
     * set up by init.
     */
    int connectionState = 1;
    int connectionStateReason = 1;

    /**
     * Needs both a client and a channel; without them it returns false whatever state is cached.
     */
    public boolean isRtmConnected() {
        if (mRtmClient == null ||
        mRtmChannel == null)
            return false;

        // 3: connected
        return (connectionState == 3);
    }

    /**
     * Also false without a client or a channel. Otherwise it is true for any state other than 3
     * unless the reason is 8, so state 5 with reason 2 gives true.
     */
    public boolean isRtmDisconnectedByBadNet() {
        if (mRtmClient == null ||
                mRtmChannel == null)
            return false;

        // 3: connected, 8: logged in elsewhere
        return (connectionState != 3
        && connectionStateReason != 8);
    }

    /**
     * Single observer for connection changes, read on the main thread inside the posted runnables.
     */
    ILoginStatusListener loginStatusListener = null;
}
