/*
 * Builds contact and group lists for selection screens straight from the SDK singleton: friends, a
 * group's members or names, groups ordered by recent chat activity, and one mixed MemberInfo list.
 * It has no view; detachView does nothing. The contact manager fetched in the constructor is used
 * only by isFriendLoadError, and the other methods call CocoSDK.get() on each use. getChatList
 * combines session entries, friends and groups in a fixed order.
 */
package com.alveren.module.message.presenter;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.module.message.model.MemberInfo;
import com.alveren.service.message.core.fun.contact.ContactManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactPresenter {


    ContactManager contactManager;

    public ContactPresenter() {
        this.contactManager = CocoSDK.get().contactManager();
    }

    public void detachView() {

    }


    public List<ContactInfo> getFriendList() {
        LogUtil.d("getFriendList   isShowFriend");
        return CocoSDK.get().contactManager().getFriendList();
    }

    /**
     * An unknown group id gives an empty list rather than null.
     */
    public List<GroupMemberInfo> getGroupContactList(String groupId) {
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
        if (group == null)
            return new ArrayList<>();
        return group.getMemberList();
    }


    /**
     * The group is looked up twice; an unknown id gives an empty list.
     */
    public List<String> getGroupMemberNicknameList(String groupId) {
        if (CocoSDK.get().groupManager().getGroup(groupId) == null)
            return new ArrayList<>();
        else
            return CocoSDK.get().groupManager().getGroup(groupId).getNameList();
    }

    /**
     * Groups with a chat session snapshot come first, newest lastTime first, and groups without
     * one follow in their original order. For example, A at lastTime 300, B at 100 and C with no
     * snapshot give A, B, C.
     */
    public List<GroupInfo> getGroupList() {
        List<GroupInfo> allList = CocoSDK.get().groupManager().getGroupList();
        if (CollUtil.isEmpty(allList))
            return new ArrayList<>();
        List<GroupInfo> noSessionGroups = new ArrayList<>();
        // The loop removes from this copy and not from allList, so removing while iterating does
        // not break the iteration.
        List<GroupInfo> oList = new ArrayList<>(allList);
        for (GroupInfo group : allList) {
            ChatSessionStateSnap chatSessionStateSnap = CocoSDK.get().chatManager().getChatSessionStateSnapMgr().getChatSessionStateSnap(group.groupId);
            if (chatSessionStateSnap == null) {
                oList.remove(group);
                noSessionGroups.add(group);
            }

        }
        // 有会话的群按最后消息时间倒序，无会话的群排在最后
        Collections.sort(oList, (group1, group2) -> {
            ChatSessionStateSnap chatSessionStateSnap1 = CocoSDK.get().chatManager().getChatSessionStateSnapMgr().getChatSessionStateSnap(group1.groupId);
            ChatSessionStateSnap chatSessionStateSnap2 = CocoSDK.get().chatManager().getChatSessionStateSnapMgr().getChatSessionStateSnap(group2.groupId);
            // A missing snapshot sorts as time 0; this covers a snapshot that disappears between
            // the split and the sort.
            long t1 = chatSessionStateSnap1 != null ? chatSessionStateSnap1.lastTime : 0;
            long t2 = chatSessionStateSnap2 != null ? chatSessionStateSnap2.lastTime : 0;
            // The comparator is descending and uses comparisons rather than subtraction, so large
            // longs cannot overflow. With t1=100 and t2=300 it returns 1, so group2 sorts first.
            return t1 < t2 ? 1 : (t1 == t2 ? 0 : -1);
        });
        oList.addAll(noSessionGroups);
        return oList;
    }


    /**
     * Only passes through to getChatList with the same flag.
     */
    public List<MemberInfo> getAllList(boolean isShowGroup) {
        return getChatList(isShowGroup);
    }


    /**
     * Output order is session entries (only when all), then friends, then groups (only when all)
     * in getGroupList order, with each group marked true when the current user is its creator.
     * When all is false, only friends come back.
     */
    public List<MemberInfo> getChatList(boolean all) {
        List<ContactInfo> friendList = CocoSDK.get().contactManager().getFriendList();

        List<GroupInfo> groups = getGroupList();
        // Initial capacity counts only the groups; the list grows as sessions and friends are
        // added.
        List<MemberInfo> allList = new ArrayList<>(groups.size());


        List<ChatSessionStateSnap> sessions = CocoSDK.get().chatManager().getSessionsList();
        LogUtil.d("    sessions.size =",sessions.size());
        for (int i = 0; i < sessions.size(); i++) {
            if(all)
                allList.add(new MemberInfo(sessions.get(i)));
        }

        String myUid  =  CocoSDK.get().getUserInfo().getUid();


        // Holds only friend uids added in the loop below, so duplicates are removed among friends
        // only and are not checked against the session entries added above.
        List<String> session_id = new ArrayList<>();
        LogUtil.d("loopContactList() start",System.currentTimeMillis());
        for (int i = 0; i < friendList.size(); i++) {
            if (!session_id.contains(friendList.get(i).getUid())) {
                allList.add(new MemberInfo(friendList.get(i)));
                session_id.add(friendList.get(i).getUid());
            }
        }
        LogUtil.d("loopContactList() finish",System.currentTimeMillis());


        if (all)
            for (int i = 0; i < groups.size(); i++) {
                if(TextUtils.equals(groups.get(i).creator, myUid)){
                    allList.add(new MemberInfo(groups.get(i), true));
                }else{
                    allList.add(new MemberInfo(groups.get(i), false));
                }
            }
        return allList;
    }

    public boolean isFriendLoadError() {
        return contactManager.isFriendLoadError();
    }
}
