/*
 * Renders one group member row with owner and manager badges and an optional selection checkbox,
 * and maps the "@ALL" member to a fixed label and icon. The constructor binds the views and routes
 * clicks and long clicks to the base listener, while checkbox changes reach the selection listener
 * only through onCheckedChanged. setSelectedEnable and setLastDatas must be called before
 * updateView, because they decide whether the box shows and which members start checked.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Set;

/**
 * 通讯录联系人
 */

public class GroupMembersViewHolder extends BaseViewHolder<GroupMemberInfo> {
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
    @BindView(R2.id.v_group_member_line)
    View bottomLine;
    @BindView(R2.id.tv_group_manager)
    TextView tvGroupManager;

    String groupOwnerId;

    public void setGroupOwner(String ownerId) {
        groupOwnerId = ownerId;
    }

    public GroupMembersViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                //如果点击item也要触发选中状态
                //如果点击了checkbox则此处状态已经翻转过，不用在翻转
                if (bSelected && cbSelected.isEnabled()) {
                    // This toggle made in code does not reach mOnItemSelectedListener, because
                    // onCheckedChanged forwards only while the box itself is pressed; for row
                    // taps, onItemClick on the base listener is the notification.
                    cbSelected.setChecked(!cbSelected.isChecked());
                }
                if (listener != null && data != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NBSActionInstrumentation.onLongClickEventEnter(view, this);
                if (listener != null && data != null) {
                    listener.onItemLongClick(itemView, data);
                }
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
    }

    @OnCheckedChanged(R2.id.cb_selected)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed filters out changes made in code, whether from the row click, setItemChecked
        // or the pre-check in updateView, so only a touch on the box reports a selection.
        if (mOnItemSelectedListener != null && buttonView.isPressed())
            mOnItemSelectedListener.onItemSelected(data, isChecked);
    }

    boolean isGroupOwner() {
        return data.isGroupOwner();
    }

    boolean isGroupManager() {
        return data.isGroupManager();
    }

    boolean bSelected = false;

    @Override
    protected void updateView() {
        UserInfoV3 userInfoV3 = CocoSDK.get().infoMgr().getUserInfoV3(data);
        tvMemberName.setText(userInfoV3.getName());
        // Any exception while logging or reading the department, including one from data.toString,
        // only hides the company line and does not fail the bind.
        try {
            LogUtil.d("GroupMembersViewHolder   data = ", data.toString());
            if (TextUtils.isEmpty(userInfoV3.getMainDepartmentName())){
                tvContactCompany.setVisibility(View.GONE);
            }else {
                tvContactCompany.setText(userInfoV3.getMainDepartmentName());
                tvContactCompany.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            LogUtil.e(e.getMessage());
            tvContactCompany.setVisibility(View.GONE);
        }
        tvGroupOwner.setVisibility(View.GONE);
        //是群主
        LogUtil.d("GroupMembersViewHolder   bSelected = ", bSelected, " isGroupOwner()", isGroupOwner());
        // With selection on, the owner's box is INVISIBLE and disabled, which keeps the column
        // aligned; with selection off, it is GONE and enabled.
        if (isGroupOwner()) {
            cbSelected.setEnabled(!bSelected);//如果回显都是禁止,可以用bSelect判断
            cbSelected.setVisibility(bSelected ? View.INVISIBLE : View.GONE);
            tvGroupOwner.setVisibility(View.VISIBLE);
        } else {
            // Non-owner boxes are re-enabled on every bind, which undoes the owner state left on a
            // recycled row.
            cbSelected.setEnabled(true);
            cbSelected.setVisibility(bSelected ? View.VISIBLE : View.GONE);
        }

        // The "@ALL" member gets a localized label and a bundled icon, which replace the name set
        // above and the user portrait.
        if (TextUtils.equals(data.getMemberId(), "@ALL")) {
            tvMemberName.setText(ApplicationUtils.getResources().getString(R.string.all_people));
            Glide.with(ivMemberPortrait.getContext()).load(R.drawable.icon_at).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(ivMemberPortrait);
        } else {
            LogUtil.d("GroupMembersViewHolder   name = ", userInfoV3.getName(), " ", userInfoV3.isResign());
            ImageUtils.displayPortrait(userInfoV3.getName(), userInfoV3.getPortraitUrl(), ivMemberPortrait, userInfoV3.isResign());
        }

        //用作回显
        if (bSelected && lastDatas != null) {
            // Members whose id is in lastDatas are pre-checked; this goes through setChecked
            // without a press, so it is not reported as a new selection.
            boolean contain = lastDatas.contains(data.getMemberId());
            if (contain) {
                cbSelected.setChecked(true);
            }
        }
        // The manager badge is set apart from the owner badge, so a member flagged as both shows
        // both.
        if (isGroupManager()) {
            tvGroupManager.setVisibility(View.VISIBLE);
        } else {
            tvGroupManager.setVisibility(View.GONE);
        }
    }

    /**
     * 显示勾选框
     *
     * @param bSelected
     */
    public void setSelectedEnable(boolean bSelected) {
        this.bSelected = bSelected;
    }

    /**
     * 设置勾选状态
     *
     * @param bcheck
     */
    @Override
    public void setItemChecked(boolean bcheck) {
        // When selection is off, the call is ignored.
        if (bSelected) {
            cbSelected.setChecked(bcheck);
        }
    }


    public void hideLine() {
        // bottomLine is null only after unbind, and in that case these calls do nothing.
        if (null != bottomLine) {
            bottomLine.setVisibility(View.GONE);
        }
    }

    public void showLine() {
        if (null != bottomLine) {
            bottomLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ids of previously chosen members; they are read only in updateView and only when bSelected
     * is true.
     */
    private Set<String> lastDatas;

    public void setLastDatas(Set<String> lastDatas) {
        this.lastDatas = lastDatas;
    }
}
