/*
 * Shows one search result that wraps a UserInfo: portrait, user name and, when present, company
 * name. A click on the row passes both the view and the whole SearchUnit to the listener's
 * onClick, unlike the other holders, which use onItemClick.
 */
package com.alveren.module.message.adapter.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R2;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.UserInfo;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CocoSearchViewHolder extends BaseViewHolder<SearchUnit<UserInfo>> {

    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.tv_nicktname)
    TextView tvNickName;

    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;

    @BindView(R2.id.bottom_line)
    View bottomLine;



    public CocoSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (listener != null) {
                    listener.onClick(v, data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void updateView() {
        // The background, portrait visibility and bottom line are set on every bind. A recycled
        // holder therefore shows them no matter what its last bind or other code left behind.
        itemView.setBackgroundColor(Color.WHITE);
        ivPortrait.setVisibility(View.VISIBLE);

        ImageUtils.displayPortrait(data.data.getUserName(), data.data.getPortraitUrl(), ivPortrait, data.data.isResign());
        tvNickName.setText(data.data.getUserName());

        // The company row is hidden when the name is null or empty, so no blank line is left in
        // the row.
        if(TextUtils.isEmpty(data.data.getCompanyName())){
            tvContactCompany.setVisibility(View.GONE);
        }else{
            tvContactCompany.setText(data.data.getCompanyName());
            tvContactCompany.setVisibility(View.VISIBLE);
        }

        bottomLine.setVisibility(View.VISIBLE);

    }
}
