/*
 * Loads who has and has not read a group message and turns the uid lists into member records for
 * the view. The constructor resolves the local group and checks connectivity before calling
 * getMembers. getMemberList matches uids against the group's members. Uids no longer in the group
 * are looked up by contact info and delivered separately through onAddQuitMember, so the view can
 * receive entries both in onSuccess and afterwards.
 */
package com.alveren.module.message.chat.presenter;

import android.content.Context;

import cn.hutool.core.collection.CollUtil;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.presenter.iview.IReadUnreadMembersView;
import com.alveren.service.message.cmimlib.bean.server.ReadUnreadGroupInfoResult;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupMessageReadStatePresenter extends BasePresenter<IReadUnreadMembersView> {

    /**
     * Raw uid lists from the last server reply. The member lists below are built from them.
     */
    private List<String> readUids;
    private List<String> unReadUids;
    private List<GroupMemberInfo> readMembers;
    private List<GroupMemberInfo> unReadMembers;
    String mGroupId;
    String mEntireMsgId;
    /**
     * Local group looked up once in the constructor. It may be null, and then getMemberList
     * returns empty lists.
     */
    GroupMemberMgr group;

    public GroupMessageReadStatePresenter(String groupId, String entireMsgId, IReadUnreadMembersView view) {
        super(view);
        mGroupId = groupId;
        mEntireMsgId = entireMsgId;
        String targetId = GroupManager.serverIdToLocalId(groupId);
        group = CocoSDK.get().groupManager().getGroup(targetId);
        final Context context = CocoSDK.get().getContext();

        // Either network check failing shows a toast and returns without loading, and the view
        // gets no callback at all.
        if (!NetWorkUtils.isNetWorkEnabled(context)) {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.net_work_error_please_try_later), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        if (!NetWorkUtils.isNetworkConnected(context)) {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.network_unavailable), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        getMembers(groupId,entireMsgId,view);
    }
    public void getMembers(String groupId,String entireMsgId,final IReadUnreadMembersView view){
        CocoSDK.get().imRequest().getReadUnreadList(groupId, entireMsgId, new IResultListener<ReadUnreadGroupInfoResult>() {
            @Override
            public void onSuccess(ReadUnreadGroupInfoResult groupInfoResult) {
                if (null != groupInfoResult) {
                    readUids = groupInfoResult.getReadUids();
                    unReadUids = groupInfoResult.getUnReadUids();
                    // Once everyone has read the message (some read, none unread), the session's @
                    // mention for it is marked read.
                    if (!readUids.isEmpty() && unReadUids.isEmpty()) {
                        CocoSDK.get().chatManager().getGroupChatSession(GroupMessageReadStatePresenter.this.mGroupId).setAtMsgAllRead(GroupMessageReadStatePresenter.this.mEntireMsgId);
                    }
                    // Each call may also start an asynchronous lookup for departed members, which
                    // can report after view.onSuccess below.
                    readMembers = getMemberList(readUids,view,true);
                    unReadMembers = getMemberList(unReadUids,view,false);
                    view.onSuccess(readMembers,unReadMembers);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                view.onFailed(error);

            }
        });
    }
    /**
     * 根据成员姓名首字母排序
     *
     * @param members
     * @return
     */
    public List<GroupMemberInfo> getMemberList(ArrayList<GroupMemberInfo> members) {
        Collections.sort(members, new Comparator<GroupMemberInfo>() {
            @Override
            public int compare(GroupMemberInfo p1, GroupMemberInfo p2) {
                // Compares pinyin case-insensitively by upper-casing both sides, so "li" and "Li"
                // compare equal. The list is sorted in place and returned as the same object.
                return p1.getPinyin().toUpperCase().compareTo(p2.getPinyin().toUpperCase());
            }
        });
        return members;
    }

    public List<GroupMemberInfo> getMemberList(final List<String> uids, final IReadUnreadMembersView view, final Boolean addReadMember) {
        List<GroupMemberInfo> members = new ArrayList<>();
        ArrayList<String> noExistUids = new ArrayList<>();
        // A null group or an empty uid list gives an empty result, with no lookup for unknown
        // uids.
        if (null != group && !CollUtil.isEmpty(uids)) {
            for (int i = 0; i < uids.size(); ++i) {
                boolean found = false;
                // Every member of the group is checked with no early exit, so a uid matching
                // several members adds each of them.
                for(GroupMemberInfo item : group.getMemberList()) {
                    if (item.getMemberId().equals(uids.get(i))) {
                        members.add(item);
                        found = true;
                    }
                }
                // 不在群成员中的uid，另外查询用户信息
                if (!found) {
                    noExistUids.add(uids.get(i));
                }
            }
            // Uids not found among the current members are passed on for a contact lookup, and
            // addReadMember tells the view which list they belong to.
            onAddQuitMemberWithUidList(view, addReadMember, noExistUids);
        }
        return members;

    }
    private void onAddQuitMemberWithUidList(final IReadUnreadMembersView view, final Boolean addReadMember, final ArrayList<String> quitUids) {
        // Returns early when every uid was matched, so no request is sent.
        if (CollUtil.isEmpty(quitUids)) {
            return;
        }
        CocoSDK.get().contactManager().getUserInfoListV3(true, quitUids, new IResultListener<List<UserInfoV3>>() {
            @Override
            public void onSuccess(List<UserInfoV3> userInfos) {
                if (userInfos != null) {
                    for (UserInfoV3 item : userInfos) {
                        // Builds a minimal member from the contact record: name, uid, pinyin and
                        // portrait. The view gets one call per user returned.
                        GroupMemberInfo info = new GroupMemberInfo();
                        info.setNickname(item.getName());
                        info.setMemberId(item.getUid());
                        info.setPinyin(item.getPinyin());
                        info.setPortraitUrl(item.getPortraitUrl());
                        view.onAddQuitMember(info, addReadMember);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                view.onFailed(error);
            }
        },null);
    }
}
