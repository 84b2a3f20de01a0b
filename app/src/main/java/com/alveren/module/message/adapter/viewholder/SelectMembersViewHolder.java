/*
 * Shows one group member as a selectable row with name, main department, portrait, owner or
 * manager badge, and a checkbox. The adapter sets three mode flags before binding: isAddManagers,
 * isRemoveMembers and setPickForMail. updateView reads those flags to decide whether the checkbox
 * may be toggled. A row tap flips an enabled box and passes the member to the item listener. The
 * checkbox's own change callback reports a selection only while the box itself is pressed. The
 * current user's uid is read once per holder and compared with the group creator.
 */
package com.alveren.module.message.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * For group chat members.
 */

public class SelectMembersViewHolder extends BaseViewHolder<GroupMemberInfo> {

    @BindView(R2.id.tv_contactname)
    TextView tvMemberName;
    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;
    @BindView(R2.id.iv_contactportrait)
    CircleTextImageView ivMemberPortrait;
    @BindView(R2.id.cb_selected)
    CheckBox cbSelected;
    @BindView(R2.id.tv_groupowner)
    TextView tvGroupOwner;
    @BindView(R2.id.tv_group_manager)
    TextView tvGroupManager;
    @BindView(R2.id.v_group_member_line)
    View bottomLine;

    /**
     * The uid is read from CocoSDK when the holder is created and not refreshed later.
     */
    private String uid = CocoSDK.get().getUserInfo().getUid();
    /**
     * All three flags default to false. updateView reads all three, so they must be set before
     * binding. The click handler also reads pickForMail.
     */
    private boolean isAddManagers, isRemoveMembers, pickForMail;

    public SelectMembersViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // A disabled box is left unchanged, so members that updateView has locked cannot
                // be ticked by a row tap.
                if (cbSelected.isEnabled()) {
                    cbSelected.setChecked(!cbSelected.isChecked());
                }

                if (listener != null && data != null) {

                    // The user's own row is swallowed unless the pick is for mail. A disabled box
                    // also returns without notifying the listener.
                    if ((data.isSelf() && !pickForMail) || !cbSelected.isEnabled()) { //picking for mail may include oneself
                        // The exit call is repeated before the early return, so every enter call
                        // is matched.
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    listener.onItemClick(data);


                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                if (listener != null && data != null) {
                    listener.onItemLongClick(itemView, data);
                }
                NBSActionInstrumentation.onLongClickEventExit();
                // Returning true consumes the long press, so a normal click does not follow it.
                return true;
            }
        });
    }

    @OnCheckedChanged(R2.id.cb_selected)
    void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The isPressed test drops programmatic changes. The setChecked calls in updateView and
        // setItemChecked therefore report nothing, and only a direct press on the box reaches
        // mOnItemSelectedListener.
        if (mOnItemSelectedListener != null && compoundButton.isPressed()) {
            LogUtil.d(
                  "SelectMembersActivity  333  isChecked =", isChecked, "   getNickname ="
                  , data.getNickname());
            mOnItemSelectedListener.onItemSelected(data, isChecked);
        }
    }

    boolean isGroupOwner() {
        return data.isGroupOwner();
    }

    boolean isGroupManager() {
        return data.isGroupManager();
    }

    @Override
    protected void updateView() {
        // Name, department and portrait come from the UserInfoV3 looked up for this member, not
        // from GroupMemberInfo itself.
        final UserInfoV3 userInfoV3 = CocoSDK.get().infoMgr().getUserInfoV3(data);
        tvMemberName.setText(userInfoV3.getName());
        updateContantCompanyViewStatus(userInfoV3);

        cbSelected.setVisibility(View.VISIBLE);
        // The branches are tried in order, so add-manager mode wins over the others. For example,
        // in remove mode, when the current user is not the creator, a manager is disabled and a
        // plain member is enabled. The owner is always disabled in remove mode, even for the
        // creator.
        if (isAddManagers &&  //添加管理员时，群主和管理员不可选。
              (isGroupManager() || isGroupOwner())) {
            cbSelected.setEnabled(false);
        } else if (isRemoveMembers) {
            cbSelected.setEnabled(true);
            //群创建者可选所有成员，其他人不可选管理员
            if (TextUtils.equals(uid, data.getGroupCreater())) {
                cbSelected.setEnabled(true);
            } else {
                cbSelected.setEnabled(!isGroupManager()); //选择 不屏蔽 非管理员成员
            }

            //群主不可选
            if(isGroupOwner()) {
                cbSelected.setEnabled(false);  //屏蔽
            }

        } else if (pickForMail) {
            cbSelected.setEnabled(true);
        } else {
            cbSelected.setEnabled(!data.isSelf());//不是自己 能 check
        }

        tvGroupOwner.setVisibility(isGroupOwner() ? View.VISIBLE : View.GONE);
        // A member who is both owner and manager shows only the owner badge.
        tvGroupManager.setVisibility((isGroupManager() && !isGroupOwner())
              ? View.VISIBLE : View.GONE);

        ImageUtils.displayPortrait(userInfoV3.getName(), userInfoV3.getPortraitUrl(),
              ivMemberPortrait
              , userInfoV3.isResign());
        // The tick is restored from the data on every bind, so a recycled row does not keep the
        // previous member's state.
        cbSelected.setChecked(data.isChecked());
    }

    /**
     * Any exception while reading the department is logged and hides the line, so one bad record
     * does not break the bind.
     */
    private void updateContantCompanyViewStatus(UserInfoV3 userInfoV3) {
        try {
            LogUtil.d("GroupMembersViewHolder   data = ", data.toString());
            if (TextUtils.isEmpty(userInfoV3.getMainDepartmentName())) {
                tvContactCompany.setVisibility(View.GONE);
            } else {
                tvContactCompany.setText(userInfoV3.getMainDepartmentName());
                tvContactCompany.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            LogUtil.e(ex.getMessage());
            tvContactCompany.setVisibility(View.GONE);
        }
    }

    /**
     * The box is changed programmatically here, so onCheckedChanged does not notify the selection
     * listener.
     */
    @Override
    public void setItemChecked(boolean bcheck) {
        LogUtil.d("   setItemChecked  bcheck =", bcheck);
        cbSelected.setChecked(bcheck);
    }

    /**
     * bottomLine is null after the binding is unbound, so hideLine and showLine do nothing then.
     */
    public void hideLine() {
        if (bottomLine != null) {
            bottomLine.setVisibility(View.GONE);
        }
    }

    public void showLine() {
        if (bottomLine != null) {
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    public void isAddManagers(boolean isManagers) {
        this.isAddManagers = isManagers;
    }

    /**
     * Sets the remove-members mode, whatever the parameter is called.
     */
    public void isRemoveMembers(boolean isManagers) {
        this.isRemoveMembers = isManagers;
    }

    /**
     * @param pickForMail true:that is only for mail pick people
     */
    public void setPickForMail(boolean pickForMail) {
        this.pickForMail = pickForMail;
    }
}
