/*
 * Shows one message as a search result. It highlights the first case-insensitive match of the
 * presenter's search string, cuts long text before the match, prefixes a file or link tag, and
 * shows the time and sender. Senders of the service type are looked up in the service account
 * store, and other senders through the contact manager. A row tap passes the bound message to the
 * base class listener.
 */
package com.alveren.module.message.adapter.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.presenter.ChatMsgSearchPresenter;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatSearchViewHolder extends BaseViewHolder<ICMessage> {

    @BindView(R2.id.tv_nickname)
    TextView tvNickName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_msg_content)
    TextView tvMsgContent;


    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;

    /**
     * Supplies the search string; while it is null the text is shown whole and unhighlighted.
     */
    ChatMsgSearchPresenter mPresenter;

    public ChatSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The click forwards whatever message is bound at the time of the tap, and nothing happens
        // if no listener is set.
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
    }


    public void setPresenter(ChatMsgSearchPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void updateView() {

        String showTxt = data.getSearchText();

        // Records whether text was cut, so that "..." is prepended only after the span is placed.
        boolean startPoint = false;
        SpannableStringBuilder highlighter = new SpannableStringBuilder(showTxt);
        if (mPresenter != null) {
            String searchStr = mPresenter.getSearchStr();
            // Both sides are lowercased, so "Foo" matches a search for "foo".
            int startPosition = highlighter.toString().toLowerCase().indexOf(searchStr.toLowerCase());
            // Keep at most 10 characters before the match
            if (startPosition > 10) {
                startPoint = true;
                // A match at 25 keeps text from index 15, so the match is found again at 10.
                highlighter = new SpannableStringBuilder(highlighter.subSequence(startPosition - 10, highlighter.toString().length()));
                startPosition = highlighter.toString().toLowerCase().indexOf(searchStr.toLowerCase());
            }
            // With no match, the text is shown without a highlight.
            if (startPosition >= 0) {
                // The span covers as many characters as the search string has, starting at the
                // match.
                highlighter.setSpan(new ForegroundColorSpan(Color.parseColor("#4187F9")), startPosition, startPosition + searchStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (startPoint) {
                // Inserting in front of an existing span shifts the span along with the text, so
                // the highlight stays on the match.
                highlighter.insert(0, "...");
            }
        }
        String file = ApplicationUtils.getResources().getString(R.string.search_file_tag);
        String link = ApplicationUtils.getResources().getString(R.string.search_link_tag);
        // Type 5 gets the file tag and type 14 the link tag; other types get no prefix.
        if (data.getMessageType() == 5) {
            highlighter.insert(0, file);
        } else if (data.getMessageType() == 14) {
            highlighter.insert(0, link);
        }
        tvMsgContent.setText(highlighter);
        tvTime.setText(DateUtil.getShowDate(data.getTime(), false));

        // The sender id is worked out against the current user's uid.
        String uid = MsgUtil.getSenderId(data, CocoSDK.get().getUserInfo().getUid());
        UserInfoV3 userInfo = CocoSDK.get().contactManager().getUserInfoV3(uid, null);
        if (isServiceMessage()) {
            updateServiceAcPortrait();
        } else {
            if (userInfo == null) {
                String name = ApplicationUtils.getResources().getString(R.string.unKnow);
                tvNickName.setText(name);
                ImageUtils.displayPortrait(name, "", ivPortrait, false);
            } else {
                tvNickName.setText(userInfo.getName());
                ImageUtils.displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(), ivPortrait, userInfo.isResign());
            }
        }
    }

    /**
     * True only when the message has a body and its sender type is SERVICE.
     */
    public boolean isServiceMessage() {
        return data.getMessageBody() != null
                && data.getMessageBody().getSenderType() == MessageProtocol.SenderType.SERVICE;
    }

    private void updateServiceAcPortrait() {
        // The body is non-null here, because this method is reached only when isServiceMessage
        // passed.
        ServiceAccountInfo serviceAccountInfo = CocoSDK.get().serviceAccountManager().getServiceAccountInfoFromDB(data.getMessageBody().getSenderId());
        if (serviceAccountInfo != null) {
            tvNickName.setText(serviceAccountInfo.getName());
            ImageUtils.displayPortrait(serviceAccountInfo.getName(), serviceAccountInfo.getBigHeadIcon(), ivPortrait, false);
        } else {
            tvNickName.setText(ApplicationUtils.getResources().getString(R.string.official_account));
            ImageUtils.displayPortrait(ApplicationUtils.getResources().getString(R.string.official_account), "", ivPortrait, false);
        }
    }

}
