/*
 * Backs an administrator screen for one group. It reads the group's manager ids, looks up member
 * records for up to three of them, answers whether the current user is owner or manager, and
 * removes managers through the SDK. The GroupMemberMgr is taken at construction and can be re-read
 * with refreshGroupInfo; the role checks use it when present and otherwise go through
 * getGroupInfo. removeManager reports back to the view with operation type 0. Group-change events
 * reach the view until detachView unregisters the listener.
 */
package com.alveren.module.message.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.presenter.iview.IGroupDetailsView;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.fun.group.IGroupsChangeListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerPresenter extends BasePresenter<IGroupDetailsView> implements IGroupsChangeListener {
    private String          groupId;

    private GroupMemberMgr  groupMgr;

    public GroupManagerPresenter(String groupId, Context context, IGroupDetailsView view) {
        super(view);
        this.groupId = groupId;
        // getGroup can return null for an unknown id. The constructor still registers the listener
        // and only logs, which is why each reader checks groupMgr for null.
        groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
        CocoSDK.get().groupManager().addGroupsChangeListener(this);
        if (groupMgr == null)
            LogUtil.w("not exist " + groupId);
    }

    // 刷新群信息
    public GroupInfo refreshGroupInfo() {
        // Re-fetches the manager so a group that became available after construction is picked up.
        groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
        return getGroupInfo();
    }

    /**
     * Reads through groupMgr, and returns null when groupMgr is null.
     */
    public GroupInfo getGroupInfo() {
        return groupMgr != null ? groupMgr.getGroupInfo() : null;
    }

    /**
     * 移除管理员
     */
    public void removeManager(List<String> managers) {
        // Both callbacks report operation type 0 to the view, and only while a view is attached.
        IResultListener resultListener = new IResultListener<String>() {

            @Override
            public void onSuccess(String data) {
                if (view != null)
                    view.operationSuccess(0);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null)
                    view.operationFailed(0, msg);
            }

        };
        // Sent through the SDK's group manager with the stored groupId, so the request goes out
        // even when groupMgr is null.
        CocoSDK.get().groupManager().removeManager(groupId, managers, resultListener);
    }

    public List<String> getManagers(String groupId) {
        // Returns the manager list from groupMgr when it exists, otherwise GroupInfo.managers, and
        // otherwise null.
        if (groupMgr != null) {
            LogUtil.d("groupMgr.getGroupManagers()", this.groupId, groupMgr.getGroupManagers());
            return groupMgr.getGroupManagers();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            if (groupInfo != null) {
                return groupInfo.managers;
            }
        }
        return null;
    }

    // 获取最多3个管理员的成员信息
    public List<GroupMemberInfo> getManagersGroupInfo(List<String> managers) {
        // A null or empty managers list gives null, not an empty list, so callers must handle
        // both.
        if (!CollUtil.isEmpty(managers)) {
            List<GroupMemberInfo> groupMemberInfos = new ArrayList<>();
            List<GroupMemberInfo> tmp = new ArrayList<>();

            // Looks the group up again instead of using the cached groupMgr. If the group is
            // missing, the result is an empty list.
            GroupMemberMgr mgr = CocoSDK.get().groupManager().getGroup(groupId);
            if (mgr != null) {
                List<GroupMemberInfo> memberInfoList = mgr.getMemberList();
                // Members are scanned in the member list's order, keeping the first three that are
                // managers. With managers {a, b, c, d} and members listed d, x, a, b, c, the
                // result is d, a, b.
                for (GroupMemberInfo info : memberInfoList) {
                    if (managers.contains(info.getMemberId())) {
                        tmp.add(info);
                    }
                    if (tmp.size() >= 3) {
                        break;
                    }
                }
            }
            return tmp;
        }
        return null;
    }

    public boolean isGroupOwner() {
        if (groupMgr != null) {
            return groupMgr.isGroupAuthor();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            if (groupInfo != null) {
                return TextUtils.equals(groupInfo.creator, CocoSDK.get().getUserInfo().getUid());
            }
            return false;
        }
    }

    public boolean isGroupManager() {
        if (groupMgr != null) {
            return groupMgr.isGroupManager();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            // A group with no managers returns false without checking the user id.
            if (groupInfo != null && !CollUtil.isEmpty(groupInfo.managers)) {
                return groupInfo.managers.contains(CocoSDK.get().getUserInfo().getUid());
            }
            return false;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Removes this presenter from the SDK's group-change listeners so events stop after the
        // view is gone.
        CocoSDK.get().groupManager().delGroupsChangeListener(this);
    }

    @Override
    public void onGroupsChange() {
        view.onGroupChange();
    }
}
