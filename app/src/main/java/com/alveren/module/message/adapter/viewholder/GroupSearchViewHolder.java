/*
 * Renders one member row, with an optional selection checkbox, and reports taps through the
 * inherited listener. The constructor binds the views with ButterKnife. It then wires both the row
 * and its checkbox to the same click path, each passing the bound SearchUnit. On each bind,
 * updateView draws the portrait, name and checkbox. setSelectType decides whether the box shows,
 * and HasSelectedCallback, queried by member id, decides whether it is ticked, so both setters
 * should run before the holder is bound.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R2;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 选择群成员列表适配器ViewHolder
 */

public class GroupSearchViewHolder extends BaseViewHolder<SearchUnit<MemberInfo>> {
    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.tv_nicktname)
    TextView tvNickName;
    @BindView(R2.id.tv_contact_company)
    TextView tvCompany;
    @BindView(R2.id.cb_contact_search_selected)
    CheckBox checkBox;

    /**
     * Supplies the checked state for each member id; the holder keeps no selection of its own, so
     * when this is set the box mirrors the callback at bind time.
     */
    private HasSelectedCallback mHasSelectedCallback;
    /**
     * Read only in updateView; it defaults to false, so the checkbox stays hidden unless
     * setSelectType(true) runs before binding.
     */
    private boolean mSelectType;//是否可选择

    public GroupSearchViewHolder(View itemView) {
        super(itemView);
        // Binding must come before the listeners below, since checkBox is a bound field and would
        // still be null without it.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (listener != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The checkbox gets its own listener so that a tap on the box reports the same item as a
        // tap on the row; the instrumentation enter and exit calls only bracket the handling.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (listener != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void updateView() {
        // The user record is fetched only for item type 2, or for types 128 and 8 when the chat
        // user type is TOPEER; every other item leaves it null. Example: type 8 with any other
        // chat user type skips the lookup.
        UserInfoV3 userInfoV3 = null;
        if (data.data.getItemType() == 2) {
            userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(data.data.getMemberId(), null);
        } else if ((data.data.getItemType() == 128 || data.data.getItemType() == 8) && data.data.chatUserType == ChatUserType.TOPEER) {
            userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(data.data.getMemberId(), null);
        }


        // The fetched record only supplies the resign flag for the portrait; with no record the
        // flag passed is false.
        if (userInfoV3 != null) {
            ImageUtils.displayPortrait(data.data.getNickName(), data.data.getPortrait(), ivPortrait, userInfoV3.isResign());
        } else {
            ImageUtils.displayPortrait(data.data.getNickName(), data.data.getPortrait(), ivPortrait, false);
        }

        tvNickName.setText(data.data.getNickName());
        // The company line is hidden for every item in this list.
        tvCompany.setVisibility(View.GONE);
        if (mSelectType) {
            checkBox.setVisibility(View.VISIBLE);
            if (mHasSelectedCallback != null) {
                // The tick is reset from the callback on each bind so that a recycled holder does
                // not keep the previous member's state.
                boolean isSelected = mHasSelectedCallback.isSelected(data.data.getMemberId());
                checkBox.setChecked(isSelected);
            }
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    public void setDataHasSelectedCallback(HasSelectedCallback hasSelectedCallback) {
        this.mHasSelectedCallback = hasSelectedCallback;
    }

    public void setSelectType(boolean mSelectType) {
        this.mSelectType = mSelectType;
    }

    /**
     * Implemented by whoever owns the selection, keyed by the same id that getMemberId returns.
     */
    public interface HasSelectedCallback {
        boolean isSelected(String userId);
    }
}
