/*
 * Plain holder for a friend request's sender fields, plus agree and handled flags that both start
 * false.
 */
package com.alveren.service.message.core.model;

public class ApplyFriendInfo {
    public String userId;
    public String nickname;
    public String portraitUrl;
    public String remark;
    public boolean agree = false;
    public boolean beHandled = false;
}
