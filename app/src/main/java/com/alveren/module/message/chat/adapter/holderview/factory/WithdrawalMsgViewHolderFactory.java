/*
 * Builds a WithdrawalMsgViewHolder for a chat row from the context, the outer row view and the
 * stub layout id, passed through unchanged.
 */
package com.alveren.module.message.chat.adapter.holderview.factory;

import android.content.Context;
import android.view.View;

import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.adapter.holderview.chatmsg.WithdrawalMsgViewHolder;

public class WithdrawalMsgViewHolderFactory implements ViewHolderFactory {
    @Override
    public BaseChatRowViewHolder newViewHolder(Context context, View itemView, int viewStubLayout) {
        // Each call constructs a fresh holder for the given row view; nothing is stored between
        // calls.
        return new WithdrawalMsgViewHolder(context, itemView, viewStubLayout);
    }
}
