package com.alveren.coco.meetinglib;

import java.io.Serializable;

/**
 * The host app's user as it signs in to the meeting SDK (CMeetingSdk.initSDK): IM id, name and avatar.
 */
public class UserInfo implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;

    public UserInfo(String userId, String userName, String userAvatar) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
