/*
 * Callback receiving an event type string and a friend's user id.
 */
package com.alveren.service.message.core.fun.contact;

/**
 * 新的朋友相关消息更新时回调
 */
public interface NewFriendsMsgUpdateListener {
    public void onNewFriendsUpdate(String eventType,String friendUserId);
}
