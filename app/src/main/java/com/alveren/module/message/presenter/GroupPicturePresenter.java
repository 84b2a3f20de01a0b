/*
 * Backs a group portrait screen. It caches the group's GroupMemberMgr, asks the SDK to update the
 * group's info at construction, and answers owner, manager and rename-permission questions. It
 * also passes member queries and a forced member refresh through to the manager. upload compresses
 * a Bitmap into a timestamped JPEG in the configured image folder, then uploadFile hands that path
 * to modifyPortrait, which reports back with OPERATIONTYPE_MODIFY_PICTURE. The group-change
 * listener added in the constructor is removed in detachView.
 */
package com.alveren.module.message.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.presenter.iview.IGroupPictureView;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.fun.group.IGroupsChangeListener;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class GroupPicturePresenter extends BasePresenter<IGroupPictureView> implements IGroupsChangeListener {

    private Context         context;
    private String          groupId;
    private GroupMemberMgr  groupMgr;
    /**
     * Operation-type code the view receives for portrait changes.
     */
    public final static int OPERATIONTYPE_MODIFY_PICTURE = 1;

    public GroupPicturePresenter(String groupId, Context context, IGroupPictureView view) {
        super(view);
        this.groupId = groupId;
        this.context = context;
        groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
        CocoSDK.get().groupManager().addGroupsChangeListener(this);
        if (groupMgr == null)
            LogUtil.w("not exist " + groupId);
        // Asks the SDK to update this group's info on each construction, after the listener has
        // been registered.
        CocoSDK.get().groupManager().updateGroupInfo(groupId);
    }

    // 刷新群信息
    public GroupInfo refreshGroupInfo() {
        groupMgr = CocoSDK.get().groupManager().getGroup(groupId);
        return getGroupInfo();
    }

    public GroupInfo getGroupInfo() {
        return groupMgr == null ? null : groupMgr.getGroupInfo();
    }

    public String getGroupId() {
        // Reads the id from the manager's GroupInfo, not the stored field.
        return groupMgr.getGroupInfo().groupId;
    }

    //是否是群主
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

    //是否是管理员
    public boolean isGroupManager() {
        if (groupMgr != null) {
            return groupMgr.isGroupManager();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            // Null info or an empty managers list gives false.
            if (groupInfo != null && !CollUtil.isEmpty(groupInfo.managers)) {
                return groupInfo.managers.contains(CocoSDK.get().getUserInfo().getUid());
            }
            return false;
        }
    }

    /**
     * 是否允许任何人修改群名称
     * @return true 是
     */
    public boolean isEnableAnyoneUpdateGroupName() {
        if (groupMgr != null) {
            return groupMgr.isEnableAnyoneUpdateGroupName();
        } else {
            GroupInfo groupInfo = getGroupInfo();
            if (groupInfo != null) {
                // Only the exact string "Y" counts as allowed; any other value, including null,
                // gives false.
                return TextUtils.equals(groupInfo.enableAnyoneUpdateGroupName, "Y");
            }
            return false;
        }
    }

    /**
     * 检查群状态
     */
    public boolean checkStatus() {
        GroupInfo groupInfo = getGroupInfo();
        // True only when group info exists and its valid field is exactly "Y".
        return groupInfo != null && "Y".equals(groupInfo.valid);
    }

    public void getMembers(final int maxsize, final IResultListener<List<GroupMemberInfo>> iResultListener) {
        // Delegates to the manager and passes maxsize and the listener through unchanged.
        groupMgr.getMembers(maxsize, iResultListener);
    }

    public int getMemberSize() {
        return groupMgr.getMemberSize();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Removes this presenter from the SDK's group-change listeners.
        CocoSDK.get().groupManager().delGroupsChangeListener(this);
    }

    @Override
    public void onGroupsChange() {
        view.onGroupChange();
    }

    public void forceUpdateGroupInfo() {
        // Passes the current GroupInfo and true to the manager's forced refresh from the network.
        groupMgr.forceUpdateGroupMemberInfoFromNet(getGroupInfo(), true);
    }

    /**
     * 压缩图片上传
     */
    public void upload(Bitmap bitmap) {
        // File name is the current time in milliseconds plus ".jpg", inside the image directory
        // from ConfigMgr.
        String tempImg = ConfigMgr.getInstance().getImgDir() + File.separator + System.currentTimeMillis() + ".jpg";
        try {
            // Upload starts only if compression returns normally. On IOException the stack trace
            // is printed, nothing is uploaded and the view is not told.
            ImageUtils.compressImage(bitmap, 640, 640, 20 * 1024L, tempImg);
            uploadFile(tempImg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void uploadFile(String tempImg) {
        // Sends the file at tempImg as the new portrait. Success reaches the view only while one
        // is attached; errors pass the SDK's code and message on.
        groupMgr.modifyPortrait(tempImg, new ICallListener() {

            @Override
            public void onSuccess() {
                if (view != null)
                    view.operationSuccess(OPERATIONTYPE_MODIFY_PICTURE);
            }

            @Override
            public void onError(int code, String errMsg) {
                view.operationFailed(OPERATIONTYPE_MODIFY_PICTURE, code, errMsg);
            }

        });
    }
}
