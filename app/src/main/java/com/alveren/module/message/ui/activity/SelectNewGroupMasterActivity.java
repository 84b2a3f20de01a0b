/*
 * Lets a group owner pick another member to take over the group, either from the list or from a
 * contact search. Both paths end in confirm(), which shows a dialog and, once accepted, asks
 * ReSelectedGroupMasterPresenter to transfer ownership with the isQuit flag. The presenter answers
 * through onReSelectedSuccess or onReSelectedFailed, and each one closes the wait dialog opened on
 * confirmation. The member list comes from the presenter, so it is filled only after the presenter
 * exists.
 */
package com.alveren.module.message.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.ReSelectedGroupMasterPresenter;
import com.alveren.module.message.presenter.iview.ReSelectedGroupMasterView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the new owner of a group among its other members (extras groupId, isQuit). With isQuit the
 * owner leaves the group at the same time; otherwise the owner only hands the group over. The
 * search row finds a member by name.
 */
@Route(path = "/app/SelectNewGroupMasterActivity")
public class SelectNewGroupMasterActivity extends BaseGroupMembersActivity implements ReSelectedGroupMasterView {

    /**
     * Request code for the contact search; onActivityResult only reacts to this value.
     */
    static final int REQUEST_SEARCH = 1;

    ReSelectedGroupMasterPresenter presenter;
    String groupId;
    boolean isQuit;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_new_group_master;
    }

    @Override
    protected void init() {
        super.init();
        groupId = getIntent().getStringExtra("groupId");
        isQuit = getIntent().getBooleanExtra("isQuit", false);
        presenter = new ReSelectedGroupMasterPresenter(groupId, this);
        // The presenter has to be created above this line, because candidates() reads both the
        // member list and the owner id from it.
        adapter.setData(candidates());
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<GroupMemberInfo>() {
            @Override
            public void onClick(View view, GroupMemberInfo data) {
            }

            @Override
            public void onItemClick(GroupMemberInfo data) {
                confirm(data.getMemberId());
            }

            @Override
            public void onItemLongClick(View itemView, GroupMemberInfo data) {
            }
        });
    }

    /**
     * Every member but the current owner.
     */
    List<GroupMemberInfo> candidates() {
        List<GroupMemberInfo> list = new ArrayList<>();
        for (GroupMemberInfo member : presenter.getMemberList()) {
            // TextUtils.equals tolerates a null on either side; a member whose id is null is still
            // listed unless the owner id is also null.
            if (!TextUtils.equals(member.getMemberId(), presenter.getCreateId())) {
                list.add(member);
            }
        }
        return list;
    }

    void confirm(final String memberId) {
        // The name is resolved within this group, so the dialog text uses the member's name in the
        // group.
        String name = CocoSDK.get().contactManager().getNickName(memberId, groupId);
        new AlertDialog.Builder(this)
                .setMessage(ApplicationUtils.getResources().getString(R.string.confirm_transfer_group_owner, name))
                .setPositiveButton(ApplicationUtils.getResources().getString(R.string.confirm), (dialog, which) -> {
                    // The wait dialog stays up until the presenter calls back with success or
                    // failure.
                    showWaitDialog();
                    presenter.reSelectedMaster(memberId, isQuit);
                })
                .setNegativeButton(ApplicationUtils.getResources().getString(R.string.cancel), null)
                .show();
    }

    /**
     * Opens the contact search for this group with the owner excluded and the back option on, and
     * waits for the answer under REQUEST_SEARCH.
     */
    public void onClick(View view) {
        ArrayList<String> exclude = new ArrayList<>();
        exclude.add(presenter.getCreateId());
        ARouter.getInstance().build("/app/ContactSearchActivity").withInt("searchType", 1).withBoolean("needBack", true)
                .withString("groupId", groupId).withStringArrayList("excludeData", exclude).navigation(this, REQUEST_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search answers with result code 1 and the picked member's id in "data".
        if (requestCode == REQUEST_SEARCH && resultCode == 1 && data != null && data.getStringExtra("data") != null) {
            confirm(data.getStringExtra("data"));
        }
    }

    @Override
    protected void release() {
        // Detaches this view from the presenter when the activity is released.
        presenter.detachView();
    }

    @Override
    public void onReSelectedSuccess(String msg) {
        hideWaitDialog();
        // The toast and the navigation are posted to the UI thread, since the presenter's callback
        // thread is not fixed here.
        runOnUiThread(() -> {
            ToastUtil.show(this, msg, ToastUtil.TIP_MODE_DEFAULT);
            if (isQuit) {
                // The owner has left: the group's screens close, as after quitting from the details.
                ARouter.getInstance().build("/launcher/MainActivity").navigation();
            }
            // The activity always closes after a successful transfer, whether or not the owner
            // also quits.
            finish();
        });
    }

    @Override
    public void onReSelectedFailed(String msg) {
        hideWaitDialog();
        // The failure text is the generic failure string followed by a full-width colon and the
        // presenter's message.
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + msg);
    }
}
