/*
 * Shows one message in a member record list: the sender's portrait and name, a notification-style
 * summary of the message, and its time. updateView takes the sender id from the message body and
 * falls back to the message's own sender id. It looks the user up through the contact manager and
 * uses an unknown placeholder when no user is found. A tap on the item passes the row's message to
 * the adapter listener if one is set.
 */
package com.alveren.module.message.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.CmImUtils;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MemberRecordViewHolder extends BaseViewHolder<ICMessage> {

    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.tv_nicktname)
    TextView tvNickName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_msgcontent)
    TextView tvMsgContent;
    @BindView(R2.id.rl_record_item)
    public RelativeLayout rlRecordItem;

    public MemberRecordViewHolder(View itemView) {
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
        // The empty start value lets the fallback below also cover a null body: a null body gives
        // "", which then becomes data.getSenderId().
        String senderId = "";
        if (data.getMessageBody() != null) {
            senderId = data.getMessageBody().getSenderId();
        }
        if (TextUtils.isEmpty(senderId)){
            senderId = data.getSenderId();
        }
        // The second argument is passed as null. A null result selects the placeholder branch
        // rather than failing.
        UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(senderId,null);
        if (userInfoV3 != null) {
            // The resign flag goes to the portrait loader together with the name and URL.
            ImageUtils.displayPortrait(userInfoV3.getName(), userInfoV3.getPortraitUrl(), ivPortrait,userInfoV3.isResign());
            tvNickName.setText(userInfoV3.getName());
        } else {
            // The placeholder uses the unknown string as the portrait name, with an empty URL and
            // resign set to false, and the same string as the nickname.
            ImageUtils.displayPortrait(ApplicationUtils.getResources().getString(R.string.unKnow), "", ivPortrait,false);
            tvNickName.setText(ApplicationUtils.getResources().getString(R.string.unKnow));
        }

        // The summary text comes from CmImUtils with a null second argument, the same helper used
        // for notification text.
        String content = CmImUtils.getNotificationStr(data,null);
        tvMsgContent.setText(content);
        String time = DateUtil.getShowDate(data.getTime(), false);
        tvTime.setText(time);
    }
}
