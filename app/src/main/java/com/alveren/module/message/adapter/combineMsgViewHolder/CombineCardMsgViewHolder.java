/*
 * Shows a shared contact card inside a message row. The title and department come from card JSON
 * in the message's additional data. A contact lookup keyed by the card's id then refreshes the
 * portrait and department. The base updateView draws the header first. Taps on the content area
 * are forwarded to the adapter's click callback.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatCard;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.JSONUtils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineCardMsgViewHolder extends BaseCombineMsgViewHolder {
    @BindView(R2.id.iv_card)
    CircleTextImageView ivCard;
    @BindView(R2.id.card_title)
    TextView txCardTitle;
    @BindView(R2.id.card_group_des)
    TextView txCardGroupDes;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Id of the card's contact, read from the message's text content. It is also the tag value
     * used to match lookup replies.
     */
    private String contactId;


    public CombineCardMsgViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        super.updateView();
        // If parsing yields null, the card views keep what an earlier binding wrote and no lookup
        // is started.
        ChatCard chatCard = JSONUtils.jsonToChatCard(MsgAdditionalDataUtil.processMsgAdditionalData(data.getMessageBody()));
        contactId = data.getMessageBody().getTextContent();
        if (chatCard != null) {
            txCardTitle.setText(chatCard.getName());
            txCardGroupDes.setText(chatCard.getDepartment());
            // The image is tagged with contactId, and with no portrait URL it shows the name as text.
            // The tag lets the later lookup result be matched to this card.
            ivCard.setTag(R.id.card_ico_tag, contactId);
            if (TextUtils.isEmpty(chatCard.getPortraitUrl())) {
                ivCard.setText(chatCard.getName());
            } else {
                ImageUtils.displayPortrait(chatCard.getName(), chatCard.getPortraitUrl(), ivCard,false);
            }
            updateSenderInfo(contactId);
        }
        // The listener is replaced on each bind. It reads data when clicked, so it reports the
        // currently bound message.
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (msgClick != null) {
                    msgClick.onClick(data, v);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Errors are ignored, so the values taken from the card JSON stay on screen.
     */
    private void updateSenderInfo(final String senderId) {
        CocoSDK.get().contactManager().getUserInfoV3(senderId, new IResultListener<UserInfoV3>() {
            @Override
            public void onSuccess(UserInfoV3 contact) {
                // Example: the holder binds card X, then is rebound to card Y before X's reply
                // arrives. The tag now holds Y, so X's late reply changes nothing.
                if (contact != null && TextUtils.equals((String) ivCard.getTag(R.id.card_ico_tag), senderId)) {
                    String portraitUrl = contact.getPortraitUrl();
                    ImageUtils.displayPortrait(contact.getName(), portraitUrl, ivCard,contact.isResign());
                    // A resigned contact gets a fixed leaving label in place of a department;
                    // otherwise the contact's main department full name is shown.
                    if (contact.isResign()){
                        txCardGroupDes.setText(ApplicationUtils.getApplicationContext().getString(R.string.leaving_card_dep));
                    } else {
                        txCardGroupDes.setText(contact.getMainDepartmentFullName("_"));
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
