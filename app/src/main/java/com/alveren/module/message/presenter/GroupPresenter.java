/*
 * Backs a group details screen: it looks up the group's member manager in the constructor and
 * again on refreshGroupInfo, answers the screen's questions about role, validity and per-group
 * switches, and passes user actions (pin, do-not-disturb, quit or disband, add members, group
 * space) to the SDK. Each asynchronous result is reported back to the attached view. The presenter
 * registers itself as a groups-change listener when built, so detachView must be called to
 * unregister it. Group changes are handed straight to the view.
 */
package com.alveren.module.message.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.iview.IGroupDetailsView;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.fun.group.IGroupsChangeListener;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupPresenter extends BasePresenter<IGroupDetailsView> implements IGroupsChangeListener {
    /**
     * Operation codes given to operationSuccess and operationFailed so the view can tell which
     * toggle a result belongs to.
     */
    public static final int OPERATIONTYPE_TOP = 1;  // 设置置顶或取消置顶
    public static final int OPERATIONTYPE_NOTDISTRUB = 2;  // 设置免打扰或取消免打扰
    /**
     * Null when the SDK has no group for groupId; only refreshGroupInfo replaces it.
     */
    private GroupMemberMgr groupMgr; // 群成员管理器
    /**
     * Kept apart from groupMgr so session and SDK calls still have an id when groupMgr is null.
     */
    private String groupId;

    // 通过 groupId 获取群成员管理器
    public GroupPresenter(String groupId, Context context, IGroupDetailsView callBack) {
        super(callBack);
        this.groupId = groupId;
        groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
        // Registered whether or not the group was found; detachView removes it again.
        CocoSDK.get().groupManager().addGroupsChangeListener(this);
        if (groupMgr == null) {
            LogUtil.w("not exist " + groupId);
        }
        // Requested on every construction, also when the group was not found locally.
        CocoSDK.get().groupManager().updateGroupInfo(groupId);
    }

    // 刷新群组信息
    public GroupInfo refreshGroupInfo() {
        // Queries the SDK again, so a group that was unknown at construction can be picked up;
        // returns null while it is still unknown.
        groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
        return getGroupInfo();
    }

    public GroupInfo getGroupInfo() {
        return groupMgr != null ? groupMgr.getGroupInfo() : null;
    }

    public String getGroupId() {
        return groupMgr.getGroupInfo().groupId;
    }

    /**
     * 获取是否设置置顶
     */
    public boolean isSetTop() {
        // Any non-zero session priority counts as pinned; setSetTop only ever writes 1 or 0.
        return CocoSDK.get().chatManager().getChatSession(groupId).sessionPriority() != 0;
    }

    /**
     * 获取群组免打扰状态
     */
    public boolean isNotDisturb() {
        return CocoSDK.get().chatManager().getChatSession(groupId).isNotDisturb();
    }

    /**
     * 设置群组会话置顶
     */
    public void setSetTop(final boolean isSetTop) {
        // Pinned maps to priority 1 and unpinned to 0. The user's local top-chat list changes only
        // after the SDK confirms, so a failure leaves it as it was and only the view is told.
        CocoSDK.get().chatManager().getChatSession(groupId).setSessionPriority(isSetTop ? 1 : 0, new ICallListener() {
            @Override
            public void onSuccess() {
                MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
                if (isSetTop) {
                    userInfo.addTopChat(groupId);
                } else {
                    userInfo.delTopChat(groupId);
                }
                LogUtil.d("setSetTop 设置成功");
                if (view != null) {
                    view.operationSuccess(OPERATIONTYPE_TOP);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.d(" setSetTop  设置失败");
                if (view != null) {
                    view.operationFailed(OPERATIONTYPE_TOP, errMsg);
                }
            }
        });
    }

    /**
     * 设置群组免打扰
     *
     * @param isNotDisturb true 添加，false 取消
     */
    public void setNotDisturb(final boolean isNotDisturb) {
        // As with pinning, the user's not-disturb list is updated only in onSuccess; on error only
        // the view hears of it.
        CocoSDK.get().chatManager().getChatSession(groupId).setNotDisturb(isNotDisturb, new ICallListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("setNotDisturb 设置成功");
                MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
                if (isNotDisturb) {
                    userInfo.addNotDisturb(groupId);
                } else {
                    userInfo.delNotDisturb(groupId);
                }
                if (view != null) {
                    view.operationSuccess(OPERATIONTYPE_NOTDISTRUB);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.d(" setNotDisturb  设置失败");
                if (view != null) {
                    view.operationFailed(OPERATIONTYPE_NOTDISTRUB, errMsg);
                }
            }
        });
    }

    // 检验群主身份
    public boolean isGroupOwner() {

        // The manager's answer wins; without a manager getGroupInfo is null as well, so the result
        // is false.
        if (groupMgr != null) {
            return groupMgr.isGroupAuthor();
        }

        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo != null)
            return TextUtils.equals(groupInfo.creator, CocoSDK.get().getUserInfo().getUid());

        return false;
    }

    // 判断是否是群管理员
    public boolean isGroupManager() {

        if (groupMgr != null) {
            return groupMgr.isGroupManager();
        }

        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo != null && !CollUtil.isEmpty(groupInfo.managers))
            return groupInfo.managers.contains(CocoSDK.get().getUserInfo().getUid());

        return false;
    }

    // 检验群空间开关
    public boolean isGroupZoneShow() {
        // Depends only on the host platform config, not on this group: it must exist, be enabled
        // and give a non-empty getLappId value.
        PlatFormConfig.GroupSpaceConfigBean groupSpaceConfig =
                CocoSDK.get().hostPlatFormConfigManager().getGroupSpaceConfig();
        if (groupSpaceConfig != null && groupSpaceConfig.isEnable() && !TextUtils.isEmpty(groupSpaceConfig.getLappId())) {
            return true;
        }
        return false;
    }

    // 检验所有人@开关是否开启
    public boolean isEnableAnyoneAtAll() {
        // Same order as isGroupOwner: the manager's answer, else the info flag compared with "Y",
        // else false; the three switches below follow it exactly.
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneAtAll();
        }
        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo != null)
            return TextUtils.equals(groupInfo.enableAnyoneAtAll, "Y");
        return false;
    }

    // 检验描述编辑开关是否开启
    public boolean isEnableAnyoneUpdateDescription() {
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneUpdateDescription();
        }
        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo != null)
            return TextUtils.equals(groupInfo.enableAnyoneUpdateDescription, "Y");
        return false;
    }

    // 判断置顶公告 编辑开关是否开启
    public boolean isEnableAnyoneUpdateGroupTopMsg() {
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneUpdateGroupTopMsg();
        }
        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo != null)
            return TextUtils.equals(groupInfo.enableAnyoneUpdateGroupTopMsg, "Y");
        return false;
    }

    // 判断群组名称 编辑开关是否开启
    public boolean isEnableAnyoneUpdateGroupName() {
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneUpdateGroupName();
        }
        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo != null)
            return TextUtils.equals(groupInfo.enableAnyoneUpdateGroupName, "Y");
        return false;
    }

    // 退出群
    public void quitGroup(String ownId, final String msg) {
        // A group that is unknown or not valid is refused before any SDK call, and the view gets
        // the no-permission text.
        if (!checkStatus()) {
            view.onQuitFailed(ApplicationUtils.getResources().getString(R.string.no_operational_permissions));
            return;
        }
        // One listener serves both disband and quit; on success the view gets the caller's msg,
        // not the SDK's data.
        IResultListener resultListener = new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.onQuitSuccess(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) {
                    view.onQuitFailed(msg);
                }
            }
        };
        // The owner disbands the whole group instead of leaving it; anyone else quits as ownId.
        // With a null ownId nothing is sent and the view gets no callback.
        if (isGroupOwner()) {
            CocoSDK.get().groupManager().disbandGroup(groupId, resultListener);
        } else if (ownId != null) {
            CocoSDK.get().groupManager().quitGroup(groupId, ownId, resultListener);
        }
    }

    // 群状态
    public boolean checkStatus() {
        GroupInfo groupInfo = getGroupInfo();
        // Only a valid flag of exactly "Y" counts; null info or any other value makes the group
        // unusable.
        if (groupInfo == null || !"Y".equals(groupInfo.valid)) {
            return false;
        }
        return true;
    }

    public void getMembers(final int maxsize, IResultListener<List<GroupMemberInfo>> listener) {
        // Like getMemberSize and forceUpdateGroupInfo, this needs groupMgr to be non-null.
        groupMgr.getMembers(maxsize, listener);
    }


    public int getMemberSize() {
        return groupMgr.getMemberSize();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Removes the listener added in the constructor so the SDK stops calling onGroupsChange on
        // this presenter.
        CocoSDK.get().groupManager().delGroupsChangeListener(this);
    }

    @Override
    public void onGroupsChange() {
        view.onGroupChange();
    }

    /**
     * 更新群组信息
     */
    public void forceUpdateGroupInfo() {
        // Hands the current GroupInfo to the manager's network refresh of member info; needs
        // groupMgr.
        groupMgr.forceUpdateGroupMemberInfoFromNet(getGroupInfo(), true);
    }

    /**
     * Looks the group up by the argument, not by the presenter's groupId. An unknown group gives
     * an empty list, otherwise whatever getMemberList returns.
     */
    public List<GroupMemberInfo> getGroupMembers(String groupId) {
        List<GroupMemberInfo> list = new ArrayList<>();
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
        if (group != null) {
            list = group.getMemberList();
        }
        return list;
    }

    /**
     * Also resolved by the argument; for an unknown group nothing is sent and the view gets no
     * callback.
     */
    public void addMembers(String groupId, List<String> users) {
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(groupId);
        if (group != null) {
            group.addMembers(users, new IResultListener<String>() {
                @Override
                public void onSuccess(String data) {
                    if (view != null) {
                        view.onAddMembersSuccess();
                    }
                }

                @Override
                public void onError(int code, String errormsg) {
                    if (view != null) {
                        view.onAddMembersFailed(errormsg);
                    }
                }
            });
        }
    }

    public void enableGroupSpace(boolean enable) {

        // Without a manager the request is dropped and the view is not told.
        if (groupMgr != null) {
            groupMgr.updateGroupSpace(enable, new ICallListener() {
                @Override
                public void onSuccess() {
                    if (view != null) {
                        view.onUpdateGroupSpaceSuccess();
                    }
                }

                @Override
                public void onError(int code, String errMsg) {
                    if (view != null) {
                        view.onUpdateGroupSpaceFailed(errMsg);
                    }
                }
            });
        }
    }
}
