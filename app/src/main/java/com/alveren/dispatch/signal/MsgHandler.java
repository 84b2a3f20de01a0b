package com.alveren.dispatch.signal;

/**
 * Receives only non-empty text. Both RtmSignal and RtmSignalChannel drop empty messages first.
 */
public interface MsgHandler {

    /**
     * on msg
     *
     * @param signal: signal that received the message
     * @param uid:    sender UID
     * @param msg:    message text
     */
    void onMessage(Signal signal, String uid, String msg);
}
