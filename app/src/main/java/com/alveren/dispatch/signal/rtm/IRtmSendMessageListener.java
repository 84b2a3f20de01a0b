/*
 * Callback that receives a message text; RtmSignal.setSendMessageListener stores one.
 */
package com.alveren.dispatch.signal.rtm;

public interface IRtmSendMessageListener {
    void onMessageSend(String message);
}
