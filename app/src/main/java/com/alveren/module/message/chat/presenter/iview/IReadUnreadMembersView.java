/*
 * Callbacks that deliver a group message's read and unread member lists, changes to single
 * members, or a failure text.
 */
package com.alveren.module.message.chat.presenter.iview;

import com.alveren.service.message.core.model.GroupMemberInfo;

import java.util.List;

public interface IReadUnreadMembersView {
    void onSuccess(List<GroupMemberInfo> readMember, List<GroupMemberInfo> unreadMember);
    void onAddQuitMember(GroupMemberInfo member, boolean isAll);
    void onFailed(String failedStr);
}
