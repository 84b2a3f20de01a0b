/*
 * Binds one friend-request row, or in search mode a fixed row that opens contact search instead.
 * The constructor fixes the mode for the holder's lifetime. Only normal mode binds the views and
 * the commit click through ButterKnife, which is why updateView returns at once in search mode. In
 * normal mode updateView fills in the name and portrait, the latest remark, and either the commit
 * button or the notice by status. Row clicks and commit clicks both hand the bound request to the
 * shared listener.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.FriendRequestList;
import com.alveren.service.message.core.model.Remark;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Description 新朋友
 */
@NBSInstrumented
public class ApplyContactViewHolder extends BaseViewHolder<FriendRequestList> {


    @BindView(R2.id.iv_contact_portrait)
    CircleTextImageView ivContactPortrait;

    @BindView(R2.id.tv_contact_name)
    TextView tvContactName;

    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;

    @BindView(R2.id.b_commit)
    Button bCommit;

    @BindView(R2.id.tv_notice)
    TextView tvNotice;

    /**
     * 加载更多
     */
    @BindView(R2.id.pb_load)
    public ProgressBar pbLoad;

    @BindView(R2.id.rl_loadmore)
    public RelativeLayout rlLoadmore;

    @BindView(6055)
    public TextView tvLoadText;

    @BindView(R2.id.rl_item)
    public RelativeLayout rlItem;

    /**
     * Set once in the constructor. When true, the view fields are not bound by this holder and
     * updateView does nothing.
     */
    private boolean mIsSearch;

    public ApplyContactViewHolder(final View itemView, boolean isSearch) {
        super(itemView);
        // Assigned before the branch below, which reads it to choose how the holder is wired.
        mIsSearch = isSearch;

        if (!mIsSearch) {
            // This is the only place the view fields and the commit button's click handler are
            // bound. Any code that touches them must first check that the holder is not in search
            // mode.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // This also guards against clicks before the first bind, when data is still
                    // null.
                    if (listener != null && data != null) {
                        listener.onItemClick(data);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            // The search branch skips ButterKnife.bind, so this row relies only on its own click
            // listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // In search mode the row only opens contact search; it never reports an item
                    // click.
                    ARouter.getInstance().build("/app/ContactSearchActivity")
                            .withInt("searchType", 5)
                            .withBoolean("departmentFirst", true)
                            .withBoolean("isNeedShowMoreSearchItem", true)
                            .navigation();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    protected void updateView() {
        if (mIsSearch) {
            // In search mode the view fields were never bound, so returning here keeps updateView
            // from touching them.
            return;
        }
        // Locally known user info takes precedence. Without it, the request's own name and avatar
        // are shown with a non-resigned portrait.
        UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(data.getFriendId(), null);
        if (userInfoV3 != null) {
            tvContactName.setText(userInfoV3.getName());
            String portraitUrl = userInfoV3.getPortraitUrl();
            // The resigned flag comes from the local user info and is passed straight through to
            // the portrait display.
            ImageUtils.displayPortrait(userInfoV3.getName(), portraitUrl, ivContactPortrait, userInfoV3.isResign());
        } else {
            tvContactName.setText(data.getName());
            ImageUtils.displayPortrait(data.getName(), data.getAvatar(), ivContactPortrait, false);
        }
        // Only the last remark is shown. An empty list clears the text.
        if (!data.getRemarks().isEmpty()) {
            // getRemarks() must not be null here, since isEmpty is called on it. With three
            // remarks, index 2 is read, so the newest entry at the end of the list is the one
            // shown.
            tvContactCompany.setText(((Remark) data.getRemarks().get(data.getRemarks().size() - 1)).getRemark());
        } else {
            tvContactCompany.setText("");
        }
        // Status 3 hides the commit button and shows the notice instead.
        if (data.getStatus() == 3) {
            // Both views are set in each branch, so a recycled row never keeps the previous
            // request's button or notice.
            bCommit.setVisibility(View.GONE);
            tvNotice.setVisibility(View.VISIBLE);
        } else {
            bCommit.setVisibility(View.VISIBLE);
            tvNotice.setVisibility(View.GONE);
        }
    }


    /**
     * Forwards commit clicks with the bound request. Clicks are ignored while no listener or data
     * is set.
     */
    @OnClick(R2.id.b_commit)
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (listener != null && data != null) {
            listener.onClick(v, data);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
