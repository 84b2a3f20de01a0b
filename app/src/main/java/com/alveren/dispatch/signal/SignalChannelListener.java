package com.alveren.dispatch.signal;

/**
 * RtmSignalChannel calls these directly from its RTM channel listener, without posting to the main
 * thread.
 */
public interface SignalChannelListener {
    /**
     * on member joined
     *
     * @param account: join account
     */
    void onMemberJoined(String account);

    void onMemberLeft(String account);
}
