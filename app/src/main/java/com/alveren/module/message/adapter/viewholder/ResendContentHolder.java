/*
 * Shows one chat target in a forward picker, with a portrait, a name, an optional department line
 * and a checkbox. Tapping the row toggles the checkbox and reports the new state through the
 * inherited selection listener. lastDatas, a set of user ids supplied by the caller, sets the
 * initial check state and caps how many targets may be checked at once. hideLine and showLine let
 * the adapter drop the divider on chosen rows.
 */
package com.alveren.module.message.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Set;

public class ResendContentHolder extends BaseResendViewHolder {
    @BindView(R2.id.iv_contactportrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.tv_contactname)
    TextView tvNickName;
    @BindView(R2.id.cb_selected)
    CheckBox cbSelected;
    @BindView(R2.id.tv_contact_company)
    TextView tvContactCompany;
    @BindView(R2.id.v_contact_line)
    View vLine;

    /**
     * Shared by reference with the caller. The holder only reads it and never adds or removes ids,
     * so the cap and the check state change only when the owner updates the set.
     */
    private Set<String> lastDatas;

    public ResendContentHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Only the row click changes the box, so the checkbox state and the listener notification
        // cannot drift apart.
        cbSelected.setClickable(false);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                //已选集合最多9个，已满时再选中则弹出提示
                if (cbSelected.isChecked()) {
                    cbSelected.setChecked(false);
                    onItemSelected();
                } else {
                    // A size above 8 means 9 ids are already chosen. A tenth check is refused with
                    // a notice, and the listener is not called.
                    if (lastDatas != null && lastDatas.size() > 8) {
                        showDialog(itemView.getContext());
                    } else {
                        cbSelected.setChecked(true);
                        onItemSelected();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void onItemSelected() {
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(data, cbSelected.isChecked());
        }
    }

    @Override
    protected void updateView() {
        String nickName = data.nickName;
        if (TextUtils.isEmpty(data.nickName)) {
            // An empty name falls back to a label for the chat's type, and that label is also
            // passed to the portrait.
            nickName = StringUtils.getSessionTypeStr(data.chatUserType);
        }
        tvNickName.setText(nickName);
        tvContactCompany.setVisibility(View.GONE);
        UserInfoV3 userInfoV3 = null;
        // Only one-to-one chats look up user info, and the department path is joined with "/". The
        // line appears only when that path is non-empty.
        if (data.chatUserType == ChatUserType.TOPEER) {
            userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(data.userId, null);
            if (userInfoV3 != null) {
                String company = userInfoV3.getMainDepartmentFullName("/");
                if (!TextUtils.isEmpty(company)) {
                    tvContactCompany.setText(company);
                    tvContactCompany.setVisibility(View.VISIBLE);
                }
            }
        }
        // The resigned flag comes only from the looked-up user info. Group chats and unknown users
        // are drawn as not resigned.
        if (userInfoV3 != null) {
            ImageUtils.displayPortrait(nickName, data.portrait, ivPortrait, userInfoV3.isResign());
        } else {
            ImageUtils.displayPortrait(nickName, data.portrait, ivPortrait, false);
        }
        // Resetting first is needed because holders are recycled. For example, with lastDatas
        // {"a", "b"}, a row for "b" is checked, and a reused row now showing "c" is cleared.
        cbSelected.setChecked(false);
        if (lastDatas != null && lastDatas.contains(data.userId)) {
            cbSelected.setChecked(true);
        }
    }

    /**
     * Must be called before binding for the check state to reflect the caller's choices. A null
     * set means nothing is pre-checked and there is no cap.
     */
    public void setLastDatas(Set<String> lastDatas) {
        this.lastDatas = lastDatas;
    }

    /**
     * The button's listener only makes the instrumentation calls; it has no action of its own.
     */
    private void showDialog(Context context) {
        DialogUtil.showNotice(
                context,
                ApplicationUtils.getResources().getString(R.string.only_select_up_to_9_chats),
                ApplicationUtils.getResources().getString(R.string.get_it),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }
        );
    }

    public void hideLine() {
        if (vLine != null) {
            vLine.setVisibility(View.GONE);
        }
    }

    public void showLine() {
        if (vLine != null) {
            vLine.setVisibility(View.VISIBLE);
        }
    }
}
