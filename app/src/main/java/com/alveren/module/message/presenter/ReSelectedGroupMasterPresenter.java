/*
 * Presenter that hands group ownership to another member, as a plain transfer or as part of the
 * owner quitting. The group is resolved once in the constructor and reused for the member list,
 * the creator id and the group id sent with each request. On success it builds a message for the
 * view from string resources. The message names the new owner unless the name lookup returns the
 * unknown placeholder.
 */
package com.alveren.module.message.presenter;

import android.text.TextUtils;

import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.iview.ReSelectedGroupMasterView;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;

import java.util.List;

/**
 * Description: 重新选择群主
 */

public class ReSelectedGroupMasterPresenter extends BasePresenter<ReSelectedGroupMasterView> {
    GroupMemberMgr group;

    public ReSelectedGroupMasterPresenter(String groupId, ReSelectedGroupMasterView view) {
        super(view);
        // Every later method dereferences group without a check, so the group id must resolve
        // here.
        group = CocoSDK.get().groupManager().getGroup(groupId);
    }

    public List<GroupMemberInfo> getMemberList() {
        return group.getMemberList();
    }

    /**
     * 普通转让群主
     * @param masterID
     * @param isQuit
     */
    public void reSelectedMaster(final String masterID, final boolean isQuit) {
        // One callback serves both requests. isQuit picks the success text, and the reply is
        // skipped when the view is gone by the time it arrives.
        IResultListener<String> iReSelectedCallback = new IResultListener<String>() {

            @Override
            public void onSuccess(String entity) {
                if (view == null) {
                    return;
                }
                if (isQuit) {
                    view.onReSelectedSuccess(ApplicationUtils.getResources().getString(R.string.exit_group_success));
                }else {
                    // The name is looked up after success from the current member list. A name
                    // equal to the unknown string gets the generic transfer text; otherwise, a
                    // member named X gives the you_have_transfer_group_owner_as text followed by
                    // X.
                    String ownerName = getName(masterID);
                    if(TextUtils.equals(ApplicationUtils.getApplicationContext().getString(com.alveren.service.message.cmimlib.R.string.unknown), ownerName)){
                        view.onReSelectedSuccess(ApplicationUtils.getResources().getString(R.string.you_transfer_group_owner_success));
                    }else {
                        view.onReSelectedSuccess(ApplicationUtils.getResources().getString(R.string.you_have_transfer_group_owner_as)+ownerName);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (view != null) {
                    view.onReSelectedFailed(errorMsg);
                }
            }
        };
        // With isQuit, masterID goes with the quit request instead of a separate change-owner
        // request.
        if(isQuit){
            CocoSDK.get().groupManager().quitGroup(group.getGroupInfo().groupId,masterID,  iReSelectedCallback);
        }else {
            CocoSDK.get().groupManager().changeOwner(group.getGroupInfo().groupId,masterID,iReSelectedCallback);
        }
    }


    /**
     * A linear scan finds the first member whose id equals masterID and resolves its display name
     * through the info manager; it returns null when no member matches. getMemberId must not be
     * null, because equals is called on it.
     */
    private String getName(String masterID) {
        String ownerName = null;
        for (GroupMemberInfo member : group.getMemberList()) {
            if (member.getMemberId().equals(masterID)) {
                ownerName = CocoSDK.get().infoMgr().getUserInfoV3(member).getName();
                break;
            }
        }
        return ownerName;
    }

    public String getCreateId() {
        return group.getGroupInfo().creator;
    }
}
