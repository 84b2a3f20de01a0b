package com.alveren.dispatch.signal;

import android.content.Context;

import com.alveren.dispatch.signal.rtm.IRtmSendMessageListener;

import io.agora.rtm.ResultCallback;

/**
 * Channels are keyed by channel ID. In RtmSignal, leaveChannel and sendChannelMessage do nothing
 * for an ID that was never created.
 */
public interface Signal {
    /**
     * create channel
     * @param channelID - channel ID
     * @param result   - ResultListener
     */
    void createChannel(String channelID, ResultListener result);

    /**
     * leave channel
     * @param channelID - channelID
     */
    void leaveChannel(String channelID);

    /**
     * send Channel msg
     *
     * @param name    : channel id
     * @param message : message
     */
    void sendChannelMessage(String name, String message);

    /**
     * login
     *
     * @param context
     * @param appId
     * @param uid
     * @param callback, login callback
     */
    void login(Context context, String appId, String uid, ResultCallback<Void> callback);

    /**
     * logout
     */
    void logout();

    /**
     * send P2P msg
     *
     * @param message
     * @param uid
     */
    void sendP2PMessage(String message, String uid);

    /**
     * Only one send listener is kept. A later call replaces the earlier one.
     */
    void setSendMessageListener(IRtmSendMessageListener mListener);

    /**
     * add msg-Handler
     *
     * @param messageHandler
     */
    void setMsgHandler(MsgHandler messageHandler);
}
