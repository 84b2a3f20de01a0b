/*
 * Shows one chat message found by a search: the message text with the search term coloured blue,
 * the send time, and the sender's name and portrait. The search term comes from the presenter
 * given to setPresenter. If no presenter is set when updateView runs, the text is shown untrimmed
 * and unhighlighted. If the match starts more than 10 characters in, the text before it is cut and
 * replaced by "...". File and link messages get a tag in front of the text. A click on the row
 * passes the bound message to the adapter listener.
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

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.presenter.ChatMsgSearchPresenter;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatSingleSearchViewHolder extends BaseViewHolder<ICMessage> {

    @BindView(R2.id.iv_portrait)
    CircleTextImageView ivPortrait;

    @BindView(R2.id.tv_nicktname)
    TextView tvNickName;

    @BindView(R2.id.tv_content)
    TextView tvMsgContent;

    @BindView(R2.id.tv_time)
    TextView tvTime;

    /**
     * Supplies the current search string. Stays null until setPresenter is called, and while null,
     * updateView does no trimming or highlighting.
     */
    ChatMsgSearchPresenter mPresenter;

    public ChatSingleSearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The listener reads the holder's current data when clicked, so a rebound holder reports
        // its new message.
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

    public void setPresenter(ChatMsgSearchPresenter presenter){
        mPresenter = presenter;

    }

    @Override
    protected void updateView() {

        ApplicationUtils.getApplicationContext();

        String actualContent = data.getSearchText(); //查询的实际消息体内容

        SpannableStringBuilder actualContentBuilder = new SpannableStringBuilder(actualContent);
        String tmp;
        if(mPresenter != null){
            tmp = mPresenter.getSearchStr();  //查询的字段
            // The match is case-insensitive because both strings are lowercased. Only the first
            // occurrence is used, and -1 means the term is not present.
            int startPosInt = actualContentBuilder.toString().toLowerCase().indexOf(tmp.toLowerCase());
            boolean showMiddleDot = false;
            // Worked example: a match at index 25 becomes a cut at 15, so the new text starts 10
            // characters before the match. A match at index 10 or less is left in place with no
            // ellipsis.
            if (startPosInt > 10) {
                //移步后，只保留匹配位置前 10 个字符
                showMiddleDot = true;
                startPosInt=startPosInt-10;

                CharSequence charSequence = actualContentBuilder.subSequence(startPosInt, actualContentBuilder.toString().length());
                actualContentBuilder = new SpannableStringBuilder(charSequence);

                // The index is looked up again in the cut text instead of being assumed to be 10.
                startPosInt = actualContentBuilder.toString().toLowerCase().indexOf(tmp.toLowerCase());

            }
            // With no match the text is shown with no highlight.
            if (startPosInt >= 0) {
                // The colour covers exactly as many characters as the search string, starting at
                // the match.
                actualContentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4187F9")),
                        startPosInt, startPosInt + tmp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The ellipsis is inserted after the span is set. A SpannableStringBuilder moves
            // existing spans along with inserted text, so the highlight stays on the match.
            if (showMiddleDot) {
                actualContentBuilder.insert(0, "...");
            }
        }

        // Types 5 and 14 are the file and link messages named in the case comments. The tag goes
        // in front of any "...", and other types get no tag.
        switch (data.getMessageType()) {
            case 5: // 文件消息
                actualContentBuilder.insert(0, ApplicationUtils.getResources().getString(R.string.search_file_tag));
                break;
            case 14: // 链接消息
                actualContentBuilder.insert(0, ApplicationUtils.getResources().getString(R.string.search_link_tag));
                break;
        }

        tvMsgContent.setText(actualContentBuilder);
        tvTime.setText(DateUtil.getShowDate(data.getTime(), false));


        // The sender id is worked out with the logged-in user's uid. If that user has no info, a
        // localized unknown label and an empty portrait URL are shown instead.
        String userId = MsgUtil.getSenderId(data, CocoSDK.get().getUserInfo().getUid());
        UserInfoV3 info = CocoSDK.get().contactManager().getUserInfoV3(userId, null);
        if (info == null) {
            String name = ApplicationUtils.getResources().getString(R.string.unKnow);
            tvNickName.setText(name);
            ImageUtils.displayPortrait(name, "" ,ivPortrait, false);
        } else {
            tvNickName.setText(info.getName());
            ImageUtils.displayPortrait(info.getName(), info.getPortraitUrl(), ivPortrait, info.isResign());
        }
    }
}
