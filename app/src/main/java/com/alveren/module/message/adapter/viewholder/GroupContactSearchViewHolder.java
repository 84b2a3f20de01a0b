/*
 * Shows one group member found by a search: the SearchUnit's payload is resolved to a user record,
 * whose name, portrait and main department fill the row. The views are bound in the constructor. A
 * click passes the whole SearchUnit, not just the member, to the base listener.
 */
package com.alveren.module.message.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R2;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 通讯录联系人
 */
public class GroupContactSearchViewHolder extends BaseViewHolder<SearchUnit<GroupMemberInfo>> {
    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.tv_nicktname)
    TextView tvNickName;
    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;

    public GroupContactSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (listener != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    protected void updateView() {

        // The payload is cast to GroupMemberInfo before the lookup, so a SearchUnit holding any
        // other type throws ClassCastException here.
        UserInfoV3 userInfoV3 = CocoSDK.get().infoMgr().getUserInfoV3((GroupMemberInfo) data.data);
        ImageUtils.displayPortrait(userInfoV3.getName(), userInfoV3.getPortraitUrl(), ivPortrait, userInfoV3.isResign());
        tvNickName.setText(userInfoV3.getName());
        // The department line is hidden when the main department name is empty and shown
        // otherwise, so a recycled row that had it hidden shows it again.
        if (TextUtils.isEmpty(userInfoV3.getMainDepartmentName())){
            tvContactCompany.setVisibility(View.GONE);
        }else {
            tvContactCompany.setVisibility(View.VISIBLE);
            tvContactCompany.setText(userInfoV3.getMainDepartmentName());
        }
    }
}
