/*
 * Backs a group settings screen. It reads and changes four member permissions: @everyone, editing
 * the description, editing the group name, and editing the top-message field. It also lets the
 * user leave the group, or disband it when the user is the owner. The GroupMemberMgr is cached
 * from construction and can be re-read with refreshGroupInfo. Each permission reader asks it first
 * and otherwise compares a GroupInfo field with "Y". Each setter sends its request through the
 * SDK's group manager by groupId and reports back to the view with its own operation-type
 * constant. The listener added in the constructor is removed in detachView.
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
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

public class GroupManagerSettingPresenter extends BasePresenter<IGroupDetailsView> implements IGroupsChangeListener {

    private String                  groupId;
    /**
     * May be null when the SDK has no such group; the readers below check it before use.
     */
    private GroupMemberMgr          groupMgr;

    /**
     * Operation-type codes handed to the view's operationSuccess and operationFailed so the view
     * can tell which setting finished.
     */
    public final static int OPERATIONTYPE_ENABLE_ANYONE_AT_ALL = 1;
    public final static int OPERATIONTYPE_ENABLE_ANYONE_UPDATE_DESCRIPTION = 2;
    public final static int OPERATIONTYPE_ENABLE_ANYONE_UPDATE_GROUP_NAME = 3;
    public final static int OPERATIONTYPE_ENABLE_ANYONE_UPDATE_GROUP_TOP_MSG = 4;

    public GroupManagerSettingPresenter(String groupId, Context context, IGroupDetailsView view) {
        super(view);
        this.groupId = groupId;
        // A missing group is only logged; the presenter stays usable and the readers fall back as
        // described.
        groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
        CocoSDK.get().groupManager().addGroupsChangeListener(this);
        if (groupMgr == null)
            LogUtil.w("not exist " + groupId);
    }

    // 刷新群信息
    public GroupInfo refreshGroupInfo() {
        // Re-reads the manager so later calls see a group that became available after
        // construction.
        groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
        return getGroupInfo();
    }

    public GroupInfo getGroupInfo() {
        return groupMgr != null ? groupMgr.getGroupInfo() : null;
    }

    public String getGroupId() {
        // Reads the id from the manager's GroupInfo rather than returning the stored groupId
        // field.
        return groupMgr.getGroupInfo().groupId;
    }

    /**
     * 设置是否允许群成员@所有人
     */
    public void setEnableAnyoneAtAll(boolean ableAnyoneAtAll) {
        // Reply handler for the @everyone switch; success and failure both carry
        // OPERATIONTYPE_ENABLE_ANYONE_AT_ALL, and the view is skipped once detached.
        IResultListener resultListener = new IResultListener<String>() {

            @Override
            public void onSuccess(String data) {
                if (view != null)
                    view.operationSuccess(OPERATIONTYPE_ENABLE_ANYONE_AT_ALL);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null)
                    view.operationFailed(OPERATIONTYPE_ENABLE_ANYONE_AT_ALL, msg);
            }

        };
        // Keyed by the stored groupId, so the request is sent even when groupMgr is null.
        CocoSDK.get().groupManager().enableAnyoneAtAll(groupId, ableAnyoneAtAll, resultListener);
    }

    /**
     * 设置是否允许任何人修改群名称
     */
    public void setEnableAnyoneUpdateGroupName(boolean ableAnyoneUpdateGroupName) {
        // Reply handler for the group-name permission; reports
        // OPERATIONTYPE_ENABLE_ANYONE_UPDATE_GROUP_NAME (3) both ways.
        IResultListener resultListener = new IResultListener<String>() {

            @Override
            public void onSuccess(String data) {
                if (view != null)
                    view.operationSuccess(OPERATIONTYPE_ENABLE_ANYONE_UPDATE_GROUP_NAME);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null)
                    view.operationFailed(OPERATIONTYPE_ENABLE_ANYONE_UPDATE_GROUP_NAME, msg);
            }

        };
        CocoSDK.get().groupManager().enableAnyoneUpdateGroupName(groupId, ableAnyoneUpdateGroupName, resultListener);
    }

    /**
     * 设置是否允许任何人修改群简介
     */
    public void setEnableAnyoneUpdateDescription(boolean ableAnyoneUpdateDescription) {
        // Reply handler for the description permission; reports
        // OPERATIONTYPE_ENABLE_ANYONE_UPDATE_DESCRIPTION (2). On failure the view gets the SDK's
        // message text.
        IResultListener resultListener = new IResultListener<String>() {

            @Override
            public void onSuccess(String data) {
                if (view != null)
                    view.operationSuccess(OPERATIONTYPE_ENABLE_ANYONE_UPDATE_DESCRIPTION);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null)
                    view.operationFailed(OPERATIONTYPE_ENABLE_ANYONE_UPDATE_DESCRIPTION, msg);
            }

        };
        CocoSDK.get().groupManager().enableAnyoneUpdateDescription(groupId, ableAnyoneUpdateDescription,
                resultListener);
    }

    /**
     * 设置是否允许修改groupTopMsg字段
     */
    public void setEnableAnyOneUpdatTopMsg(boolean ableAnyoneUpdateGroupTopMsg) {
        // Reply handler for the top-message permission; reports
        // OPERATIONTYPE_ENABLE_ANYONE_UPDATE_GROUP_TOP_MSG (4).
        IResultListener resultListener = new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (view != null)
                    view.operationSuccess(OPERATIONTYPE_ENABLE_ANYONE_UPDATE_GROUP_TOP_MSG);
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null)
                    view.operationFailed(OPERATIONTYPE_ENABLE_ANYONE_UPDATE_GROUP_TOP_MSG, msg);
            }


        };

        CocoSDK.get().groupManager()
                .enableAnyOneUpdateTopMsg(groupId, ableAnyoneUpdateGroupTopMsg, resultListener);
    }

    //是否是群主
    public boolean isGroupOwner() {
        // Owner check: the manager decides when present; otherwise the GroupInfo creator is
        // compared with the logged-in user's uid.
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

    //是否是管理员
    public boolean isGroupManager() {
        if (groupMgr != null) {
            return groupMgr.isGroupManager();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            // Null info or an empty managers list means the user is not a manager.
            if (groupInfo != null && !CollUtil.isEmpty(groupInfo.managers)) {
                return groupInfo.managers.contains(CocoSDK.get().getUserInfo().getUid());
            }
            return false;
        }
    }

    /**
     * 是否允许群成员@所有人
     */
    public boolean isEnableAnyoneAtAll() {
        // The flag comes from the manager when present. Otherwise only the exact string "Y" in
        // GroupInfo counts as enabled, so null, "N" or any other value gives false.
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneAtAll();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            if (groupInfo != null) {
                return TextUtils.equals(groupInfo.enableAnyoneAtAll, "Y");
            }
            return false;
        }
    }

    /**
     * 是否允许任何人修改群简介
     */
    public boolean isEnableAnyoneUpdateDescription() {
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneUpdateDescription();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            if (groupInfo != null) {
                return TextUtils.equals(groupInfo.enableAnyoneUpdateDescription, "Y");
            }
            return false;
        }
    }

    /**
     * 是否允许任何人修改群名称
     */
    public boolean isEnableAnyoneUpdateGroupName() {
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneUpdateGroupName();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            if (groupInfo != null) {
                return TextUtils.equals(groupInfo.enableAnyoneUpdateGroupName, "Y");
            }
            return false;
        }
    }

    /**
     * 是否允许任何人修改groupTopMsg字段
     */
    public boolean isEnableAnyoneUpdateGroupTopMsg() {
        // Logs the current GroupInfo before deciding; the log may show null when no manager
        // exists.
        LogUtil.d("GroupInfo:"+getGroupInfo());
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneUpdateGroupTopMsg();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            if (groupInfo != null) {
                return TextUtils.equals(groupInfo.enableAnyoneUpdateGroupTopMsg, "Y");
            }
            return false;
        }
    }

    public void quitGroup(String memberId,final String msg) {
        // Only a group whose valid field is "Y" may be left or disbanded. Otherwise the view gets
        // the no-permission text and no request is sent.
        if (!checkStatus()) {
            view.onQuitFailed(ApplicationUtils.getResources().getString(R.string.no_operational_permissions));
            return;
        }

        // On success the view gets the caller's msg. On error, the SDK's own message takes its
        // place, because the parameter shadows it.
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

        // 群主解散群,其他成员退出群
        if (isGroupOwner()) {
            CocoSDK.get().groupManager().disbandGroup(groupId, resultListener);
        } else {
            if (memberId != null) {
                CocoSDK.get().groupManager().quitGroup(this.groupId, memberId, resultListener);
            }
        }
    }

    /**
     * 检查群状态
     */
    public boolean checkStatus() {
        // True only when group info exists and its valid field is exactly "Y".
        GroupInfo groupInfo = getGroupInfo();
        return groupInfo != null && "Y".equals(groupInfo.valid);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unregisters so the SDK stops calling onGroupsChange on this presenter.
        CocoSDK.get().groupManager().delGroupsChangeListener(this);
    }

    @Override
    public void onGroupsChange() {
        view.onGroupChange();
    }
}
