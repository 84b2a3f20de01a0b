/*
 * Renders one contact row in a contact list or, in search mode, acts only as a clickable entry
 * that opens the contact search for a department. In list mode the constructor binds the views and
 * routes click and long click to the base listener. setSelectedEnable, setEnableSelectMe, setCheck
 * and updateView together decide whether the checkbox shows, is enabled and is checked, and
 * bSelected is shared by the click handler and those methods. In search mode no views are bound,
 * so every method that touches a view returns at once.
 */
package com.alveren.module.message.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 通讯录联系人
 */
public class ContactViewHolder extends BaseViewHolder<ContactInfo> {
    @BindView(R2.id.tv_contactname)
    TextView tvContactName;
    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;
    @BindView(R2.id.iv_contactportrait)
    CircleTextImageView ivContactPortrait;
    @BindView(R2.id.cb_selected)
    CheckBox cbSelected;
    @BindView(R2.id.v_contact_line)
    View vLine;
    private String company;

    /**
     * isSearch is fixed for the holder's lifetime; it picks which listeners are installed and
     * whether the view fields are ever bound.
     */
    public ContactViewHolder(final View itemView, boolean isSearch) {
        super(itemView);
        mIsSearch = isSearch;

        if (!mIsSearch) {
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    //如果点击item也要触发选中状态
                    //如果点击了checkbox则此处状态已经翻转过，不用在翻转
                    if (bSelected && cbSelected.isEnabled()) {
                        // This toggle fires the checked-change listener installed by setCheck, so
                        // when setCheck has run, a row tap also reports the new selection.
                        cbSelected.setChecked(!cbSelected.isChecked());
                    }
                    // The base listener gets the click even when selection is off or the checkbox
                    // is disabled.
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

        else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    //open the contact search scoped to this department
                    ARouter.getInstance().build("/app/ContactSearchActivity").withInt("searchType", 10).withBoolean("needBack", false).withString("groupId",departmentId).withString("company",company).navigation();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 是否显示选择框
     *
     * @param check 是否显示
     */
    public void setCheck(boolean check) {
        // In search mode cbSelected is null because no binding ran, so this early return, repeated
        // in the other public methods, keeps them from touching it.
        if (mIsSearch) {
            return;
        }

        // A negative session id hides the box with INVISIBLE, which keeps its space so the row
        // content does not shift, and it also disables the box.
        if (data.getSessionId() < 0) {
            cbSelected.setVisibility(View.INVISIBLE);
            cbSelected.setEnabled(false);
        } else {
            cbSelected.setVisibility(View.VISIBLE);
            cbSelected.setEnabled(true);
        }

        // The old listener is removed before the state is set, so binding a recycled row does not
        // report a selection change; then a fresh one is attached.
        cbSelected.setOnCheckedChangeListener(null);
        cbSelected.setChecked(check);
        cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(data, isChecked);
                }
            }
        });
    }

    public void disableCheck() {
        if (mIsSearch) {
            return;
        }

        cbSelected.setEnabled(false);
    }

    public void disableSelect() {
        if (mIsSearch) {
            return;
        }

        cbSelected.setVisibility(View.GONE);
    }

    @Override
    protected void updateView() {
        if (mIsSearch) {
            return;
        }

        tvContactCompany.setVisibility(View.GONE);
        // The user record from the contact manager is preferred; only when it is null does the row
        // fall back to the ContactInfo's own name, nickname, portrait and resign flag.
        UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(data.getUid(), null);
        if (userInfoV3 != null) {
            // The company line stays hidden unless the main department path, joined with "/", is
            // non-empty.
            String mainDepartmentFullName = userInfoV3.getMainDepartmentFullName("/");
            if (!TextUtils.isEmpty(mainDepartmentFullName)) {
                tvContactCompany.setText(mainDepartmentFullName);
                tvContactCompany.setVisibility(View.VISIBLE);
            }
            tvContactName.setText(userInfoV3.getName());
            ImageUtils.displayPortrait(userInfoV3.getName(), userInfoV3.getPortraitUrl(), ivContactPortrait, userInfoV3.isResign());
        } else {
            tvContactName.setText(data.getUserName());
            ImageUtils.displayPortrait(data.getNickname(), data.getPortraitUrl(), ivContactPortrait, data.isResign());
        }
        // This overrides the visibility chosen by setCheck, so whichever of the two runs last
        // decides whether the box shows.
        cbSelected.setVisibility(bSelected ? View.VISIBLE : View.GONE);

        //如果自己在成员列表里面,当前自己也不可以被选中
        if (!enableSelectMe) {
            // Only the signed-in user's own row is disabled here; nothing in updateView re-enables
            // the box, which is left to setCheck.
            String uid = data.getUid();
            String user = CocoSDK.get().getUserInfo().getUid();
            if (user != null && user.equals(uid)) {
                cbSelected.setEnabled(false);
            }
        }

    }

    public void freshLastLine(boolean show) {
        if (mIsSearch) {
            return;
        }
        vLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean enableSelectMe = false;
    /**
     * Package-private because the item click handler reads it; it must be set before updateView
     * runs to affect the checkbox visibility.
     */
    boolean bSelected = false;//是否允许被选中
    private boolean mIsSearch;
    private String departmentId;

    /**
     * 是否显示勾选框的功能
     *
     * @param bSelected
     */
    public void setSelectedEnable(boolean bSelected) {
        this.bSelected = bSelected;
    }

    /**
     * 勾选状态
     *
     * @param bcheck
     */
    @Override
    public void setItemChecked(boolean bcheck) {
        if (mIsSearch) {
            return;
        }

        // When selection is off, the checked state is left as it is.
        if (bSelected) {
            cbSelected.setChecked(bcheck);
        }
    }

    public void setEnableSelectMe(boolean enableSelectMe) {
        this.enableSelectMe = enableSelectMe;
    }

    /**
     * Stores the values that the search-mode click passes to the search screen.
     */
    public void setDepartmentId(String groupId, String company) {
        this.departmentId = groupId;
        this.company = company;
    }
}
