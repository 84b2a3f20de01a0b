/*
 * Shows one contact search result. The portrait and nickname come from the wrapped ContactInfo,
 * and the main department path comes from a UserInfoV3 lookup by the contact's uid. The department
 * row is hidden when no user info is found or the path is empty. A click on the row passes the
 * whole SearchUnit to the listener.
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
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ContactSearchViewHolder extends BaseViewHolder<SearchUnit<ContactInfo>> {


    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.tv_nicktname)
    TextView tvNickName;

    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;



    public ContactSearchViewHolder(View itemView) {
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

        // The resigned flag is passed to displayPortrait together with the name and URL.
        ImageUtils.displayPortrait(data.data.getNickname(), data.data.getPortraitUrl(), ivPortrait, data.data.isResign());
        tvNickName.setText(data.data.getNickname());

        // The contact manager is queried on every bind. A null result means the department row is
        // hidden.
        UserInfoV3 info = CocoSDK.get().contactManager().getUserInfoV3(data.data.getUid(), null);
        if (info != null) {
            String department;

            // "/" is passed as the separator for the main department's full name.
            department = info.getMainDepartmentFullName("/");


            if (TextUtils.isEmpty(department)) {
                tvContactCompany.setVisibility(View.GONE);
            } else {
                tvContactCompany.setText(department);
                tvContactCompany.setVisibility(View.VISIBLE);
            }
        } else {
            // Without user info the row is hidden explicitly, so a recycled holder does not keep a
            // previous contact's department.
            tvContactCompany.setVisibility(View.GONE);
        }



    }
}
