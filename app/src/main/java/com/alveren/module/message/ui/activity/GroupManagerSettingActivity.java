/*
 * Shows four member-permission switches for a group and the owner-only management block, with a
 * GroupManagerSettingPresenter reading and writing the settings. showSwitches sets the boxes from
 * the presenter and then reattaches one shared listener, which sends each user flip to the
 * matching presenter setter. It runs in init, on every group change and after any failed
 * operation. Disbanding goes through a confirmation dialog and quitGroup, and on success the user
 * is sent to the main screen.
 */
package com.alveren.module.message.ui.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.GroupManagerSettingPresenter;
import com.alveren.module.message.presenter.iview.IGroupDetailsView;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ToastUtil;

/**
 * Group management (extra groupId): what every member may do (@all, rename, edit the notice, pin
 * messages), and for the owner only the managers, the owner transfer and disbanding. A switch
 * that the server refuses flips back.
 */
@Route(path = "/app/GroupManagerSettingActivity")
public class GroupManagerSettingActivity extends BaseImActivity implements IGroupDetailsView {

    CheckBox cbReminderAll;
    CheckBox cbModifyGroupName;
    CheckBox cbEditGroupDescription;
    CheckBox cbUpdateGroupTopMsg;
    LinearLayout llOwnerGroupManager;
    LinearLayout llGroupManager;
    LinearLayout llTransferOwner;
    TextView tvDisbandGroup;

    GroupManagerSettingPresenter presenter;

    /**
     * A single listener serves all four boxes and tells them apart by identity. It must be
     * attached only after the boxes are set, or setting them would send requests.
     */
    private final CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            if (button == cbReminderAll) {
                presenter.setEnableAnyoneAtAll(checked);
            } else if (button == cbModifyGroupName) {
                presenter.setEnableAnyoneUpdateGroupName(checked);
            } else if (button == cbEditGroupDescription) {
                presenter.setEnableAnyoneUpdateDescription(checked);
            } else if (button == cbUpdateGroupTopMsg) {
                presenter.setEnableAnyOneUpdatTopMsg(checked);
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_group_manager_setting;
    }

    @Override
    protected void init() {
        presenter = new GroupManagerSettingPresenter(getIntent().getStringExtra("groupId"), this, this);
        showSwitches();
    }

    /**
     * Sets the switches from the group without sending anything: the listeners come off first.
     */
    void showSwitches() {
        CheckBox[] boxes = {cbReminderAll, cbModifyGroupName, cbEditGroupDescription, cbUpdateGroupTopMsg};
        for (CheckBox box : boxes) {
            box.setOnCheckedChangeListener(null);
        }
        cbReminderAll.setChecked(presenter.isEnableAnyoneAtAll());
        cbModifyGroupName.setChecked(presenter.isEnableAnyoneUpdateGroupName());
        cbEditGroupDescription.setChecked(presenter.isEnableAnyoneUpdateDescription());
        cbUpdateGroupTopMsg.setChecked(presenter.isEnableAnyoneUpdateGroupTopMsg());
        for (CheckBox box : boxes) {
            box.setOnCheckedChangeListener(switchListener);
        }
        // Visibility follows isGroupOwner and is re-read on every call, so a change of owner shows
        // or hides the block.
        llOwnerGroupManager.setVisibility(presenter.isGroupOwner() ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        // Views are told apart by id; any other id does nothing.
        if (view.getId() == R.id.ll_group_manager) {
            ARouter.getInstance().build("/app/GroupManagerActivity").withString("groupId", presenter.getGroupId()).navigation();
        } else if (view.getId() == R.id.ll_transfer_owner) {
            ARouter.getInstance().build("/app/SelectNewGroupMasterActivity").withString("groupId", presenter.getGroupId())
                    .withBoolean("isQuit", false).navigation();
        } else if (view.getId() == R.id.tv_disband_group) {
            new AlertDialog.Builder(this)
                    .setMessage(ApplicationUtils.getResources().getString(R.string.are_you_sure_disband_group))
                    .setPositiveButton(ApplicationUtils.getResources().getString(R.string.confirm), (dialog, which) -> {
                        showWaitDialog();
                        // The result arrives at onQuitSuccess or onQuitFailed, and both hide the
                        // wait dialog shown above.
                        presenter.quitGroup(null, ApplicationUtils.getResources().getString(R.string.disband_group_success));
                    })
                    .setNegativeButton(ApplicationUtils.getResources().getString(R.string.cancel), null)
                    .show();
        }
    }

    @Override
    protected void release() {
        presenter.detachView();
    }

    @Override
    public void operationSuccess(int type) {
    }

    @Override
    public void operationFailed(int type, String msg) {
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + msg);
        // Resetting through showSwitches, not setChecked alone, keeps the flip-back from sending a
        // second request.
        runOnUiThread(this::showSwitches);
    }

    @Override
    public void onGroupChange() {
        // Redraws the switches and the owner block on the UI thread when the group changes.
        runOnUiThread(this::showSwitches);
    }

    @Override
    public void onQuitSuccess(String msg) {
        hideWaitDialog();
        ToastUtil.show(this, msg, ToastUtil.TIP_MODE_DEFAULT);
        // The group is gone: back to the main screen, as the group details screen does.
        ARouter.getInstance().build("/launcher/MainActivity").navigation();
        // Closes this screen after MainActivity has been started.
        finish();
    }

    @Override
    public void onQuitFailed(String msg) {
        hideWaitDialog();
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + msg);
    }

    @Override
    public void toast(String msg) {
        showToastOnUI(msg);
    }

    @Override
    public void onAddMembersSuccess() {
    }

    @Override
    public void onAddMembersFailed(String msg) {
    }

    @Override
    public void onUpdateGroupSpaceSuccess() {
    }

    @Override
    public void onUpdateGroupSpaceFailed(String msg) {
    }
}
