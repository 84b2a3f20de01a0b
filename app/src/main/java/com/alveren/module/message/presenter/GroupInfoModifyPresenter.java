/*
 * Edits one group's name and announcement, and reports each async result to the view through
 * onModifySuccess or onModifyFailed. It also exposes the current user's owner and manager status,
 * whether anyone may edit the description, and the owner's id and member info, so the screen can
 * decide what to allow. The group object is fetched once in the constructor and used by every
 * method.
 */
package com.alveren.module.message.presenter;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.presenter.iview.IModifyView;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;

public class GroupInfoModifyPresenter extends BasePresenter<IModifyView> {

    GroupMemberMgr group;

    public GroupInfoModifyPresenter(String groupID, IModifyView iModifyView) {
        super(iModifyView);
        // Every method uses group without a null check, so the group id must resolve here.
        this.group = CocoSDK.get().groupManager().getGroup(groupID);
    }

    public void modifyGroupName(String newgroupname) {
        group.modifyGroupName(newgroupname, new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                // view comes from the base class and may be null if the screen has gone, so the
                // callback checks it first.
                if (view != null)
                    view.onModifySuccess();
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (view != null)
                    view.onModifyFailed(errorMsg);
            }
        });
    }



    public void modifyGroupDesc(final String newGroupDesc) {
        // The description is saved as the group announcement.
        group.modifyGroupAnnouncement(newGroupDesc, new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (view != null)
                    view.onModifySuccess();
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (view != null)
                    view.onModifyFailed(errorMsg);
            }
        });
    }


    public boolean isGroupOwner() {
        return group.isGroupAuthor();
    }

    public boolean isGroupManager() {
        return group.isGroupManager();
    }


    public boolean isEnableAnyoneUpdateDescription() {
        return group.isEnableAnyoneUpdateDescription();
    }

    public String getGroupOwnerId() {
        return group.groupAuthor();
    }

    public GroupMemberInfo getGroupOwnerInfo(){
        // The owner's member info is looked up by the group's author id.
        return group.getMemberInfo(group.groupAuthor());
    }





}
