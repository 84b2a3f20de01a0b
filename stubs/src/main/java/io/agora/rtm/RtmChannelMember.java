// Stand-in for Agora RTM 1.x RtmChannelMember: the user a channel event is about.
package io.agora.rtm;

public class RtmChannelMember {

    private final String userId;

    RtmChannelMember(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
