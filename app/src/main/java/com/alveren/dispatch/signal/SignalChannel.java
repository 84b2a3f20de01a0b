package com.alveren.dispatch.signal;

public interface SignalChannel {
    /**
     * create channel
     * @param channelID - channel ID
     * @param result   - ResultListener
     */
    void createChannel(String channelID, ResultListener result);

    /**
     * leave channel
     */
    void leaveChannel();

    /**
     * add msg-Handler
     *
     * @param messageHandler
     */
    void setMsgHandler(MsgHandler messageHandler);


    /**
     * send Channel msg
     * @param message: message
     */

    void sendChannelMessage(String message);


    /**
     * Only one listener is kept. A later call replaces it.
     */
    void setSignalChannelListener(SignalChannelListener signalChannelListener);

    /**
     * Returns an empty string, never null, before a join, after leaving, or after a failed join.
     */
    String getRoomId();
}
