// Stand-in for Agora RTM 1.x RtmClientListener: connection state changes and peer messages of
// one RtmClient.
package io.agora.rtm;

import java.util.Map;

public interface RtmClientListener {

    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);

    default void onTokenPrivilegeWillExpire() {
    }
}
