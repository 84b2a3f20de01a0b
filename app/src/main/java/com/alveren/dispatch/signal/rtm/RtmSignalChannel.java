/*
 * Holds one RTM channel for RtmSignal: createChannel makes the SDK channel with this object's
 * channel listener and joins it, then reports the outcome to a ResultListener on the main thread.
 * The channel listener forwards non-empty channel messages to the MsgHandler and member joins and
 * leaves to the SignalChannelListener, reading both fields when each event arrives. leaveChannel
 * releases the SDK channel and clears the ID and handler, after which sending and leaving again
 * return early. Messages are built with the same RtmClient that RtmSignal holds.
 */
package com.alveren.dispatch.signal.rtm;

import android.text.TextUtils;
import android.util.Log;

import com.alveren.dispatch.signal.MsgHandler;
import com.alveren.dispatch.signal.ResultListener;
import com.alveren.dispatch.signal.Signal;
import com.alveren.dispatch.signal.SignalChannel;
import com.alveren.dispatch.signal.SignalChannelListener;
import com.alveren.ugsvlibrary.utils.ThreadUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import java.util.List;

public class RtmSignalChannel implements SignalChannel {
    private static final String TAG = "RtmSignalChannel";
    /**
     * Passed as the source to MsgHandler.onMessage, so handlers see the owning RtmSignal rather
     * than this channel.
     */
    private Signal signal;
    private final RtmClient rtmClient;
    private SignalChannelListener signalChannelListener;
    private MsgHandler messageHandler;
    private String channelId;
    /**
     * Set by createChannel and cleared by leaveChannel; sendChannelMessage and leaveChannel return
     * early while it is null.
     */
    private RtmChannel mRtmChannel;

    public RtmSignalChannel(RtmSignal rtmSignal, RtmClient client) {
        this.rtmClient = client;
        this.signal = rtmSignal;
    }

    @Override
    public void createChannel(String id, final ResultListener listener) {
        Log.d(TAG , "createChannel() channelId="+ id + "rtmClient="+ rtmClient);
        try {
            // If creation throws, the listener is told of the failure and the method returns.
            // channelId and mRtmChannel keep their earlier values.
            mRtmChannel = rtmClient.createChannel(id, mRtmChannelListener);
        } catch (RuntimeException exception) {
            Log.e(TAG, "Fails to create channel. Maybe the channel ID is invalid, or already in use. See the API Reference for more information.");
            final String reason = exception.getMessage();
            ThreadUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.actionFail(reason);
                    }
                }
            });
            return;
        }
        // Stored once the SDK channel exists but before the join completes, so getRoomId reports
        // it while the join is still pending.
        this.channelId = id;
        // join the channel
        mRtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d(TAG, "Successfully joins the annel!");
                // Both join outcomes reach the listener on the main thread; a null listener is
                // skipped.
                ThreadUtils.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.actionSuccess(); // 创建成功
                        }
                    }
                });
            }

            @Override
            public void onFailure(final ErrorInfo errorInfo) {
                Log.d(TAG , "join channel failure! errorCode = " + errorInfo.getErrorCode());
                // A failed join clears the ID, so getRoomId then returns an empty string, while
                // mRtmChannel is kept and can still be released by leaveChannel.
                channelId = null;

                // for failure, notify the listener
                ThreadUtils.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.actionFail(errorInfo.getErrorDescription()); // 创建失败
                        }
                    }
                });
            }
        });

    }

    @Override
    public void leaveChannel() {
        Log.d(TAG, "leaveChannel() rtmClient="+ rtmClient);
        // Returns early when no channel was created, or on a second call, since the end of this
        // method sets mRtmChannel to null.
        if (mRtmChannel == null) {
            return;
        }
        mRtmChannel.leave(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d(TAG, "onSuccess()");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "onFailure() errorInfo=" + errorInfo.getErrorDescription() + "code=" + errorInfo.getErrorCode());
            }
        });
        // The channel is not used again after leaving, so it is released at once.
        mRtmChannel.release();
        channelId = null;
        mRtmChannel = null;
        // With the handler cleared, channel messages that still arrive are dropped until
        // setMsgHandler is called again.
        messageHandler = null;
    }

    @Override
    public String getRoomId() {
		// Null maps to an empty string: before creation, after a failed join and after leaving.
		return channelId == null? "" : channelId;
    }

    /**
     * One listener per RtmSignalChannel, created with the object, so it already exists when
     * createChannel hands it to the SDK.
     */
    private final RtmChannelListener mRtmChannelListener = new RtmChannelListener() {
        @Override
        public void onMemberCountUpdated(int i) {
            Log.d(TAG, "onMemberCountUpdated() i="+ i);
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            String text = rtmMessage.getText();
            String fromUser = rtmChannelMember.getUserId();
            Log.d(TAG, "onMessageReceived() text="+ text+"fromUser="+ fromUser);
            // Null or empty text is dropped; the sender passed on is the member's user ID.
            if (TextUtils.isEmpty(text)) {
                return;
            }

            if (messageHandler != null) {
                messageHandler.onMessage(signal, fromUser, text);
            }
        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {
            Log.d(TAG, "onMemberJoined() member="+ rtmChannelMember.getUserId());
            // Member events are forwarded on the callback's own thread without a post, and are
            // ignored until setSignalChannelListener has been called.
            if(signalChannelListener != null) {
                signalChannelListener.onMemberJoined(rtmChannelMember.getUserId());
            }
        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
            Log.d(TAG, "onMemberLeft() member="+ rtmChannelMember.getUserId());
            if(signalChannelListener != null) {
                signalChannelListener.onMemberLeft(rtmChannelMember.getUserId());
            }
        }
    };

    @Override
    public void sendChannelMessage(String message) {
        Log.d(TAG, "sendChannelMessage() msg="+ message);
        // A null or empty message, or no channel, is logged and dropped; the send result below is
        // only logged and never reported to the caller.
        if (TextUtils.isEmpty(message) || mRtmChannel == null) {
            Log.e(TAG, "sendChannelMessage() but msg="+ message+ "mRtmChannel="+ mRtmChannel);
            return;
        }

        RtmMessage rtmMessage = rtmClient.createMessage();
        rtmMessage.setText(message);
        mRtmChannel.sendMessage(rtmMessage, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d(TAG, "sendChannelMessage() onSuccess");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "sendChannelMessage() onFailure" + errorInfo);
            }
        });
    }

    @Override
    public void setMsgHandler(MsgHandler messageHandler) {
        // Replaces the handler read by the channel listener; RtmSignal calls this when a channel
        // is created and whenever its own handler changes.
        this.messageHandler = messageHandler;
    }

    @Override
    public void setSignalChannelListener(SignalChannelListener signalChannelListener) {
        this.signalChannelListener = signalChannelListener;
    }
}
