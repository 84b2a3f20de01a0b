/*
 * Holds a reduced copy of a group member. The copy constructor takes only the member id, nickname
 * and portrait URL from a GroupMemberInfo, which must be non-null.
 */
package com.alveren.service.message.core.model;

public class SimpleGroupMemberInfo {
    private String memberId;
    private String nickname;
    private String portraitUrl;

    public SimpleGroupMemberInfo() {
    }

    public SimpleGroupMemberInfo(GroupMemberInfo groupMemberInfo) {
        this.memberId = groupMemberInfo.getMemberId();
        this.nickname = groupMemberInfo.getNickname();
        this.portraitUrl = groupMemberInfo.getPortraitUrl();
    }

}
