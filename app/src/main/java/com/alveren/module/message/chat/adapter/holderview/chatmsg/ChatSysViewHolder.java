/*
 * Shows a system notice row by running the base row update, then putting the message's text into
 * the tv_text view that ButterKnife injects.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;

public class ChatSysViewHolder extends BaseChatRowViewHolder {
    @BindView(R.id.tv_text)
    TextView mText;

    public ChatSysViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    @Override
    protected void updateView() {
        super.updateView();
        // data is dereferenced without a null check, so a message must be bound first.
        mText.setText(data.getTextMessage());
    }
}
