/*
 * Shows one company in a list of the user's companies, with its name, a logo and a mark for the
 * selected or main company. Clicks go to the shared listener with the bound BusinessInfo, but only
 * for a company other than the user's main one. updateView reads the current main company from the
 * SDK on every bind, so the mark follows that value and not only the item's own flag.
 */
package com.alveren.module.message.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.cmimlib.bean.nuc.BusinessInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCompanyItemViewHolder extends BaseViewHolder<BusinessInfo> {

    @BindView(R2.id.tv_my_company_name)
    TextView tvMyCompanyName;
    @BindView(R2.id.iv_company)
    CircleImageView ivCompany;
    @BindView(R2.id.iv_company_selected)
    ImageView ivCompanySelected;

    public MyCompanyItemViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Reads the field data when the click happens, so a recycled holder reports whichever item
        // was bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Clicking the company that is already the main one does nothing, and the listener
                // is not called. For example, with main company "X", an item whose business unit
                // is "X" only logs.
                if (TextUtils.equals(CocoSDK.get().getUserInfo().getMainCompany(), data.getBusiness_unit())) {
                    LogUtil.d(" is Same Company  ");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (listener != null) {
                    listener.onItemClick(data);
                } else {
                    LogUtil.d("listener is null ");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void updateView() {
        tvMyCompanyName.setText(data.getBusiness_name());
        // With no main company set, the item's own isSelected flag drives the mark. Once a main
        // company exists, only the matching business unit is marked, and isSelected is ignored.
        if (TextUtils.isEmpty(CocoSDK.get().getUserInfo().getMainCompany())) {
            if (data.isSelected()) {
                ivCompanySelected.setVisibility(View.VISIBLE);
                ivCompanySelected.setImageResource(R.drawable.iv_my_company_selected);
            } else {
                ivCompanySelected.setVisibility(View.GONE);
            }
        } else {
            if (TextUtils.equals(CocoSDK.get().getUserInfo().getMainCompany(), data.getBusiness_unit())) {
                ivCompanySelected.setImageResource(R.drawable.iv_my_company_selected);
                ivCompanySelected.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the mark's space, so names stay aligned when a
                // main company is set.
                ivCompanySelected.setVisibility(View.INVISIBLE);
            }
        }
        // Two specific business unit codes each get their own drawable. Any other unit, including
        // a null one, falls through to the default logo.
        if (TextUtils.equals(data.getBusiness_unit(), "CMFT")) {
            ImageDisplayUtils.displayPortrait(String.valueOf(R.drawable.jinke_logo), ivCompany);
        } else if (TextUtils.equals(data.getBusiness_unit(), "CMRH")) {
            ImageDisplayUtils.displayPortrait(String.valueOf(R.drawable.renhe_logo), ivCompany);
        } else {
            ImageDisplayUtils.displayPortrait(String.valueOf(R.drawable.default_company), ivCompany);
        }
    }
}
